/*
 * Sends MainDelegate, through MainActivity, the navigation actions that the job tests never reach
 * through pages, and checks the page each one shows. setUp puts the phone in market m1, registers
 * a notification sound for the pay-success page, builds MainActivity directly and settles its
 * server answers. go() posts an action on the live bus and returns the top page. One test runs the
 * actions logged in, one by one in a fixed order; the other sends the basket action logged out and
 * expects the login page.
 */
package io.tianyi.tymarketandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.map.ui.market.MapMarketListRechargeFragment;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.takeout.BasketFragment;
import io.tianyi.takeout.ui.order.BasketOrderFragment;
import io.tianyi.tymarketandroid.ui.AppPayRechargeFragment;
import io.tianyi.user.ui.login.UserLoginFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * MainDelegate, behind MainActivity, takes each navigation action that no job test takes to its
 * page; a basket push sends a logged-out user to log in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDelegateTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // The phone is in market m1, and has a notification sound for the pay-success pages.
        LocationChangeBean here = new LocationChangeBean();
        here.setLatitude(31.32);
        here.setLongitude(120.63);
        here.setFrom(1);
        AppState.locationChangeBean = here;
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // A 500 ms entry for the default notification URI, so the pay-success page can prepare and
        // play the sound.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the answers MainActivity asked for at start arrive before a test posts any action.
        ServerAnswers.settle();
    }

    @After
    public void tearDown() {
        // The login set by eachActionOpensItsPage is undone, pending answers are let in, and the
        // activity is taken through to destroy before the next test's process starts.
        AppState.isLoggedIn = false;
        AppState.Token = null;
        ServerAnswers.settle();
        main.pause().stop().destroy();
    }

    private static Fragment go(String action, Bundle bundle) {
        // The action name goes into the bean, with the bundle, which may be null; posting on the
        // live bus and idling delivers it to MainDelegate and runs the transaction that shows the
        // page.
        IntentBean bean = new IntentBean(action);
        bean.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(bean);
        ShadowLooper.idleMainLooper();
        return TransitionHelper.getLastFragment();
    }

    /** The actions that no job test takes: the job tests reach the others through the pages. */
    @Test
    public void eachActionOpensItsPage() {
        // AppCalls.login logs a new phone in on the server; AppState is flagged by hand, since no
        // login page is passed through.
        AppCalls.login(AppCalls.newPhone());
        AppState.isLoggedIn = true;
        Bundle bundle = new Bundle();
        // Every action gets this same bundle, naming order o1.
        bundle.putString("OrderID", "o1");

        // LinkedHashMap keeps the actions in this order, so each page opens on top of the previous
        // one and a failure names the action that broke.
        Map<String, Class<? extends Fragment>> pages = new LinkedHashMap<>();
        pages.put("push_user_recharge", MapMarketListRechargeFragment.class);
        pages.put("push_basket", BasketFragment.class);
        pages.put("push_basket_order", BasketOrderFragment.class);
        pages.put("pay_user_pay_success", AppPayRechargeFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> page : pages.entrySet()) {
            Fragment shown = go(page.getKey(), bundle);
            assertEquals(page.getKey(), page.getValue(), shown.getClass());
            // The page must be both added and shown, not merely created and hidden.
            assertTrue(page.getKey(), shown.isAdded() && !shown.isHidden());
            // Lets the opened page's answers arrive before the next action is posted.
            ServerAnswers.settle();
        }
    }

    @Test
    public void theBasketPushSendsALoggedOutUserToLogIn() {
        // No login was done in this test, so AppState is logged out from the rule's reset, and a
        // null bundle is enough.
        assertTrue(go("push_basket", null) instanceof UserLoginFragment);
    }
}
