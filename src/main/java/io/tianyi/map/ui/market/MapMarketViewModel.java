/*
 * Fetches market data from LocationServerImp and publishes the results through three LiveData
 * fields that a view observes. getLocationMarketList fills marketData and title from one response,
 * and getMarketGeofence fills enclosureData. The two requests are independent and can be called in
 * any order. Errors are dropped, so observers keep whatever value was last posted.
 */
package io.tianyi.map.ui.market;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.common.entity.LocationMarketListEntity;
import io.tianyi.common.entity.LocationNewMarketEntitiy;
import io.tianyi.common.entity.MarketEnclosureEntity;
import io.tianyi.common.face.RxAsynNetListener;

public class MapMarketViewModel extends ViewModel {

    public final MutableLiveData<MarketEnclosureEntity> enclosureData = new MutableLiveData<>();

    public final MutableLiveData<LocationMarketListEntity> marketData = new MutableLiveData<>();

    public final MutableLiveData<String> title = new MutableLiveData<>();

    public void getLocationMarketList(double latitude, double longitude, int pageIndex) {


        LocationServerImp.getLocationMarketList(latitude, longitude, pageIndex, new RxAsynNetListener<LocationNewMarketEntitiy>() {
            @Override
            public void rxSuccess(LocationNewMarketEntitiy marketEntitiy) {
                // Both fields come from the same response and are set one after the other, so an
                // observer of marketData and an observer of title see values from a single page
                // request.
                marketData.setValue(marketEntitiy.getMarkets());
                title.setValue(marketEntitiy.getTitle());
            }

            @Override
            public void rxError(String messgae) {
            }
        });
    }

    public void getMarketGeofence(String location) {

        LocationServerImp.getMarketGeofence(location, new RxAsynNetListener<MarketEnclosureEntity>() {
            @Override
            public void rxSuccess(MarketEnclosureEntity entity) {
                enclosureData.setValue(entity);
            }

            @Override
            public void rxError(String messgae) {
            }
        });
    }

}
