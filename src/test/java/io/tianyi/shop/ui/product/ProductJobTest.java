/*
 * Runs the launched, logged-in app from the category tab to the first product. It favourites that
 * product, tries the final add with no SKU, then adds two of the second SKU to the basket. The
 * product is then reopened from the list, and the new page must show both the favourite and the
 * count. favoured reads which drawable the favourite icon was built from, rather than any field of
 * the page.
 */
package io.tianyi.shop.ui.product;

import static io.tianyi.TestSupport.page;
import static io.tianyi.TestSupport.tapRow;
import static io.tianyi.TestSupport.toast;
import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.shop.R;
import io.tianyi.tymarketandroid.AppStartTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The product page of 草莓 from the category tab: favourite on the server, sku 两盒 into the basket. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    @Before
    public void setUp() {
        // Every test starts from a fresh launch inside the process rule.
        laterLaunch();
    }

    /** Opens the first product of the category page's list, as the server has it. */
    private static View firstProduct() {
        // Taps the commodity_item view inside row 0 of the category page's product list, then
        // returns the view of whatever page is now on top.
        tapRow(io.tianyi.category.R.id.product_list, 0, io.tianyi.category.R.id.commodity_item);
        return page();
    }

    private static boolean favoured(View product) {
        ImageView favourite = product.findViewById(R.id.collection_btn_img);
        // Robolectric's shadow keeps the resource id a drawable was created from. Only the pressed
        // drawable counts as favoured.
        return shadowOf(favourite.getDrawable()).getCreatedFromResId() == R.drawable.shop_fragment_shop_product_collection_press;
    }

    @Test
    public void twoBoxesOfStrawberriesGoIntoTheBasketAndTheFavouriteStaysOnTheServer() {
        logIn("13800138000");
        tap(io.tianyi.category.R.id.common_tab_bar_category);
        tapRow(io.tianyi.category.R.id.category_recycler, 1, 0);
        View product = firstProduct();
        tap(R.id.collection_btn);
        await(() -> favoured(product));
        tap(R.id.action_add);
        tap(R.id.final_action_add);
        // The final add before any SKU is chosen is refused with a toast.
        assertEquals("请先选择规格", toast());
        ((RecyclerView) page().findViewById(R.id.sku_list)).getChildAt(1).performClick();
        // One tap up on top of the starting count gives the count of 2 checked after reopening.
        tap(R.id.product_count_cut_up);
        tap(R.id.final_action_add);

        tap(R.id.back_btn);
        View again = firstProduct();
        // These checks run on a freshly opened page, so the favourite and the count of 2 must come
        // from state kept outside the first page.
        assertTrue(favoured(again));
        assertEquals("2", ((TextView) again.findViewById(R.id.product_count)).getText().toString());
    }
}
