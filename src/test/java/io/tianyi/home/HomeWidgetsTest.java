/*
 * Builds each home widget on its own in a bare AppCompatActivity and feeds it data parsed by Gson.
 * The tests check sizes, text, colours and which taps send an IntentBean. setUp registers a bus
 * collector, so every navigating tap lands in intents. laidOut gives a widget real dimensions
 * where a test needs heights. The seckill test also drives its countdown with the main looper's
 * clock.
 */
package io.tianyi.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.tianyi.common.entity.LocationNewMarketEntitiy;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.common.entity.MarketRecommendEntity;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.home.adapter.HomeShopVpAdapter;
import io.tianyi.home.widget.HomeMenuView;
import io.tianyi.home.widget.HomeNearbyMarketView;
import io.tianyi.home.widget.HomeRecommendView;
import io.tianyi.home.widget.HomeSeckillView;
import io.tianyi.home.widget.HomeSysView;
import io.tianyi.home.widget.HomeTitleView;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.adapter.BaseProductAdapter;
import io.tianyi.ui.face.OnAdapteProductrListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home screen's widgets: title scrolling and empty fields, tag tabs, seckill countdown, slogans, channels, nearby markets. */
@RunWith(RobolectricTestRunner.class)
public class HomeWidgetsTest {

    private final Gson gson = new Gson();
    private final List<IntentBean> intents = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LiveBusHelper.addFragmentIntent(activity, intents::add);
    }

    /**
     * Measures 1080 wide with an unspecified height, so the widget takes its natural height. It
     * then lays the widget out, so getHeight and the children's heights are nonzero.
     */
    private <V extends View> V laidOut(V view) {
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    @Test
    public void titleSlidesItsMenuRowUpInProportionToTheScrollAndBack() {
        HomeTitleView title = laidOut(new HomeTitleView(activity, null));
        View menu = title.findViewById(R.id.home_widget_home_title_menu);
        int menuHeight = menu.getHeight();
        // The scroll range is 1000 plus the title height minus the menu height. The assert below
        // shows the latter part is getMaxTitleHeight, so the other 1000 is the scroll over which
        // the menu slides.
        title.addScrollMax(1000 + title.getHeight() - menuHeight);

        assertEquals(title.getHeight() - menuHeight, title.getMaxTitleHeight());
        title.addScrollY(1000);
        // A scroll of 1000 moves the menu fully up, to a top margin of minus its height.
        assertEquals(-menuHeight, ((LinearLayout.LayoutParams) menu.getLayoutParams()).topMargin);
        title.addScrollY(500);
        // Half the slide distance gives half the margin; with a 100-high menu, 500 gives -50
        // (integer division).
        assertEquals(-menuHeight / 2, ((LinearLayout.LayoutParams) menu.getLayoutParams()).topMargin);
        title.addScrollY(0);
        assertEquals(0, ((LinearLayout.LayoutParams) menu.getLayoutParams()).topMargin);
        // Scrolling past 1000 stays at the full slide rather than pushing further.
        title.addScrollY(2000);
        assertEquals(-menuHeight, ((LinearLayout.LayoutParams) menu.getLayoutParams()).topMargin);
    }

    @Test
    public void titleHidesAnEmptyLocationOrMarketNameAndItsMarketNameOpensNothingBeforeAMarketIsSet() {
        HomeTitleView title = new HomeTitleView(activity, null);
        TextView location = title.findViewById(R.id.home_widget_home_title_location);
        TextView marker = title.findViewById(R.id.home_widget_home_title_marker);
        // An empty location makes the field INVISIBLE, so it still takes its place in the row.
        title.setLocationData("");
        assertEquals(View.INVISIBLE, location.getVisibility());
        title.setLocationData("城南路");
        assertEquals(View.VISIBLE, location.getVisibility());
        // No market is set yet, so this tap must send nothing.
        marker.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(intents.isEmpty());
        // A MarketEntity with no name also hides the market field.
        title.setMarketData(new MarketEntity());
        assertEquals(View.INVISIBLE, marker.getVisibility());
    }

    @Test
    public void tagTabsShowTheServerTagsAndATapSelectsItsTabAndPage() {
        List<MarketProductTagEntity.ItemsBean> tags = gson.fromJson("[{id:'t1',name:'精选',introduction:'推荐'},"
                + "{id:'t2',name:'新品'},{id:'t3',name:'特价'},{id:'t4',name:'热卖'}]",
                new TypeToken<List<MarketProductTagEntity.ItemsBean>>() {}.getType());
        HomeMenuView menu = new HomeMenuView(activity, null);
        ViewPager pager = new ViewPager(activity);
        HomeShopVpAdapter pages = new HomeShopVpAdapter(null);
        pager.setAdapter(pages);
        // The pager gets the same four tags as the menu, so each tab has a page to move to.
        pages.setData(tags);
        menu.setViewPager(pager);
        menu.setData(tags);
        TextView first = menu.findViewById(R.id.home_widget_home_menu_item11);
        TextView third = menu.findViewById(R.id.home_widget_home_menu_item31);
        assertEquals("精选", first.getText().toString());
        // The second text of the first tab shows the tag's introduction.
        assertEquals("推荐", ((TextView) menu.findViewById(R.id.home_widget_home_menu_item12)).getText().toString());

        // item30 is the third tab's tap target, so the pager moves to index 2.
        menu.findViewById(R.id.home_widget_home_menu_item30).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The tapped tab takes the selected colour, and the first tab the other colour.
        assertEquals(0xFF49CF5F, third.getCurrentTextColor());
        assertEquals(0xFF333333, first.getCurrentTextColor());
    }

    @Test
    public void seckillCountsDownInHoursMinutesSecondsAndPassesOnlyAvailableProductsToTheCart() {
        HomeSeckillView seckill = new HomeSeckillView(activity, null);
        // 3725 s is 1 h 2 min 5 s, shown as "01 02 05". Two seconds later 3723 s shows "01 02 03".
        seckill.setEndTime(3725);
        ShadowLooper.idleMainLooper();
        assertEquals("01 02 05", time(seckill));
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals("01 02 03", time(seckill));
        // A new end time replaces the running count: 61 s shows "00 01 01".
        seckill.setEndTime(61);
        ShadowLooper.idleMainLooper();
        assertEquals("00 01 01", time(seckill));

        // Product a is sold out (num 0); product b has 3 in stock.
        List<ProductEntity> products = gson.fromJson("[{id:'a',num:0},{id:'b',num:3}]", new TypeToken<List<ProductEntity>>() {}.getType());
        seckill.setData(products);
        List<String> carted = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        seckill.setOnlickListener(new OnAdapteProductrListener() {
            public void onLoadMore(BaseProductAdapter adapter, String catalogName, int lastId, int pageSize) {}
            public void onItemChildClick(View view, ProductEntity entity, int number) { carted.add(entity.getId()); }
            public void onItemClick(View view, ProductEntity entity) { opened.add(entity.getId()); }
        });
        BaseQuickAdapter<?, ?> list = listAdapter(seckill, R.id.home_include_home_seckill_rv);
        // Child clicks on both rows reach the listener only for b; the item click on a opens it
        // despite its stock.
        seckill.onItemChildClick(list, seckill, 0);
        seckill.onItemChildClick(list, seckill, 1);
        seckill.onItemClick(list, seckill, 0);
        assertEquals(List.of("b"), carted);
        assertEquals(List.of("a"), opened);
    }

    private static String time(View seckill) {
        return ((TextView) seckill.findViewById(R.id.home_widget_home_seckill_text1)).getText() + " "
                + ((TextView) seckill.findViewById(R.id.home_widget_home_seckill_text2)).getText() + " "
                + ((TextView) seckill.findViewById(R.id.home_widget_home_seckill_text3)).getText();
    }

    private static BaseQuickAdapter<?, ?> listAdapter(View widget, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) widget.findViewById(id)).getAdapter();
    }

    @Test
    public void slogansSplitOnSemicolonsAndTakeTheMarketColourWithOrWithoutHash() {
        HomeSysView sys = new HomeSysView(activity, null);
        TextView text1 = sys.findViewById(R.id.home_widget_home_sys_text1);
        TextView text3 = sys.findViewById(R.id.home_widget_home_sys_text3);
        // The slogan is split on ';' into the three texts. The colour "FF0000", given without '#',
        // turns into Color.RED.
        sys.setSysData(gson.fromJson("{slogan:'产地直采;新鲜到家;售后无忧',color:'FF0000'}", MarketEntity.class));
        assertEquals("售后无忧", text3.getText().toString());
        assertEquals(Color.RED, text1.getCurrentTextColor());
        // Only two parts now: text1 shows "a", while text3 keeps the earlier third slogan. The
        // colour with '#' is read as well.
        sys.setSysData(gson.fromJson("{slogan:'a;b',color:'#00FF00'}", MarketEntity.class));
        assertEquals("a", text1.getText().toString());
        assertEquals("售后无忧", text3.getText().toString());
        assertEquals(Color.GREEN, text3.getCurrentTextColor());
    }

    @Test
    public void aChannelCardOpensItsWebPageOnlyWhenItHasAUrl() {
        HomeRecommendView recommend = new HomeRecommendView(activity, null);
        // A tap before any data is set sends nothing.
        recommend.findViewById(R.id.home_widget_home_recommend_layout1).performClick();
        List<MarketRecommendEntity.ItemsBean> items = gson.fromJson("[{name:'鲜蔬',color:'2BA245'},{name:'水果',url:'https://w/2'},"
                + "{name:'肉禽'},{name:'水产'}]", new TypeToken<List<MarketRecommendEntity.ItemsBean>>() {}.getType());
        recommend.setData(items);
        // The first item's colour, given without '#', becomes the opaque text colour of the first
        // card.
        recommend.setSysColor(items.subList(0, 1));
        // The first card has no url, so only the second card's tap sends an intent.
        recommend.findViewById(R.id.home_widget_home_recommend_layout1).performClick();
        recommend.findViewById(R.id.home_widget_home_recommend_layout2).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, intents.size());
        assertEquals("push_app_product_web", intents.get(0).getAction());
        assertEquals("https://w/2", intents.get(0).getBundle().getString("href"));
        assertEquals("水果", ((TextView) recommend.findViewById(R.id.home_widget_home_recommend_text21)).getText().toString());
        assertEquals(0xFF2BA245, ((TextView) recommend.findViewById(R.id.home_widget_home_recommend_text11)).getCurrentTextColor());
    }

    @Test
    public void aMarketWithTwoChannelsShowsTwoCardsAndTheEmptyCardsOpenNothing() {
        HomeRecommendView recommend = new HomeRecommendView(activity, null);
        recommend.setData(gson.fromJson("[{name:'鲜蔬',url:'https://w/1'},{name:'水果',url:'https://w/2'}]",
                new TypeToken<List<MarketRecommendEntity.ItemsBean>>() {}.getType()));
        // With only two channels, cards 3 and 4 are empty and their taps send nothing.
        recommend.findViewById(R.id.home_widget_home_recommend_layout3).performClick();
        recommend.findViewById(R.id.home_widget_home_recommend_layout4).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("水果", ((TextView) recommend.findViewById(R.id.home_widget_home_recommend_text21)).getText().toString());
        assertEquals(0, intents.size());
    }

    @Test
    public void nearbyMarketsHideWhenThereAreNone() {
        HomeNearbyMarketView nearby = new HomeNearbyMarketView(activity);
        // Both null data and a count of 0 hide the whole view.
        nearby.setData(null);
        assertEquals(View.GONE, nearby.getVisibility());
        nearby.setData(gson.fromJson("{title:'附近',markets:{count:0,items:[]}}", LocationNewMarketEntitiy.class));
        assertEquals(View.GONE, nearby.getVisibility());
    }
}
