/*
 * Binds the shops of a search result and pages them through the BaseQuickAdapter load-more module.
 * initData clears the list and requests offset 0. Each answer goes to setData, which replaces or
 * appends rows and tells the module whether more pages exist. When the user nears the end, the
 * module calls onLoadMore, which asks for the next offset. size mirrors the number of loaded rows
 * after every setData and is what getItemViewType compares against.
 */
package io.tianyi.shop.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.shop.R;
import io.tianyi.ui.widget.AdapterCustomLoadMoreView;

import java.util.List;

/**
 * Paged list of shops found by the shop search: logo, name, stars and up to three of the shop's
 * products. Pages have 20 items; the listener is asked for more at an offset of the items held.
 */
public class ShopCollectionShopAdapter extends BaseQuickAdapter<CollectionShopEntity.ShopXEntity, BaseViewHolder> implements LoadMoreModule, OnLoadMoreListener {

    /**
     * Count of data rows after the last initData or setData; positions at or past it keep their
     * base view type.
     */
    private int size;
    private OnLoadListener listener;

    public ShopCollectionShopAdapter() {
        super(R.layout.shop_adapter_shop_collection_shop);
        // Clicks on these child views go to the item-child click listener set by the screen, not
        // to the row click.
        addChildClickViewIds(R.id.imageView3);
        addChildClickViewIds(R.id.relativeLayout, R.id.relativeLayout1, R.id.relativeLayout2);
        // The adapter is its own load-more listener; onLoadMore forwards each request to the
        // OnLoadListener.
        getLoadMoreModule().setOnLoadMoreListener(this);
        BaseLoadMoreModule baseLoadMoreModule = getLoadMoreModule();
        baseLoadMoreModule.setLoadMoreView(new AdapterCustomLoadMoreView());
        baseLoadMoreModule.setAutoLoadMore(true);
        // With this off, a first page that does not fill the screen does not trigger another load
        // by itself.
        baseLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public int getItemViewType(int position) {
        // Loaded rows get type 100; the load-more footer past them keeps the base type.
        if (position >= size) {
            // Example: with 20 shops loaded, size is 20, so position 20 (the footer) keeps the
            // base type.
            return super.getItemViewType(position);
        }
        return 100;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionShopEntity.ShopXEntity shop) {
        ImageView imageView = baseViewHolder.getView(R.id.imageView2);
        // Rows are recycled, so every view is set again on each bind.
        ImageHelper.loadMid(imageView.getContext(), shop.getLogo(), imageView);
        baseViewHolder.setText(R.id.textView, shop.getName());
        setStartView((LinearLayout) baseViewHolder.getView(R.id.shop_fragment_shop_start_view), shop.getStar());
        // getProducts must not be null here, but its items may be; a null list hides all three
        // tiles.
        setVisiBalView(baseViewHolder, shop.getProducts().getItems());
    }

    /**
     * start filled stars, then 5 - start empty ones; the old stars of a recycled row go first.
     */
    private void setStartView(LinearLayout linearLayout, int start) {
        linearLayout.removeAllViews();
        // Example: start 3 gives filled stars at i = 0, 1 and 2 and empty ones at 3 and 4. A start
        // above 5 shows five filled stars; 0 or less shows five empty ones.
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(linearLayout.getContext());
            imageView.setBackgroundResource(i < start ? R.drawable.ic_shop_star : R.drawable.ic_shop_unstar);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Converts 2dp with the system display metrics; for example, at density 2.0 this gives
            // 4px.
            layoutParams.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, Resources.getSystem().getDisplayMetrics());
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }
    }

    /**
     * Shows one tile per product, up to three; tiles without a product stay hidden.
     */
    private void setVisiBalView(BaseViewHolder holder, List<ProductEntity> data) {
        int[] tiles = {R.id.relativeLayout, R.id.relativeLayout1, R.id.relativeLayout2};
        int[] images = {R.id.relativeLayout_img, R.id.relativeLayout1_img, R.id.relativeLayout2_img};
        int[] texts = {R.id.relativeLayout_text, R.id.relativeLayout1_text, R.id.relativeLayout2_text};
        for (int i = 0; i < tiles.length; i++) {
            // Example: with two products, tiles 0 and 1 are shown and tile 2 is hidden. A hidden
            // tile is not re-bound.
            boolean shown = data != null && i < data.size();
            holder.setVisible(tiles[i], shown);
            if (shown) {
                ProductEntity product = data.get(i);
                ImageView imageView = holder.getView(images[i]);
                ImageHelper.loadSmallMid(imageView.getContext(), product.getMainPicture(), imageView);
                // The label is the name, a slash, the yuan sign and the price formatted by
                // FromatStringUtils.
                holder.setText(texts[i], product.getName() + "/¥" + FromatStringUtils.getPriceString(product.getPrice()));
            }
        }
    }

    public interface OnLoadListener {
        /**
         * page is an item offset, not a page number: initData passes 0, and onLoadMore passes the
         * count of rows already held.
         */
        void loadData(int page, int pageSize);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.listener = onLoadListener;
    }

    /**
     * Clears the list and asks for the first page.
     */
    public void initData() {
        // setNewInstance with null leaves an empty list, so the next setData sees zero rows and
        // replaces rather than appends.
        setNewInstance(null);
        size = 0;
        // Without a listener, nothing is requested and the list stays empty.
        if (listener != null) {
            listener.loadData(0, 20);
        }
    }

    /**
     * The first page replaces the list, later ones are added; an empty page or one shorter than 20
     * ends paging.
     */
    public void setData(List<CollectionShopEntity.ShopXEntity> data) {
        // An empty or null page ends paging and leaves the current rows as they are.
        if (ObjectUtils.isEmpty(data)) {
            getLoadMoreModule().loadMoreEnd();
        } else {
            // Zero rows means this is the first page after initData, so it replaces the list.
            if (getData().size() == 0) {
                setNewInstance(data);
            } else {
                addData(data);
            }
            // Example: a page of 20 rows keeps paging open, while a page of 13 is taken as the
            // last and shows the end state.
            if (data.size() < 20) {
                getLoadMoreModule().loadMoreEnd();
            } else {
                getLoadMoreModule().loadMoreComplete();
            }
        }
        // Refreshed on every path, so getItemViewType matches the rows now held.
        size = getData().size();
    }

    @Override
    public void onLoadMore() {
        if (listener != null) {
            // Example: after two pages of 20, this asks for offset 40 with size 20.
            listener.loadData(getData().size(), 20);
        }
    }
}
