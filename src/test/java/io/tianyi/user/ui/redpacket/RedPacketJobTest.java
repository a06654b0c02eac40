/*
 * Logs in the seeded customer, opens the red-packet page from the me tab, and checks the counts
 * the server gives in the three tab titles and the rule shown in each row of the unused list. The
 * window is measured and laid out at phone size before the rows are read, because a RecyclerView
 * creates its rows only during layout. The unused list is found by the tag FragmentPagerAdapter
 * gives page 0.
 */
package io.tianyi.user.ui.redpacket;

import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import io.tianyi.api.ServerAnswers;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Red packets: me → 红包 shows the server's counts on its tabs and the unused packets. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
    }

    @Test
    public void theTabsCountTheSeededCustomersPacketsAndListTheUnusedOnes() {
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
        Fragment packets = tap(R.id.red_packet_layout_btn);
        // The tab titles carry counts from the server, so answers are settled before the titles
        // are read.
        ServerAnswers.settle();
        TabLayout tabs = packets.requireView().findViewById(R.id.sliding_tabs);
        // The three titles are joined with spaces, so one assertion checks all three and shows
        // them all if it fails.
        assertEquals("未使用(2) 已使用(0) 已过期(0)", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());

        View window = main.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        RecyclerView unused = packets.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0")
                .requireView().findViewById(R.id.red_packet_list);
        StringBuilder rows = new StringBuilder();
        // getChildCount counts only the rows laid out, and both packets fit at this screen size.
        for (int i = 0; i < unused.getChildCount(); i++) {
            rows.append(((TextView) unused.getChildAt(i).findViewById(R.id.use_rule)).getText()).append(' ');
        }
        // Two rows, each followed by a space, which gives the trailing space.
        assertEquals("全额抵用 满50.0可用 ", rows.toString());
    }
}
