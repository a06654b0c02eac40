/*
 * Binds a basket shop header row: it shows the shop name, marks the select button from the shop's
 * isSelect flag, and reports clicks on the header area and on the select button to the shared
 * listener with the row's adapter position; the listener tells the two apart by view.
 */
package io.tianyi.takeout.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.ui.face.OnAdapterItemClickListener;

public class BasketShopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final View mSelectBtn;
    private final TextView mShopName;
    private final OnAdapterItemClickListener mItemClickListener;

    public BasketShopViewHolder(@NonNull View itemView, OnAdapterItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
        View header = itemView.findViewById(R.id.shop_header);
        mSelectBtn = itemView.findViewById(R.id.shop_checbox);
        mShopName = itemView.findViewById(R.id.shop_name);
        header.setOnClickListener(this);
        mSelectBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * A null shop leaves the views unchanged, so a recycled row keeps the previous shop's name and
     * selection.
     */
    public void Bind(ShopEntity shopEntity, Context context) {
        if (shopEntity == null) {
            return;
        }
        if (shopEntity.isSelect) {
            mSelectBtn.setSelected(true);
        } else {
            mSelectBtn.setSelected(false);
        }
        mShopName.setText(shopEntity.name);
    }
}
