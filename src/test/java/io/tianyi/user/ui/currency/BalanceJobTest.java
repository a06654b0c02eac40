/*
 * Logs in, opens the balance detail list and gives it a fixed 1080 by 1920 size so that its rows
 * are laid out. It then scrolls to the last row, lays the list out again and lets the server
 * answer. The list must still hold exactly one entry, so scrolling to the end added nothing twice.
 */
package io.tianyi.user.ui.currency;

import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ServerAnswers;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.user.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Balance: me → 余额 → 明细 lists the server's balance changes, and scrolling to the end adds none twice. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void theDetailsListTheSeededCustomersBalanceChangesToTheEnd() {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.coin_btn);
        RecyclerView list = tap(R.id.detail_btn).requireView().findViewById(R.id.integral_list);
        // Measuring and laying out by hand makes the list create row views, so getChildAt has a
        // row to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ServerAnswers.settle();
        // Scrolling to the last position is what makes the list ask for more, and the second
        // layout applies the scroll.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.layout(0, 0, 1080, 1920);
        ServerAnswers.settle();
        View row = list.getChildAt(0);
        // One balance change is expected, and it must stay one after the load at the end.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("开户赠送 +200.00", ((TextView) row.findViewById(R.id.remark_tv)).getText() + " "
                + ((TextView) row.findViewById(R.id.integral_tv)).getText());
    }
}
