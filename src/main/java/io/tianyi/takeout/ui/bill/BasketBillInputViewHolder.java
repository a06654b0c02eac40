/*
 * Binds the remark box shown under each shop in the bill, writing what the user types straight
 * into the bound ShopEntity's remark field. Holders are recycled, so Bind swaps the single
 * TextWatcher it keeps; edits then reach the shop currently bound rather than an earlier one.
 */
package io.tianyi.takeout.ui.bill;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.basket.R;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.ui.face.OnAdapterItemClickListener;

public class BasketBillInputViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final OnAdapterItemClickListener mItemClickListener;
    private final EditText mRemarkEt;
    /**
     * Watcher attached by the last Bind; null until the first Bind.
     */
    private TextWatcher mRemarkWatcher;

    public BasketBillInputViewHolder(View itemView, OnAdapterItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
        mRemarkEt = itemView.findViewById(R.id.remark_et);
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }




    /**
     * Non-blank text is stored as typed, without trimming, so "  tea " stays "  tea ".
     */
    public void Bind(ShopEntity s, Context context) {
        TextWatcher listener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A cleared (or blank) field clears the remark, so the order doesn't carry old text.
                if (!editable.toString().trim().isEmpty()) {
                    if (editable.toString().length() > 0 && editable.length() > 0) {
                        s.remark = editable.toString();
                    }
                } else {
                    s.remark = null;

                }
                // Logs the shop after each edit, whether the remark was set or cleared.
                Log.e("viewHolder", s.toString());
            }
        };
        // Drop the watcher of the previously bound shop before attaching the new one
        mRemarkEt.removeTextChangedListener(mRemarkWatcher);
        // The text is set while no watcher is attached. Loading this shop's remark therefore
        // doesn't write it into the previous shop, and doesn't trigger the new watcher, which is
        // added only afterwards.
        mRemarkEt.setText(s.remark);
        mRemarkWatcher = listener;
        mRemarkEt.addTextChangedListener(listener);
    }
}
