/*
 * Tests the search screen and its shop tab without the server. Entered keywords are caught as
 * fragment intents collected in a list. Recent searches are read from both the tag views and the
 * stored history string. The shop tab's ViewModel is swapped for one that records each request it
 * is asked to make. setUp binds TransitionHelper to a container, registers the intent listener and
 * resets the stored history, so each test's tags come only from what it enters. Robolectric's
 * looper is advanced by hand so posted UI work runs before assertions.
 */
package io.tianyi.shop.ui.search;

import static io.tianyi.TestSupport.enter;
import static io.tianyi.TestSupport.useViewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.shop.R;
import io.tianyi.shop.adapter.ShopCollectionShopAdapter;

import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The search screen: Enter searches once, the product tab's recent searches (newest first, kept,
 * cleared after asking), the tabs, the shop tab's paging, and the keyboard closing on a touch
 * outside the box.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopSearchTest {
    private AppCompatActivity activity;
    private final List<IntentBean> intents = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.ll);
        activity.setContentView(container);
        TransitionHelper.with(activity.getSupportFragmentManager(), R.id.ll);
        // Every fragment intent posted through LiveBusHelper for this activity is added to
        // intents, so tests count searches by its entries.
        LiveBusHelper.addFragmentIntent(activity, intents::add);
        // The history kept under the key "search" is reset before each test.
        MmkvUtils.getInstance(activity).encode("search", "");
    }

    /**
     * Adds the fragment at once with commitNow, then idles so work it posts while starting has run
     * before its views are read.
     */
    private <T extends Fragment> T show(T fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(R.id.ll, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms, which also runs tasks delayed by up to that
        // long.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    private static List<String> tags(ViewGroup flexbox) {
        List<String> tags = new ArrayList<>();
        for (int i = 0; i < flexbox.getChildCount(); i++) {
            tags.add(((TextView) flexbox.getChildAt(i)).getText().toString());
        }
        return tags;
    }

    @Test
    public void enterOpensResultsOnceAndRecentSearchesKeepNewestFirstUntilCleared() {
        View screen = show(ShopSearchFragment.newInstance()).getView();
        EditText field = screen.findViewById(R.id.home_fragment_search_et);
        // An empty keyword posts no intent.
        enter(field, "");
        assertTrue(intents.isEmpty());
        enter(field, "苹果");
        enter(field, "梨");
        enter(field, "苹果");
        // Three non-empty keywords post three intents, the repeated one included, each pushing the
        // details page with its Keyword.
        assertEquals(3, intents.size());
        assertEquals("push_shop_search_details", intents.get(0).getAction());
        assertEquals("梨", intents.get(1).getBundle().getString("Keyword"));

        ViewGroup lately = screen.findViewById(R.id.home_fragment_search_lately);
        // The repeated 苹果 is kept once and moved to the front, newest first. The stored history is
        // the same list written as a JSON array.
        assertEquals(List.of("苹果", "梨"), tags(lately));
        assertEquals("[\"苹果\",\"梨\"]", MmkvUtils.getInstance(activity).decodeString("search"));

        screen.findViewById(R.id.home_fragment_search_dustbin).performClick();
        idle();
        // The dustbin opens a confirmation dialog, found by its class-name tag. Its OK button
        // hides the recent area and stores an empty array.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("io.tianyi.shop.dialog.SearchTipsDialog");
        dialog.getView().findViewById(R.id.home_dialog_search_tips_ok).performClick();
        idle();
        assertEquals(View.GONE, screen.findViewById(R.id.home_fragment_search_lately_layout).getVisibility());
        assertEquals("[]", MmkvUtils.getInstance(activity).decodeString("search"));
    }

    @Test
    public void theTabsFollowATapAndASwipe() {
        View screen = show(ShopSearchFragment.newInstance()).getView();
        EditText field = screen.findViewById(R.id.home_fragment_search_et);
        TextView shops = screen.findViewById(R.id.user_fragment_user_collection_item2_text);
        ViewPager2 pager = screen.findViewById(R.id.user_fragment_user_collection_viewpager);
        screen.findViewById(R.id.user_fragment_user_collection_item2).performClick();
        idle();
        // Tapping the shop tab moves the pager to page 1, switches the hint to shop names and
        // recolours that tab's text.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("关键字 / 店铺名", field.getHint().toString());
        assertEquals(0xff48CD5D, shops.getCurrentTextColor());

        // Moving the pager back without a tap restores the product hint and the other colour, so
        // the tabs follow the pager as well as taps.
        pager.setCurrentItem(0, false);
        idle();
        assertEquals("关键字 / 商品名", field.getHint().toString());
        assertEquals(0xff333333, shops.getCurrentTextColor());
    }

    /** Takes down each shop search the tab asks for, instead of asking the server. */
    public static class Requests extends ShopSearchViewModel {
        final List<String> asked = new ArrayList<>();

        @Override
        public void getSearchShop(String id, String name, int page, int pageSize) {
            asked.add(name + "@" + page + "+" + pageSize);
        }
    }

    @Test
    public void theShopTabPagesOnAndSearchesAgainOnlyForANewKeyword() {
        ShopSearchShopFragment tab = show(new ShopSearchShopFragment());
        Requests requests = new Requests();
        useViewModel(tab, requests);

        tab.onSearch("果");
        tab.onSearch("果");
        // The repeated identical keyword asks nothing new.
        assertEquals(List.of("果@0+20"), requests.asked);
        List<CollectionShopEntity.ShopXEntity> page = new ArrayList<>();
        // A full page of 20 shops, each with a product list, is given to the tab so that loading
        // more can ask for the next page.
        for (int i = 0; i < 20; i++) {
            CollectionShopEntity.ShopXEntity shop = new CollectionShopEntity.ShopXEntity();
            shop.setProducts(new ProductListEntity());
            page.add(shop);
        }
        CollectionShopEntity result = new CollectionShopEntity();
        result.setItems(page);
        tab.onChanged(result);
        RecyclerView list = tab.getView().findViewById(R.id.user_fragment_user_collection_item_recycler);
        ((ShopCollectionShopAdapter) list.getAdapter()).onLoadMore();
        tab.onSearch("菜");
        // Loading more asks from offset 20 with the same size. A new keyword restarts at offset 0.
        assertEquals(List.of("果@0+20", "果@20+20", "菜@0+20"), requests.asked);
    }

    @Test
    public void aTouchOutsideTheSearchBoxTakesItsFocus() {
        View screen = show(ShopSearchFragment.newInstance()).getView();
        // The screen is measured and laid out at 480 by 800, so window locations exist and touches
        // land on real views.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        EditText field = screen.findViewById(R.id.home_fragment_search_et);
        field.requestFocus();
        int[] at = new int[2];
        field.getLocationInWindow(at);
        // A touch 5 pixels inside the field's corner keeps its focus.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        assertTrue(field.hasFocus());
        // A touch at 240,700, outside the field, takes the focus away.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 240, 700, 0));
        assertFalse(field.hasFocus());
    }
}
