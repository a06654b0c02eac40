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
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.tencent.mmkv.MMKV;

import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.home.HomeFragment;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.TransitionHelperTest;
import io.tianyi.stubserver.StubServer;
import io.tianyi.tymarketandroid.dialog.SplashAgrementDialog;
import io.tianyi.user.ui.login.UserLoginFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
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

    @Rule
    public final TestRule process = process();

    @Before
    public void setUp() {
        System.setProperty(AMapLocationClient.LOCATION_SETTING, IN_MARKET_M1);
    }

    /**
     * What a new process of the app starts from, against the server's seed data. Its event bus, page
     * stack, tab pages, key-value store, login, market, location helper and basket are static, and
     * earlier tests in this JVM leave them set; the phone's place is set by the test that launches.
     * And what a phone does as the process starts, which Robolectric leaves until first use: it
     * creates the content providers the manifest names (utilcode's sets itself up in one).
     */
    public static void newProcess() throws Exception {
        StubServer server = AppCalls.server();
        ServerAnswers.settle(); // the last test's answers still on their way
        server.reset();
        Field bus = LiveEventBusCore.class.getDeclaredField("bus");
        bus.setAccessible(true);
        ((Map<?, ?>) bus.get(LiveEventBusCore.get())).clear();
        TransitionHelperTest.clearStack();
        for (String tab : new String[]{"discoveryFragment", "firstCategoryFragment", "basketFragment", "personalFragment"}) {
            clear(MainDelegate.class, tab);
        }
        clear(MMKV.class, "defaultInstance");
        clear(MmkvUtils.class, "mmkvUtils");
        clear(LocationHelper.class, "instance");
        AppState.isLoggedIn = false;
        AppState.Token = null;
        AppState.UserPhone = null;
        AppState.locationChangeBean = new LocationChangeBean();
        AppState.locationMarketEntity = new LocationMarketEntity();
        AppState.marketEntity = new MarketEntity();
        BasketHelper.clear();
        MainActivity.isShowAuth = true;
        System.clearProperty(AMapLocationClient.LOCATION_SETTING);
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /**
     * A test's process: new as the test starts; as it ends, the server's answers still on their way
     * are let in, so that none reaches the next test's start.
     */
    public static TestRule process() {
        return new ExternalResource() {
            @Override
            protected void before() throws Exception {
                newProcess();
            }

            @Override
            protected void after() {
                ServerAnswers.settle();
            }
        };
    }

    private static void clear(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * A later launch, as a user starts the app again: the agreement was accepted before, location is
     * allowed and the phone stands at the given place; SplashActivity is followed to MainActivity.
     */
    public static MainActivity laterLaunch(String location) {
        System.setProperty(AMapLocationClient.LOCATION_SETTING, location);
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("TY", Context.MODE_PRIVATE).edit().putBoolean("agrement", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = follow(launch().get(), MainActivity.class);
        return main.get();
    }

    private static ActivityController<MainActivity> main;

    /**
     * The phone turned: the system re-creates the later launch's MainActivity, with the pages and
     * dialogs it held made again from their saved state; then lets the server answer.
     */
    public static MainActivity turn() {
        main.recreate();
        ServerAnswers.settle();
        return main.get();
    }

    /**
     * The dialog of the given class that the activity, or else the first of its pages that holds
     * one, shows: after a turn, the pages that the system made again come first.
     */
    public static Dialog shown(MainActivity main, Class<? extends DialogFragment> type) {
        Fragment shown = main.getSupportFragmentManager().findFragmentByTag(type.getName());
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (shown == null) {
                shown = page.getChildFragmentManager().findFragmentByTag(type.getName());
            }
        }
        return ((DialogFragment) shown).requireDialog();
    }

    /** A later launch inside market m1, until the home tab shows that market's data. */
    public static MainActivity laterLaunch() {
        MainActivity main = laterLaunch(IN_MARKET_M1);
        await(() -> TransitionHelper.getLastFragment() instanceof HomeFragment
                && ((TextView) TransitionHelper.getLastFragment().requireView()
                .findViewById(R.id.home_widget_home_title_marker)).length() > 0);
        return main;
    }

    /** Taps the view of the page on top, then runs the main thread; answers the page then on top. */
    public static Fragment tap(int id) {
        View view = TransitionHelper.getLastFragment().requireView().findViewById(id);
        assertNotNull("no such view on the page on top", view);
        view.performClick();
        ShadowLooper.idleMainLooper();
        return TransitionHelper.getLastFragment();
    }

    /**
     * Logs the phone in as a user does: the me tab, then the login page (see logInHere); ends back
     * on the page the me tab was tapped on.
     */
    public static void logIn(String phone) {
        tap(R.id.common_tab_bar_category_perseon);
        logInHere(phone);
    }

    /**
     * Logs the phone in on the login page on top: the phone number, 获取验证码, the code that the
     * server sent, the agreement, 登录; ends back on the page beneath.
     */
    public static void logInHere(String phone) {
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
        // What the page shown again asks the server, and the dialogs it opens for the user.
        ServerAnswers.settle();
    }

    public static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** The activity the given one starts next, opened as the phone would open it. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> next) {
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
