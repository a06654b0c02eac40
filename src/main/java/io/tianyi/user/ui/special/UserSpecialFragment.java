/*
 * Shows the current market's new-user special products over a background image, and keeps a
 * cart-count badge in the title bar up to date. initView builds the list and its adapter.
 * initEvent wires clicks to that adapter, so it needs initView to have run first. It also
 * subscribes this fragment as a single Observer to both the view model's product list and cart
 * refresh events. initData loads the image and requests the products, which come back through
 * onChanged. Item taps and the basket button post navigation intents, and taps on an item's child
 * view post add-to-cart requests.
 */
package io.tianyi.user.ui.special;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.utils.ImmerBarUtils;
import io.tianyi.ui.utils.RecyclerViewUtils;
import io.tianyi.user.R;
import io.tianyi.user.UserViewModel;
import io.tianyi.user.adapter.UserSpecialAdapter;
import io.tianyi.user.databinding.UserFragmentUserSpecialBinding;

public class UserSpecialFragment extends BaseFragment<UserViewModel, UserFragmentUserSpecialBinding> implements Observer, OnItemChildClickListener, OnItemClickListener, View.OnClickListener {

    private UserSpecialAdapter userSpecialAdapter;

    /**
     * Callers should put a "newUserBackgroundPicture" string in args, since initData reads it from
     * the arguments.
     */
    public static UserSpecialFragment newInstance(Bundle args) {
        UserSpecialFragment userSpecialFragment = new UserSpecialFragment();
        userSpecialFragment.setArguments(args);
        return userSpecialFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmerBarUtils.setTitlePadding(getActivity(), mViewBinding.userFragmentUserSpecialTitle);
        mViewBinding.userFragmentUserSpecialTitleReturn.setOnClickListener(v -> {
            TransitionHelper.onDownBack();
        });
        RecyclerViewUtils.setRvVLayout(mViewBinding.userFragmentUserSpecialRcv);
        RecyclerViewUtils.addRecyclerItemDecoration(mViewBinding.userFragmentUserSpecialRcv, R.drawable.user_adapter_user_special_divider);
        userSpecialAdapter = new UserSpecialAdapter();
        mViewBinding.userFragmentUserSpecialRcv.setAdapter(userSpecialAdapter);
    }

    @Override
    protected void initEvent() {
        mViewBinding.userFragmentUserSpecialTitleShop.setOnClickListener(this);
        userSpecialAdapter.setOnItemClickListener(this);
        userSpecialAdapter.setOnItemChildClickListener(this);
        // Both this and the cart refresh subscription deliver to the same onChanged, which tells
        // the sources apart by the type of the value.
        mViewModel.marketNewUser.observe(this, this);
        LiveBusHelper.addRefreshCart(this, this);
    }

    @Override
    protected void initData() {
        // Relies on the arguments set through newInstance.
        String newUserBackgroundPicture = getArguments().getString("newUserBackgroundPicture");
        ImageHelper.loadDefault(getContext(), newUserBackgroundPicture, mViewBinding.userFragmentUserSpecialBg);
        // The market id comes from AppState, and the product list arrives later through
        // marketNewUser.
        mViewModel.getMarketNewUser(AppState.locationMarketEntity.getMarketId());
    }

    // Receives both the new-user product list and cart refresh events
    @Override
    public void onChanged(Object o) {
        if (o instanceof ProductListEntity) {
            ProductListEntity productListEntity = (ProductListEntity) o;
            // setNewInstance replaces the whole list rather than appending to it.
            userSpecialAdapter.setNewInstance(productListEntity.getItems());
        } else if(o instanceof RefreshCartBean){
            // The badge mirrors the basket total: with a total of 0 it is hidden, and with a total
            // of 3 it shows "3".
            int totalCount = BasketHelper.getTotalCount();
            if(totalCount == 0){
                mViewBinding.userFragmentUserSpecialTitleShopCount.setVisibility(View.GONE);
            } else {
                mViewBinding.userFragmentUserSpecialTitleShopCount.setText(totalCount + "");
                // Visibility is only switched when the badge is hidden, so an update to an already
                // visible badge just changes its text.
                if (mViewBinding.userFragmentUserSpecialTitleShopCount.getVisibility() == View.GONE) {
                    mViewBinding.userFragmentUserSpecialTitleShopCount.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        // The cast assumes every item in the adapter data is a ProductEntity, indexed by the
        // tapped position.
        ProductEntity productEntity = (ProductEntity) baseQuickAdapter.getData().get(position);
        IntentBean intentBean = new IntentBean("push_shop_product");
        Bundle bundle = new Bundle();
        // The product id travels under the "ProductID" key of a "push_shop_product" intent posted
        // on the bus.
        bundle.putString("ProductID", productEntity.getId());
        intentBean.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(intentBean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ProductEntity productEntity = (ProductEntity) baseQuickAdapter.getData().get(position);
        // Products whose getNum() is 0 are not added. Otherwise the tapped view and the title's
        // shop button go with the product in the request.
        if (productEntity.getNum() != 0) {
            LiveBusHelper.postAddCart(new AddCartBean(productEntity, view, mViewBinding.userFragmentUserSpecialTitleShop));
        }
    }

    @Override
    public void onClick(View v) {
        // Asks for the basket page through the same fragment-intent bus used for product pages.
        LiveBusHelper.postFragmentIntent(new IntentBean("push_basket"));
    }
}
