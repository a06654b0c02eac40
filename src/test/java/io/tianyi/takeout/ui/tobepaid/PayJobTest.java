/*
 * Takes a basket order to the to-be-paid page and tries each way to pay; with no WeChat client and
 * no payment SDK able to pay under Robolectric, the order stays unpaid. orderToBePaid logs in,
 * buys the basket's first hot product and picks the first address. It then chooses WeChat with the
 * balance toggled off and waits for the missing-client toast. Two tests turn the phone and check
 * that the re-created pay dialogs still work: one still pays the same order, the other stays
 * shown.
 */
package io.tianyi.takeout.ui.tobepaid;

import static io.tianyi.TestSupport.tapRow;
import static io.tianyi.TestSupport.text;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.shown;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static io.tianyi.tymarketandroid.AppStartTest.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import io.tianyi.TestSupport;
import io.tianyi.api.ServerAnswers;
import io.tianyi.basket.R;
import io.tianyi.takeout.dialog.BasketOrderPayDialog;
import io.tianyi.takeout.dialog.BasketSelectPayDialog;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.config.AppConfig;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Paying a basket order; neither payment SDK can pay here, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    /** An order of the basket's first hot product, paid by WeChat without the balance: the to-be-paid page. */
    private static void orderToBePaid() {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_basket);
        tapRow(R.id.hot_product_list, 0, R.id.buy_btn);
        tap(R.id.confirm_order_btn);
        // Lets the confirm-order page's server answers arrive before the address is picked.
        ServerAnswers.settle();
        tap(R.id.address_btn);
        tapRow(R.id.address_list, 0, R.id.click_container);
        tap(R.id.pay_type_wx);
        tap(R.id.toggle_bt); // the balance left out: the order has something to pay
        tap(R.id.pay_btn);
        await(() -> "您还未安装微信客户端".equals(TestSupport.toast())); // once the server made the order
    }

    @Test
    public void wechatThenAlipayLeaveTheOrderUnpaid() {
        orderToBePaid();
        tap(R.id.basket_to_be_paid_pay);
        ShadowDialog.getLatestDialog().findViewById(R.id.user_fragment_user_recharge_alipay).performClick();
        // Waits for the static isLoding flag to clear, so the Alipay attempt has finished before
        // the state is read.
        await(() -> !ToBePaidFragment.isLoding);
        assertEquals("订单尚未支付", text(R.id.basket_to_be_paid_state));

        tap(R.id.include_head_return);
        tap(R.id.common_tab_bar_category_perseon);
        // The me tab's order counts come from the server, so its answers are let in before the
        // count is read.
        ServerAnswers.settle();
        assertEquals("1", text(R.id.wait_send_count)); // the seeded paid order only
    }

    @Test
    public void theToBePaidPagesPayDialogStillPaysTheOrderWhenThePhoneTurns() {
        orderToBePaid();
        String order = AppConfig.OrderID; // the order that WeChat was asked to pay
        // Cleared so the check below can only pass if the dialog made again after the turn sets
        // the order id anew.
        AppConfig.OrderID = null;
        tap(R.id.basket_to_be_paid_pay);
        // shown searches the re-created activity and the pages it made again for the select-pay
        // dialog.
        shown(turn(), BasketSelectPayDialog.class).findViewById(R.id.user_fragment_user_recharge_wechat).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(order, AppConfig.OrderID);
    }

    @Test
    public void theOrderPagesPayDialogStaysWhenThePhoneTurns() {
        orderToBePaid();
        tap(R.id.basket_to_be_paid_order);
        ServerAnswers.settle();
        // Opens the order page's pay dialog, which is then re-created by the turn.
        tap(R.id.text_qzf);
        Dialog pay = shown(turn(), BasketOrderPayDialog.class);
        assertTrue(pay.isShowing());
        // isShown also needs every parent to be visible, so this checks that the dialog's content
        // is laid out, not only its window.
        assertTrue(pay.findViewById(R.id.user_fragment_user_recharge_alipay).isShown());
    }
}
