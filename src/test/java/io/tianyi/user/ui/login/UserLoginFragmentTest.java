/*
 * Hosts the login fragment on its own, with no server, and checks the rules it enforces before any
 * request. An 11-digit phone number enables the get-code button, and a 6-digit code with a valid
 * phone enables login. A sent code locks resending for 30 seconds, and a missing number or an
 * unticked agreement stops a request before it starts. setUp keeps the fields and buttons each
 * test reads.
 */
package io.tianyi.user.ui.login;

import static io.tianyi.TestSupport.host;
import static io.tianyi.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import io.tianyi.common.entity1.RegisterModel;
import io.tianyi.user.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The phone and code form: what each field unlocks, the resend lock and the checks before any request. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginFragmentTest {

    private UserLoginFragment fragment;
    private EditText phone;
    private EditText code;
    private Button getCode;
    private View login;

    @Before
    public void setUp() {
        fragment = host(UserLoginFragment.newInstance());
        View view = fragment.requireView();
        phone = view.findViewById(R.id.register_username);
        code = view.findViewById(R.id.register_verify_num);
        getCode = view.findViewById(R.id.get_verify_code);
        login = view.findViewById(R.id.login_btn);
    }

    @Test
    public void fieldsUnlockTheButtonsAndShowTheirClearButtons() {
        View clear = fragment.requireView().findViewById(R.id.clear);
        phone.requestFocus();
        // Ten digits are too short to get a code, but while the phone field has focus any text
        // shows its clear button.
        phone.setText("1380013800");
        assertFalse(getCode.isEnabled());
        assertEquals(View.VISIBLE, clear.getVisibility());
        phone.setText("13800138000");
        assertTrue(getCode.isEnabled());

        code.requestFocus();
        // The clear button follows the phone field, so it hides once the code field takes focus.
        assertEquals(View.GONE, clear.getVisibility());
        code.setText("12345");
        assertFalse(login.isEnabled());
        code.setText("123456");
        assertTrue(login.isEnabled());
        // Shortening the phone number disables login again, so both fields are checked again on
        // every edit.
        phone.setText("1380013800");
        assertFalse(login.isEnabled());
    }

    @Test
    public void aSentCodeLocksResendingForThirtySeconds() {
        phone.requestFocus();
        phone.setText("13800138000");
        // Setting registerModel starts the 30-second lock without a request, as the disabled
        // button and the countdown text show.
        fragment.userLoginViewModel.registerModel.setValue(new RegisterModel());
        assertFalse(getCode.isEnabled());
        assertEquals("30秒后再次获取", getCode.getText().toString());

        // A second request inside the lock is refused with a toast.
        fragment.getcode(false);
        assertEquals("获取验证码频繁，请30s后重试", toast());

        // 31 seconds of main-looper time outlasts the 30-second countdown, after which the button
        // and its label are restored.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        assertTrue(getCode.isEnabled());
        assertEquals("获取验证码", getCode.getText().toString());
    }

    @Test
    public void noRequestWithoutAPhoneNumberOrTheAgreement() {
        // With the phone field empty, the request stops at the number check.
        fragment.getcode(true);
        assertEquals("请输入正确的手机号", toast());

        phone.setText("13800138000");
        code.setText("123456");
        login.performClick();
        assertEquals("请先阅读并同意隐私政策", toast());
        // The progress view stays hidden, so no login request was started.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.login_progress).getVisibility());
    }
}
