/*
 * Runs the app with a fresh phone number on the basket tab and fills the basket from the tab's own
 * hot products. It checks the server's purchase-limit toast, then that the total and delivery-fee
 * line follow what is selected, and finally that deleting everything shows the empty picture. Rows
 * go by shop, so row 0 is the first shop's header and row 1 its product.
 */
package io.tianyi.takeout;

import static io.tianyi.TestSupport.tapRow;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import io.tianyi.TestSupport;
import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.basket.R;
import io.tianyi.tymarketandroid.AppStartTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The basket tab, filled from its own hot products, with the server's limits and fees. */
@RunWith(RobolectricTestRunner.class)
public class BasketJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private View page;

    @Before
    public void setUp() {
        laterLaunch();
    }

    private String totalAndFee() {
        return ((TextView) page.findViewById(R.id.sum_price)).getText() + " " + ((TextView) page.findViewById(R.id.down_tv)).getText();
    }

    @Test
    public void rowsGoByShopAndTheFeeLineFollowsTheSelectedTotal() {
        logIn(AppCalls.newPhone());
        page = tap(R.id.common_tab_bar_category_basket).requireView();
        tapRow(R.id.hot_product_list, 0, R.id.buy_btn); // 草莓 of 鲜丰水果, two at most
        tapRow(R.id.hot_product_list, 1, R.id.buy_btn); // 土豆 of 老王蔬菜铺
        // The first plus takes the limited product to two; the second is refused with the limit
        // toast.
        tapRow(R.id.basket_list, 1, R.id.order_product_count_cut_up);
        tapRow(R.id.basket_list, 1, R.id.order_product_count_cut_up);
        assertEquals("此商品限购2份", TestSupport.toast());
        // With both shops selected the 63.70 total needs no delivery fee; unticking the first shop
        // leaves 3.90, and the fee of 5 is shown.
        assertEquals("¥63.70 已免配送费", totalAndFee());

        tapRow(R.id.basket_list, 0, R.id.shop_checbox);
        assertEquals("¥3.90 配送费5元", totalAndFee());

        page.findViewById(R.id.select_all_btn).performClick();
        page.findViewById(R.id.action_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Deletion goes through the server, so its answers are settled before the empty state is
        // checked.
        ServerAnswers.settle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.no_product).getVisibility());
    }
}
