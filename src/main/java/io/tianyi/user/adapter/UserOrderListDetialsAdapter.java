/*
 * Shows the products of one order as rows with an image, name, count, unit price and an optional
 * SKU label. The order list adapter creates one instance per order and supplies the click
 * listener. Each holder copies that listener when it is created, and only the product_item2 view
 * inside a row reports taps, along with the row's position in this order's product list.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity1.OrderProduct;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;

import java.util.ArrayList;

public class UserOrderListDetialsAdapter extends RecyclerView.Adapter<UserOrderListDetialsAdapter.MyViewHolder> {
    private final Context context;
    private final ArrayList<OrderProduct> mList;
    /**
     * Holders copy this listener in onCreateViewHolder, so it has to be set before the nested list
     * lays out, as the order adapter does.
     */
    private OnAdapterItemClickListener mItemClickListener;

    public UserOrderListDetialsAdapter(Context context, ArrayList<OrderProduct> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.user_adapter_user_order_list_deails, viewGroup, false);
        return new MyViewHolder(view, mItemClickListener);
    }

    public void setItemClickListener(OnAdapterItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int position) {
        OrderProduct data = mList.get(position);
        if (data == null) return;
        if (data.product != null) {
            // The "@!small" suffix is appended to the picture address as it stands; an empty or
            // null picture shows the gray logo drawable instead.
            if (!TextUtils.isEmpty(data.product.mainPicture)) {
                ImageHelper.loadSquare(context, (data.product.mainPicture + "@!small"), viewHolder.mProductImg);
            } else {
                ImageHelper.loadSquare(context, R.drawable.logo_gray, viewHolder.mProductImg);
            }
        }
        viewHolder.mProductName.setText(data.productName);
        // The count gets an "x" prefix, so a num of 3 shows as "x3".
        viewHolder.mProductCount.setText("x" + data.num);
        viewHolder.mProductPrice.setText(FromatStringUtils.getPriceString(data.price)+"元");
        // The SKU is wrapped in parentheses, so "Large" shows as "(Large)". Only null hides the
        // label, so an empty SKU still shows "()".
        if(data.skuName!=null) {
            viewHolder.mSkuName.setText("(" + data.skuName + ")");
            viewHolder.mSkuName.setVisibility(View.VISIBLE);
        }else{
            viewHolder.mSkuName.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final View mItem;
        public final ImageView mProductImg;
        public final TextView mProductName;
        public final TextView mProductCount;
        private final TextView mSkuName;
        public final TextView mProductPrice;
        public final OnAdapterItemClickListener mListener;


        public MyViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);
            this.mListener = listener;
            mProductName = view.findViewById(R.id.product_name2);
            mProductCount = view.findViewById(R.id.product_count2);
            mProductPrice = view.findViewById(R.id.product_price2);
            mProductImg = view.findViewById(R.id.product_img2);
            mItem = view.findViewById(R.id.product_item2);
            mSkuName = view.findViewById(R.id.sku_name);
            // A layout without product_item2 gets no tap handling at all.
            if (mItem != null) {
                mItem.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // The position indexes this order's product list, which the order adapter uses to
                // look up the tapped OrderProduct.
                mListener.onItemClick(v, getAdapterPosition());
            }
        }

    }

}
