/*
 * Shows the home category grid and routes taps on it. It starts with ten placeholder entries so
 * the grid has ten cells before data arrives. Positions 8 and 9 are fixed shortcut tiles: convert
 * sets their name and image whatever item is bound there, and their clicks need a logged-in user.
 * Every other position opens the category details for its item.
 */
package io.tianyi.home.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.home.R;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.dialog.LoginDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryAdapter extends BaseQuickAdapter<MarketCategoryListEntity.ItemsBean, BaseViewHolder> implements OnItemClickListener {

    public HomeCategoryAdapter() {
        super(R.layout.home_adapter_home_category);
        List<MarketCategoryListEntity.ItemsBean> list = new ArrayList<>();
        MarketCategoryListEntity.ItemsBean itemsBean = new MarketCategoryListEntity.ItemsBean();
        // Ten copies of one empty item fill the grid until setNewInstance is called again with
        // server data.
        for (int i = 0; i < 10; i++) {
            list.add(itemsBean);
        }
        setNewInstance(list);
        setOnItemClickListener(this);
    }

    @Override
    protected void convert(BaseViewHolder holder, MarketCategoryListEntity.ItemsBean bean) {
        ImageView imageView = holder.getView(R.id.home_adapter_home_category_img);
        int position = holder.getLayoutPosition();
        // Holds either the server picture or a drawable id, so it is typed Object and handed to
        // loadGnrk as is.
        Object resource = bean.getRecommendPicture();
        if (position == 8) {
            bean.setName("充值优惠");
            resource = R.drawable.home_adapter_home_category_recharge;
        } else if (position == 9) {
            bean.setName("邀请有礼");
            resource = R.drawable.home_adapter_home_category_invitation;
        }
        ImageHelper.loadGnrk(imageView.getContext(), resource, imageView);
        holder.setText(R.id.home_adapter_home_category_tv, bean.getName());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // For a guest, the two shortcut tiles open the login dialog instead of navigating.
        if ((position == 8 || position == 9) && !AppState.isLoggedIn) {
            new LoginDialog().show(TransitionHelper.getFragment(), "");
        } else {
            if (position == 8) {
                //充值优惠
                LiveBusHelper.postFragmentIntent(new IntentBean("push_user_currency"));
            } else if (position == 9) {
                //邀请有礼,
                IntentBean intentBean = new IntentBean("push_app_product_web");
                Bundle bundle = new Bundle();
                // The invitation page receives the current user token as a query parameter
                // appended to the link.
                bundle.putString("href", "https://web.shop.example/#/invite?token=" + AppState.Token);
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            } else {
                // Ordinary positions read the item at the tapped index, so the data list must hold
                // at least position plus one entries.
                MarketCategoryListEntity.ItemsBean bean = getData().get(position);
                //分类明细跳转
                IntentBean intentBean = new IntentBean("push_category_details");
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", bean.getId());
                bundle.putString("categoryName", bean.getName());
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }
    }

}
