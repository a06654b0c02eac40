package io.tianyi.map;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.databinding.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding class of the map package inflates its layout and finds each of its views.
 */
@RunWith(RobolectricTestRunner.class)
public class MapBindingsTest {

    private static final Class<?>[] BINDINGS = {
            MapAdapterMapAddressLocationBinding.class, MapAdapterMapAddressSelect1Binding.class,
            MapAdapterMapAddressSelect2Binding.class, MapAdapterMapLocationSearchBinding.class,
            MapAdapterMapMarketListHomeBinding.class, MapAdapterMapMarketListRechargeBinding.class,
            MapAdapterUserMarketListUserBinding.class, MapFragmentLocationTipBinding.class,
            MapFragmentMapAddressLocationBinding.class, MapFragmentMapAddressSelectBinding.class,
            MapFragmentMapMarketEnclosureBinding.class, MapFragmentMapMarketEnclosureWindowsBinding.class,
            MapFragmentMapMarketListHomeBinding.class, MapFragmentMapMarketListRechargeBinding.class,
            MapFragmentMapMarketListUserBinding.class, MapFragmentMapOrderBinding.class,
            MapFragmentMapOrderWindowsBinding.class, MapWidgetMapLocationSearchViewBinding.class,
    };

    @Test
    public void everyBindingInflatesItsLayoutAndFindsAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        for (Class<?> type : BINDINGS) {
            ViewBinding binding = (ViewBinding) type
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, LayoutInflater.from(activity), parent, false);
            assertNotNull(type.getSimpleName(), binding.getRoot());
            int views = 0;
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    views++;
                }
            }
            assertTrue(type.getSimpleName(), views > 0);
        }
    }
}
