/*
 * Hosts CategoryFragment in a started Robolectric activity and drives it directly through
 * onChanged, onClick and onBarClick. Payloads are told apart by type: a category list replaces the
 * adapter data, search keywords become chips, and a cart refresh updates the basket badge. Any
 * other payload changes nothing. Taps are sent as IntentBeans through LiveBusHelper, and the test
 * collects them in intents, idling the main looper first because delivery is posted.
 */
package io.tianyi.category;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.category.adapter.CategoryAdapter;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.ui.widget.BottomTabBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The category tab: its data sources told apart by payload type, and every tap routed as a
 * fragment intent. The page is started but not resumed, so it asks the server for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryFragmentTest {

    private CategoryFragment fragment;
    private View root;
    /**
     * Every fragment intent sent after setUp, in order.
     */
    private final List<IntentBean> intents = new ArrayList<>();

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().start().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        fragment = CategoryFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        root = fragment.getView();
        // Registered after the fragment is added, so only intents from the test's own actions are
        // collected.
        LiveBusHelper.addFragmentIntent(activity, intents::add);
    }

    /**
     * Returns null if nothing was sent, so a later getAction() on it throws instead of passing.
     */
    private IntentBean lastIntent() {
        ShadowLooper.idleMainLooper();
        return intents.isEmpty() ? null : intents.get(intents.size() - 1);
    }

    /**
     * Each item gets the given id and the name "名" plus that id.
     */
    private static MarketCategoryListEntity categories(String... ids) {
        List<MarketCategoryListEntity.ItemsBean> items = new ArrayList<>();
        for (String id : ids) {
            MarketCategoryListEntity.ItemsBean item = new MarketCategoryListEntity.ItemsBean();
            item.setId(id);
            item.setName("名" + id);
            items.add(item);
        }
        MarketCategoryListEntity entity = new MarketCategoryListEntity();
        entity.setItems(items);
        return entity;
    }

    @Test
    public void eachPayloadGoesToItsOwnPartAndCategoriesReplaceTheList() {
        CategoryAdapter adapter = (CategoryAdapter) ((RecyclerView) root.findViewById(R.id.category_recycler)).getAdapter();
        fragment.onChanged(categories("a", "b"));
        // The second list replaces the first instead of appending: one item, "c", remains.
        fragment.onChanged(categories("c"));
        assertEquals(1, adapter.getData().size());
        assertEquals("c", adapter.getData().get(0).getId());

        MarketSearchHotEntity.ItemsBean hot = new MarketSearchHotEntity.ItemsBean();
        hot.setName("西瓜");
        // A "Hot" item and one with a blank type both become chips; the assert then checks that
        // the second chip is 白菜.
        hot.setType("Hot");
        MarketSearchHotEntity.ItemsBean plain = new MarketSearchHotEntity.ItemsBean();
        plain.setName("白菜");
        plain.setType("");
        MarketSearchHotEntity keywords = new MarketSearchHotEntity();
        keywords.setItems(Arrays.asList(hot, plain));
        fragment.onChanged(keywords);
        ViewGroup chips = root.findViewById(R.id.category_flex_box_layout);
        assertEquals(2, chips.getChildCount());
        assertEquals("白菜", ((TextView) chips.getChildAt(1)).getText().toString());

        BottomTabBarView tabBar = root.findViewById(R.id.category_fragment_category_tab_bar);
        View badge = root.findViewById(R.id.common_tab_bar_category_basket_count);
        // The badge is set to 5, then the basket is cleared; a RefreshCartBean must then hide it.
        tabBar.setBasketCount(5);
        BasketHelper.clear();
        fragment.onChanged(new RefreshCartBean());
        assertEquals(View.GONE, badge.getVisibility());

        // A String payload matches none of the handled types, so list and chips stay as they were.
        fragment.onChanged("another payload");
        assertEquals(1, adapter.getData().size());
        assertEquals(2, chips.getChildCount());
    }

    @Test
    public void theSearchEntryAndAKeywordChipOpenTheSearchAndABlankChipNothing() {
        root.findViewById(R.id.category_title_search).performClick();
        assertEquals("push_shop_search", lastIntent().getAction());

        MarketSearchHotEntity.ItemsBean item = new MarketSearchHotEntity.ItemsBean();
        item.setName("土豆");
        item.setType("Up");
        MarketSearchHotEntity keywords = new MarketSearchHotEntity();
        keywords.setItems(Arrays.asList(item));
        fragment.onChanged(keywords);
        ((ViewGroup) root.findViewById(R.id.category_flex_box_layout)).getChildAt(0).performClick();
        IntentBean search = lastIntent();
        assertEquals("push_shop_search_details", search.getAction());
        // The chip's text is passed under the key "Keyword".
        assertEquals("土豆", search.getBundle().getString("Keyword"));

        int before = intents.size();
        // A view with no id matches none of the handled ids, so no intent is sent.
        fragment.onClick(new TextView(root.getContext()));
        ShadowLooper.idleMainLooper();
        assertEquals(before, intents.size());
    }

    @Test
    public void eachTabOfTheBarPostsItsOwnAction() {
        // Index-matched with actions: each tab id should send the action at the same index.
        int[] tabs = {R.id.common_tab_bar_home, R.id.common_tab_bar_category,
                R.id.common_tab_bar_category_basket, R.id.common_tab_bar_category_perseon};
        String[] actions = {"add_home", "add_category", "add_basket", "add_person"};
        for (int i = 0; i < tabs.length; i++) {
            root.findViewById(tabs[i]).performClick();
            assertEquals(actions[i], lastIntent().getAction());
        }
        int before = intents.size();
        // An id that is not a tab sends no intent.
        fragment.onBarClick(R.id.category_recycler);
        ShadowLooper.idleMainLooper();
        assertEquals(before, intents.size());
    }
}
