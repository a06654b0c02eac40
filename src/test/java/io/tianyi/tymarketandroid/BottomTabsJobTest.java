/*
 * Checks the bottom tab bar on a later launch. The category tab fills from the server. Logged out,
 * the basket tab opens the login page instead of the basket. After logIn, the basket and me tabs
 * open their own pages. The test relies on setUp's launch reaching the home tab, and on the
 * activity it keeps, to close the login page with back.
 */
package io.tianyi.tymarketandroid;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.middle.TransitionHelper;
import io.tianyi.takeout.BasketFragment;
import io.tianyi.user.UserPersonFragment;
import io.tianyi.user.ui.login.UserLoginFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tab bar's views; the basket and me tabs ask a logged-out user to log in first. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    /**
     * Kept from setUp so the test can press back on the activity.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
    }

    @Test
    public void theCategoryTabShowsTheServersListsAndTheBasketAndMeTabsOpenOnceLoggedIn() {
        // tap returns the category page. Its list and hot words fill after the server answers, so
        // their counts are awaited before the first hot word is read.
        RecyclerView categories = tap(R.id.common_tab_bar_category).requireView().findViewById(R.id.category_recycler);
        ViewGroup hotWords = TransitionHelper.getLastFragment().requireView().findViewById(R.id.category_flex_box_layout);
        await(() -> categories.getAdapter().getItemCount() == 9 && hotWords.getChildCount() == 4);
        assertEquals("草莓", ((TextView) hotWords.getChildAt(0)).getText().toString());

        // Logged out, the basket tab opens the login page. Back closes it before logIn starts
        // again from the me tab.
        assertTrue(tap(R.id.common_tab_bar_category_basket) instanceof UserLoginFragment);
        main.onBackPressed();
        logIn("13800138000");
        // Once logged in, the same tabs return their own pages instead of the login page.
        assertTrue(tap(R.id.common_tab_bar_category_basket) instanceof BasketFragment);
        assertTrue(tap(R.id.common_tab_bar_category_perseon) instanceof UserPersonFragment);
    }
}
