/*
 * Drives the launched app through the customer-service pages reached from the me tab, checking
 * shown text, the URLs the WebViews last loaded, and toasts. setUp launches MainActivity, logs in
 * the seeded number and opens the me tab, so every tap in a test starts from that screen. The
 * shared tap helper returns a Fragment, and the tests read the new page's views through its
 * requireView.
 */
package io.tianyi.user.ui.customer;

import static io.tianyi.TestSupport.pickAPicture;
import static io.tianyi.TestSupport.toast;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.R;
import io.tianyi.user.ui.edit.UserPersonEditFragment;

import java.io.IOException;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Customer service with its hours, help page and chat; feedback; the complaint page; about. */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
        // The login comes before the tab tap because, logged out, the me tab shows the login form
        // instead of the person page.
        logIn("13800138000");
        tap(R.id.common_tab_bar_category_perseon);
    }

    @Test
    public void serviceShowsTheMarketsHoursItsHelpPageAndTheChat() {
        View service = tap(R.id.action_service).requireView();
        // The hours come from the page's own text view, in the form "(open-close)".
        assertEquals("(07:00-21:00)", ((TextView) service.findViewById(R.id.time_tv1)).getText().toString());
        assertEquals("https://help.example/html/help.html",
                shadowOf((WebView) service.findViewById(R.id.web_view)).getLastLoadedUrl());
        tap(R.id.action_phone_service);
        // Only the toast is checked here; no call is started that the test can see.
        assertEquals("在线客服: unavailable", toast());
    }

    /**
     * Native graphics mode gives Robolectric real bitmap handling for the pictures put into the
     * slots.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void feedbackRefusesAnEmptiedTextThenSendsTextAndTwoPictures() throws IOException {
        tap(R.id.action_service);
        View feedback = tap(R.id.action_self_service).requireView();
        EditText text = feedback.findViewById(R.id.content_et);
        // Typing and then clearing means the field was edited back to empty, not left untouched,
        // so the submit check must still see no content.
        text.setText("配送很快");
        text.setText("");
        tap(R.id.include_head_right);
        assertEquals("请先输入内容", toast());

        text.setText("配送很快，青菜新鲜");
        // Each slot only shows once the one before it holds a picture, so the test waits for the
        // next slot to become visible before picking into it.
        pickAPicture(main, R.id.img_0);
        await(() -> feedback.findViewById(R.id.img_1).getVisibility() == View.VISIBLE);
        pickAPicture(main, R.id.img_1);
        await(() -> feedback.findViewById(R.id.img_2).getVisibility() == View.VISIBLE);
        tap(R.id.include_head_right);
        // Submitting goes back to UserCustomerFragment once the server answers, so the test waits
        // for that page before reading the toast.
        await(() -> TransitionHelper.getLastFragment() instanceof UserCustomerFragment);
        assertEquals("提交成功，感谢您的支持！", toast());
    }

    @Test
    public void theComplaintThanksAndReturnsAndAboutShowsTheVersionAndAgreement() {
        tap(R.id.cover_btn);
        tap(R.id.user_fragment_user_person_edit_tousu);
        // Sending a complaint shows a toast and goes back to the profile editor, which tap
        // returns.
        assertTrue(tap(R.id.fragment_ybr_user_feed_back_bt) instanceof UserPersonEditFragment);
        assertEquals("您的意见提交成功", toast());

        // The test returns from the editor before opening the about page.
        tap(R.id.include_head_return);
        View about = tap(R.id.about_btn).requireView();
        assertEquals("V3.7.5", ((TextView) about.findViewById(R.id.version_tv)).getText().toString());
        // The agreement opens on its own page, whose WebView loads the user agreement.
        Fragment agreement = tap(R.id.user_fragment_user_about_yszc);
        assertEquals("https://www.shop.example/html/xy_user.html",
                shadowOf((WebView) agreement.requireView().findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
