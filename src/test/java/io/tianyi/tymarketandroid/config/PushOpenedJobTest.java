/*
 * Sends push messages through JpushReceiver on a later launch and checks the page each one opens.
 * open() hands the receiver a custom message, then reports its notification opened, idles the main
 * thread and returns the top page. The message text is a kind and a target joined by @@. Product
 * and shop pushes open pages whose names arrive from the server, a web push opens the web page
 * with its link in the arguments, and an order push leaves the top page unchanged.
 */
package io.tianyi.tymarketandroid.config;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import io.tianyi.middle.TransitionHelper;
import io.tianyi.shop.R;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.ui.AppWebFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A push opened on a later launch takes the user to the page it names. */
@RunWith(RobolectricTestRunner.class)
public class PushOpenedJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    /** The push SDK hands the message over, then tells that the user opened its notification. */
    private static Fragment open(String push) {
        Context app = RuntimeEnvironment.getApplication();
        // The message is given to the receiver before the notification is opened; the opened
        // notification itself carries no fields.
        CustomMessage message = new CustomMessage();
        message.message = push;
        JpushReceiver receiver = new JpushReceiver();
        receiver.onMessage(app, message);
        receiver.onNotifyMessageOpened(app, new NotificationMessage());
        // Runs the page change the receiver queued, so the returned fragment is the one the push
        // opened.
        ShadowLooper.idleMainLooper();
        return TransitionHelper.getLastFragment();
    }

    @Test
    public void aProductShopOrWebPushOpensItsPageAndAnOrderPushNothing() {
        // Each page's name comes from the server after it opens, so the text is awaited; s2 and p6
        // are the seed's shop and product shown by these names.
        TextView product = open("Product@@p6").requireView().findViewById(R.id.comm_name);
        await(() -> "草莓".contentEquals(product.getText()));
        TextView shop = open("Shop@@s2").requireView().findViewById(R.id.shop_fragment_shop_name);
        await(() -> "鲜丰水果".contentEquals(shop.getText()));
        Fragment web = open("Web@@https://web.shop.example/#/autumn");
        // The web page takes the link after Web@@ unchanged as its href argument.
        assertEquals("https://web.shop.example/#/autumn", ((AppWebFragment) web).requireArguments().getString("href"));
        // Sent last, so the web page from the previous push must still be the very same fragment
        // on top.
        assertSame(web, open("Order@@o1"));
    }
}
