/*
 * Lists a product's SKUs as selectable chips and reports taps through an
 * OnAdapterItemClickListener. onCreateViewHolder passes the adapter's current listener into each
 * new ProductSkuViewHolder, and onBindViewHolder hands the holder the ProductSku at that position.
 * Each chip's enabled and selected state comes from the SKU's stock and its isSelect flag.
 */
package io.tianyi.shop.ui.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.ProductSku;
import io.tianyi.shop.R;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class ShopProduct3Adapter<T> extends RecyclerView.Adapter<ShopProduct3Adapter.ProductSkuViewHolder> {
    private final Context context;
    private final ArrayList<ProductSku> mList;
    /**
     * Read only when a holder is created, so setItemClickListener must run before the list
     * inflates its rows to reach them.
     */
    private OnAdapterItemClickListener mItemClickListener;

    public ShopProduct3Adapter(Context context, Base2Fragment base2Fragment, ArrayList<ProductSku> productSkus) {
        this.context = context;
        mList = productSkus;
    }

    public ShopProduct3Adapter(Context context, ArrayList<ProductSku> productSkus) {
        this.context = context;
        mList = productSkus;
    }
    @Override
    public ProductSkuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.shop_adapter_shop_product3, parent, false);
        return new ProductSkuViewHolder(context,view,mItemClickListener);
    }
    public void setItemClickListener(OnAdapterItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(ProductSkuViewHolder holder, int postion) {
        ProductSku productSku = mList.get(postion);
        // Null entries skip binding, so the holder keeps whatever it last showed.
        if (productSku ==null){
            return;
        }
        holder.Bind(productSku,context);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ProductSkuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView mName;
        private final View mItem;
        private final OnAdapterItemClickListener mItemClickListener;

        public ProductSkuViewHolder(Context context, View view, OnAdapterItemClickListener itemClickListener) {
            super(view);
            mItemClickListener = itemClickListener;
            mName = view.findViewById(R.id.sku_name);
            mItem = view.findViewById(R.id.sku_item);
            mItem.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // Reports the adapter position, which accounts for pending data changes.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        /**
         * A null name leaves the previous text in place.
         */
        public void Bind(ProductSku productSku, Context context) {
            if (productSku ==null) return;
            if (productSku.name !=null){
                mName.setText(productSku.name);
            }
            // With stock above 0, the chip is enabled and shows isSelect. With stock of 0 or less,
            // it is disabled and forced unselected even if isSelect is true.
            if (productSku.num>0){
                mItem.setSelected(productSku.isSelect);
                mItem.setEnabled(true);
                mName.setEnabled(true);
            }else {
                mItem.setEnabled(false);
                mName.setEnabled(false);
                mItem.setSelected(false);
            }


        }
    }
}
