/*
 * Paged product-list adapter that binds ProductEntity items into a product card. It asks the
 * listener for pages of LIMIT items, using the current item count as the offset. setData replaces
 * the list for the first page, appends later pages, and ends loading when a page comes back short.
 * updateProductTag clears the list for a new itemsId and starts over. Subclasses provide image
 * loading.
 */
package io.tianyi.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.ui.R;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.ui.face.OnAdapteProductrListener;
import io.tianyi.ui.widget.AdapterCustomLoadMoreView;

import java.util.List;

public abstract class BaseProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> implements LoadMoreModule, OnLoadMoreListener {

	/**
	 * Page size requested from the listener; a returned page smaller than this marks the end of
	 * the list.
	 */
	private static final int LIMIT= 20;

	/**
	 * Item count after the last setData. Positions below it report view type 100, and later
	 * positions, such as the load-more footer, keep the base type. Example: with size 20,
	 * positions 0 to 19 give 100 and position 20 gives the base type.
	 */
	private int size;
	private OnAdapteProductrListener listener;
	private String itemsId;
	/**
	 * True only when built with a custom layout; switches price formatting to getMonyString with
	 * no "¥" prefix.
	 */
	private boolean isDx = false;

	public BaseProductAdapter() {
		super(R.layout.common_ui_adapter_common_product);


		BaseLoadMoreModule moreModule = getLoadMoreModule();
		moreModule.setLoadMoreView(new AdapterCustomLoadMoreView());
		moreModule.setAutoLoadMore(true);
		// Does not auto-load a second page when the first page does not fill the screen.
		moreModule.setEnableLoadMoreIfNotFullPage(false);
	}

	public BaseProductAdapter(int layoutId) {
		super(layoutId);
		isDx = true;
		BaseLoadMoreModule moreModule = getLoadMoreModule();
		moreModule.setLoadMoreView(new AdapterCustomLoadMoreView());
		moreModule.setAutoLoadMore(true);
		moreModule.setEnableLoadMoreIfNotFullPage(false);
	}

	@Override
	public int getItemViewType(int position) {
		if (position>=size) {
			return super.getItemViewType(position);
		}else {
			return 100;
		}
	}



	@Override
	protected void convert(BaseViewHolder holder, ProductEntity entity) {
		holder.setGone(R.id.common_ui_adapter_common_product_clos,true);
		onLoadImg(holder.getView(R.id.home_adapter_home_shop_iv),entity.getMainPicture());
		holder.setText(R.id.home_adapter_home_shop_title,entity.getName()+" "+entity.getUnit());
		holder.setText(R.id.home_adapter_home_shop_postion,entity.getShop().name);
		if(isDx){
			holder.setText(R.id.home_adapter_home_shop_money,FromatStringUtils.getMonyString(entity.getPrice(),null));
		}else {
			holder.setText(R.id.home_adapter_home_shop_money,"¥"+FromatStringUtils.getPriceString(entity.getPrice()));
		}

		// A quantity of 0 shows the iv1 overlay and a grey cart, and the cart click below is
		// ignored for such items.
		if(entity.getNum()==0){
			holder.setVisible(R.id.home_adapter_home_shop_iv1,true);
			holder.setImageResource(R.id.home_adapter_home_shop_img,R.drawable.common_ui_adapter_product_cart_grey);
		}else {
			holder.setVisible(R.id.home_adapter_home_shop_iv1,false);
			holder.setImageResource(R.id.home_adapter_home_shop_img,R.drawable.common_ui_adapter_product_cart_green);
		}

		holder.setVisible(R.id.home_adapter_home_shop_iv2, ObjectUtils.isNotEmpty(entity.getVideo()));
		// An original price of 0 hides the second price. Otherwise it is shown struck through.
		if(entity.getOriginalPrice()==0){
			holder.setGone(R.id.home_adapter_home_shop_money2,true);
		}else {
			holder.setText(R.id.home_adapter_home_shop_money2,"¥"+FromatStringUtils.getPriceString(entity.getOriginalPrice()));
			((TextView)holder.getView(R.id.home_adapter_home_shop_money2)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG );
			holder.setGone(R.id.home_adapter_home_shop_money2,false);
		}

		// The listener is read at click time, so clicks made before setOnListener do nothing.
		holder.itemView.setOnClickListener(v-> {
			if (listener!=null){listener.onItemClick(v,entity);}
		});
		holder.getView(R.id.home_adapter_home_shop_img).setOnClickListener(v-> {
			if (entity.getNum()!=0){
				// Passes the holder's layout position at the moment of the click.
				if (listener!=null){listener.onItemChildClick(v,entity,holder.getLayoutPosition());}
			}
		});
	}



    /**
     * Resets the list and item tag without requesting a page; the caller must trigger loading
     * itself.
     */
    public void updateProductTag1(String itemsId){
        this.itemsId = itemsId;
        setNewInstance(null);
        size = 0;
    }

	/**
	 * Because the list is cleared first, the onLoadMore request starts at offset 0.
	 */
	public void updateProductTag(String itemsId){
		this.itemsId = itemsId;
		setNewInstance(null);
		size = 0;
		if (listener!=null){
			onLoadMore();
		}
	}

	/**
	 * Null or empty data ends loading and leaves the list unchanged. Example: a page of 20 items
	 * calls loadMoreComplete, while a page of 7 calls loadMoreEnd.
	 */
	public void setData(List<ProductEntity> data){
		if (ObjectUtils.isEmpty(data)){
			getLoadMoreModule().loadMoreEnd();
		}else {
			if (getData().size()==0){
				setNewInstance(data);
			}else {
				addData(data);
			}
			if (data.size()<LIMIT){
				getLoadMoreModule().loadMoreEnd();
			}else {
				getLoadMoreModule().loadMoreComplete();
			}
		}
		// Updated on every call, including empty ones, so getItemViewType matches the current
		// list.
		size = getData().size();
	}

	/**
	 * isOpen decides whether scrolling to the end triggers onLoadMore. If a tag was already set,
	 * the first page is requested at once.
	 */
	public void setOnListener(OnAdapteProductrListener listener,boolean isOpen){
		this.listener = listener;
		if (isOpen)
		getLoadMoreModule().setOnLoadMoreListener(this);

		if (itemsId!=null){
			onLoadMore();
		}
	}

	@Override
	public void onLoadMore() {
		if (listener!=null){
			// The offset is the current item count; for example, after two full pages it is 40.
			listener.onLoadMore(this,itemsId,getData().size(),LIMIT);
		}
	}

	protected abstract void onLoadImg(ImageView imageView,Object obj);

}
