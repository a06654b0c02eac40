/*
 * Shows the user's favourited products in a two-column grid where each one can be opened, added to
 * the cart or un-favourited. The adapter's onLoadMore asks the view model for a page, and the
 * productData result comes back through onChanged, which fills the adapter and toggles the empty
 * layout. A successful un-favourite arrives on productFavorData, which repeats
 * updateProductTag(""), the same call initData uses to start loading.
 */
package io.tianyi.user.ui.collection;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.adapter.BaseProductAdapter;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.face.OnAdapteProductrListener;
import io.tianyi.ui.utils.RecyclerViewUtils;
import io.tianyi.user.R;
import io.tianyi.user.adapter.UserCollectionProductAdapter;
import io.tianyi.user.databinding.UserFragmentUserCollectionItemBinding;

/**
 * 商品收藏
 */
public class UserCollectionProductFragment extends BaseFragment<UserCollectionViewModel, UserFragmentUserCollectionItemBinding> implements OnAdapteProductrListener, Observer<ProductListEntity> {
    /**
     * 适配器
     */
    BaseProductAdapter shopRvAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //初始化Rv
        RecyclerViewUtils.setGridLayout(mViewBinding.userFragmentUserCollectionItemRecycler, 2);
        RecyclerViewUtils.addShopProductPool(mViewBinding.userFragmentUserCollectionItemRecycler);
        // Puts 10dp of spacing, converted to pixels for the screen density, between the 2 columns.
        RecyclerViewUtils.addGridItemDecoration(mViewBinding.userFragmentUserCollectionItemRecycler, 2, SizeUtils.dp2px(10.0F));
        shopRvAdapter = new UserCollectionProductAdapter(this, getContext());
        mViewBinding.userFragmentUserCollectionItemRecycler.setAdapter(shopRvAdapter);
        // The empty layout is visible until a result shows the adapter holds items.
        mViewBinding.userFragmentUserCollectionItemProductLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        shopRvAdapter.updateProductTag("");
    }

    @Override
    protected void initEvent() {
        shopRvAdapter.setOnListener(this, true);
        // The fragment is its own observer. LiveData delivers updates only while the fragment is
        // at least started.
        mViewModel.productData.observe(this, this);
        mViewModel.productFavorData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Reloads through the same call initData uses, so the removed product disappears
                // from the grid.
                shopRvAdapter.updateProductTag("");
                ToastUtil.showLong("已取消收藏");
            }
        });
    }

    @Override
    public void onItemChildClick(View view, ProductEntity entity, int position) {
        // The un-favourite button sends the id and position to the view model. Every other child
        // view is treated as add-to-cart and posts the tapped view along with the entity.
        if (view.getId() == R.id.common_ui_adapter_common_product_clos) {
            mViewModel.postProductFavor(getContext(), entity.getId(), position);
        } else {
            LiveBusHelper.postAddCart(new AddCartBean(entity, view, null));
        }
    }

    @Override
    public void onItemClick(View view, ProductEntity entity) {
        // Navigation is posted on the bus. The receiver reads the product id under the key
        // ProductID.
        IntentBean intentBean = new IntentBean("push_shop_product");
        Bundle bundle = new Bundle();
        bundle.putString("ProductID", entity.getId());
        intentBean.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(intentBean);
    }

    @Override
    public void onLoadMore(BaseProductAdapter adapter, String productTag, int page, int row) {
        // productTag is not passed on; only page and row reach the request.
        mViewModel.getCollectionProduct(page, row);
    }

    @Override
    public void onChanged(ProductListEntity productListEntity) {
        // Whether setData replaces or appends is up to the adapter. The empty check below
        // therefore reads the adapter's total, not just this result.
        shopRvAdapter.setData(productListEntity.getItems());
        if (shopRvAdapter.getData().size() == 0) {
            mViewBinding.userFragmentUserCollectionItemProductLayout.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.userFragmentUserCollectionItemProductLayout.setVisibility(View.GONE);
        }
    }
}
