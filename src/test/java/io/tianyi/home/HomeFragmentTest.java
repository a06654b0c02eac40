package io.tianyi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.youth.banner.Banner;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity.UserNewUserEntity;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.home.dialog.NewRedEnvelopesDialog;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page's handling of what arrives (location result, sections, new-user state, red
 * packets) and of being hidden, shown, paused and resumed. No request reaches the server: the
 * location is empty, and the location market is the one already current.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private static final int CONTAINER = 0x7f0ffff1;
    private final Gson gson = new Gson();
    private final List<IntentBean> intents = new ArrayList<>();
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private HomeFragment home;

    @Before
    public void setUp() {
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
        activity.getSupportFragmentManager().beginTransaction().add(CONTAINER, home).commitNow();
        LiveBusHelper.addFragmentIntent(activity, intents::add);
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
    public void locationInAMarketOpensHomeOtherwiseTheMarketListWithTheLocationText() {
        home.onChanged(gson.fromJson("{marketId:'m1',state:1,info:'城南路 8 号'}", LocationMarketEntity.class));
        home.onChanged(gson.fromJson("{state:0,info:'城外'}", LocationMarketEntity.class));
        ShadowLooper.idleMainLooper();

        assertEquals(2, intents.size());
        assertEquals("add_home", intents.get(0).getAction());
        assertEquals("add_map_market_home_list", intents.get(1).getAction());
        assertEquals("城外", intents.get(1).getBundle().getString("name"));
        assertEquals("城外", ((TextView) view(R.id.home_widget_home_title_location)).getText().toString());
    }

    @Test
    public void categoryGridGetsTheTwoLocalCellsAfterTheServerList() {
        home.onChanged(gson.fromJson("{items:[{id:'1',name:'蔬菜'},{id:'2',name:'水果'},{id:'3',name:'肉禽'},"
                + "{id:'4',name:'水产'},{id:'5',name:'粮油'},{id:'6',name:'蛋奶'},{id:'7',name:'熟食'},{id:'8',name:'零食'}]}",
                MarketCategoryListEntity.class));
        RecyclerView grid = view(R.id.home_include_home_rv);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());

        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("零食", cellName(grid, 7));
        assertEquals("充值优惠", cellName(grid, 8));
        assertEquals("邀请有礼", cellName(grid, 9));
    }

    private static String cellName(RecyclerView grid, int position) {
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) cell.findViewById(R.id.home_adapter_home_category_tv)).getText().toString();
    }

    @Test
    public void newUserPictureFollowsTheNewUserState() {
        View newUser = view(R.id.home_include_home_new_user);
        assertEquals(View.GONE, newUser.getVisibility());
        home.onChanged(gson.fromJson("{isShow:true}", UserNewUserEntity.class));
        assertEquals(View.VISIBLE, newUser.getVisibility());
        home.onChanged(gson.fromJson("{isShow:false}", UserNewUserEntity.class));
        assertEquals(View.GONE, newUser.getVisibility());
    }

    @Test
    public void newRedPacketsOpenTheDialogWithTheirTotal() {
        home.onChanged(gson.fromJson("{items:[{name:'a',type:'NoSill',firstValue:2.5,beginTime:'2026-01-01',"
                + "endTime:'2026-02-01'},{name:'b',type:'FullDown',firstValue:2.5,secondValue:50,"
                + "beginTime:'2026-01-01',endTime:'2026-02-01'}]}", RedPacketList.class));
        ShadowLooper.idleMainLooper();

        Fragment dialog = home.getChildFragmentManager().findFragmentByTag(NewRedEnvelopesDialog.class.getName());
        assertNotNull(dialog);
        TextView total = dialog.getView().findViewById(R.id.home_dialog_new_red_envelopes_num);
        assertEquals("5.0", total.getText().toString());
    }

    @Test
    public void bannerTurnsAgainOnResumeAfterTheHomePageWasHiddenAndShownAgain() {
        home.onChanged(gson.fromJson("{items:[{adType:'Web',url:'a'},{adType:'Web',url:'b'},{adType:'Web',url:'c'}]}",
                MarketAdvertEntity.class));
        Banner<?, ?> banner = view(R.id.home_include_home_banner);
        activity.getSupportFragmentManager().beginTransaction().hide(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().show(home).commitNow();
        controller.pause();
        controller.resume();
        int before = banner.getCurrentItem();
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertNotEquals(before, banner.getCurrentItem());
    }

    @Test
    public void bannerStaysStillOnResumeWhileTheHomePageIsHidden() {
        home.onChanged(gson.fromJson("{items:[{adType:'Web',url:'a'},{adType:'Web',url:'b'}]}", MarketAdvertEntity.class));
        Banner<?, ?> banner = view(R.id.home_include_home_banner);
        activity.getSupportFragmentManager().beginTransaction().hide(home).commitNow();
        controller.pause();
        controller.resume();
        int before = banner.getCurrentItem();
        ShadowLooper.idleMainLooper(3500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertEquals(before, banner.getCurrentItem());
    }
}
