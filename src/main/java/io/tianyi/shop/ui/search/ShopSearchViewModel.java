/*
 * Fetches a market's hot search keywords and paged shop search results through the API classes,
 * then publishes each success to its own LiveData for the fragments to observe.
 */
package io.tianyi.shop.ui.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.common.face.RxAsynNetListener;

public class ShopSearchViewModel extends ViewModel {

    public final MutableLiveData<MarketSearchHotEntity> marketData = new MutableLiveData<>();

    public final MutableLiveData<CollectionShopEntity> ShopData = new MutableLiveData<>();

    public void getSearchHot(String id) {
        MarketServerImp.getSearchHotList(id, new RxAsynNetListener<MarketSearchHotEntity>() {
            @Override
            public void rxSuccess(MarketSearchHotEntity entity) {
                // setValue must run on the main thread, so this relies on the success callback
                // arriving there.
                marketData.setValue(entity);
            }

            @Override
            public void rxError(String errorMsg) {

            }
        });
    }


    public void getSearchShop(String id, String name, int page, int page_size) {
        ShopServerImp.getSearchShop(id, name, page, page_size, new RxAsynNetListener<CollectionShopEntity>() {
            @Override
            public void rxSuccess(CollectionShopEntity collectionShopEntity) {
                ShopData.setValue(collectionShopEntity);
            }

            @Override
            public void rxError(String message) {

            }
        });
    }

}
