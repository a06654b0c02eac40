/*
 * Opens the app's web pages from its own views and drives the JavaScript bridge the pages call.
 * One test follows the login page's agreement link there and back. The other opens a home channel
 * page, calls its bridge as the page's script would (add to cart while logged out, open a product,
 * open a shop), then follows a link inside the page and presses back twice: first back within the
 * WebView's history, then back off the page. Checks read the loaded URL from Robolectric's WebView
 * shadow.
 */
package io.tianyi.tymarketandroid.ui;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import io.tianyi.home.HomeFragment;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.tymarketandroid.R;
import io.tianyi.user.ui.login.UserLoginFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's web pages, opened from its own views, and the bridge their scripts call. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        main = laterLaunch();
    }

    /**
     * Reads the web view from whichever page is on top, so it is called only while a web page is
     * there.
     */
    private static WebView webView() {
        return TransitionHelper.getLastFragment().requireView().findViewById(R.id.web_view);
    }

    @Test
    public void theLoginPagesAgreementLinkOpensTheAgreement() {
        tap(R.id.common_tab_bar_category_perseon);
        // The me tab, when logged out, shows the login page, and its agreement link pushes the web
        // page.
        assertTrue(tap(R.id.register_contract) instanceof AppWebFragment);
        assertEquals("https://www.shop.example/html/xy_user.html", shadowOf(webView()).getLastLoadedUrl());
        // The web page's own back button returns to the login page beneath.
        assertTrue(tap(R.id.back_btn) instanceof UserLoginFragment);
    }

    @Test
    public void aHomeChannelOpensItsPageWhoseScriptAsksForALoginAndOpensProductsAndShops() {
        TextView channel = TransitionHelper.getLastFragment().requireView().findViewById(R.id.home_widget_home_recommend_text11);
        // The channel's title comes with the home data from the server, so its text is awaited
        // before the channel is tapped.
        await(() -> "蔬菜馆".contentEquals(channel.getText()));
        AppWebProductFragment page = (AppWebProductFragment) tap(R.id.home_widget_home_recommend_layout1);
        WebView web = webView();
        assertEquals("https://web.shop.example/#/channel/veg", shadowOf(web).getLastLoadedUrl());

        // The page's script calls the bridge, as the WebView would.
        AppWebProductFragment.PrdouctWeb bridge = (AppWebProductFragment.PrdouctWeb) shadowOf(web).getJavascriptInterface("productweb");
        bridge.addCart("p6");
        ShadowLooper.idleMainLooper();
        // Logged out, adding to the cart opens the login dialog, found on the activity by the tag
        // of its class name.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName()));
        bridge.goProduct("p6");
        ShadowLooper.idleMainLooper();
        TextView product = TransitionHelper.getLastFragment().requireView().findViewById(io.tianyi.shop.R.id.comm_name);
        await(() -> "草莓".contentEquals(product.getText()));
        // Back closes the product page, leaving the channel page on top for the next bridge call.
        main.onBackPressed();
        bridge.goShop("s2");
        ShadowLooper.idleMainLooper();
        TextView shop = TransitionHelper.getLastFragment().requireView().findViewById(io.tianyi.shop.R.id.shop_fragment_shop_name);
        await(() -> "鲜丰水果".contentEquals(shop.getText()));
        main.onBackPressed();

        // A link inside the page, then back: first inside its history, then off the page. The
        // engine keeps each page it loads in the history; the link goes through the page's client.
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://web.shop.example/#/channel/fruit");
        shadowOf(web).pushEntryToHistory(shadowOf(web).getLastLoadedUrl());
        // The first back goes back inside the WebView's history: the same fragment stays on top
        // and the view's URL is the channel page again.
        main.onBackPressed();
        assertSame(page, TransitionHelper.getLastFragment());
        assertEquals("https://web.shop.example/#/channel/veg", web.getUrl());
        // With no history left to go back through, back leaves the web page for the home tab.
        main.onBackPressed();
        assertTrue(TransitionHelper.getLastFragment() instanceof HomeFragment);
    }
}
