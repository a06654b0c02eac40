/*
 * Builds real adapter rows in a Robolectric activity and checks what they show and report. This
 * covers CategoryDetails1Adapter's highlighted second category, CategoryDetails2Adapter's stock,
 * price text and click reports, CategoryDetails3Adapter's chosen first category, and
 * DiscoveryAdPager's measured height and placeholder. Recycler adapters go through laidOut, which
 * measures and lays out the list so rows are bound before views are found by position. Every click
 * listener appends "id@position" (or "ad@position") to one shared list, which each test compares
 * at its end.
 */
package io.tianyi.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.category.adapter.CategoryDetails1Adapter;
import io.tianyi.category.adapter.CategoryDetails2Adapter;
import io.tianyi.category.adapter.CategoryDetails3Adapter;
import io.tianyi.category.widget.DiscoveryAdPager;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.Category;
import io.tianyi.common.entity1.FirstCategory;
import io.tianyi.common.entity1.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The rows of category details: the chosen second category, a product's stock, price and taps,
 * the chosen first category of the picker; and the ad pager's size, placeholder and taps.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryDetailsAdaptersTest {

    private AppCompatActivity activity;
    /**
     * Recorded in tap order; a fresh instance per test, since JUnit creates a new test object for
     * each.
     */
    private final List<String> clicks = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Assumes the background is a plain ColorDrawable; any other drawable throws
     * ClassCastException.
     */
    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void onlyTheSelectedSecondCategoryIsHighlighted() {
        ArrayList<Category> categories = new ArrayList<>();
        for (String name : new String[]{"所有商品", "蔬菜"}) {
            Category category = new Category();
            category.name = name;
            categories.add(category);
        }
        CategoryDetails1Adapter adapter = new CategoryDetails1Adapter(activity, categories);
        // Marks the second row, "蔬菜", as the selected one.
        adapter.SelectedItem = 1;
        ListView list = new ListView(activity);

        // A null convertView makes the adapter inflate a fresh row for each position.
        View plain = adapter.getView(0, null, list);
        View chosen = adapter.getView(1, null, list);
        assertEquals("蔬菜", ((TextView) chosen.findViewById(R.id.text)).getText().toString());
        assertEquals(Color.WHITE, background(chosen.findViewById(R.id.main_view)));
        assertEquals(activity.getColor(R.color.system_color), background(chosen.findViewById(R.id.border)));
        assertEquals(0xFF040F0F, ((TextView) chosen.findViewById(R.id.text)).getCurrentTextColor());
        // The unselected row gets a light grey border and a grey text color instead.
        assertEquals(0xFFF2F2F2, background(plain.findViewById(R.id.border)));
        assertEquals(0xFF666666, ((TextView) plain.findViewById(R.id.text)).getCurrentTextColor());
    }

    /**
     * A fixed 720×1440 exact measure and layout makes the LinearLayoutManager bind its rows now;
     * without layout, findViewByPosition and findViewHolderForAdapterPosition return null.
     */
    private RecyclerView laidOut(RecyclerView.Adapter<?> adapter, boolean horizontal) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity,
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1440);
        return list;
    }

    /**
     * Fixed shop, name and unit; only stock and the three prices vary between products.
     */
    private static Product product(int num, double price, double maxPrice, double originalPrice) {
        Product product = new Product();
        product.shop = new ShopEntity();
        product.shop.name = "张记";
        product.name = "西红柿";
        product.unit = "500g";
        product.num = num;
        product.price = price;
        product.maxPrice = maxPrice;
        product.originalPrice = originalPrice;
        return product;
    }

    @Test
    public void aProductShowsItsStockAndPriceAndReportsWhichPartWasTapped() {
        // Row 0 has no stock, a price range of 1.5 to 3.5 and no original price. Row 1 has stock
        // 4, a single price of 2 (max 0) and an original price of 2.8.
        ArrayList<Product> products = new ArrayList<>(Arrays.asList(
                product(0, 1.5, 3.5, 0), product(4, 2, 0, 2.8)));
        CategoryDetails2Adapter adapter = new CategoryDetails2Adapter(activity, products);
        adapter.SetItemClickListener((view, position) -> clicks.add(view.getId() + "@" + position));
        RecyclerView list = laidOut(adapter, false);

        View soldOut = list.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, soldOut.findViewById(R.id.img_sale_out).getVisibility());
        assertEquals(R.drawable.common_ui_adapter_product_cart_grey,
                Shadows.shadowOf(((ImageView) soldOut.findViewById(R.id.action_add)).getDrawable()).getCreatedFromResId());
        // When sold out, the add button gets a grey drawable and no click listener.
        assertFalse(soldOut.findViewById(R.id.action_add).hasOnClickListeners());
        // A non-zero max price shows a two-decimal range without a currency sign, and an original
        // price of 0 hides the struck-through price.
        assertEquals("1.50 ~ 3.50", ((TextView) soldOut.findViewById(R.id.commodity_price_tv)).getText().toString());
        assertEquals(View.GONE, soldOut.findViewById(R.id.origin_price_tv).getVisibility());
        assertEquals("西红柿 500g", ((TextView) soldOut.findViewById(R.id.commodity_name_tv)).getText().toString());
        assertEquals("【张记】", ((TextView) soldOut.findViewById(R.id.commodity_sell_num)).getText().toString());

        View inStock = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.GONE, inStock.findViewById(R.id.img_sale_out).getVisibility());
        // With max price 0, only the price shows, as "¥" plus two decimals.
        assertEquals("¥2.00", ((TextView) inStock.findViewById(R.id.commodity_price_tv)).getText().toString());
        TextView original = inStock.findViewById(R.id.origin_price_tv);
        assertEquals(View.VISIBLE, original.getVisibility());
        assertEquals("¥2.80", original.getText().toString());
        // The original price is drawn with strike-through.
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        // Both taps report position 1, each with the id of the view tapped.
        inStock.findViewById(R.id.action_add).performClick();
        inStock.findViewById(R.id.commodity_item).performClick();
        assertEquals(Arrays.asList(R.id.action_add + "@1", R.id.commodity_item + "@1"), clicks);
    }

    @Test
    public void thePickerMarksOnlyTheChosenFirstCategoryAndReportsTaps() {
        ArrayList<FirstCategory> firsts = new ArrayList<>();
        // Only the second first category, "水果", is selected.
        for (boolean selected : new boolean[]{false, true}) {
            FirstCategory first = new FirstCategory();
            first.name = selected ? "水果" : "肉禽";
            first.isSelect = selected;
            firsts.add(first);
        }
        CategoryDetails3Adapter adapter = new CategoryDetails3Adapter(activity, firsts);
        adapter.setItemClickListener((view, position) -> clicks.add(view.getId() + "@" + position));
        // Laid out horizontally, as the picker appears.
        RecyclerView list = laidOut(adapter, true);
        CategoryDetails3Adapter.CategoryPickerViewHolder plain =
                (CategoryDetails3Adapter.CategoryPickerViewHolder) list.findViewHolderForAdapterPosition(0);
        CategoryDetails3Adapter.CategoryPickerViewHolder chosen =
                (CategoryDetails3Adapter.CategoryPickerViewHolder) list.findViewHolderForAdapterPosition(1);

        // The selected card is expected in 0xFF57D76C with white text, the other with color 0 and
        // grey text.
        assertEquals(Color.WHITE, chosen.mPickerName.getCurrentTextColor());
        assertEquals(0xFF57D76C, ((CardView) chosen.itemView.findViewById(R.id.category_detals3_card))
                .getCardBackgroundColor().getDefaultColor());
        assertEquals(0xFF666666, plain.mPickerName.getCurrentTextColor());
        assertEquals(0, ((CardView) plain.itemView.findViewById(R.id.category_detals3_card))
                .getCardBackgroundColor().getDefaultColor());

        // The tap is reported with picker_item's id, not the holder's root view id.
        chosen.mPickItem.performClick();
        assertEquals(Arrays.asList(R.id.picker_item + "@1"), clicks);
    }

    @Test
    public void theAdPagerKeepsItsAspectShowsAPlaceholderWithoutUrlsAndReportsTheCurrentPage() {
        DiscoveryAdPager pager = new DiscoveryAdPager(activity);
        // The asserted height of 210 for a width of 400 shows the rule: 400 × 1 / 2 = 200, plus
        // the third argument, 10.
        pager.setAspectRatio(2, 1, 10);
        pager.setItemClickListener((view, position) -> clicks.add("ad@" + position));
        // With null URLs, the adapter still holds one page, a default image.
        pager.setUrls(null);
        activity.setContentView(pager);
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(210, pager.getMeasuredHeight());
        assertEquals(1, pager.getAdapter().getCount());

        // The page is created straight from the adapter; tapping it reports its position, 0.
        ImageView page = (ImageView) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(R.drawable.img_product_dft, Shadows.shadowOf(page.getDrawable()).getCreatedFromResId());
        page.performClick();
        assertEquals(Arrays.asList("ad@0"), clicks);
    }
}
