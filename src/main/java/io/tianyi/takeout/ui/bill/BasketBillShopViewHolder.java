/*
 * Shows a shop's name as a bill section header and reports taps on the header area to the
 * adapter's item listener with the row's adapter position.
 */
package io.tianyi.takeout.ui.bill;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.ui.face.OnAdapterItemClickListener;

public class BasketBillShopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private final TextView mShopName;
    private final OnAdapterItemClickListener mItemClickListener;

    public BasketBillShopViewHolder(View itemView, OnAdapterItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
        View view = itemView.findViewById(R.id.shop_header);
        mShopName = itemView.findViewById(R.id.shop_fragment_shop_name);
        view.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener may be null; onClick checks it before forwarding.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
    public void Bind(ShopEntity item, Context context) {
        // A null shop leaves the holder's previous name on screen.
        if(item==null)return;
        mShopName.setText(item.name);
    }
}
