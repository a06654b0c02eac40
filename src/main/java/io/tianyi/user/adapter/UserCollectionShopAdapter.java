/*
 * Paged adapter for collected shops. Each row shows a logo, name, five-icon star rating and up to
 * three product previews. initData clears the list and requests the first page. setData either
 * replaces the list or appends to it, and ends load-more when a page has fewer than 20 items.
 * onLoadMore requests the next page starting at the current item count. The size field tracks how
 * many data rows are loaded, and getItemViewType uses it.
 */
package io.tianyi.user.adapter;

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
import io.tianyi.ui.widget.AdapterCustomLoadMoreView;
import io.tianyi.user.R;

import java.util.List;

public class UserCollectionShopAdapter extends BaseQuickAdapter<CollectionShopEntity.ShopXEntity, BaseViewHolder> implements LoadMoreModule, OnLoadMoreListener {

    /**
     * Count of loaded data rows. setData updates it and initData resets it to zero.
     */
    private int size;
    private OnLoadListener listener;

    public UserCollectionShopAdapter() {
        super(R.layout.user_adapter_user_collection_shop);
        // Registers these views for the library's child-click dispatch: two images and three
        // preview containers.
        addChildClickViewIds(R.id.imageView3,R.id.imageView4);
        addChildClickViewIds(R.id.relativeLayout,R.id.relativeLayout1,R.id.relativeLayout2);
        // This adapter is its own load-more listener, so onLoadMore below runs when the list end
        // is reached.
        getLoadMoreModule().setOnLoadMoreListener(this);
        BaseLoadMoreModule baseLoadMoreModule = getLoadMoreModule();
        baseLoadMoreModule.setLoadMoreView(new AdapterCustomLoadMoreView());
        baseLoadMoreModule.setAutoLoadMore(true);
        // If the first page does not fill the screen, load-more is not triggered automatically.
        baseLoadMoreModule.setEnableLoadMoreIfNotFullPage(false);
    }

    @Override
    public int getItemViewType(int position) {
        // Rows below size return type 100. Positions from size onward, such as the load-more view,
        // keep the library's own type.
        if (position>=size){
            return super.getItemViewType(position);
        }
        return 100;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CollectionShopEntity.ShopXEntity marker) {
        ImageView imageView = baseViewHolder.getView(R.id.imageView2);
        ImageHelper.loadMid(imageView.getContext(),marker.getLogo(),imageView);
        baseViewHolder.setText(R.id.textView,marker.getName());
        setStartView((LinearLayout) baseViewHolder.getView(R.id.shop_fragment_shop_start_view),marker.getStar());
        setVisiBalView(baseViewHolder,marker.getProducts().getItems());
    }

    private void setStartView(LinearLayout linearLayout, int start) {
        // Clearing first is needed because a recycled row still holds the star icons from its
        // earlier shop.
        linearLayout.removeAllViews();

        // Adds start filled icons, then 5 - start empty ones. For values from 0 to 5 the row
        // always has five icons; for example, 3 gives three filled and two empty.
        for (int i = 0; i < start; i++) {
            ImageView imageView = new ImageView(linearLayout.getContext());
            imageView.setBackgroundResource(R.drawable.ic_shop_star);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 2dp left margin converted to pixels using the system display metrics.
            layoutParams.leftMargin= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2f, Resources.getSystem().getDisplayMetrics());
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }

        for (int i = 0; i < 5 - start; i++) {
            ImageView imageView = new ImageView(linearLayout.getContext());
            imageView.setBackgroundResource(R.drawable.ic_shop_unstar);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2f, Resources.getSystem().getDisplayMetrics());
            imageView.setLayoutParams(layoutParams);
            linearLayout.addView(imageView);
        }
    }
    private void setVisiBalView(BaseViewHolder baseViewHolder, List<ProductEntity> data) {
        // This local variable shadows the size field, and only counts this shop's preview
        // products.
        int size = data.size();
        // All three previews are hidden first so a recycled row drops earlier ones. Then one
        // preview is shown per available product, up to three; any extra products are ignored.
        baseViewHolder.setVisible(R.id.relativeLayout,false);
        baseViewHolder.setVisible(R.id.relativeLayout1,false);
        baseViewHolder.setVisible(R.id.relativeLayout2,false);
        if (size >= 1) {
            ImageView imageView = baseViewHolder.getView(R.id.relativeLayout_img);
            ImageHelper.loadSmallMid(imageView.getContext(),data.get(0).getMainPicture(),imageView);
            baseViewHolder.setVisible(R.id.relativeLayout,true);
            // Text is the name, "/¥" and the price formatted by FromatStringUtils.
            baseViewHolder.setText(R.id.relativeLayout_text,data.get(0).getName()+"/¥"+ FromatStringUtils.getPriceString(data.get(0).getPrice()));
        }

        if (size >= 2) {
            ImageView imageView = baseViewHolder.getView(R.id.relativeLayout1_img);
            ImageHelper.loadSmallMid(imageView.getContext(),data.get(1).getMainPicture(),imageView);
            baseViewHolder.setVisible(R.id.relativeLayout1,true);
            baseViewHolder.setText(R.id.relativeLayout1_text,data.get(1).getName()+"/¥"+FromatStringUtils.getPriceString(data.get(1).getPrice()));
        }

        if (size >= 3) {
            ImageView imageView = baseViewHolder.getView(R.id.relativeLayout2_img);
            ImageHelper.loadSmallMid(imageView.getContext(),data.get(2).getMainPicture(),imageView);
            baseViewHolder.setVisible(R.id.relativeLayout2,true);
            baseViewHolder.setText(R.id.relativeLayout2_text,data.get(2).getName()+"/¥"+FromatStringUtils.getPriceString(data.get(2).getPrice()));
        }
    }

    public interface OnLoadListener{
        /**
         * The callers in this class pass a start count as pageSize and 20 as pageCount.
         */
        void loadData(int pageSize,int pageCount);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.listener = onLoadListener;
    }

    public void initData(){
        // setNewInstance(null) empties the list before the first page is requested.
        setNewInstance(null);
        size=0;
        if (listener != null) {
            listener.loadData(0,20);
        }
    }


    public void setData(List<CollectionShopEntity.ShopXEntity> data) {
        // A null or empty page stops further load-more requests.
        if (ObjectUtils.isEmpty(data)){
            getLoadMoreModule().loadMoreEnd();
        }else {
            // The first page replaces the list and later pages are appended.
            if (getData().size()==0) setNewInstance(data);
            else addData(data);
            // A short page is treated as the last one; for example, pages of 20 and then 7 end
            // loading at 27 rows.
            if (data.size() < 20) {
                getLoadMoreModule().loadMoreEnd();
            } else {
                getLoadMoreModule().loadMoreComplete();
            }
        }
        // Runs even for an empty page, so size always equals the current data count.
        size = getData().size();
    }

    @Override
    public void onLoadMore() {
        if (listener!=null){
            // Requests the page that follows what is loaded; after 40 rows this is loadData(40,
            // 20).
            listener.loadData(getData().size(),20);
        }
    }
}
