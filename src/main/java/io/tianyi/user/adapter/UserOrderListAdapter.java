/*
 * Shows a list of orders, one row per order, with each row holding a nested list of that order's
 * products driven by UserOrderListDetialsAdapter. The adapter hands the caller's list to
 * RecyclerView and gives every holder the same click listener when the holder is created. The
 * review, check, shop and watch buttons report taps through that listener along with the row
 * position. Bind fills the text fields and builds a new inner adapter for each order. It shows
 * action buttons according to the order status, and turns a product tap into a "push_shop_product"
 * intent posted through LiveBusHelper.
 */
package io.tianyi.user.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.OrderProduct;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.util.FromatStringUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;
import io.tianyi.user.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class UserOrderListAdapter extends RecyclerView.Adapter<UserOrderListAdapter.OrderViewHolder> {
    private final Context context;
    private final ArrayList<Order> mList;
    /**
     * Each holder copies this listener when it is created, so setItemClickListener must be called
     * before the list first lays out; holders that already exist keep the old value.
     */
    private OnAdapterItemClickListener mItemClickListener;
    private final Base2Fragment mFragment;

    public UserOrderListAdapter(Context context, Base2Fragment fragment, ArrayList<Order> list) {
        this.context = context;
        this.mList = list;
        this.mFragment = fragment;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent so it gets the parent's layout params, but
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.user_adapter_user_order_list, viewGroup, false);
        return new OrderViewHolder(context, view, mItemClickListener);
    }

    public void setItemClickListener(OnAdapterItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(OrderViewHolder viewHolder, int position) {
        Order content = mList.get(position);
        // A null entry is skipped, and its row is not bound.
        if (content == null) return;
        viewHolder.Bind(content, context, mFragment);
    }

    @Override
    public int getItemCount() {
        // The count reads the caller's list directly, so changes to that list reach the screen
        // only after the caller notifies the adapter.
        return mList.size();
    }

    public static class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnAdapterItemClickListener mItemClickListener;

        private final TextView mShopName;
        private final TextView mOrderPrice;
        private final TextView mOrderCreateTime;
        private final TextView mReceiver;
        private final TextView mPhone;
        private final TextView mAddress;
        private final TextView mRemark;
        private final RecyclerView list;
        private final View mActionCheckBtn;
        private final View mActionWatchBtn;
        private final View mActionReviewBtn;
        /**
         * With this pattern a value prints with at most two decimals and no trailing zeros: 12.50
         * gives "12.5", 3.456 gives "3.46" and 8 gives "8".
         */
        private final DecimalFormat priceFormat=new DecimalFormat("##0.##");

        public OrderViewHolder(Context context, View itemView, OnAdapterItemClickListener listener) {
            super(itemView);
            this.mItemClickListener = listener;
            mShopName = itemView.findViewById(R.id.shop_name);
            mOrderCreateTime = itemView.findViewById(R.id.create_time_tv);
            mReceiver = itemView.findViewById(R.id.receiver_tv);
            mPhone = itemView.findViewById(R.id.phone_tv);
            mAddress = itemView.findViewById(R.id.address_tv);
            mRemark = itemView.findViewById(R.id.remark_tv);
            mOrderPrice = itemView.findViewById(R.id.order_price);

            mActionReviewBtn = itemView.findViewById(R.id.action_review);
            mActionCheckBtn =  itemView.findViewById(R.id.action_check);
            // The shop button stays local because only its click listener is needed; Bind never
            // changes its visibility.
            View mActionShopBtn =  itemView.findViewById(R.id.action_shop);
            mActionWatchBtn =  itemView.findViewById(R.id.action_watch_desc);
            list = itemView.findViewById(R.id.product_list);
            list.setHasFixedSize(true);
            list.clearOnScrollListeners();
            // Each row's nested list needs its own LinearLayoutManager, because RecyclerView
            // refuses a layout manager that is already attached to another list.
            list.setLayoutManager(new LinearLayoutManager(context));
            // All four buttons share this holder as their listener, so the receiver tells them
            // apart by the view's id.
            mActionReviewBtn.setOnClickListener(this);
            mActionCheckBtn.setOnClickListener(this);
            mActionShopBtn.setOnClickListener(this);
            mActionWatchBtn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (mItemClickListener != null) {
                // The position is where the row sits in the outer order list, and it can be
                // RecyclerView.NO_POSITION (-1) while the row is being removed.
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void Bind(Order data, Context context, Base2Fragment fragment) {
            if (data == null) {
                return;
            }
            // A null or empty remark hides the whole line rather than showing the label alone.
            if (!TextUtils.isEmpty(data.remark)) {
                mRemark.setVisibility(View.VISIBLE);
                mRemark.setText("备注：" + data.remark);
            } else {
                mRemark.setVisibility(View.GONE);
            }
            // A new inner adapter is made on every bind, so a recycled row always lists the
            // products of the order it now shows.
            UserOrderListDetialsAdapter adapterd = new  UserOrderListDetialsAdapter(context,data.orderProducts.items);
            adapterd.setItemClickListener((v, position) -> {
                //转发到详情
                /**
                 * 查看商品
                 */
                OrderProduct orderProduct = data.orderProducts.items.get(position);

                Product product = orderProduct.product;
                // A line whose product object is null ignores the tap.
                if(product == null) return;
                IntentBean intentBean = new IntentBean("push_shop_product");
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", product.id);
                bundle.putBoolean("FromOrder", false);
                intentBean.setBundle(bundle);
                // The intent only names the "push_shop_product" route and carries the product id;
                // whatever observes the bus opens the page.
                LiveBusHelper.postFragmentIntent(intentBean);

            });
            list.setAdapter(adapterd);
            if (data.shop != null) {
                mShopName.setText(data.shop.name);
            }
            mOrderPrice.setText(FromatStringUtils.getPriceString(data.price) + "元");
            mOrderCreateTime.setText("下单时间："+data.createTime);
            mReceiver.setText("收货人：" + data.receiver);
            // The empty-string concatenation turns the telephone value into text, so a null value
            // shows as "null".
            mPhone.setText("" + data.telephone);
            mAddress.setText("收货地址："+data.address);
            // All action buttons are hidden first, then shown per status, so a recycled row never
            // keeps another order's buttons.
            mActionReviewBtn.setVisibility(View.GONE);
            mActionCheckBtn.setVisibility(View.GONE);
            mActionWatchBtn.setVisibility(View.GONE);
            // "Confirm" shows only the review button, "Ship" shows check and watch, and any other
            // status leaves all three hidden.
            if(data.status.equals("Confirm")){
                mActionReviewBtn.setVisibility(View.VISIBLE);
            }
            if(data.status.equals("Ship")){
                mActionCheckBtn.setVisibility(View.VISIBLE);
                mActionWatchBtn.setVisibility(View.VISIBLE);
            }


        }
    }


}
