package io.tianyi.user.ui.special;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.common.AppState;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.user.R;
import io.tianyi.user.ui.login.UserLoginFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Job 24: logged out, home's new-user picture → specials; a row opens its product; its cart asks to log in, then adds. */
@RunWith(RobolectricTestRunner.class)
public class SpecialJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    /** The page on top, laid out at a phone's size once the server has answered, so that its lists hold rows. */
    private static View page() {
        ServerAnswers.settle();
        View page = TransitionHelper.getLastFragment().requireView();
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        return page;
    }

    /** Taps the first row of the specials, or its part of the given id. */
    private static void tapFirstRow(int part) {
        View cell = ((RecyclerView) page().findViewById(R.id.user_fragment_user_special_rcv)).getChildAt(0);
        (part == 0 ? cell : cell.findViewById(part)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in on the login page on top, with the code the server sent. */
    private static void logInHere(String phone) {
        View page = TransitionHelper.getLastFragment().requireView();
        EditText number = page.findViewById(R.id.register_username);
        number.requestFocus();
        number.setText(phone);
        View getCode = page.findViewById(R.id.get_verify_code);
        getCode.performClick();
        await(() -> !getCode.isEnabled());
        ((EditText) page.findViewById(R.id.register_verify_num)).setText(AppCalls.server().codeFor(phone));
        ((CheckBox) page.findViewById(R.id.ybr_business_user_login_agreement_btn)).setChecked(true);
        page.findViewById(R.id.login_btn).performClick();
        await(() -> AppState.isLoggedIn && !(TransitionHelper.getLastFragment() instanceof UserLoginFragment));
    }

    @Test
    public void aSpecialOpensItsProductAndGoesIntoTheBasketAfterLoggingIn() {
        tap(io.tianyi.home.R.id.home_include_home_new_user);
        tapFirstRow(0);
        assertEquals("小青菜", ((TextView) page().findViewById(io.tianyi.shop.R.id.comm_name)).getText().toString());
        tap(io.tianyi.shop.R.id.back_btn);
        tapFirstRow(R.id.user_adapter_user_special_shop);
        ShadowDialog.getLatestDialog().findViewById(R.id.login_btn).performClick();
        ShadowLooper.idleMainLooper();
        logInHere(AppCalls.newPhone());
        tapFirstRow(R.id.user_adapter_user_special_shop);
        assertEquals("1", ((TextView) page().findViewById(R.id.user_fragment_user_special_title_shop_count)).getText().toString());
    }
}
