/*
 * Drives the app from launch through log-in to a product page, taps share and picks the chat
 * target in the share dialog. Fragment intents posted through LiveBusHelper are collected in a
 * list before log-in. The test can then check both the refusal toast and the last intent the share
 * step sent.
 */
package io.tianyi.tymarketandroid.utils;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.tianyi.TestSupport;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.shop.R;
import io.tianyi.tymarketandroid.AppStartTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A logged-in user shares a product page to WeChat, which this phone lacks. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();


    @Test
    public void aProductSharedToAChatIsRefusedForWantOfWeChat() {
        // Collects every fragment intent in arrival order, so the share intent is expected to be
        // the last one added.
        List<IntentBean> intents = new ArrayList<>();
        LiveBusHelper.addFragmentIntent(laterLaunch(), intents::add);
        logIn("13800138000");
        Fragment home = TransitionHelper.getLastFragment();
        // Waits until tapping the promotion returns a fragment other than the home page captured
        // above, that is, until a new page has opened.
        await(() -> tap(R.id.home_include_home_promotion) != home);
        TextView name = TransitionHelper.getLastFragment().requireView().findViewById(R.id.comm_name);
        // The product name is filled in only after the page's data arrives, so the test polls for
        // it instead of reading it at once.
        await(() -> "车厘子".contentEquals(name.getText()));

        tap(R.id.share_btn);
        ShadowDialog.getLatestDialog().findViewById(R.id.session_bt).performClick();
        assertEquals("您还未安装微信客户端", TestSupport.toast());
        IntentBean share = intents.get(intents.size() - 1);
        assertEquals("action_wx_share", share.getAction());
        assertEquals("车厘子", share.getBundle().getString("name"));
    }
}
