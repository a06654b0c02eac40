/*
 * Checks the dialog the app shows at a later launch for the versions the server reports. These are
 * an update that can be declined, and a forced update that a background tap doesn't close and that
 * survives a turn. When the version matches and notifications are off, a notifications hint
 * appears instead. serverVersions writes the chosen versions into the stub server's seed by
 * reflection before the launch, so the app's start-up request sees them. updateDialog waits for
 * the update dialog fragment under its class name.
 */
package io.tianyi.tymarketandroid.utils;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.turn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.tianyi.api.AppCalls;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.tymarketandroid.R;
import io.tianyi.tymarketandroid.dialog.UpdateDialog;
import io.tianyi.tymarketandroid.dialog.VersionDialog;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** At start the app asks the server for its versions and answers with a dialog. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();


    /**
     * What the server answers for this run: VersionUtils weighs the answer
     * against the app's own 3.7.5, which is also the seed's; the server keeps it in its seed data.
     */
    @SuppressWarnings("unchecked")
    private static void serverVersions(String current, String upgrade) throws ReflectiveOperationException {
        // Walks the fields store, then seed, then version, each step reading that private field of
        // the object reached so far; it is called inside each test, after the process rule has
        // reset the server and before laterLaunch.
        Object version = AppCalls.server();
        for (String name : new String[]{"store", "seed", "version"}) {
            Field field = version.getClass().getDeclaredField(name);
            field.setAccessible(true);
            version = field.get(version);
        }
        ((Map<String, String>) version).put("currentVersion", current);
        ((Map<String, String>) version).put("upgradeVersion", upgrade);
    }

    private static Dialog updateDialog(MainActivity main) {
        // Looked up on the activity's own fragment manager and awaited, because the version answer
        // arrives after the launch.
        await(() -> main.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getName()) != null);
        return ((UpdateDialog) main.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getName())).requireDialog();
    }

    @Test
    public void aNewerCurrentVersionOffersAnUpdateThatCanBeDeclined() throws Exception {
        // A newer current version with an older upgrade version gives an update that offers a
        // cancel button.
        serverVersions("3.8.0", "3.0.0");
        Dialog dialog = updateDialog(laterLaunch());
        assertEquals("V3.8.0 更新提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNewerVersionWithATwoDigitPartAlsoOffersTheUpdate() throws Exception {
        // The title must read V3.10.0: this expects a second part of 10 to count as greater than
        // 7, which comparing "3.10.0" and "3.7.5" character by character would not give.
        serverVersions("3.10.0", "3.0.0");
        Dialog dialog = updateDialog(laterLaunch());
        assertEquals("V3.10.0 更新提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void aNewerUpgradeVersionForcesTheUpdate() throws Exception {
        // An upgrade version above the app's own makes the update forced, so the bottom buttons
        // are gone.
        serverVersions("3.8.0", "3.8.0");
        Dialog dialog = updateDialog(laterLaunch());
        assertEquals(View.GONE, dialog.findViewById(R.id.bottom_layout).getVisibility());
        // A tap on the background must not dismiss a forced update.
        dialog.findViewById(R.id.background).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aForcedUpdateStaysWhenThePhoneTurns() throws Exception {
        serverVersions("3.8.0", "3.8.0");
        // This first wait only makes sure the dialog exists before the turn; the dialog checked is
        // the one found on the re-created activity.
        updateDialog(laterLaunch());
        Dialog dialog = updateDialog(turn());
        assertEquals("V3.8.0 更新提示", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.bottom_layout).getVisibility());
    }

    @Test
    public void theSameVersionWithNotificationsOffHintsAtThem() {
        Context app = RuntimeEnvironment.getApplication();
        // Ignoring the post-notification op makes notifications read as off for this app, while
        // the server's versions stay the seed's and so match the app's.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OP_POST_NOTIFICATION,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        laterLaunch();
        // Unlike UpdateDialog, VersionDialog is found as the latest shown Dialog, not as a tagged
        // fragment.
        await(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
