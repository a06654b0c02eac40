/*
 * Binds one basket product row and forwards clicks on its controls. The constructor looks up the
 * views and registers this holder as click handler on the row container, the select box, the
 * decrease, delete and increase buttons and the count text. onClick passes the clicked view and
 * the holder's adapter position to the shared listener, which tells the controls apart by view.
 * Bind fills the row from a Product and the quantity BasketHelper holds for it, and its flag
 * decides whether the row closes its shop group.
 */
package io.tianyi.takeout.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.basket.R;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.middle.BasketHelper;
import io.tianyi.ui.face.OnAdapterItemClickListener;

public class BasketProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final LinearLayout productItem;
    private final ImageView ProductImg, mRemove, mDelete;
    private final TextView ProductName, ProductPrice;
    private final View mChangeView;
    private final OnAdapterItemClickListener mItemClickListener;
    private final View mSelectChecbox, mFailurLabel;
    private final TextView mEditProductCount;

    public BasketProductViewHolder(@NonNull View itemView, OnAdapterItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
        productItem = itemView.findViewById(R.id.click_container);
        ProductImg = itemView.findViewById(R.id.product_img);
        ProductName = itemView.findViewById(R.id.product_name);
        ProductPrice = itemView.findViewById(R.id.product_price);
        mChangeView = itemView.findViewById(R.id.change_view);
        mRemove = itemView.findViewById(R.id.order_product_count_cut_down);
        mDelete = itemView.findViewById(R.id.order_product_count_delete);
        // The increase button only needs its click handler here, so it is not kept as a field.
        ImageView mAdd = itemView.findViewById(R.id.order_product_count_cut_up);
        mEditProductCount = itemView.findViewById(R.id.basket_edit_product_count);
        mSelectChecbox = itemView.findViewById(R.id.product_checkbox);
        mFailurLabel = itemView.findViewById(R.id.failure_label);
        productItem.setOnClickListener(this);
        mSelectChecbox.setOnClickListener(this);
        mRemove.setOnClickListener(this);
        mDelete.setOnClickListener(this);
        mEditProductCount.setOnClickListener(this);
        mAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(v, getAdapterPosition());
        }
    }

    /**
     * Type true marks the last row of a shop's group, which gets a 10dp bottom margin and 13dp
     * bottom padding; other rows get neither, so the rows of one shop sit flush together. A null
     * product leaves the views as a previous bind set them.
     */
    public void Bind(Product widget, Context context, boolean Type) {
        if (widget == null) {
            return;
        }
        // Fresh layout params on each bind keep the margin of an earlier bind of a recycled row
        // from carrying over.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (Type) {
            layoutParams.bottomMargin = SizeUtils.dp2px(10);
            productItem.setPadding(0, SizeUtils.dp2px(13), 0, SizeUtils.dp2px(13));
        } else {
            layoutParams.bottomMargin = 0;
            productItem.setPadding(0, SizeUtils.dp2px(13), 0, SizeUtils.dp2px(0));
        }
        productItem.setLayoutParams(layoutParams);
        // At a quantity of 1 or less the decrease button is swapped for the delete button, so the
        // row offers delete instead of decrease.
        if (BasketHelper.getCount(widget) <= 1) {
            mRemove.setVisibility(View.GONE);
            mDelete.setVisibility(View.VISIBLE);
        } else {
            mRemove.setVisibility(View.VISIBLE); //数量按钮集合
            mDelete.setVisibility(View.GONE); //删除
        }
        // state drives two groups of views: true shows the spec change view and the select box;
        // false hides both and shows the failure label instead.
        if (widget.state) {
            mChangeView.setVisibility(View.VISIBLE);//规格变更
        } else {
            mChangeView.setVisibility(View.GONE);//规格变更
        }
        if (widget.state) {
            mSelectChecbox.setVisibility(View.VISIBLE);//选择框
            mFailurLabel.setVisibility(View.GONE);//失效
        } else {
            mSelectChecbox.setVisibility(View.GONE); // 失效 选择框
            mFailurLabel.setVisibility(View.VISIBLE);//失效
        }
        // The box's selected state follows isSelect even while the box is hidden.
        if (widget.isSelect) {
            mSelectChecbox.setSelected(true);
        } else {
            mSelectChecbox.setSelected(false);
        }
        String name = widget.name;
        // A non-empty sku name is joined with a slash, so a product "Rice" with sku "Large" reads
        // "Rice/Large". widget.sku is read here and for the price without a null check, so every
        // bound product needs one.
        if (!TextUtils.isEmpty(widget.sku.name)) {
            name = name + "/" + widget.sku.name;
        }
        ProductName.setText(name); //规格
        // The price is formatted by FromatStringUtils and shown after the yuan sign.
        ProductPrice.setText("¥" + FromatStringUtils.getPriceString(widget.sku.price));//价格
        mEditProductCount.setText(BasketHelper.getCount(widget) + "");//数量
        // With no picture the default image is shown and the method returns early.
        if (widget.mainPicture == null) {
            ProductImg.setImageResource(R.drawable.img_product_dft);
            return;
        }
        // A fixed suffix is appended to the picture address and the result is loaded as a square
        // image.
        String picUrl = widget.mainPicture;
        String PSmallURL = null;
        if (picUrl != null) {
            PSmallURL = picUrl + "@!small";
        }
        if (PSmallURL != null) {
            ImageHelper.loadSquare(context, PSmallURL, ProductImg);
        } else {
            ProductImg.setImageResource(R.drawable.img_product_dft);
        }
    }
}
