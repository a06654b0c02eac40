/*
 * Holds two LiveData streams that the category screen observes. Each method calls MarketServerImp
 * with a market id and pushes the reply into its own stream. A failed request leaves the stream's
 * last value in place. Calling a method again starts another request, and its reply overwrites the
 * value.
 */
package io.tianyi.category;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.common.face.RxAsynNetListener;

/**
 * Data of the category tab: the market's hot search keywords and its first categories. Each getter
 * fires one request and publishes only on success.
 */
public class CateGoryViewModel extends ViewModel {

    public final MutableLiveData<MarketSearchHotEntity> marketData = new MutableLiveData<>();

    public final MutableLiveData<MarketCategoryListEntity> categoryListData = new MutableLiveData<>();

    public void getSearchHot(String marketId) {
        MarketServerImp.getSearchHotList(marketId, new RxAsynNetListener<MarketSearchHotEntity>() {
            @Override
            public void rxSuccess(MarketSearchHotEntity entity) {
                // setValue, not postValue, so this success callback must run on the main thread.
                marketData.setValue(entity);
            }

            @Override
            public void rxError(String errorMsg) {

            }
        });
    }

    /**
     * The category tab asks for type 2, the same first categories as the picker of
     * CategoryDetailsFragment; the home page asks for type 1.
     */
    public void getCategoryList(String marketId) {
        // Nothing here cancels an earlier request, so if two are in flight, the reply that arrives
        // last sets categoryListData.
        MarketServerImp.getCategoryList(marketId, 2, new RxAsynNetListener<MarketCategoryListEntity>() {
            @Override
            public void rxSuccess(MarketCategoryListEntity data) {
                categoryListData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }
}
