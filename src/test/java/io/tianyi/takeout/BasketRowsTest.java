/*
 * Builds BasketAdapter and BasketBillAdapter rows straight from BasketHelper's lists in a bare
 * activity. Each holder is created and bound by hand, so the kind, margins and visible controls of
 * every position can be checked without running layout. Products are added in mixed shop order to
 * show that rows are grouped by shop rather than by insertion. initViewType() is called on each
 * adapter after construction and before its count and view types are read. The static product,
 * shop and emptyBasket helpers are shared with BasketFragmentTest.
 */
package io.tianyi.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductSku;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.middle.BasketHelper;
import io.tianyi.takeout.adapter.BasketAdapter;
import io.tianyi.takeout.adapter.BasketProductViewHolder;
import io.tianyi.takeout.adapter.BasketShopViewHolder;
import io.tianyi.takeout.ui.bill.BasketBillAdapter;
import io.tianyi.takeout.ui.bill.BasketBillInputViewHolder;
import io.tianyi.takeout.ui.bill.BasketBillProductViewHolder;
import io.tianyi.takeout.ui.bill.BasketBillShopViewHolder;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rows of the basket and of the checkout: each shop heads its own products, the last product
 * of a shop closes its block, and the checkout gives each shop with a chosen product its remark.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketRowsTest {

    private AppCompatActivity activity;
    private RecyclerView parent;
    private Fragment host;

    /**
     * Price and stock go to the sku's price and num, and limit 0 is what these tests use for
     * products without a purchase limit. The sku id defaults to "s" plus the id, and the product
     * starts valid.
     */
    static Product product(String id, ShopEntity shop, double price, int stock, int limit) {
        Product p = new Product();
        p.id = id;
        p.name = "青菜" + id;
        p.state = true;
        p.limit = limit;
        p.shop = shop;
        p.sku = new ProductSku();
        p.sku.apiID = "s" + id;
        p.sku.name = "500g";
        p.sku.price = price;
        p.sku.num = stock;
        return p;
    }

    static ShopEntity shop(String id) {
        ShopEntity shop = new ShopEntity();
        shop.apiId = id;
        shop.name = "店铺" + id;
        return shop;
    }

    /** The basket as BasketHelper keeps it, empty, for market m1. */
    static void emptyBasket(AppCompatActivity activity) {
        // The market is set and MmkvUtils gets the application context before clear(), in that
        // order, so the emptied basket is the one kept for market m1.
        AppState.locationMarketEntity.setMarketId("m1");
        MmkvUtils.getInstance(activity.getApplicationContext());
        BasketHelper.clear();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        emptyBasket(activity);
        parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        // A viewless fragment, added only so the adapters have a host.
        host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
    }

    private RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, int position) {
        // Each call creates a new holder of the position's view type and binds it, so rows never
        // share a holder unless a test rebinds one itself.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void basketRowsPutEachShopBeforeItsProductsAndSpaceTheLastOfEachShop() {
        ShopEntity a = shop("A");
        ShopEntity b = shop("B");
        // Added as A, B, A: the rows come out as A, product 1, product 3, B, product 2, which is
        // five rows for two shops and three products.
        BasketHelper.add(product("1", a, 3, 10, 0), 1);
        BasketHelper.add(product("2", b, 5, 10, 0), 2);
        BasketHelper.add(product("3", a, 4, 10, 0), 2);
        ArrayList<Object> list = BasketHelper.getAllList();
        BasketAdapter adapter = new BasketAdapter(host, list);
        adapter.initViewType();

        assertEquals(5, adapter.getItemCount());
        Class<?>[] kinds = {BasketShopViewHolder.class, BasketProductViewHolder.class,
                BasketProductViewHolder.class, BasketShopViewHolder.class, BasketProductViewHolder.class};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals("row " + i, kinds[i], row(adapter, i).getClass());
        }
        // A shop's last product gets the gap below it; one followed by its shop's next does not.
        assertEquals(0, ((LinearLayout.LayoutParams) row(adapter, 1).itemView.getLayoutParams()).bottomMargin);
        assertTrue(((LinearLayout.LayoutParams) row(adapter, 2).itemView.getLayoutParams()).bottomMargin > 0);
        assertTrue(((LinearLayout.LayoutParams) row(adapter, 4).itemView.getLayoutParams()).bottomMargin > 0);
    }

    @Test
    public void aProductRowOffersDeleteAtOneAndNoCheckMarkOnceInvalid() {
        ShopEntity a = shop("A");
        BasketHelper.add(product("1", a, 3, 10, 0), 1);
        BasketHelper.add(product("2", a, 3, 10, 0), 2);
        // Product 2 is made invalid after being added, while its count stays 2.
        BasketHelper.getProducts().get(1).state = false;
        BasketAdapter adapter = new BasketAdapter(host, BasketHelper.getAllList());
        adapter.initViewType();

        // At count 1 the minus gives way to delete, and a newly added product is ticked.
        View one = row(adapter, 1).itemView;
        assertEquals(View.VISIBLE, one.findViewById(R.id.order_product_count_delete).getVisibility());
        assertEquals(View.GONE, one.findViewById(R.id.order_product_count_cut_down).getVisibility());
        assertEquals(View.VISIBLE, one.findViewById(R.id.product_checkbox).getVisibility());
        assertTrue(one.findViewById(R.id.product_checkbox).isSelected());

        // The invalid row at count 2 still shows minus, but it shows the failure label in place of
        // the checkbox and hides the change view.
        View invalid = row(adapter, 2).itemView;
        assertEquals(View.VISIBLE, invalid.findViewById(R.id.order_product_count_cut_down).getVisibility());
        assertEquals(View.GONE, invalid.findViewById(R.id.product_checkbox).getVisibility());
        assertEquals(View.VISIBLE, invalid.findViewById(R.id.failure_label).getVisibility());
        assertEquals(View.GONE, invalid.findViewById(R.id.change_view).getVisibility());
    }

    @Test
    public void checkoutRowsGiveEachShopWithAChosenProductItsHeaderProductsAndOwnRemark() {
        ShopEntity a = shop("A");
        ShopEntity b = shop("B");
        ShopEntity c = shop("C");
        BasketHelper.add(product("1", a, 3, 10, 0), 1);
        BasketHelper.add(product("2", a, 3, 10, 0), 1);
        BasketHelper.add(product("3", b, 3, 10, 0), 1);
        BasketHelper.add(product("4", c, 3, 10, 0), 1);
        // Products 1 and 4 stay selected, in shops A and C. That gives six rows: A's header,
        // product 1 and remark, then C's header, product 4 and remark.
        BasketHelper.getProducts().get(1).isSelect = false;
        // Shop B stays selected but none of its products is: it gets no rows at all.
        BasketHelper.getProducts().get(2).isSelect = false;
        BasketBillAdapter adapter = new BasketBillAdapter(host, BasketHelper.getAllSelectedList());
        adapter.initViewType();

        assertEquals(6, adapter.getItemCount());
        Class<?>[] kinds = {BasketBillShopViewHolder.class, BasketBillProductViewHolder.class,
                BasketBillInputViewHolder.class, BasketBillShopViewHolder.class,
                BasketBillProductViewHolder.class, BasketBillInputViewHolder.class};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals("row " + i, kinds[i], row(adapter, i).getClass());
        }

        // One remark field, bound to shop A and then reused for shop C: each keeps its own text,
        // and clearing the field clears the remark.
        RecyclerView.ViewHolder remark = row(adapter, 2);
        EditText field = remark.itemView.findViewById(R.id.remark_et);
        field.setText("不要辣");
        assertEquals("不要辣", a.remark);
        adapter.onBindViewHolder(remark, 5);
        field.setText("放门口");
        assertEquals("放门口", c.remark);
        assertEquals("不要辣", a.remark);
        field.setText("");
        // An emptied field stores null, not an empty string.
        assertNull(c.remark);
    }
}
