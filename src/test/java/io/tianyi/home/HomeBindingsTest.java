package io.tianyi.home;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.databinding.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every binding class of the home package inflates its layout and finds all its views. */
@RunWith(RobolectricTestRunner.class)
public class HomeBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        List<ViewBinding> bindings = Arrays.asList(
                HomeAdapterHomeCategoryBinding.inflate(inflater, parent, false),
                HomeAdapterHomeNearbtMarketBinding.inflate(inflater, parent, false),
                HomeAdapterHomeSeckillBinding.inflate(inflater, parent, false),
                HomeAdapterNewRedEnvelopesBinding.inflate(inflater, parent, false),
                HomeDialogNewRedEnvelopesBinding.inflate(inflater, parent, false),
                HomeDialogSpecialOfferBinding.inflate(inflater, parent, false),
                HomeFragmentHomeBinding.inflate(inflater, parent, false),
                HomeFragmentHomeShopBinding.inflate(inflater, parent, false),
                HomeIncludeLineBinding.inflate(inflater, parent, false),
                HomeToastChangeMarketBinding.inflate(inflater, parent, false),
                HomeWidgetHomeNearbyMarketBinding.inflate(inflater, parent, false),
                HomeWidgetHomeSeckillBinding.inflate(inflater, parent, false),
                HomeWidgetHomeTitleBinding.inflate(inflater, parent, false),
                // The <merge> layouts go straight into a parent of the type their widget is.
                HomeWidgetHomeMenuBinding.inflate(inflater, new LinearLayout(activity)),
                HomeWidgetHomeRecommendBinding.inflate(inflater, new LinearLayout(activity)),
                HomeWidgetHomeSysBinding.inflate(inflater, new ConstraintLayout(activity)));
        for (ViewBinding binding : bindings) {
            View root = binding.getRoot();
            assertNotNull(root);
        }
    }
}
