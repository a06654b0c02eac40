/*
 * Robolectric tests that go from the person tab to the recharge page, choose a recharge option and
 * pick WeChat in the pay dialog, then wait for the toast that appears once the recharge order
 * exists. payTheSecondOption is the shared step: it waits for the page's option list, lays it out,
 * clicks the second option and the pay button, and returns the page's own child dialog. One test
 * turns the phone before the WeChat click. The other first checks the toast for paying with no
 * option chosen, then goes back and checks that the balance text is still 200.00.
 */
package io.tianyi.user.ui.currency;

import static io.tianyi.TestSupport.text;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.shown;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static io.tianyi.tymarketandroid.AppStartTest.turn;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.TestSupport;
import io.tianyi.api.ServerAnswers;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.user.R;
import io.tianyi.user.dialog.BasketSelectPayDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 26 and 6 (recharge pay): me → 充值 → an option → WeChat, which can't pay here. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    /** The recharge page's second option, then 立即充值: the page's own pay dialog. */
    private static DialogFragment payTheSecondOption() {
        RecyclerView options = TransitionHelper.getLastFragment().requireView().findViewById(R.id.recharge_list);
        // Waits until the option list has loaded all three options, so that position 1 below
        // exists.
        await(() -> options.getAdapter().getItemCount() == 3);
        // A RecyclerView creates its view holders only during layout, so the list is measured and
        // laid out by hand at a fixed 1080 by 4000 size. Without this,
        // findViewHolderForAdapterPosition gives null.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 4000);
        options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.qm_monety_layout).performClick();
        tap(R.id.user_fragment_user_cuttency_button);
        // The page's own pay dialog: a dialog of the home page may have opened since.
        return (DialogFragment) TransitionHelper.getLastFragment().getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void thePayDialogStillMakesTheRechargeOrderWhenThePhoneTurns() {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.recharge_btn);
        payTheSecondOption();
        // turn() is passed to shown along with the dialog class, so the WeChat click goes to the
        // BasketSelectPayDialog that is on screen after the phone has turned.
        shown(turn(), BasketSelectPayDialog.class).findViewById(R.id.user_fragment_user_recharge_wechat).performClick();
        await(() -> "您还未安装微信客户端".equals(TestSupport.toast())); // once the server made the recharge order
    }

    @Test
    public void aRechargeOrderGoesToWechatAndTheBalanceStays() {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.recharge_btn);
        tap(R.id.user_fragment_user_cuttency_button);
        // With no option chosen, the pay button only shows this toast.
        assertEquals("请选择充值金额", TestSupport.toast());

        payTheSecondOption().requireDialog().findViewById(R.id.user_fragment_user_recharge_wechat).performClick();
        await(() -> "您还未安装微信客户端".equals(TestSupport.toast())); // once the server made the recharge order

        tap(R.id.include_head_return);
        ServerAnswers.settle();
        assertEquals("200.00", text(R.id.coin_tv));
    }
}
