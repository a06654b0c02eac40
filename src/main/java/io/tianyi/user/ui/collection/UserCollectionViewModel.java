/*
 * Holds the collection screens' network results as LiveData and issues the four requests that fill
 * them. The two list requests go through UserServerImp with an RxAsynNetListener. The two
 * un-favourite requests go through AppVolleyClient and post the tapped row's position only when
 * the reply code is 200. The failure callbacks post nothing, so on failure observers see no
 * change.
 */
package io.tianyi.user.ui.collection;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.UserServerImp;
import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.common.face.RxAsynNetListener;

public class UserCollectionViewModel extends ViewModel {
    public UserCollectionViewModel() {}

    /**
     * Values are set with setValue, which LiveData allows only on the main thread, so these
     * callbacks must arrive there.
     */
    public final MutableLiveData<ProductListEntity> productData = new MutableLiveData<>();
    public final MutableLiveData<CollectionShopEntity> shopData = new MutableLiveData<>();
    /**
     * favorData carries positions for shop un-favourites and productFavorData for product ones.
     * Each value is the tapped row's position.
     */
    public final MutableLiveData<Integer> favorData = new MutableLiveData<>();
    public final MutableLiveData<Integer> productFavorData = new MutableLiveData<>();


    /**
     * page and row are passed unchanged, and each success replaces productData's previous value.
     */
    public void getCollectionProduct(int page, int row) {
        UserServerImp.getCollectionProduct(page, row, new RxAsynNetListener<ProductListEntity>() {
            @Override
            public void rxSuccess(ProductListEntity entity) {
                productData.setValue(entity);
            }

            @Override
            public void rxError(String message) {

            }
        });
    }

    /**
     * Works like getCollectionProduct, but for shops, with the result going to shopData.
     */
    public void getCollectionShop(int page, int row) {
        UserServerImp.getCollectionShop(page, row, new RxAsynNetListener<CollectionShopEntity>() {
            @Override
            public void rxSuccess(CollectionShopEntity entity) {
                shopData.setValue(entity);
            }

            @Override
            public void rxError(String message) {

            }
        });
    }

    /**
     * The body always has isFavor set to false, so this call can only remove a shop from
     * favourites. The context is used only to obtain the client.
     */
    public void postShopFavor(Context context, String shopId, int position) {
        ShopFavorEntity entity = new ShopFavorEntity();
        entity.isFavor = false;
        AppVolleyClient.with(context).postShopFavor(entity, shopId, new AppApiHandler<ShopFavorEntity>() {
            @Override
            public void onSuccess(int code, ShopFavorEntity response) {
                // Only code 200 counts as success. Any other code reaching onSuccess posts
                // nothing.
                if (code == 200) {
                    favorData.setValue(position);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * The product counterpart of postShopFavor: it also always sends isFavor false and posts to
     * productFavorData.
     */
    public void postProductFavor(Context context, String ProductId, int position) {
        ShopFavorEntity entity = new ShopFavorEntity();
        entity.isFavor = false;
        AppVolleyClient.with(context).postProductFavor(entity, ProductId, new AppApiHandler<ShopFavorEntity>() {
            @Override
            public void onSuccess(int code, ShopFavorEntity response) {
                if (code == 200) {
                    // The posted position lets the product screen react, and that screen reloads
                    // its list.
                    productFavorData.setValue(position);
                }
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
