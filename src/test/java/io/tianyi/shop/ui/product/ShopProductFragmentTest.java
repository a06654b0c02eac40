/*
 * Tests ShopProductFragment on its own. Each test feeds a Product into the page's
 * ShopProductViewModel as the server would, then asserts on price, SKU text, count, toasts, panel
 * visibility and BasketHelper totals. setUp clears the basket, marks the user logged in, binds
 * TransitionHelper to the container and opens the page. open() can run again mid-test to replace
 * the page and take a new ViewModel. tearDown resets the static basket and login flag so they
 * don't carry into other tests. The SKU chip and suggestion card adapters are also bound directly,
 * without the page.
 */
package io.tianyi.shop.ui.product;

import static io.tianyi.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.entity1.ProductSku;
import io.tianyi.common.entity1.ProductSkuList;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.shop.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The product page's rules: SKU choice and price, the count against stock, limit and basket, the
 * checks before the panel opens, and the sold-out suggestions. Data is handed to the page's
 * ViewModel as the server would.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopProductFragmentTest {
    private AppCompatActivity activity;
    private ShopProductFragment fragment;
    private ShopProductViewModel viewModel;

    @Before
    public void setUp() {
        BasketHelper.clear();
        // Login is a static flag, set before the page opens and reset in tearDown.
        AppState.isLoggedIn = true;
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.ll);
        activity.setContentView(container);
        TransitionHelper.with(activity.getSupportFragmentManager(), R.id.ll);
        open();
    }

    /** Opens the product page, in place of any opened before. */
    private void open() {
        Bundle args = new Bundle();
        // A product the server doesn't hold: the page shows only what each test sets.
        args.putString("ProductID", "t1");
        fragment = ShopProductFragment.newInstance(args);
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.ll, fragment).commitNow();
        // The ViewModel is scoped to the fragment. After a later open(), writes therefore go to
        // the new page, not to the replaced one.
        viewModel = new ViewModelProvider(fragment).get(ShopProductViewModel.class);
    }

    @After
    public void tearDown() {
        BasketHelper.clear();
        AppState.isLoggedIn = false;
    }

    /**
     * The SKU name is 规格 plus its id, which is the text the 已选 assertions expect.
     */
    private static ProductSku sku(String id, double price, int num) {
        ProductSku sku = new ProductSku();
        sku.apiID = id;
        sku.name = "规格" + id;
        sku.price = price;
        sku.num = num;
        return sku;
    }

    /**
     * state and limit are passed through unchanged. Every product has id t1 and belongs to shop
     * s1.
     */
    private Product load(boolean state, int limit, ProductSku... skus) {
        Product product = new Product();
        product.id = "t1";
        product.name = "苹果";
        product.state = state;
        product.limit = limit;
        product.shop = new ShopEntity();
        product.shop.apiId = "s1";
        product.shop.name = "果铺";
        product.skus = new ProductSkuList();
        for (ProductSku sku : skus) {
            product.skus.items.add(sku);
        }
        // Setting mProduct and then idling lets the page's observer render the product before the
        // caller asserts.
        viewModel.mProduct.setValue(product);
        idle();
        return product;
    }

    private void idle() {
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return fragment.getView().findViewById(id).getVisibility();
    }

    /**
     * Each tap idles afterwards, so a refused tap's toast is already shown when the next tap runs.
     */
    private void tapUp(int times) {
        for (int i = 0; i < times; i++) {
            click(R.id.product_count_cut_up);
        }
    }

    @Test
    public void oneSkuIsChosenAtOnceSeveralShowAPriceRangeAndMustBeChosen() {
        load(true, 0, sku("k1", 5, 5));
        // With a single SKU, the price is that SKU's 5 shown as ¥5.00, and the SKU is selected
        // without any tap.
        assertEquals("¥5.00", text(R.id.comm_price));
        assertEquals("已选：规格k1", text(R.id.confirm_sku_selected));

        open();
        load(true, 0, sku("k1", 3, 5), sku("k2", 8, 5));
        // With two SKUs, the price shows the range from the lowest, 3, to the highest, 8.
        assertEquals("¥3.00 - 8.00", text(R.id.comm_price));
        click(R.id.action_add);
        assertEquals(View.VISIBLE, visibility(R.id.confirm_layout_parent));
        // The panel is open but no SKU is chosen, so the final add is refused and the basket stays
        // empty.
        click(R.id.final_action_add);
        assertEquals("请先选择规格", toast());
        assertEquals(0, BasketHelper.getTotalCount());
    }

    @Test
    public void countStopsAtStockAndLimitLessWhatTheBasketHolds() {
        Product product = load(true, 0, sku("k1", 5, 5));
        BasketHelper.add(product, 2);
        // Stock 5 with 2 already in the basket leaves room for 3. Starting from 1, two taps reach
        // 3; the third would make 4 + 2 = 6, so it is refused with the stock toast.
        tapUp(3);
        assertEquals("3", text(R.id.confirm_product_count));
        assertEquals("数量超出库存~", toast());
        click(R.id.action_add);
        click(R.id.final_action_add);
        // The 3 chosen plus the 2 added directly make a basket total of 5.
        assertEquals(5, BasketHelper.getTotalCount());

        BasketHelper.clear();
        open();
        load(true, 2, sku("k1", 5, 9));
        // Limit 2 and stock 9: one tap reaches 2, and the second tap is refused with the limit
        // toast.
        tapUp(2);
        assertEquals("2", text(R.id.confirm_product_count));
        assertEquals("数量超出限购~", toast());

        // What the basket took meanwhile counts at the final add: 2 here and 1 there pass a limit of 2.
        BasketHelper.add(viewModel.mProduct.getValue(), 1);
        click(R.id.action_add);
        click(R.id.final_action_add);
        assertEquals("此商品限购2份", toast());
        // Nothing is added, so the total stays at the one unit put in directly.
        assertEquals(1, BasketHelper.getTotalCount());
    }

    @Test
    public void choosingASkuWithLessStockLowersTheCount() {
        load(true, 0, sku("k1", 5, 9), sku("k2", 6, 2));
        RecyclerView skus = fragment.getView().findViewById(R.id.sku_list);
        click(R.id.action_add);
        // The SKU list is measured and laid out by hand so that its rows exist as children that
        // can be clicked.
        skus.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        skus.layout(0, 0, 1000, 400);
        skus.getChildAt(0).performClick();
        // k1 has stock 9, so three taps take the count from 1 to 4.
        tapUp(3);
        assertEquals("4", text(R.id.confirm_product_count));
        skus.getChildAt(1).performClick();
        // Switching to k2, with stock 2, lowers the count from 4 to 2. The price and the selected
        // text follow k2.
        assertEquals("2", text(R.id.confirm_product_count));
        assertEquals("¥6.00", text(R.id.confirm_price));
        assertEquals("已选：规格k2", text(R.id.sku_selected));
    }

    @Test
    public void thePanelOpensOnlyForALoggedInUserAndAProductOnSale() {
        // A logged-out tap leaves the panel hidden and shows the login dialog. Pending
        // transactions must run before the dialog can be found by its tag.
        AppState.isLoggedIn = false;
        load(true, 0, sku("k1", 5, 5));
        click(R.id.action_add);
        assertEquals(View.GONE, visibility(R.id.confirm_layout_parent));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName()));

        AppState.isLoggedIn = true;
        open();
        // A product not on sale keeps the panel hidden and shows the removed-from-sale toast
        // instead.
        load(false, 0, sku("k1", 5, 5));
        click(R.id.action_add);
        assertEquals(View.GONE, visibility(R.id.confirm_layout_parent));
        assertEquals("该商品已下架!", toast());
    }

    @Test
    public void aSoldOutProductOffersSuggestionsOrSaysThereAreNone() {
        // An off-sale product with zero stock shows the try-more area before any suggestions
        // arrive.
        load(false, 0, sku("k1", 5, 0));
        assertEquals(View.VISIBLE, visibility(R.id.try_more_layout));
        ProductList list = new ProductList();
        Product other = new Product();
        other.id = "p2";
        other.name = "梨";
        other.shop = new ShopEntity();
        other.shop.name = "果铺";
        list.items.add(other);
        // With one suggestion, the state line invites trying others, stays enabled, and the close
        // action is shown.
        viewModel.productList.setValue(list);
        idle();
        assertEquals("您要的商品卖光了~要不要试试别的", text(R.id.product_state));
        assertTrue(fragment.getView().findViewById(R.id.product_state).isEnabled());
        assertEquals(View.VISIBLE, visibility(R.id.action_close));

        open();
        load(false, 0, sku("k1", 5, 0));
        // An empty suggestion list shortens the text and disables the state line.
        viewModel.productList.setValue(new ProductList());
        idle();
        assertEquals("您要的商品卖光了~", text(R.id.product_state));
        assertFalse(fragment.getView().findViewById(R.id.product_state).isEnabled());
    }

    @Test
    public void skuAndSuggestionCardsShowStock() {
        FrameLayout parent = new FrameLayout(activity);
        ArrayList<ProductSku> skus = new ArrayList<>();
        ProductSku empty = sku("k1", 5, 0);
        empty.isSelect = true;
        skus.add(empty);
        ProductSku chosen = sku("k2", 5, 3);
        chosen.isSelect = true;
        skus.add(chosen);
        // Both SKUs are marked isSelect. Only k2, with stock 3, binds enabled and selected; k1,
        // with stock 0, binds disabled and unselected despite its flag.
        ShopProduct3Adapter<?> skuAdapter = new ShopProduct3Adapter<>(activity, skus);
        for (int i = 0; i < 2; i++) {
            ShopProduct3Adapter.ProductSkuViewHolder holder = skuAdapter.onCreateViewHolder(parent, 0);
            skuAdapter.onBindViewHolder(holder, i);
            assertEquals(i == 1, holder.itemView.isEnabled());
            assertEquals(i == 1, holder.itemView.isSelected());
        }

        ArrayList<Product> products = new ArrayList<>();
        // The card with num 0 gets the sold-out label and unit 斤, shown as 元/斤. The card with num
        // 1 has no unit, so only 元 is shown. Both put the shop name inside 【】.
        for (int num = 0; num < 2; num++) {
            Product product = new Product();
            product.name = "梨";
            product.num = num;
            product.unit = num == 0 ? "斤" : null;
            product.shop = new ShopEntity();
            product.shop.name = "果铺";
            products.add(product);
        }
        ShopProduct2Adapter cards = new ShopProduct2Adapter(activity, products);
        for (int i = 0; i < 2; i++) {
            ShopProduct2Adapter.ProductViewHolder holder = cards.onCreateViewHolder(parent, 0);
            cards.onBindViewHolder(holder, i);
            View card = holder.itemView;
            assertEquals(i == 0 ? View.VISIBLE : View.GONE, card.findViewById(R.id.label_sold_out).getVisibility());
            assertEquals(i == 0 ? "元/斤" : "元", ((TextView) card.findViewById(R.id.units_text)).getText().toString());
            assertEquals("【果铺】", ((TextView) card.findViewById(R.id.shop_name_tv)).getText().toString());
        }
    }
}
