/*
 * RecyclerView adapter for a list of products, each row showing picture, name with unit, shop
 * name, price or price range, a struck-through original price and a cart button. There is one view
 * type, so every position is built and bound by CategoryProductViewHolder. The click listener is
 * handed to each holder when it is created, and both the row and the cart button report to it with
 * the clicked view and its position, letting the caller tell them apart by view id.
 */
package io.tianyi.category.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.api.ImageHelper;
import io.tianyi.category.R;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;

public class CategoryDetails2Adapter extends RecyclerView.Adapter {

    /**
     * getItemViewType returns this for every position, so onCreateViewHolder always builds a
     * CategoryProductViewHolder.
     */
    private static final int TYPE_PRODUCT = 101;

    private final Context mContext;

    private final ArrayList<Product> mList;

    private OnAdapterItemClickListener mItemClickListener;

    public CategoryDetails2Adapter(Context context, ArrayList<Product> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_PRODUCT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.category_adapter_category_details2, parent, false);


            holder = new CategoryProductViewHolder(view, mItemClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == TYPE_PRODUCT) {
            Product product = mList.get(position);
            ((CategoryProductViewHolder) holder).Bind(product, mContext);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holders keep the listener they were given at creation, so this has to be called before the
     * first holders are created; later calls do not reach existing holders.
     */
    public void SetItemClickListener(OnAdapterItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_PRODUCT;
    }


    public static class CategoryProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final View shelfItem;

        public final ImageView product_image;

        public final TextView product_name;

        public final TextView product_price;

        public final TextView original_price;

        public final TextView sellNum;

        public final ImageView add;

        public final ImageView mImgSaleOut;

        public final OnAdapterItemClickListener mListener;


        public CategoryProductViewHolder(View view, OnAdapterItemClickListener listener) {
            super(view);
            mListener = listener;
            product_image = view.findViewById(R.id.commodity_image);
            product_name = view.findViewById(R.id.commodity_name_tv);
            product_price = view.findViewById(R.id.commodity_price_tv);
            original_price = view.findViewById(R.id.origin_price_tv);
            sellNum = view.findViewById(R.id.commodity_sell_num);
            add = view.findViewById(R.id.action_add);
            mImgSaleOut = view.findViewById(R.id.img_sale_out);

            shelfItem = view.findViewById(R.id.commodity_item);
            shelfItem.setOnClickListener(this);
        }

        public void Bind(Product product, Context context) {


            sellNum.setText("【" + product.shop.name + "】");
            // Zero stock gives a grey cart with its click handler removed and the sold-out mark
            // shown; otherwise the green cart is clickable. Both branches set image, listener and
            // visibility, so a recycled holder does not keep the other state.
            if (product.num == 0) {
                add.setImageResource(R.drawable.common_ui_adapter_product_cart_grey);
                add.setOnClickListener(null);
                mImgSaleOut.setVisibility(View.VISIBLE);
            } else {
                mImgSaleOut.setVisibility(View.GONE);
                add.setImageResource(R.drawable.common_ui_adapter_product_cart_green);
                add.setOnClickListener(this);
            }
            if (product.mainPicture != null)
                ImageHelper.loadRjfl(context, product.mainPicture + "@!small", (ImageView) product_image);

            product_name.setText(product.name + " " + product.unit);

            // A positive maxPrice wins and shows "price ~ maxPrice" without a currency sign;
            // otherwise a positive price alone is shown after ¥. For example maxPrice 0 with a
            // positive price takes the second branch.
            if (product.maxPrice > 0) {

                product_price.setText(FromatStringUtils.getPriceString(product.price) + " ~ " + FromatStringUtils.getPriceString(product.maxPrice));

            } else if (product.price > 0) {

                product_price.setText("¥" + FromatStringUtils.getPriceString(product.price));
            }
            // Any nonzero originalPrice, negative ones included, is shown struck through; zero
            // hides the view.
            if (product.originalPrice != 0) {

                original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                original_price.setText("¥" + FromatStringUtils.getPriceString(product.originalPrice));
                original_price.setVisibility(View.VISIBLE);
            } else {
                original_price.setVisibility(View.GONE);
            }

        }

        /**
         * Shared by the row and, while in stock, the cart button; v is whichever of them was
         * clicked.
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
