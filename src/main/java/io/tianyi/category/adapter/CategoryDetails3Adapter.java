/*
 * RecyclerView adapter for a picker of first-level categories, each item showing a rounded picture
 * and a name. Which item looks selected is not kept in the adapter but read from each
 * FirstCategory's isSelect flag on bind, so the caller flips the flags and refreshes the list to
 * move the highlight. Clicks on an item go to the listener together with the item's position.
 */
package io.tianyi.category.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.api.ImageHelper;
import io.tianyi.category.R;
import io.tianyi.common.entity1.FirstCategory;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class CategoryDetails3Adapter extends RecyclerView.Adapter {

    private OnAdapterItemClickListener mItemClickListener;

    private final Context context;

    private final ArrayList<FirstCategory> mList;

    public CategoryDetails3Adapter(Context context, ArrayList<FirstCategory> list) {
        this.context = context;
        mList = list;
    }

    @Override
    public CategoryPickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_adapter_category_details3, parent, false);

        return new CategoryPickerViewHolder(view, mItemClickListener);
    }

    /**
     * The listener is passed to holders when they are created, so set it before the list first
     * lays out; existing holders keep the one they got.
     */
    public void setItemClickListener(OnAdapterItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FirstCategory firstCategory = mList.get(position);
        // A null entry is still counted by getItemCount but is skipped here without binding.
        if (firstCategory == null) {
            return;
        }
        ((CategoryPickerViewHolder) holder).Bind(firstCategory, context);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class CategoryPickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView mPickerName;

        private final RoundedImageView picker_img;

        private final CardView category_detals3_card;

        public final View mPickItem;

        public final OnAdapterItemClickListener mListener;

        public CategoryPickerViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);

            mListener = listener;

            picker_img = view.findViewById(R.id.picker_img);
            mPickerName = view.findViewById(R.id.picker_name);
            category_detals3_card = view.findViewById(R.id.category_detals3_card);
            mPickItem = view.findViewById(R.id.picker_item);
            mPickItem.setOnClickListener(this);
        }

        public void Bind(FirstCategory category, Context mContext) {


            ImageHelper.loadSquare(mContext, category.picture + "@!small", picker_img);

            mPickerName.setText(category.name);


            // Selected: white text, with card background and image border in the same color value.
            // Unselected: grey text, and 0 as an ARGB color is fully transparent, so card
            // background and border vanish.
            if (category.isSelect) {
                mPickerName.setTextColor(Color.WHITE);
                category_detals3_card.setCardBackgroundColor(0xFF57D76C);
                picker_img.setBorderColor(0xFF57D76C);
            } else {
                mPickerName.setTextColor(0xFF666666);
                category_detals3_card.setCardBackgroundColor(0);
                picker_img.setBorderColor(0);
            }
        }

        /**
         * Reports the whole item view and its adapter position.
         */
        @Override
        public void onClick(View v) {
            if (null != mListener) {
                // 获取角标并回调
                mListener.onItemClick(v, getPosition());
            }
        }
    }
}
