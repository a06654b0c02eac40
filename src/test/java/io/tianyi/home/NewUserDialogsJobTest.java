/*
 * Drives the app as a newly registered phone on the home tab and checks the two dialogs the home
 * page opens for it: the new red packets first, then the market's special offer. Each test starts
 * from a new process and a later launch, keeps the home fragment, then logs in. dialog() then
 * waits for a dialog that this fragment's child manager holds under the dialog's class name. The
 * offer tests first dismiss the packets dialog, then go to the me tab and back to home before
 * awaiting the offer.
 */
package io.tianyi.home;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.shown;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static io.tianyi.tymarketandroid.AppStartTest.turn;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import io.tianyi.api.AppCalls;
import io.tianyi.home.dialog.NewRedEnvelopesDialog;
import io.tianyi.home.dialog.SpecialOfferDialog;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A new phone logs in on the home tab and is shown its new red packets, then the market's offer. */
@RunWith(RobolectricTestRunner.class)
public class NewUserDialogsJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    /**
     * Taken before logIn, while the home tab is on top, because logging in opens other pages and
     * the dialogs are looked up among this fragment's children.
     */
    private Fragment home;

    @Before
    public void setUp() {
        laterLaunch();
        home = TransitionHelper.getLastFragment();
        logIn(AppCalls.newPhone());
    }

    /**
     * Polls until the dialog fragment is added and has its view, since one added but not yet
     * created has no view to search; the one-element array lets the lambda hand back what it
     * found.
     */
    private DialogFragment dialog(Class<? extends DialogFragment> type) {
        DialogFragment[] shown = new DialogFragment[1];
        await(() -> (shown[0] = (DialogFragment) home.getChildFragmentManager().findFragmentByTag(type.getName())) != null
                && shown[0].getView() != null);
        return shown[0];
    }

    @Test
    public void theNewPacketsTotalOpensTheRedPacketsPageWithBoth() {
        View packets = dialog(NewRedEnvelopesDialog.class).requireView();
        assertEquals("15.0", ((TextView) packets.findViewById(R.id.home_dialog_new_red_envelopes_num)).getText().toString());

        packets.findViewById(R.id.home_dialog_new_red_envelopes_ok).performClick();
        ShadowLooper.idleMainLooper();
        // The page now on top is the red packets page, whose tabs come from the user module, hence
        // that module's R.
        TabLayout tabs = TransitionHelper.getLastFragment().requireView().findViewById(io.tianyi.user.R.id.sliding_tabs);
        // Waits for the first tab's text to read a count of 2; contentEquals compares against the
        // tab's CharSequence text.
        await(() -> "未使用(2)".contentEquals(tabs.getTabAt(0).getText()));
    }

    @Test
    public void onceTheyWereShownTheMarketsOfferShowsAndOpensItsPage() {
        dialog(NewRedEnvelopesDialog.class).requireView().findViewById(R.id.home_dialog_new_red_envelopes_cancle).performClick();
        // Going to the me tab and back to home shows the home page again, after which the offer
        // dialog is awaited.
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.common_tab_bar_home);

        dialog(SpecialOfferDialog.class).requireView().findViewById(R.id.home_dialog_special_offer_img).performClick();
        ShadowLooper.idleMainLooper();
        // The page that opened carries the offer's link in its "href" argument.
        assertEquals("https://web.shop.example/#/autumn", TransitionHelper.getLastFragment().requireArguments().getString("href"));
    }

    @Test
    public void theMarketsOfferStillOpensItsPageWhenThePhoneTurns() {
        dialog(NewRedEnvelopesDialog.class).requireView().findViewById(R.id.home_dialog_new_red_envelopes_cancle).performClick();
        tap(R.id.common_tab_bar_category_perseon);
        tap(R.id.common_tab_bar_home);
        // Waits for the offer before turning, so the re-created activity has an offer dialog to
        // restore.
        dialog(SpecialOfferDialog.class);

        // The offer that the home page made again holds, not the one that the app's home page,
        // opened anew, asks the server for again.
        shown(turn(), SpecialOfferDialog.class).findViewById(R.id.home_dialog_special_offer_img).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("https://web.shop.example/#/autumn", TransitionHelper.getLastFragment().requireArguments().getString("href"));
    }
}
