package io.tianyi.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every binding class of the package inflates its layout and finds all its views.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> names = new ArrayList<>();
        File folder = new File(ShopBindingsTest.class.getResource("/io/tianyi/shop/databinding").toURI());
        for (String file : folder.list()) {
            if (file.endsWith("Binding.class")) {
                names.add(file.replace(".class", ""));
            }
        }
        assertEquals(24, names.size());
        for (String name : names) {
            Class<?> type = Class.forName("io.tianyi.shop.databinding." + name);
            Method inflate = type.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class, boolean.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(activity), false);
            assertNotNull(name, binding.getRoot());
        }
    }
}
