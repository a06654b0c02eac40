/*
 * Logs in, opens the first category and, for its first two subcategories, favours the first
 * product and then that product's shop, going back each time. The me tab's favourites page is then
 * checked: a product row opens its page, its remove control drops it from the list, and the shop
 * tab lists both shops. favour waits on the icon's drawable resource because the icon changes only
 * after the server has answered.
 */
package io.tianyi.user.ui.collection;

import static io.tianyi.TestSupport.page;
import static io.tianyi.TestSupport.rows;
import static io.tianyi.TestSupport.tapRow;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import io.tianyi.shop.R;
import io.tianyi.tymarketandroid.AppStartTest;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Two products and their two shops favoured, then me → 我的收藏: open one, remove one. */
@RunWith(RobolectricTestRunner.class)
public class CollectionJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    /** Taps the page's favourite button until its icon shows the server's yes. */
    private static void favour(int button, int icon, int favoured) {
        ImageView image = tap(button).requireView().findViewById(icon);
        // getCreatedFromResId on the drawable's shadow gives the resource the drawable was loaded
        // from, so the wait ends once the icon is the favoured one.
        await(() -> shadowOf(image.getDrawable()).getCreatedFromResId() == favoured);
    }

    @Test
    public void theFavouritesAreListedOpenedAndOneIsRemoved() {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category);
        tapRow(io.tianyi.category.R.id.category_recycler, 0, 0);
        // first picks subcategory 0 and then 1, and each pass favours one product and its shop.
        for (int first = 0; first < 2; first++) {
            tapRow(io.tianyi.category.R.id.category_fragment_category_dtails_top_rv, first, io.tianyi.category.R.id.picker_item);
            tapRow(io.tianyi.category.R.id.product_list, 0, io.tianyi.category.R.id.commodity_item);
            page();
            favour(R.id.collection_btn, R.id.collection_btn_img, R.drawable.shop_fragment_shop_product_collection_press);
            // action_enter on the product page opens that product's shop.
            tap(R.id.action_enter);
            page();
            favour(R.id.shop_fragment_shop_title_collection, R.id.shop_fragment_shop_title_collection, R.drawable.shop_fragment_shop_collection_ok);
            tap(R.id.shop_fragment_shop_title_return);
            // Two backs: from the shop to the product page, then from the product page to the
            // category list.
            tap(R.id.back_btn);
        }
        tap(io.tianyi.category.R.id.back_btn);
        tap(R.id.common_tab_bar_category_perseon);
        tap(io.tianyi.user.R.id.collection_btn);
        int list = io.tianyi.user.R.id.user_fragment_user_collection_item_recycler;
        int title = io.tianyi.user.R.id.home_adapter_home_shop_title;
        page();
        // The first row of the favourites list is expected to open the page of 草莓.
        tapRow(list, 0, 0);
        assertEquals("草莓", ((TextView) page().findViewById(R.id.comm_name)).getText().toString());
        tap(R.id.back_btn);
        tapRow(list, 0, io.tianyi.user.R.id.common_ui_adapter_common_product_clos);
        // Removal goes to the server first, so the test waits until one title remains.
        await(() -> rows(list, title).size() == 1);
        assertEquals(List.of("小青菜 500g"), rows(list, title));
        // Switching to the second tab lists the favoured shops, read from their textView.
        tap(io.tianyi.user.R.id.user_fragment_user_collection_item2);
        assertEquals(List.of("鲜丰水果", "老王蔬菜铺"), rows(list, io.tianyi.user.R.id.textView));
    }
}
