/*
 * Lists the user's favourited shops. Each row can open the shop, un-favourite it, or open one of
 * three product tiles. Two view-model streams share one raw Observer and are told apart by type: a
 * CollectionShopEntity fills the adapter and toggles the empty layout, while an Integer from a
 * successful un-favourite restarts loading through the adapter's initData. Paging runs the other
 * way, from the adapter's OnLoadListener through loadData to getCollectionShop.
 */
package io.tianyi.user.ui.collection;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.utils.RecyclerViewUtils;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserCollectionShopAdapter;
import io.tianyi.user.databinding.UserFragmentUserCollectionItemBinding;

/**
 * 店铺收藏
 */
public class UserCollectionShopFragment extends BaseFragment<UserCollectionViewModel, UserFragmentUserCollectionItemBinding> implements Observer, OnItemChildClickListener, UserCollectionShopAdapter.OnLoadListener {
    private UserCollectionShopAdapter userCollectionShopAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses a single vertical list, unlike the product grid.
        RecyclerViewUtils.setRvVLayout(mViewBinding.userFragmentUserCollectionItemRecycler);
        userCollectionShopAdapter = new UserCollectionShopAdapter();
        mViewBinding.userFragmentUserCollectionItemRecycler.setAdapter(userCollectionShopAdapter);
        // The empty layout stays visible until a result shows shops.
        mViewBinding.userFragmentUserCollectionItemShopLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // The same adapter call is reused after an un-favourite to reload the list.
        userCollectionShopAdapter.initData();
    }

    @Override
    protected void initEvent() {
        userCollectionShopAdapter.setOnItemChildClickListener(this);
        userCollectionShopAdapter.setOnLoadListener(this);
        // Both streams feed this raw Observer, so onChanged has to branch on the runtime type of
        // the value.
        mViewModel.shopData.observe(this, this);
        mViewModel.favorData.observe(this, this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onChanged(Object o) {
        // A null value matches neither branch and is ignored.
        if (o instanceof CollectionShopEntity) {
            CollectionShopEntity entity = (CollectionShopEntity) o;
            userCollectionShopAdapter.setData(entity.getItems());
            if (userCollectionShopAdapter.getData().size() == 0) {
                mViewBinding.userFragmentUserCollectionItemShopLayout.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.userFragmentUserCollectionItemShopLayout.setVisibility(View.GONE);
            }
        } else if (o instanceof Integer) {
            // The Integer holds the removed row's position, but only its arrival is used here: the
            // whole list is reloaded instead of one row being dropped.
            userCollectionShopAdapter.initData();
            ToastUtil.showLong("已取消收藏");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to ShopXEntity, so every item the adapter holds must be of that type.
        CollectionShopEntity.ShopXEntity shopXEntity = (CollectionShopEntity.ShopXEntity) adapter.getItem(position);
        int viewId = view.getId();
        if (viewId == R.id.imageView3) {//进入店铺
            IntentBean intentBean = new IntentBean("push_shop");
            Bundle bundle = new Bundle();
            bundle.putString("ShopID", shopXEntity.getId());
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        } else if (viewId == R.id.imageView4) {//取消收藏
            // Passes the position along with the shop id. The reply comes back later on favorData.
            mViewModel.postShopFavor(getContext(), shopXEntity.getId(), position);
        } else if (viewId == R.id.relativeLayout) {//商品1
            IntentBean intentBean = new IntentBean("push_shop_product");
            Bundle bundle = new Bundle();
            // The three tiles map to indices 0, 1 and 2 of the shop's product items. A tap on a
            // tile needs at least that many products; for example, relativeLayout2 needs three.
            bundle.putString("ProductID", ((ProductEntity) shopXEntity.getProducts().getItems().get(0)).getId());
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        } else if (viewId == R.id.relativeLayout1) {//商品2
            IntentBean intentBean = new IntentBean("push_shop_product");
            Bundle bundle = new Bundle();
            // The second tile reads index 1, so this row's shop must hold at least two products.
            bundle.putString("ProductID", ((ProductEntity) shopXEntity.getProducts().getItems().get(1)).getId());
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        } else if (viewId == R.id.relativeLayout2) {//商品3
            IntentBean intentBean = new IntentBean("push_shop_product");
            Bundle bundle = new Bundle();
            // The third tile reads index 2, so this row's shop must hold at least three products.
            bundle.putString("ProductID", ((ProductEntity) shopXEntity.getProducts().getItems().get(2)).getId());
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
    }

    @Override
    public void loadData(int page, int row) {
        // Called by the adapter whenever it needs a page. page and row pass straight through to
        // the view model.
        mViewModel.getCollectionShop(page, row);
    }
}
