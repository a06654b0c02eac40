/*
 * Loads the data for a product detail page and exposes it as LiveData. getData starts two
 * independent requests, one for the product and one for system settings, and each publishes to its
 * own field when it completes. getTryMoreProducts fetches recommendation pages one at a time.
 * postProductFavor sends a favorite flag and publishes it when the server answers 200. Errors are
 * ignored, so observers keep the last value.
 */
package io.tianyi.shop.ui.product;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.entity1.SysSet;
import io.tianyi.common.face.RxAsynNetListener;

public class ShopProductViewModel extends ViewModel {
    public final MutableLiveData<Product> mProduct = new MutableLiveData<>();
    public final MutableLiveData<SysSet> sysSet = new MutableLiveData<>();
    public final MutableLiveData<ProductList> productList = new MutableLiveData<>();
    public final MutableLiveData<ShopFavorEntity> favorData = new MutableLiveData<>();

    /**
     * True while a recommendation request is in flight.
     */
    private boolean mIsLoadingMore = false;


    //请求商品详情和系统设置
    public void getData(Context context, String productId) {
        // The two requests run independently, so the product and the settings can arrive in either
        // order.
        ShopServerImp.getProduct(productId, new RxAsynNetListener<Product>() {
            @Override
            public void rxSuccess(Product product) {
                mProduct.setValue(product);
            }

            @Override
            public void rxError(String message) {

            }
        });
        AppServerImp.getSysSet(new RxAsynNetListener<SysSet>() {
            @Override
            public void rxSuccess(SysSet sysSet) {
                ShopProductViewModel.this.sysSet.setValue(sysSet);
            }

            @Override
            public void rxError(String string) {

            }
        });
    }

    //猜你喜欢的商品请求
    public void getTryMoreProducts(String productId, int page) {

        // A call made while a request is pending is dropped, even for a different page; the flag
        // clears on success or error.
        if (mIsLoadingMore) {
            return;
        }
        mIsLoadingMore = true;

        ShopServerImp.getTryMoreProducts(productId, page, new RxAsynNetListener<ProductList>() {
            @Override
            public void rxSuccess(ProductList products) {
                mIsLoadingMore = false;
                productList.setValue(products);
            }

            @Override
            public void rxError(String message) {
                mIsLoadingMore = false;
            }
        });
    }

    //喜欢的商品
    public void postProductFavor(Context context, String id, boolean isFavor) {
        ShopFavorEntity shopFavorEntity = new ShopFavorEntity();
        shopFavorEntity.isFavor = isFavor;
        // On a 200 response, the locally built entity is published, not the one returned, so
        // observers see the flag that was sent. Other status codes and failures publish nothing.
        AppVolleyClient.with(context).postProductFavor(shopFavorEntity, id, new AppApiHandler<ShopFavorEntity>() {
            @Override
            public void onSuccess(int statusCode, ShopFavorEntity entity) {
                if (statusCode == 200) {
                    favorData.setValue(shopFavorEntity);
                }

            }

            @Override
            public void onFailure(int statusCode, String error) {

            }
        });
    }
}
