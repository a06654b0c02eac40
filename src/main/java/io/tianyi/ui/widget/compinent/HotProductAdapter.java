/*
 * Feeds a list of Product objects into a RecyclerView by inflating item_hot_product rows and
 * handing each row's Product to a HotProductViewHolder. The list is kept by reference rather than
 * copied, so the owner edits it in place and then calls a notify method. The click and image-load
 * listeners are passed into each holder when that holder is created.
 */
package io.tianyi.ui.widget.compinent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Product;
import io.tianyi.common.ui.R;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.face.OnAdapterLoadImgListener;

import java.util.ArrayList;

public class HotProductAdapter extends RecyclerView.Adapter<HotProductViewHolder> {
	public static final String TAG = "DiscoverySaleAdapter";
	private final ArrayList<Product> mData;
	private final Context mContext;
	private OnAdapterItemClickListener mItemClickListener;
	private OnAdapterLoadImgListener loadImgListener;

	public HotProductAdapter(Context context, ArrayList<Product> data,
			OnAdapterLoadImgListener loadImgListener) {
		super();
		this.mContext = context;
		this.mData = data;
		this.loadImgListener = loadImgListener;
	}

	public void setItemClickListener(
			OnAdapterItemClickListener mItemClickListener) {
		this.mItemClickListener = mItemClickListener;
	}

	public void setLoadImgListener(OnAdapterLoadImgListener loadImgListener) {
		this.loadImgListener = loadImgListener;
	}

	@Override
	public HotProductViewHolder onCreateViewHolder(ViewGroup parent,
			int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.item_hot_product, parent, false);
		// Each holder captures the listeners at creation, so calling the setters after rows exist
		// only affects holders created later.
		return new HotProductViewHolder(view, mItemClickListener,
				loadImgListener);
	}

	@Override
	public void onBindViewHolder(HotProductViewHolder holder, int position) {
		Product product = mData.get(position);
		holder.bind(mContext, product);
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

}
