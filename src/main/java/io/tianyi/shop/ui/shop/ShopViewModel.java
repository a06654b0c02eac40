/*
 * Holds the shop page's three LiveData streams and fills each one from a network call: shop
 * details, a page of shop products, and the result of a favourite toggle. The failure callbacks
 * are empty, so a failed request posts nothing and observers keep their last value.
 */
package io.tianyi.shop.ui.shop;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.common.face.RxAsynNetListener;

public class ShopViewModel extends ViewModel {
    public final MutableLiveData<ShopEntity> shopData = new MutableLiveData<>();
    public final MutableLiveData<ProductListEntity> productData = new MutableLiveData<>();
    public final MutableLiveData<ShopFavorEntity> favorData = new MutableLiveData<>();

    public void getShop(String id){
        ShopServerImp.getShop(id, new RxAsynNetListener<ShopEntity>() {
            @Override
            public void rxSuccess(ShopEntity data) {
                shopData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }
    /**
     * The server helper takes pageSize before page, so the argument order differs from this
     * method's parameters; key is the search text, empty for plain paging.
     */
    public void getShopProduct(String shopID, int page, int pageSize, String key) {
        ShopServerImp.getShopProduct(shopID, pageSize, page, key, new RxAsynNetListener<ProductListEntity>() {
            @Override
            public void rxSuccess(ProductListEntity data) {
                productData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    /**
     * On status 200 the locally built entity holding the requested state is posted, not the
     * response data, so observers see the state that was asked for; any other status posts
     * nothing.
     */
    public void postShopFavor(Context context, String id, boolean isFavor) {
        final ShopFavorEntity shopFavorEntity = new ShopFavorEntity();
        shopFavorEntity.isFavor = isFavor;
        //收藏
        AppVolleyClient.with(context).postShopFavor(shopFavorEntity, id, new AppApiHandler<ShopFavorEntity>() {
            @Override
            public void onSuccess(int statusCode, ShopFavorEntity data) {
                if (statusCode == 200) {
                    favorData.setValue(shopFavorEntity);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {

            }
        });
    }

}
