/*
 * Shows products in a two-column grid and turns row clicks into ProductListener calls. The
 * constructor inflates hot_product_view into this layout and wires a HotProductAdapter over the
 * view's own mHotList, so update() only has to refill that list and notify. Clicks come back
 * through onItemClick, which picks the action by the id of the clicked view.
 */
package io.tianyi.ui.widget.compinent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Product;
import io.tianyi.common.ui.R;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.face.OnAdapterLoadImgListener;
import io.tianyi.ui.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HotProductView extends LinearLayout implements
		OnAdapterItemClickListener {
	private final ArrayList<Product> mHotList = new ArrayList<Product>();
	private HotProductAdapter mHotProductAdapter;
	OnAdapterLoadImgListener loadImgListener;
	private ProductListener mListener;

	public HotProductView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.hot_product_view, this);
		initView();
	}

	public void bindListener(ProductListener mListener) {
		this.mListener = mListener;
	}

	public void setLoadImgListener(OnAdapterLoadImgListener loadImgListener) {
		this.loadImgListener = loadImgListener;
		mHotProductAdapter.setLoadImgListener(this.loadImgListener);
	}

	private void initView() {
		RecyclerView mRecyclerView = findViewById(R.id.hot_product_list);
		// loadImgListener is still null here because the constructor has not yet returned, so
		// setLoadImgListener must be called before any rows are created for holders to receive a
		// loader.
		mHotProductAdapter = new HotProductAdapter(getContext(), mHotList,
				this.loadImgListener);
		mHotProductAdapter.setItemClickListener(this);
		final GridLayoutManager layoutManager = new GridLayoutManager(
				getContext(), 2);
		layoutManager.setSmoothScrollbarEnabled(true);
		layoutManager.setAutoMeasureEnabled(true);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(layoutManager);
		mRecyclerView.setAdapter(mHotProductAdapter);
		mRecyclerView.setFocusableInTouchMode(false);
		mRecyclerView.setFocusable(false);
		mRecyclerView.setNestedScrollingEnabled(false);
		RecyclerViewUtils.addGridItemDecoration(mRecyclerView, 2,
				SizeUtils.dp2px(10.0F));

	}

	public void update(List<Product> list) {
		mHotList.clear();
		// The old items are always cleared first, so a null or empty list leaves the grid empty.
		if (list != null && list.size() > 0) {
			mHotList.addAll(list);
		}
		mHotProductAdapter.notifyDataSetChanged();

	}

	@Override
	public void onItemClick(View view, int position) {

		// The row click opens the detail screen by product id, and the buy button passes the
		// button view itself along with the product. bindListener must be called before any click
		// arrives.
		if (view.getId() == R.id.product_item) {
			// 点击了item
			Product product = mHotList.get(position);
			if (product != null) {
				mListener.goProductDetail(product.id);
			}
		}
		if (view.getId() == R.id.buy_btn) {
			// 点击了buy
			Product product = mHotList.get(position);
			if (product != null) {
				mListener.buyProduct(view, product);
			}
		}
	}
}
