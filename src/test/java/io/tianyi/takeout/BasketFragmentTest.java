/*
 * Hosts BasketFragment in a bare activity, with BasketHelper's basket emptied for market m1 and
 * AppCalls' test server set up. Counts, selections and contents are then changed through the rows'
 * own buttons. Each test fills the basket with BasketHelper.add before open(), so the fragment
 * finds the products when it starts. Every tap goes through tap(), which lays out the list so the
 * row holders exist and then settles the server answers the change set off. tearDown settles once
 * more before destroying the activity, so no answer is left waiting. Counts are read back from
 * BasketHelper, not from the screen.
 */
package io.tianyi.takeout;

import static io.tianyi.takeout.BasketRowsTest.product;
import static io.tianyi.takeout.BasketRowsTest.shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.basket.R;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.middle.BasketHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The basket screen's rules: how far a count may go (purchase limit below stock, else stock; never
 * under one), and the selected count and total that checkout takes. Each change makes the screen
 * check its skus with the server, so the products are the seed's, with its prices and stock.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketFragmentTest {

    /**
     * The id of the fragment's container; the activity's whole content is that one FrameLayout.
     */
    private static final int CONTAINER = 0x7f0ffffe;
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private BasketFragment basket;
    private ShopEntity a;

    @Before
    public void setUp() {
        AppCalls.server();
        // The test server is set up before the activity and the fragment exist.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        BasketRowsTest.emptyBasket(activity);
        a = shop("A");
    }

    @After
    public void tearDown() {
        ServerAnswers.settle();
        controller.destroy();
    }

    private void open() {
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        basket = BasketFragment.newInstance(true);
        // commitNow plus idling lets the fragment create its view and bind its rows before any
        // tap.
        activity.getSupportFragmentManager().beginTransaction().add(CONTAINER, basket).commitNow();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the view of the given id in the row at the given position. */
    private void tap(int position, int id) {
        RecyclerView list = basket.getView().findViewById(R.id.basket_list);
        // A RecyclerView only creates holders during layout, so the list is measured and laid out
        // at a fixed size first; without this findViewHolderForAdapterPosition returns null.
        // Position 0 is the shop header, so the first product is at 1.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Each change makes the screen check its skus with the server; settling applies those
        // answers before the test reads the basket.
        ServerAnswers.settle();
    }

    private String text(int id) {
        return ((TextView) basket.getView().findViewById(id)).getText().toString();
    }

    /** A product of the seed, by its product and sku ids, price and stock, with a purchase limit. */
    private static Product seeded(String id, String skuId, ShopEntity shop, double price, int stock, int limit) {
        Product p = product(id, shop, price, stock, limit);
        // The sku id is replaced by the seed's, so the server's check matches a real sku.
        p.sku.apiID = skuId;
        // A seed with no stock is marked invalid.
        p.state = stock > 0;
        return p;
    }

    private int count(int index) {
        return BasketHelper.getCount(BasketHelper.getProducts().get(index));
    }

    @Test
    public void plusStopsAtTheLimitWhenBelowStockElseAtStockAndMinusStopsAtOne() {
        // The first row's limit 3 is below stock 15 and it starts at 3, so plus keeps it at 3. The
        // second row's limit 5 is above stock 2, so one plus takes 1 to 2 and the next leaves it
        // at 2.
        BasketHelper.add(seeded("p6", "k7", a, 29.9, 15, 3), 3);
        BasketHelper.add(seeded("p6", "k8", a, 56, 2, 5), 1);
        open();

        tap(1, R.id.order_product_count_cut_up);
        assertEquals(3, count(0));
        tap(2, R.id.order_product_count_cut_up);
        assertEquals(2, count(1));
        tap(2, R.id.order_product_count_cut_up);
        assertEquals(2, count(1));

        // Minus takes 3 to 2, then to 1, and a third tap leaves it at 1.
        tap(1, R.id.order_product_count_cut_down);
        assertEquals(2, count(0));
        tap(1, R.id.order_product_count_cut_down);
        tap(1, R.id.order_product_count_cut_down);
        assertEquals(1, count(0));
    }

    @Test
    public void aTypedCountAboveTheLimitIsSetBackAndAnAllowedOneReplacesTheCount() {
        BasketHelper.add(seeded("p9", "k11", a, 59, 25, 3), 1);
        open();

        tap(1, R.id.basket_edit_product_count);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.product_count);
        // 5 is above the limit of 3: confirm rewrites the field to 3, keeps the dialog open and
        // leaves the count at 1. An allowed 2 then closes the dialog, sets the count and updates
        // the checkout button.
        field.setText("5");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals("3", field.getText().toString());
        assertTrue(dialog.isShowing());
        assertEquals(1, count(0));

        field.setText("2");
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, count(0));
        assertEquals("去结算(2)", text(R.id.confirm_order_btn));
    }

    @Test
    public void theTotalFollowsWhatIsSelectedAndSelectingAddsOnlyWhatWasNotSelectedYet() {
        BasketHelper.add(seeded("p2", "k3", a, 4.2, 60, 0), 2);
        BasketHelper.add(seeded("p3", "k4", a, 3.9, 120, 0), 1);
        open();
        // 2 × 4.2 + 1 × 3.9 = 12.30, with three units selected.
        assertEquals("¥12.30", text(R.id.sum_price));
        assertEquals("去结算(3)", text(R.id.confirm_order_btn));

        // Row 1 is p2 (2 × 4.2); unticking it leaves 3.90 and one unit, and select-all drops to
        // unselected.
        tap(1, R.id.product_checkbox);
        assertEquals("¥3.90", text(R.id.sum_price));
        assertEquals("去结算(1)", text(R.id.confirm_order_btn));
        View selectAll = basket.getView().findViewById(R.id.select_all_btn);
        assertFalse(selectAll.isSelected());

        // Select-all reticks only p2, so the total returns to 12.30 and does not count p3 twice.
        selectAll.performClick();
        assertEquals("¥12.30", text(R.id.sum_price));
        assertEquals("去结算(3)", text(R.id.confirm_order_btn));
        assertTrue(selectAll.isSelected());

        // The shop shows selected while any of its products is: a tap takes all of them out.
        tap(0, R.id.shop_checbox);
        assertEquals("¥0.00", text(R.id.sum_price));
        for (Product p : BasketHelper.getProducts()) {
            assertFalse(p.isSelect);
        }
        tap(0, R.id.shop_checbox);
        assertEquals("¥12.30", text(R.id.sum_price));
        assertEquals("去结算(3)", text(R.id.confirm_order_btn));
    }

    @Test
    public void deletingTakesOutOnlyTheSelectedProductsAndClearingTakesOutTheInvalid() {
        // Rows run shop A, p1, p2, shop B, p3; unticking row 2 (p2) leaves p1 and p3 selected. The
        // delete removes those two and keeps p2, which is unselected, so the total is 0.00.
        BasketHelper.add(seeded("p1", "k1", a, 3.5, 80, 0), 1);
        BasketHelper.add(seeded("p2", "k3", a, 4.2, 60, 0), 1);
        BasketHelper.add(seeded("p3", "k4", shop("B"), 3.9, 120, 0), 1);
        open();
        tap(2, R.id.product_checkbox);

        basket.getView().findViewById(R.id.action_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, BasketHelper.getProducts().size());
        assertEquals("p2", BasketHelper.getProducts().get(0).OriginalID);
        assertEquals("¥0.00", text(R.id.sum_price));

        // An out-of-stock product is added behind the fragment. onResume reads the basket again
        // and shows the filter bar for invalid goods, and confirming the clear removes p4 only.
        BasketHelper.add(seeded("p4", "k5", a, 2.8, 0, 0), 1);
        basket.onResume();
        assertEquals(View.VISIBLE, basket.getView().findViewById(R.id.filter_layout).getVisibility());
        basket.getView().findViewById(R.id.action_filter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals(1, BasketHelper.getProducts().size());
        assertEquals("p2", BasketHelper.getProducts().get(0).OriginalID);
    }
}
