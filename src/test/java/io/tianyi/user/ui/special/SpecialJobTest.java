/*
 * Starts logged out and goes from home's new-user picture to the specials list, then opens the
 * first row's product and comes back. The row's cart button first shows a login dialog. After
 * logging in from that dialog, the same tap adds the product, and the cart count reads 1. tapRow
 * is called with 0 to open the product and with the cart button's id to add it.
 */
package io.tianyi.user.ui.special;

import static io.tianyi.TestSupport.page;
import static io.tianyi.TestSupport.tapRow;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logInHere;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import io.tianyi.api.AppCalls;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.user.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Logged out, home's new-user picture → specials; a row opens its product; its cart asks to log in, then adds. */
@RunWith(RobolectricTestRunner.class)
public class SpecialJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void aSpecialOpensItsProductAndGoesIntoTheBasketAfterLoggingIn() {
        // Ids from other modules are named through their own R classes.
        tap(io.tianyi.home.R.id.home_include_home_new_user);
        tapRow(R.id.user_fragment_user_special_rcv, 0, 0);
        assertEquals("小青菜", ((TextView) page().findViewById(io.tianyi.shop.R.id.comm_name)).getText().toString());
        tap(io.tianyi.shop.R.id.back_btn);
        tapRow(R.id.user_fragment_user_special_rcv, 0, R.id.user_adapter_user_special_shop);
        ShadowDialog.getLatestDialog().findViewById(R.id.login_btn).performClick();
        // Runs the login button's posted work, so the login page is up before logInHere.
        ShadowLooper.idleMainLooper();
        // A fresh number, so no earlier basket carries over and one add shows 1.
        logInHere(AppCalls.newPhone());
        tapRow(R.id.user_fragment_user_special_rcv, 0, R.id.user_adapter_user_special_shop);
        assertEquals("1", ((TextView) page().findViewById(R.id.user_fragment_user_special_title_shop_count)).getText().toString());
    }
}
