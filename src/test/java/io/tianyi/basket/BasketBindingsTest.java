package io.tianyi.basket;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding class of io.tianyi.basket inflates its layout and finds each of its views.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketBindingsTest {

    private static final String[] BINDINGS = {
            "BasketAdapterBasketBillHeaderBinding", "BasketAdapterBasketBillInputBinding",
            "BasketAdapterBasketBillProductBinding", "BasketAdapterBasketHeaderBinding",
            "BasketAdapterBasketOrderBinding", "BasketAdapterBasketProductBinding",
            "BasketAdapterBasketRedPacketBinding", "BasketDialogBaskerDefaultHintBinding",
            "BasketDialogBasketDeliveryTipBinding", "BasketDialogLoadingBinding",
            "BasketDialogSelectPayBinding", "BasketFragmentBasketBillBinding",
            "BasketFragmentBasketBinding", "BasketFragmentBasketDialogDeleteBinding",
            "BasketFragmentBasketDialogInputBinding", "BasketFragmentBasketOrderBinding"};

    @Test
    public void everyBindingInflatesItsLayoutAndFindsAllItsViews() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(io.tianyi.basket.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("io.tianyi.basket.databinding." + name);
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                    android.view.ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
            assertNotNull(name, binding.getRoot());
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
