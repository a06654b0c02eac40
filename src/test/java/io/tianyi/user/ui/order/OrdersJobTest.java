/*
 * Follows the seeded customer's orders from the me tab. An order on its way is watched on the map
 * and then its receipt is confirmed, and an order awaiting review gets a five-star review.
 * shownList settles server answers, lays the window out at phone size so rows exist, and finds the
 * visible tab page's list. tapFirstRow clicks a button in the first row and runs the work it
 * posts. The counts asserted follow from the server's seed data.
 */
package io.tianyi.user.ui.order;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.tianyi.api.ServerAnswers;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The seeded customer's orders from the me tab: the delivery map, confirming receipt, a review. */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
    }

    /** The list of the order tabs' page on show, laid out at a phone's size once the server answered. */
    private RecyclerView shownList() {
        ServerAnswers.settle();
        View window = main.getWindow().getDecorView();
        // Rows are only created during layout, and 1080×1920 matches a phone screen.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Fragment orders = TransitionHelper.getLastFragment();
        ViewPager pager = orders.requireView().findViewById(R.id.viewpager);
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so the
        // current item's tag finds the page on show.
        return orders.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":"
                + pager.getCurrentItem()).requireView().findViewById(R.id.order_all1);
    }

    /** Taps a button of the list's first row, which the row must show. */
    private static void tapFirstRow(RecyclerView list, int id) {
        View button = list.getChildAt(0).findViewById(id);
        // Checking that the button is shown first means a row in the wrong state fails with this
        // message, instead of a click on a hidden button.
        assertTrue("the row doesn't show the button", button.isShown());
        button.performClick();
        // Runs the click's posted work, so any dialog or new page exists before the test goes on.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anOrderOnItsWayIsFollowedOnTheMapThenItsReceiptConfirmed() {
        tap(R.id.action_order2);
        RecyclerView sending = shownList();
        tapFirstRow(sending, R.id.action_watch_desc);
        TextView rider = TransitionHelper.getLastFragment().requireView().findViewById(R.id.name_tv);
        // The rider's name comes from the server, so the test waits until the view has text.
        await(() -> rider.length() > 0);
        assertEquals("骑手小周", rider.getText().toString());
        tap(R.id.title_return);
        ServerAnswers.settle(); // the list the order page reloads as it comes back

        tapFirstRow(sending, R.id.action_check);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // After receipt is confirmed, the order leaves the on-its-way list, which empties.
        await(() -> sending.getAdapter().getItemCount() == 0);
        tap(R.id.include_head_return);
        ServerAnswers.settle();
        View me = TransitionHelper.getLastFragment().requireView();
        // The me tab's badges now show 2 orders awaiting review, and the awaiting-receipt badge is
        // hidden because none are left.
        assertEquals("2", ((TextView) me.findViewById(R.id.wait_remarke_count)).getText().toString());
        assertEquals(View.GONE, me.findViewById(R.id.wait_recevie_count).getVisibility());
    }

    @Test
    public void aReviewedOrderMovesToTheReviewedTab() {
        // tap returns the orders page, whose sliding tabs switch the pager.
        TabLayout tabs = tap(R.id.action_order3).requireView().findViewById(R.id.sliding_tabs);
        RecyclerView toReview = shownList();
        tapFirstRow(toReview, R.id.action_review);
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar)).setRating(5);
        ShadowDialog.getLatestDialog().findViewById(R.id.review_btn).performClick();
        // The reviewed order leaves the to-review list, which the test waits to empty.
        await(() -> toReview.getAdapter().getItemCount() == 0);

        // The tab at index 3 holds the reviewed orders, which now number 2.
        tabs.getTabAt(3).view.performClick();
        assertEquals(2, shownList().getAdapter().getItemCount());
    }
}
