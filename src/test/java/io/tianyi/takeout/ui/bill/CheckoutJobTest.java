/*
 * Drives checkout through the app's own pages in a fresh process. Each test first runs
 * billWithAnAddress, which logs in the seeded customer, fills the basket from two shops, opens the
 * bill and picks the first address. From there a test either pays with the balance off and ends on
 * the to-be-paid page, or pays as the bill chose and ends on the paid page. The rule resets shared
 * static state before each test, and setUp waits for the home tab, because every tap acts on
 * whatever page is on top.
 */
package io.tianyi.takeout.ui.bill;

import static io.tianyi.TestSupport.tapRow;
import static io.tianyi.TestSupport.text;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.EditText;

import io.tianyi.TestSupport;
import io.tianyi.api.ServerAnswers;
import io.tianyi.basket.R;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.takeout.ui.tobepaid.ToBePaidFragment;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.ui.AppPayBasketFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Checkout, from the basket's 去结算 to the order the server makes of the bill. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobTest {

    /**
     * Resets the server and the app's static state before each test, and lets late server answers
     * arrive after it (see AppStartTest.process).
     */
    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        // Returns only once the home tab shows market m1's data, so the first tap in a test finds
        // the tab bar.
        laterLaunch();
    }

    /** The seeded customer's basket of 92.90 in two shops, on the bill, with its first address. */
    private static void billWithAnAddress() {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_basket);
        tapRow(R.id.hot_product_list, 3, R.id.buy_btn); // 小青菜 3.50
        tapRow(R.id.hot_product_list, 6, R.id.buy_btn); // 排骨 29.80, of another shop
        // The same row's count control is tapped twice; the total noted after the second tap is
        // what the later price checks are worked from.
        tapRow(R.id.basket_list, 3, R.id.order_product_count_cut_up);
        tapRow(R.id.basket_list, 3, R.id.order_product_count_cut_up); // 92.90 in all
        tap(R.id.confirm_order_btn);
        // Lets the server's answers for the bill arrive before 去支付, so the bill has its amounts
        // and choices when it is tapped.
        ServerAnswers.settle();
        // Tapping pay before any address is chosen only raises this toast and leaves the bill on
        // top, which the address steps below rely on.
        tap(R.id.pay_btn);
        assertEquals("请先选择地址", TestSupport.toast());

        tap(R.id.address_btn);
        // Choosing the first listed address returns to the bill with that address set.
        tapRow(R.id.address_list, 0, R.id.click_container);
    }

    @Test
    public void withoutTheBalanceTheOrderOfTheBillWaitsToBePaid() throws InterruptedException {
        billWithAnAddress();
        tap(R.id.red_packet_layout);
        tapRow(R.id.red_packet_list, 1, R.id.red_packet_item); // 5 off, not the 10 the bill chose
        ((EditText) TransitionHelper.getLastFragment().requireView().findViewById(R.id.remark_et)).setText("不要辣");
        // With the balance off, the order keeps an amount to pay, so paying leads to the
        // to-be-paid page rather than the paid page.
        tap(R.id.toggle_bt); // the balance left out
        Thread.sleep(2000); // the bill takes no second 去支付 within two seconds
        tap(R.id.pay_btn);
        // The page arrives only after the server makes the order, so it is polled for; settle then
        // lets that page's own answers fill the price view.
        await(() -> TransitionHelper.getLastFragment() instanceof ToBePaidFragment);
        ServerAnswers.settle();
        // 92.90 less the 5 red packet gives 87.90, with nothing taken from the balance.
        assertEquals("¥87.90", text(R.id.basket_to_be_paid_price));
    }

    /** Pays the bill with the 10 red packet and the balance, as the bill chose; ends on the paid page. */
    private static void payTheBillAsItChose() throws InterruptedException {
        billWithAnAddress();
        // billWithAnAddress already tapped 去支付 once, so this waits out the two seconds before the
        // bill accepts another tap.
        Thread.sleep(2000);
        tap(R.id.pay_btn);
        await(() -> TransitionHelper.getLastFragment() instanceof AppPayBasketFragment);
    }

    @Test
    public void withTheBalanceTheBillIsPaidAtOnce() throws InterruptedException {
        // The phone has a notification sound, which the paid page plays.
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Registers a 500 ms entry with no preparation delay for the default notification URI, so
        // the shadow media player can prepare that sound when the paid page plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        payTheBillAsItChose();
        // The balance on the page this opens comes from the server, so it is awaited rather than
        // read at once.
        tap(R.id.basket_fragment_baseket_pay_success_person);
        await(() -> "117.10".equals(text(R.id.coin_tv)));
    }

    @Test
    public void onAPhoneWithNoNotificationSoundThePaidPageShowsWhatWasPaid() throws InterruptedException {
        // No media entry is registered here, unlike the test above, so the paid page runs with no
        // notification sound to play.
        payTheBillAsItChose();
        // Lets the paid page's server answers fill the amount before it is read.
        ServerAnswers.settle();
        assertEquals("实付金额：¥0.00元", text(R.id.order_price));
    }
}
