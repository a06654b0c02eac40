/*
 * Runs the launched app's home search against the server's data. One keyword returns two products,
 * another shows the empty state, and after switching to the shop tab a third keyword returns two
 * shops. The search field found at the start is reused for each keyword across back presses. A
 * second test checks that a sort tapped while another sort is still loading is refused with a
 * toast, and that the sort tabs still respond afterwards.
 */
package io.tianyi.shop.ui.search;

import static io.tianyi.TestSupport.enter;
import static io.tianyi.TestSupport.page;
import static io.tianyi.TestSupport.rows;
import static io.tianyi.TestSupport.toast;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import io.tianyi.shop.R;
import io.tianyi.tymarketandroid.AppStartTest;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home search box: products for "菜" and none for "榴莲", shops for "铺". */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    @Test
    public void productsAndShopsComeBackForTheirKeywords() {
        tap(io.tianyi.home.R.id.home_widget_home_title_search);
        EditText field = page().findViewById(R.id.home_fragment_search_et);
        page();
        enter(field, "菜");
        // Product names are compared in order, so the results must arrive as the server ranks
        // them.
        assertEquals(List.of("小青菜 500g", "菠菜 500g"), rows(R.id.market_search_result_list, R.id.name_text));
        // Back returns to the search screen, so the same field takes the next keyword.
        tap(R.id.back_btn);
        enter(field, "榴莲");
        assertEquals(View.VISIBLE, page().findViewById(R.id.empty_data_layout).getVisibility());
        tap(R.id.back_btn);

        // Switches to the shop tab on the same screen, so the next keyword searches shops.
        tap(R.id.user_fragment_user_collection_item2);
        page();
        enter(field, "铺");
        assertEquals(List.of("老王蔬菜铺", "张记肉铺"), rows(R.id.user_fragment_user_collection_item_recycler, R.id.textView));
    }

    /** A sort tab tapped while another sort loads is refused, and the tabs still answer after. */
    @Test
    public void aSortRefusedWhileAnotherLoadsLeavesTheSortTabsWorking() {
        tap(io.tianyi.home.R.id.home_widget_home_title_search);
        enter(page().findViewById(R.id.home_fragment_search_et), "菜");
        View results = page();
        results.findViewById(R.id.sort_star).performClick();
        results.findViewById(R.id.sort_default).performClick(); // before the star sort's answer
        // The refusal shows this toast, and the default tab is not selected at this point.
        assertEquals("正在请求数据，请稍后...", toast());

        page();
        tap(R.id.sort_default);
        // After the refusal, tapping the default sort again must still select it.
        assertTrue(results.findViewById(R.id.sort_default).isSelected());
    }
}
