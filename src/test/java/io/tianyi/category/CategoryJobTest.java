package io.tianyi.category;

import static io.tianyi.TestSupport.page;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.TestSupport;
import io.tianyi.api.AppCalls;
import io.tianyi.api.RetrofitHelper;
import io.tianyi.tymarketandroid.AppStartTest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The category tab's 蔬菜, its 叶菜 and 根茎 sorted by price, and "+" into the basket. */
@RunWith(RobolectricTestRunner.class)
public class CategoryJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        laterLaunch();
    }

    /** The product rows' names, and taps the "+" of the given rows. */
    private static List<String> products(int... add) {
        RecyclerView list = page().findViewById(R.id.product_list);
        for (int row : add) {
            list.getChildAt(row).findViewById(R.id.action_add).performClick();
            ShadowLooper.idleMainLooper();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.commodity_name_tv)).getText().toString());
        }
        return names;
    }

    /** The category tab's first cell, 蔬菜, with its products in. */
    private static void vegetables() {
        tap(R.id.common_tab_bar_category);
        ((RecyclerView) page().findViewById(R.id.category_recycler)).getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        page();
    }

    /** A sort tapped while another loads is refused, and the same tap sorts once that one is in. */
    @Test
    public void aSortRefusedWhileAnotherLoadsSortsWhenTappedAgain() {
        vegetables();
        synchronized (AppCalls.server()) { // the server holds the star sort's answer
            tap(R.id.sort_star);
            tap(R.id.sort_sale);
            assertEquals("正在请求数据，请稍后...", TestSupport.toast());
        }
        page();
        tap(R.id.sort_sale);
        assertTrue(page().findViewById(R.id.sort_sale).isSelected());
        assertEquals("土豆 1kg", products().get(0));
    }

    /** A sort whose request the network cuts off ends the loading: the sorts still answer. */
    @Test
    public void aSortWhoseRequestFailsLeavesTheSortsWorking() {
        vegetables();
        Dispatcher calls = RetrofitHelper.getOkHttpClient().dispatcher();
        synchronized (AppCalls.server()) {
            tap(R.id.sort_star);
            await(() -> calls.runningCallsCount() > 0);
            calls.cancelAll();
        }
        assertEquals(View.GONE, page().findViewById(R.id.add_img_layout).getVisibility());
        tap(R.id.sort_sale);
        assertTrue(page().findViewById(R.id.sort_sale).isSelected());
    }

    /** A first-level category picked while a sort loads shows its own products. */
    @Test
    public void aCategoryPickedWhileASortLoadsShowsItsProducts() {
        vegetables();
        RecyclerView picker = page().findViewById(R.id.category_fragment_category_dtails_top_rv);
        synchronized (AppCalls.server()) {
            tap(R.id.sort_star);
            picker.getChildAt(1).findViewById(R.id.picker_item).performClick(); // 水果
            ShadowLooper.idleMainLooper();
        }
        assertEquals(List.of("草莓 盒", "砂糖橘 1kg", "香蕉 把", "车厘子 500g", "牛油果 个"), products());
    }

    @Test
    public void leafVegetablesByPriceGoIntoTheBasketButASoldOutRootDoesNot() {
        logIn("13800138000");
        vegetables();
        ListView subCategories = page().findViewById(R.id.category_list);
        subCategories.performItemClick(subCategories.getChildAt(1), 1, 1);
        page();
        tap(R.id.sort_price_gray);
        assertEquals(List.of("菠菜 500g", "小青菜 500g"), products(0));
        subCategories.performItemClick(subCategories.getChildAt(2), 2, 2);
        assertEquals(List.of("土豆 1kg", "胡萝卜 500g"), products(1));
        assertEquals("1", ((TextView) page().findViewById(R.id.cart_num)).getText().toString());
    }
}
