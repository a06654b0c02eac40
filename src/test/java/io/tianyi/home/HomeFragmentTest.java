/*
 * Hosts HomeFragment in the frame container of a plain activity. Data goes in through the
 * fragment's onChanged overloads. The tests check the new-user picture, and whether the banner
 * keeps turning across hide, show, pause and resume. setUp first resets AppState to a fresh
 * process: no location, logged out, market m1. It does so before the fragment is added, so its
 * start-up sees that state. tearDown destroys the activity after each test.
 */
package io.tianyi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.youth.banner.Banner;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity.UserNewUserEntity;
import io.tianyi.tymarketandroid.AppStartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page's new-user picture and its banner when hidden, shown, paused and resumed. No
 * request reaches the server: the location is empty, and the location market is the one already
 * current.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The id set on the container and passed to add, which places the fragment's view inside it.
     */
    private static final int CONTAINER = 0x7f0ffff1;
    private final Gson gson = new Gson();
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        // newProcess runs first, so the static state of earlier tests is cleared before the fields
        // below are set.
        AppStartTest.newProcess();
        AppState.locationChangeBean = null;
        AppState.isLoggedIn = false;
        AppState.marketEntity = new MarketEntity();
        AppState.marketEntity.setId("m1");
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        home = HomeFragment.newInstance();
        // commitNow makes the fragment's view exist when setUp returns; the idle that follows runs
        // the work it posted.
        activity.getSupportFragmentManager().beginTransaction().add(CONTAINER, home).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        // Closed, so that this page no longer answers the server or the bus in later tests.
        controller.pause().stop().destroy();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void newUserPictureFollowsTheNewUserState() {
        View newUser = view(R.id.home_include_home_new_user);
        assertEquals(View.GONE, newUser.getVisibility());
        // onChanged is chosen by argument type; a UserNewUserEntity with isShow true makes the
        // picture visible.
        home.onChanged(gson.fromJson("{isShow:true}", UserNewUserEntity.class));
        assertEquals(View.VISIBLE, newUser.getVisibility());
        home.onChanged(gson.fromJson("{isShow:false}", UserNewUserEntity.class));
        assertEquals(View.GONE, newUser.getVisibility());
    }

    @Test
    public void bannerTurnsAgainOnResumeAfterTheHomePageWasHiddenAndShownAgain() {
        // Three ads give the banner pages to turn to.
        home.onChanged(gson.fromJson("{items:[{adType:'Web',url:'a'},{adType:'Web',url:'b'},{adType:'Web',url:'c'}]}",
                MarketAdvertEntity.class));
        Banner<?, ?> banner = view(R.id.home_include_home_banner);
        activity.getSupportFragmentManager().beginTransaction().hide(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(home).commitNow();
        // Pause and resume after the page was hidden and shown again: resume must start the banner
        // turning again.
        controller.pause();
        controller.resume();
        int before = banner.getCurrentItem();
        // 3500 ms of main-looper time must let the banner move off the item read just before.
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertNotEquals(before, banner.getCurrentItem());
    }

    @Test
    public void bannerStaysStillOnResumeWhileTheHomePageIsHidden() {
        home.onChanged(gson.fromJson("{items:[{adType:'Web',url:'a'},{adType:'Web',url:'b'}]}", MarketAdvertEntity.class));
        Banner<?, ?> banner = view(R.id.home_include_home_banner);
        // The page stays hidden, so the resume below must leave the banner on its current item.
        activity.getSupportFragmentManager().beginTransaction().hide(home).commitNow();
        controller.pause();
        controller.resume();
        int before = banner.getCurrentItem();
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(before, banner.getCurrentItem());
    }
}
