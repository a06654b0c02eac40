/*
 * Runs the launched MainActivity against the server's data for market m1. It checks what the home
 * tab shows and which page each section opens. setUp waits with await until every section has
 * content. tapRow waits for a row's view holder, clicks it and returns the fragment
 * TransitionHelper reports last. Tests press back after each opened page, so home is on top again
 * before the next tap.
 */
package io.tianyi.home;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import io.tianyi.common.AppState;
import io.tianyi.common.entity1.Category;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The home tab of market m1 as the server gives it, and the pages its sections open. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;
    private View home;
    private RecyclerView seckill;
    private RecyclerView nearby;
    private RecyclerView grid;

    @Before
    public void setUp() {
        main = laterLaunch();
        // Right after launch the last fragment is the home page, and its view is kept for every
        // lookup.
        home = TransitionHelper.getLastFragment().requireView();
        // Every section of m1 is in, so that no tap lands on a placeholder, such as the grid's
        // first cells before the categories come.
        seckill = home.findViewById(R.id.home_include_home_seckill_rv);
        nearby = home.findViewById(R.id.home_include_home_nearby_market_rv);
        grid = home.findViewById(R.id.home_include_home_rv);
        // The condition checks each section's sign of arrival: list counts, the grid's first cell
        // text, the recommend and menu titles, and the banner's real count.
        await(() -> seckill.getAdapter().getItemCount() > 0 && nearby.getAdapter().getItemCount() > 0
                && grid.getChildCount() > 0 && text(grid.getChildAt(0), R.id.home_adapter_home_category_tv).length() > 0
                && text(home, R.id.home_widget_home_recommend_text11).length() > 0
                && text(home, R.id.home_widget_home_menu_item11).length() > 0
                && ((Banner<?, ?>) home.findViewById(R.id.home_include_home_banner)).getRealCount() > 0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps row i of the home list, laid out by the app's window; answers the page then on top. */
    private Fragment tapRow(int listId, int i) {
        RecyclerView list = home.findViewById(listId);
        // The row may not be laid out when the data arrives, so the holder is awaited before the
        // click.
        await(() -> list.findViewHolderForAdapterPosition(i) != null);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The page opened by the click becomes the last fragment once the looper has idled.
        return TransitionHelper.getLastFragment();
    }

    @Test
    public void theHomeTabShowsTheSectionsOfM1() {
        // Comparing one list shows every section at once on failure: 2 banner ads, 10 grid cells,
        // 3 seckill rows and 3 nearby markets.
        assertEquals(List.of("天意集市·平江店", 2, 10, "蔬菜", 3, "蔬菜馆", "附近10公里内的集市", 3, "今日特价"),
                List.of(text(home, R.id.home_widget_home_title_marker),
                        ((Banner<?, ?>) home.findViewById(R.id.home_include_home_banner)).getRealCount(),
                        grid.getAdapter().getItemCount(), text(grid.getChildAt(0), R.id.home_adapter_home_category_tv),
                        seckill.getAdapter().getItemCount(), text(home, R.id.home_widget_home_recommend_text11),
                        text(home, R.id.home_widget_home_nearby_market_title), nearby.getAdapter().getItemCount(),
                        text(home, R.id.home_widget_home_menu_item11)));
    }

    @Test
    public void aSeckillRowABannerAndAChannelOpenTheirProductShopAndWebPage() {
        Fragment product = tapRow(R.id.home_include_home_seckill_rv, 0);
        await(() -> product.requireView().<TextView>findViewById(io.tianyi.shop.R.id.comm_name).length() > 0);
        assertEquals("土豆", text(product.requireView(), io.tianyi.shop.R.id.comm_name));
        // Back to home, so the banner is on screen for the next step.
        main.onBackPressed();

        // The user swipes the banner on to its second ad (page 2: the banner loops, page 0 repeats the last).
        Banner<?, ?> banner = home.findViewById(R.id.home_include_home_banner);
        banner.setCurrentItem(2, false);
        // The ViewPager2's first child is its RecyclerView, which holds the page views to click.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(2) != null);
        pages.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        View shop = TransitionHelper.getLastFragment().requireView();
        await(() -> ((TextView) shop.findViewById(io.tianyi.shop.R.id.shop_fragment_shop_name)).length() > 0);
        assertEquals("鲜丰水果", text(shop, io.tianyi.shop.R.id.shop_fragment_shop_name));
        main.onBackPressed();

        // tap returns the page it opened; the channel's link is read from that page's arguments.
        Fragment web = tap(R.id.home_widget_home_recommend_layout2);
        assertEquals("https://web.shop.example/#/channel/fruit", web.requireArguments().getString("href"));
    }

    @Test
    public void aCategoryCellOpensItsSubCategoriesAndTheRechargeCellFirstAsksForLogin() {
        View category = tapRow(R.id.home_include_home_rv, 0).requireView();
        ListView subCategories = category.findViewById(io.tianyi.category.R.id.category_list);
        // The sub-categories load after the page opens, so the test waits for all three; position
        // 1 is 叶菜.
        await(() -> subCategories.getCount() == 3);
        assertEquals("叶菜", ((Category) subCategories.getItemAtPosition(1)).name);

        main.onBackPressed();
        // Cell 8 is recharge; no log-in happened in this test, so a login dialog opens instead.
        tapRow(R.id.home_include_home_rv, 8);
        // The dialog is found by the tag it was shown with, its class name.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName()));
    }

    @Test
    public void aNearbyMarketMovesHomeToIt() {
        // Row 1 is the second nearby market; tapping it switches home to that market.
        tapRow(R.id.home_include_home_nearby_market_rv, 1);
        await(() -> "天意集市·金鸡湖店".equals(text(home, R.id.home_widget_home_title_marker)));
        assertEquals("m2", AppState.marketEntity.getId());
    }
}
