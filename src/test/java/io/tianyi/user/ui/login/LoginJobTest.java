/*
 * Works the me tab's login page against the test server after a plain launch, with no one logged
 * in. One test asks for a voice code for a fresh number, sees the resend button locked with a
 * countdown, and sends a code that cannot match, so the login is refused. The other logs in the
 * seeded number, logs out through the settings and lands back on home.
 */
package io.tianyi.user.ui.login;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import io.tianyi.api.AppCalls;
import io.tianyi.common.AppState;
import io.tianyi.home.HomeFragment;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.user.R;
import io.tianyi.user.UserPersonFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The me tab's login page against the server, then logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void aVoiceCodeCountsDownAndAWrongCodeIsRefused() {
        String phone = AppCalls.newPhone();
        View page = tap(R.id.common_tab_bar_category_perseon).requireView();
        EditText number = page.findViewById(R.id.register_username);
        number.requestFocus();
        number.setText(phone);
        page.findViewById(R.id.user_fragment_user_login_no_code).performClick();
        // Runs the posted work of the click, so the voice-code dialog exists before the latest
        // dialog is read.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView7).performClick();
        TextView getCode = page.findViewById(R.id.get_verify_code);
        // The get-code button turns disabled once the countdown starts, so the test waits for that
        // before reading its text.
        await(() -> !getCode.isEnabled());
        assertTrue(getCode.getText().toString().endsWith("秒后再次获取"));

        EditText code = page.findViewById(R.id.register_verify_num);
        // Picks a code that differs from the server's: if the real one is 000000 the test sends
        // 111111, otherwise 000000, so the code is always wrong.
        code.setText(AppCalls.server().codeFor(phone).equals("000000") ? "111111" : "000000");
        ((CheckBox) page.findViewById(R.id.ybr_business_user_login_agreement_btn)).setChecked(true);
        page.findViewById(R.id.login_btn).performClick();
        // A refused code shows up as an error on the code field, which the test waits for.
        await(() -> code.getError() != null);
        assertFalse(AppState.isLoggedIn);
    }

    @Test
    public void theSmsCodeLogsInAndTheSettingsLogOut() {
        logIn("13800138000");
        // logIn ends on the home page.
        assertTrue(TransitionHelper.getLastFragment() instanceof HomeFragment);
        assertTrue(tap(R.id.common_tab_bar_category_perseon) instanceof UserPersonFragment);

        tap(R.id.cover_btn);
        tap(R.id.logout_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Runs the posted work of the confirm click, which logs out and goes back to home, before
        // the state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(AppState.isLoggedIn);
        assertTrue(TransitionHelper.getLastFragment() instanceof HomeFragment);
    }
}
