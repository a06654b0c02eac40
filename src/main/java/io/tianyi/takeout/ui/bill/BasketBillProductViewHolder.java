/*
 * Shows one product row of the bill: name, optional sku name, price, quantity and a small image.
 * Taps on its click area go to the adapter's item listener with the row's adapter position. Bind
 * sets visibility both ways on each call, because a recycled holder may still carry the state of
 * the product it showed before.
 */
package io.tianyi.takeout.ui.bill;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.basket.R;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.middle.BasketHelper;
import io.tianyi.ui.face.OnAdapterItemClickListener;

public class BasketBillProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final ImageView basket_adapter_basket_bill_product_img;
    private final TextView ProductName;
    private final TextView ProductPrice;
    private final TextView ProductNum;
    private final TextView ProductSkuName;
    private final OnAdapterItemClickListener mItemClickListener;

    public BasketBillProductViewHolder(View itemView, OnAdapterItemClickListener itemClickListener) {
        super(itemView);
        mItemClickListener = itemClickListener;
        View view = itemView.findViewById(R.id.click_container);
        ProductName = itemView.findViewById(R.id.product_name);
        ProductSkuName = itemView.findViewById(R.id.sku_name);
        ProductPrice = itemView.findViewById(R.id.product_price);
        ProductNum = itemView.findViewById(R.id.product_num);
        basket_adapter_basket_bill_product_img = itemView.findViewById(R.id.basket_adapter_basket_bill_product_img);
        // Only click_container reacts to taps, not the whole row.
        view.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void Bind(Product product, Context context) {
        if (product == null) return;
        String name = product.name;
        ProductName.setText(name);
        if (product.sku != null) {
            // The sku name is wrapped in full-width parentheses.
            ProductSkuName.setText(String.format("（%s）", product.sku.name));
            ProductSkuName.setVisibility(View.VISIBLE);
        } else {
            // Visibility is set to GONE here and back to VISIBLE above when the product has a sku.
            ProductSkuName.setVisibility(View.GONE);
        }
        // The sku's price takes precedence over the product's own price whenever a sku is
        // attached.
        if (product.sku != null)
            ProductPrice.setText("¥" + FromatStringUtils.getPriceString(product.sku.price));
        else ProductPrice.setText("¥" + FromatStringUtils.getPriceString(product.price));

        // A row named "合计" is laid out as a summary line: it hides the quantity and image and
        // changes the price's text color. Every other row shows its quantity from
        // BasketHelper.getCount, for example "x2", and loads its picture.
        if (!product.name.equals("合计")) {
            ProductNum.setVisibility(View.VISIBLE);
            ProductNum.setText("x" + BasketHelper.getCount(product));
            ImageHelper.loadSmall(context, product.mainPicture, basket_adapter_basket_bill_product_img);
            basket_adapter_basket_bill_product_img.setVisibility(View.VISIBLE);
        } else {
            ProductPrice.setTextColor(-65536);
            ProductNum.setVisibility(View.GONE);
            basket_adapter_basket_bill_product_img.setVisibility(View.GONE);
        }
    }
}
