/*
 * Lists products in a RecyclerView, one card per Product, and reports card taps through an
 * OnAdapterItemClickListener. The adapter inflates each card and hands its current listener to a
 * new ProductViewHolder, and onBindViewHolder passes the Product at that position to the holder's
 * bind. Every holder is created with the flag set, so shop names are always shown in 【】 brackets.
 */
package io.tianyi.shop.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.shop.R;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class ShopProduct2Adapter extends RecyclerView.Adapter<ShopProduct2Adapter.ProductViewHolder> {
    public static final String TAG = "ShopProduct2Adapter";
    private final Context mContext;
    private final ArrayList<Product> mData;
    /**
     * Captured by each holder when it is created, so set it before the list first lays out;
     * holders that already exist keep the old value.
     */
    private OnAdapterItemClickListener mItemClickListener;

    public ShopProduct2Adapter(Context context, ArrayList<Product> data) {
        mContext = context;
        mData = data;
    }

    public void setItemClickListener(OnAdapterItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_adapter_shop_product2, parent, false);
        return new ProductViewHolder(itemView, mItemClickListener, true);
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, int position) {
        // mData is the caller's list held by reference; changes to it need the matching notify
        // call to show.
        Product product = mData.get(position);
        holder.bind(mContext, product);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holds the views of one product card and forwards taps on the product_item view with the
     * holder's position.
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView mImage;
        private final TextView mName;
        private final TextView mPrice;
        private final TextView mShopName;
        private final TextView mSellNum;
        private final OnAdapterItemClickListener mItemClickListener;
        /**
         * Selects the bracketed shop-name format in bind.
         */
        private final boolean mBool;
        private final ImageView mSoldOutLabel;
        private final TextView mUnitsTv;

        public ProductViewHolder(View itemView, OnAdapterItemClickListener itemClickListener, boolean bool) {
            super(itemView);
            mItemClickListener = itemClickListener;
            mBool = bool;
            mImage = itemView.findViewById(R.id.image);
            mName = itemView.findViewById(R.id.name_text);
            mPrice = itemView.findViewById(R.id.price_text);
            mShopName = itemView.findViewById(R.id.shop_name_tv);
            mSellNum = itemView.findViewById(R.id.sell_num);
            mUnitsTv = itemView.findViewById(R.id.units_text);
            View productItem = itemView.findViewById(R.id.product_item);
            mSoldOutLabel = itemView.findViewById(R.id.label_sold_out);
            productItem.setOnClickListener(this);
        }

        /**
         * A null product leaves the recycled card showing its previous content. The price is
         * formatted by FromatStringUtils, and the unit label reads "元/kg" for unit "kg" or plain
         * "元" when there is no unit.
         */
        public void bind(Context context, final Product product) {
            if (product == null) {
                return;
            }
            mName.setText(product.name);
            mPrice.setText(FromatStringUtils.getPriceString(product.price));

            //单位
            if (product.unit != null) {
                mUnitsTv.setText("元/" + product.unit);
            } else {
                mUnitsTv.setText("元");
            }

            // Stock of exactly 0 shows the sold-out badge; any other count hides it.
            if (product.num == 0) {
                mSoldOutLabel.setVisibility(View.VISIBLE);
            } else {
                mSoldOutLabel.setVisibility(View.GONE);
            }
            // The sales-count view is optional in the layout.
            if (mSellNum != null) {
                mSellNum.setText(product.sellNum + "人付款");
            }
            // The "@!smallMid" suffix is appended to the picture URL; without a picture, a default
            // drawable is shown.
            if (product.mainPicture != null) {
                ImageHelper.loadSquare(context, product.mainPicture + "@!smallMid", mImage);
            } else {
                mImage.setImageResource(R.drawable.img_product_dft);
            }

            // Expects product.shop to be set, since its name is read directly.
            if (mBool) {
                mShopName.setText("【" + product.shop.name + "】");
            } else {
                mShopName.setText(product.shop.name);
            }
        }

        @Override
        public void onClick(View view) {
            if (mItemClickListener != null) {
                // Uses the layout position of this holder.
                mItemClickListener.onItemClick(view, getPosition());
            }
        }
    }
}
