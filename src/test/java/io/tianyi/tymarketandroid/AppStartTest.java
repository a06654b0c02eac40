package io.tianyi.tymarketandroid;

import static io.tianyi.api.AppCalls.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jeremyliao.liveeventbus.core.LiveEventBusCore;

import io.tianyi.api.AppCalls;
import io.tianyi.common.AppState;
import io.tianyi.home.HomeFragment;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.TransitionHelperTest;
import io.tianyi.tymarketandroid.dialog.SplashAgrementDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * The program's start, as a phone starts it: the launcher opens SplashActivity, the user answers the
 * agreement, the phone asks for location where the app asks and the user allows it; the app's own
 * classes do the rest against the replacement server. The first test is the README's start
 * command: it ends on the home tab with the server's data and writes a screenshot of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /** Inside the service area of the seed's market m1. */
    private static final String IN_MARKET_M1 = "31.32,120.63";

    @Before
    public void setUp() throws Exception {
        AppCalls.server();
        System.setProperty("tymarket.location", IN_MARKET_M1);
        newProcess();
    }

    /**
     * What a new process of the app starts from. Its event bus, page stack and tab pages are static,
     * and earlier tests in this JVM leave them set. And what a phone does as the process starts,
     * which Robolectric leaves until first use: it creates the content providers the manifest names
     * (utilcode's sets itself up in one).
     */
    static void newProcess() throws Exception {
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        TransitionHelperTest.clearStack();
        for (String tab : new String[]{"discoveryFragment", "firstCategoryFragment", "basketFragment", "personalFragment"}) {
            Field field = MainDelegate.class.getDeclaredField(tab);
            field.setAccessible(true);
            field.set(null, null);
        }
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    @After
    public void tearDown() {
        System.clearProperty("tymarket.location");
    }

    private static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** The activity the given one starts next, opened as the phone would open it. */
    private static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> next) {
        ShadowActivity shadow = shadowOf(from);
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadow.getNextStartedActivity()) != null);
        assertEquals(next.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(next, started[0]).setup();
    }

    /** The phone asks for what the app asked for, and the user allows it. */
    private static void allowPermissions(FragmentActivity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull("the app asked for no permission", request);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
    }

    private static SplashAgrementDialog agreement(SplashActivity splash) {
        return (SplashAgrementDialog) splash.getSupportFragmentManager().findFragmentByTag(SplashAgrementDialog.class.getName());
    }

    @Test
    public void aFirstLaunchAcceptedEndsOnTheHomeTabWithTheServersData() throws IOException {
        SplashActivity splash = launch().get();
        SplashAgrementDialog dialog = agreement(splash);
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.button2).performClick();

        MainActivity main = follow(splash, MainActivity.class).get();
        assertTrue(splash.isFinishing());
        // No market is known for where the phone is, so the app lists markets and asks for location.
        await(() -> shadowOf(main).getLastRequestedPermission() != null);
        allowPermissions(main);

        // Located inside market m1: the home tab comes back with that market's data.
        await(() -> TransitionHelper.getLastFragment() instanceof HomeFragment
                && "天意集市·平江店".equals(AppState.marketEntity.getName()));
        View home = TransitionHelper.getLastFragment().requireView();
        await(() -> ((TextView) home.findViewById(io.tianyi.home.R.id.home_widget_home_title_marker)).length() > 0);
        assertEquals("m1", AppState.locationMarketEntity.getMarketId());
        screenshot(main, new File(System.getProperty("tymarket.screenshot", "target/screenshots/home.png")));
    }

    @Test
    public void declinedTheAgreementClosesTheApp() {
        SplashActivity splash = launch().get();
        agreement(splash).getDialog().findViewById(R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.getSharedPreferences("TY", Context.MODE_PRIVATE).getBoolean("agrement", false));
    }

    @Test
    public void aLaterLaunchSkipsTheAgreementAndLocatesOnItsOwn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("TY", Context.MODE_PRIVATE)
                .edit().putBoolean("agrement", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SplashActivity splash = launch().get();
        assertNull(agreement(splash));

        follow(splash, MainActivity.class);
        assertEquals(1, AppState.locationChangeBean.getFrom());
        assertEquals(31.32, AppState.locationChangeBean.getLatitude(), 1e-9);
        assertEquals(PackageManager.PERMISSION_GRANTED, splash.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** Lays the activity's window out at a phone's size and draws it into a PNG file. */
    private static void screenshot(Activity activity, File file) throws IOException {
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
