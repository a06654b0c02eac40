/*
 * Lists shops matching a keyword in a paged RecyclerView and routes taps to a shop or to one of
 * its shown products. onSearch stores the keyword in name and restarts the adapter, which pulls
 * pages through loadData. loadData asks the view model for shops in the market of
 * AppState.marketEntity, and the results return through ShopData into onChanged. Taps are sent as
 * IntentBean navigation events on LiveBusHelper.
 */
package io.tianyi.shop.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.shop.R;
import io.tianyi.shop.adapter.ShopCollectionShopAdapter;
import io.tianyi.shop.databinding.ShopFragmentShopSearchShopBinding;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.utils.RecyclerViewUtils;

public class ShopSearchShopFragment extends BaseFragment<ShopSearchViewModel, ShopFragmentShopSearchShopBinding> implements OnItemChildClickListener, ShopCollectionShopAdapter.OnLoadListener, Observer<CollectionShopEntity> {


    private ShopCollectionShopAdapter userCollectionShopAdapter;
    /**
     * Starts empty, so a load made before onSearch queries with an empty keyword.
     */
    String name = "";


    @Override
    protected void initView(Bundle arguments) {
        RecyclerViewUtils.setRvVLayout(mViewBinding.userFragmentUserCollectionItemRecycler);
        userCollectionShopAdapter = new ShopCollectionShopAdapter();
        mViewBinding.userFragmentUserCollectionItemRecycler.setAdapter(userCollectionShopAdapter);
    }

    @Override
    protected void initEvent() {
        userCollectionShopAdapter.setOnItemChildClickListener(this);
        userCollectionShopAdapter.setOnLoadListener(this);
        mViewModel.ShopData.observe(this, this);
    }

    @Override
    protected void initData() {
        // Restarts the adapter's loading; requests reach the server only through loadData, which
        // uses the current name.
        userCollectionShopAdapter.initData();

    }


    public void onSearch(String search) {
        // search must not be null. Repeating the same keyword does nothing, so pressing Enter
        // twice on "tea" reloads only once. A new keyword is stored in name before the restart, so
        // loadData sends it.
        if (!search.equals(name)) {
            name = search;
            userCollectionShopAdapter.initData();
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read before the id checks, so every tapped child is cast to ShopXEntity,
        // even one that matches no branch below.
        CollectionShopEntity.ShopXEntity shopXEntity = (CollectionShopEntity.ShopXEntity) adapter.getItem(position);

        // imageView3 opens the shop by its id; relativeLayout, relativeLayout1 and relativeLayout2
        // open the first, second and third of the shop's listed products. The shop must carry at
        // least that many items for the tapped tile.
        if (view.getId() == R.id.imageView3) {
            //点击跳转到店铺
            IntentBean xinshangpinshangjia = new IntentBean("push_shop");
            Bundle bundle = new Bundle();
            bundle.putString("ShopID", shopXEntity.getId());
            xinshangpinshangjia.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(xinshangpinshangjia);
        } else {
            if (view.getId() == R.id.relativeLayout) {//点击跳转到店铺商品
                IntentBean xinshangpinshangjia = new IntentBean("push_shop_product");
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", ((ProductEntity) shopXEntity.getProducts().getItems().get(0)).getId());
                xinshangpinshangjia.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(xinshangpinshangjia);
            } else if (view.getId() == R.id.relativeLayout1) {
                IntentBean xinshangpinshangjia = new IntentBean("push_shop_product");
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", ((ProductEntity) shopXEntity.getProducts().getItems().get(1)).getId());
                xinshangpinshangjia.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(xinshangpinshangjia);
            } else if (view.getId() == R.id.relativeLayout2) {
                IntentBean xinshangpinshangjia = new IntentBean("push_shop_product");
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", ((ProductEntity) shopXEntity.getProducts().getItems().get(2)).getId());
                xinshangpinshangjia.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(xinshangpinshangjia);
            }
        }

    }

    @Override
    public void loadData(int page, int pageSize) {
        // Asks for the offset and page size the adapter passes in, by the id of
        // AppState.marketEntity.
        mViewModel.getSearchShop(AppState.marketEntity.getId(), name, page, pageSize);
    }

    @Override
    public void onChanged(CollectionShopEntity collectionShopEntity) {
        // Each result hands its items to the adapter through setData; how pages are combined is up
        // to the adapter.
        userCollectionShopAdapter.setData(collectionShopEntity.getItems());
    }
}
