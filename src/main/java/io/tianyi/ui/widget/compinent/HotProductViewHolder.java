/*
 * Binds one Product to a grid cell: name with unit, price, an optional struck-through original
 * price, stock and shop-closed labels, shop name, a video badge, and an image loaded through the
 * supplied loader. Clicks on the whole row, and on the buy button only when stock is not zero, are
 * forwarded with the holder's position to the item click listener.
 */
package io.tianyi.ui.widget.compinent;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Product;
import io.tianyi.common.ui.R;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.ui.face.OnAdapterLoadImgListener;

public class HotProductViewHolder extends RecyclerView.ViewHolder implements
		View.OnClickListener {
	private final TextView mName;
	private final TextView mPrice;
	private final ImageView mImage;
	private final View home_adapter_home_shop_iv2;
	private final TextView home_adapter_home_shop_money2;
	private final TextView mShopName;
	private final ImageView mBuyBtn;
	private final ImageView mSoldOutLabel;
	private final ImageView mCloseLabel;
	private final OnAdapterItemClickListener mItemClickListener;
	OnAdapterLoadImgListener loadImgListener;

	public HotProductViewHolder(View itemView,
			OnAdapterItemClickListener mItemClickListener,
			OnAdapterLoadImgListener loadImgListener) {
		super(itemView);
		this.mItemClickListener = mItemClickListener;
		this.loadImgListener = loadImgListener;
		mImage = itemView.findViewById(R.id.image);
		mName = itemView.findViewById(R.id.name_text);
		mPrice = itemView.findViewById(R.id.price_text);
		mShopName = itemView.findViewById(R.id.shop_name_tv);
		View mProductItem = itemView.findViewById(R.id.product_item);
		mBuyBtn = itemView.findViewById(R.id.buy_btn);
		mSoldOutLabel = itemView.findViewById(R.id.label_sold_out);
		mCloseLabel = itemView.findViewById(R.id.label_close);

		home_adapter_home_shop_iv2 = itemView
				.findViewById(R.id.home_adapter_home_shop_iv2);

		home_adapter_home_shop_money2 = (TextView) itemView
				.findViewById(R.id.home_adapter_home_shop_money2);

		// The row click is wired once here, but the buy button's listener is set on every bind
		// because it depends on stock.
		mProductItem.setOnClickListener(this);
	}

	public void bind(final Context context, final Product product) {
		if (product == null) {
			return;
		}
		mName.setText(product.name + " " + product.unit);
		mPrice.setText("¥"
				+ FromatStringUtils.getPriceString(product.price));

		// A zero originalPrice hides the second price view. Any other value shows it struck
		// through: for example, price 8 with originalPrice 10 shows 10 struck through beside 8.
		if (product.originalPrice != 0) {
			home_adapter_home_shop_money2
					.setText("¥"
							+ FromatStringUtils
									.getPriceString(product.originalPrice));
			home_adapter_home_shop_money2.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG);
			home_adapter_home_shop_money2.setVisibility(View.VISIBLE);
		} else {
			home_adapter_home_shop_money2.setVisibility(View.GONE);
		}
		// Zero stock shows the sold-out label, switches to the grey cart drawable and removes the
		// button listener so taps do nothing. Any other stock restores the green drawable and the
		// listener, which matters because recycled holders keep the state of their last product.
		if (product.num == 0) {
			mSoldOutLabel.setVisibility(View.VISIBLE);
			mBuyBtn.setImageResource(R.drawable.common_ui_adapter_product_cart_grey);
			mBuyBtn.setOnClickListener(null);
		} else {
			mSoldOutLabel.setVisibility(View.GONE);
			mBuyBtn.setImageResource(R.drawable.common_ui_adapter_product_cart_green);
			mBuyBtn.setOnClickListener(this);
		}
		if (product.mainPicture != null) {// 添加图像
			loadImgListener.onLoadImg(context, mImage, product.mainPicture);
		} else {
			mImage.setImageResource(R.drawable.logo_gray);
		}
		// The closed label needs both state "Close" and stock above zero, so a sold-out product in
		// a closed shop shows only the sold-out label. product.shop itself must not be null.
		if (product.shop.state != null) {
			if (product.shop.state.equals("Close") && product.num > 0) {
				mCloseLabel.setVisibility(View.VISIBLE);
			} else {
				mCloseLabel.setVisibility(View.GONE);
			}
		} else {
			mCloseLabel.setVisibility(View.GONE);
		}
		mShopName.setText(product.shop.name);

		//商品有视频就有小标识
		home_adapter_home_shop_iv2
				.setVisibility((ObjectUtils.isEmpty(product.video)) ? View.GONE
						: View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (mItemClickListener != null) {
			mItemClickListener.onItemClick(v, this.getPosition());
		}
	}
}
