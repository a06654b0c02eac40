/*
 * Exercises the home adapters and HomeShopFragment inside a bare AppCompatActivity. Navigation is
 * observed through a collector registered with LiveBusHelper.addFragmentIntent, so every
 * IntentBean a tap sends ends up in intents. The row helper gives an adapter a real RecyclerView
 * and layout pass, which yields bound item views to inspect. Tests set the static AppState login
 * fields themselves, and loggedOut resets them so later tests start logged out.
 */
package io.tianyi.home;

import static io.tianyi.TestSupport.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.home.adapter.HomeCategoryAdapter;
import io.tianyi.home.adapter.HomeRedEnvelopesAdapter;
import io.tianyi.home.adapter.HomeSeckilAdapter;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home lists' rows and taps, and the pinning of the product pages' tag tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdaptersTest {

    private final Gson gson = new Gson();
    /**
     * Filled by the bus listener set up in setUp, in send order. Tests read it by index after
     * idling the main looper.
     */
    private final List<IntentBean> intents = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveBusHelper.addFragmentIntent(activity, intents::add);
    }

    @After
    public void loggedOut() {
        // AppState fields are static and outlive the test, so they are cleared here whatever the
        // test set.
        AppState.isLoggedIn = false;
        AppState.Token = null;
    }

    /**
     * Rows are bound only by a layout pass. The list is therefore measured 1080 wide with up to
     * 5000 of height, then laid out. A position that does not fit in that height gets no view
     * holder, and reading itemView would then throw.
     */
    private View row(RecyclerView.Adapter<?> adapter, int position) {
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        // Setting it as the content view attaches the list to the window before measuring.
        activity.setContentView(rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void loggedInTheRechargeCellOpensRechargeAndTheInvitationCellTheInvitePageWithTheToken() {
        HomeCategoryAdapter adapter = new HomeCategoryAdapter();
        AppState.isLoggedIn = true;
        AppState.Token = "T1";
        // Positions 8 and 9 are the recharge and invitation cells, as the test name states. The
        // view argument is null, so this path must not touch it.
        adapter.onItemClick(adapter, null, 8);
        adapter.onItemClick(adapter, null, 9);
        ShadowLooper.idleMainLooper();
        assertEquals("push_user_currency", intents.get(0).getAction());
        assertEquals("push_app_product_web", intents.get(1).getAction());
        // The invite link ends with the token taken from AppState.Token, here "T1".
        assertTrue(intents.get(1).getBundle().getString("href").endsWith("invite?token=T1"));
    }

    @Test
    public void redPacketRowsTellNoThresholdFromAnOrderThreshold() {
        // Gson reads these unquoted names and single-quoted strings. The first packet has no
        // threshold; the second needs an order of secondValue 50.
        List<RedPacket> packets = gson.fromJson("[{name:'无门槛',type:'NoSill',firstValue:2.5,beginTime:'2026-01-01',endTime:'2026-02-01'},"
                + "{name:'满减',type:'FullDown',firstValue:10,secondValue:50,beginTime:'2026-01-01',endTime:'2026-02-01'}]",
                new TypeToken<List<RedPacket>>() {}.getType());
        HomeRedEnvelopesAdapter adapter = new HomeRedEnvelopesAdapter(packets);

        View first = row(adapter, 0);
        // firstValue 2.5 is shown as given, while the threshold in the second row is written with
        // two decimals, as "50.00".
        assertEquals("2.5", text(first, R.id.textView2));
        assertEquals("全额抵用", text(first, R.id.textView5));
        assertEquals("2026-01-01至2026-02-01", text(first, R.id.textView4));
        assertEquals("满50.00元可用", text(row(adapter, 1), R.id.textView5));
    }

    @Test
    public void seckillRowMarksSoldOutProductsAndStrikesTheOriginalPrice() {
        List<ProductEntity> products = gson.fromJson("[{name:'鸡蛋',unit:'10枚',price:8.8,originalPrice:12,num:0,shop:{name:'李家'}},"
                + "{name:'草鱼',unit:'1kg',price:15,originalPrice:20,num:3,shop:{name:'王记'}}]",
                new TypeToken<List<ProductEntity>>() {}.getType());
        HomeSeckilAdapter adapter = new HomeSeckilAdapter();
        // The seckill adapter gets its rows through setNewInstance, while the red-envelope adapter
        // took them in its constructor.
        adapter.setNewInstance(products);

        View soldOut = row(adapter, 0);
        // num 0 shows the sold-out marker; the row with num 3 further down keeps it INVISIBLE.
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.home_adapter_home_seckill_iv1).getVisibility());
        assertEquals("鸡蛋/10枚", text(soldOut, R.id.home_adapter_home_seckill_title));
        // originalPrice 12 is formatted as "¥12.00"; the paint flags are then masked to check for
        // the strike-through.
        assertEquals("¥12.00", text(soldOut, R.id.home_adapter_homel_seckill_money2));
        TextView original = soldOut.findViewById(R.id.home_adapter_homel_seckill_money2);
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(View.INVISIBLE, row(adapter, 1).findViewById(R.id.home_adapter_home_seckill_iv1).getVisibility());
    }

    @Test
    public void productTabsPinOnlyPastTheThresholdTheParentReports() {
        HomeShopFragment shop = host(HomeShopFragment.newInstance(null));
        View tabs = shop.requireView().findViewById(R.id.home_fragment_home_shop_hmv);
        int white = 0xFFFFFFFF;
        // Grey is the app's commen_bg colour, the background used while the tabs are not pinned.
        int grey = activity.getResources().getColor(R.color.commen_bg, null);

        // No threshold has been reported yet, so even a scroll of 5000 leaves the tabs grey.
        shop.setNestedScroll(5000);
        // The background is read after 300 ms of main-looper time, so any delayed update has run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(grey, ((ColorDrawable) tabs.getBackground()).getColor());
        shop.addScrollMax(800);
        // Threshold 800: a scroll of exactly 800 pins the tabs (white), and 799 unpins them again.
        shop.setNestedScroll(800);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(white, ((ColorDrawable) tabs.getBackground()).getColor());
        shop.setNestedScroll(799);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(grey, ((ColorDrawable) tabs.getBackground()).getColor());
    }
}
