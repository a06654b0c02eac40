/*
 * Runs the whole app process against the test server: log in, open the first category, tap its
 * first product, then enter that product's shop. It then checks that a favourite set in the shop
 * survives leaving and entering again, and that a shop search lists only matching products. A
 * keyword that matches nothing must show the empty picture, and the logo must open the photo
 * viewer. The favourite is set first so the final re-entry can read it back.
 */
package io.tianyi.shop.ui.shop;

import static io.tianyi.TestSupport.enter;
import static io.tianyi.TestSupport.page;
import static io.tianyi.TestSupport.tapRow;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.shop.R;
import io.tianyi.tymarketandroid.AppStartTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 老王蔬菜铺's page from a product's 进店: favourite shop, search in the shop, logo viewer. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    /** The names of the shop's products shown, after searching the shop for the keyword. */
    private static List<String> search(String keyword) {
        enter(page().findViewById(R.id.home_fragment_search_et), keyword);
        RecyclerView list = page().findViewById(R.id.shop_fragment_shop_rv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.home_adapter_home_shop_title);
            if (title != null) {
                names.add(title.getText().toString());
            }
        }
        return names;
    }

    private static boolean favoured() {
        ImageView favourite = page().findViewById(R.id.shop_fragment_shop_title_collection);
        // The state is read from the resource the icon's drawable was made from: the filled icon
        // means favoured.
        return shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.drawable.shop_fragment_shop_collection_ok;
    }

    @Test
    public void theFavouriteStaysOnTheServerTheSearchFindsTheShopsOwnProductsAndTheLogoOpens() {
        logIn("13800138000");
        tap(io.tianyi.category.R.id.common_tab_bar_category);
        tapRow(io.tianyi.category.R.id.category_recycler, 0, 0);
        tapRow(io.tianyi.category.R.id.product_list, 0, io.tianyi.category.R.id.commodity_item);
        page();
        tap(R.id.action_enter);
        page();
        tap(R.id.shop_fragment_shop_title_collection);
        // The favour request completes later, so the test waits until the icon changes instead of
        // checking at once.
        await(ShopJobTest::favoured);
        // Only the shop's own products containing the keyword come back, in the order shown.
        assertEquals(List.of("小青菜 500g", "菠菜 500g"), search("菜"));
        search("榴莲");
        assertEquals(View.VISIBLE, page().findViewById(R.id.shop_fragment_shop_no_product).getVisibility());
        tap(R.id.shop_fragment_shop_logo);
        // The viewer here is a PopupWindow, so Robolectric's latest popup is taken instead of
        // scanning the window list.
        PopupWindow viewer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("1/1", ((TextView) viewer.getContentView().findViewById(R.id.page)).getText().toString());

        // Going back and entering again loads the shop anew, so a favoured icon now shows the
        // server kept the favourite.
        tap(R.id.shop_fragment_shop_title_return);
        tap(R.id.action_enter);
        assertTrue(favoured());
    }
}
