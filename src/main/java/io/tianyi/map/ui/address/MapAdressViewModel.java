/*
 * Wraps three location requests (geofence data, keyword search and nearby places) in LiveData.
 * Each success replaces the value of its own field for observers, and errors are dropped, so the
 * last value stays.
 */
package io.tianyi.map.ui.address;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.common.entity1.GeofenceTotalList;
import io.tianyi.common.entity1.LocationList;
import io.tianyi.common.face.RxAsynNetListener;

public class MapAdressViewModel extends ViewModel {

    public final MutableLiveData<GeofenceTotalList> geofenceTotalList = new MutableLiveData<>();
    public final MutableLiveData<LocationList> locationList = new MutableLiveData<>();
    /**
     * Receives nearby-place results, kept apart from locationList so observers of search results
     * and of nearby places never get each other's data.
     */
    public final MutableLiveData<LocationList> locationList11 = new MutableLiveData<>();


    public void getGeofence() {
        LocationServerImp.getGeofence(new RxAsynNetListener<GeofenceTotalList>() {
            @Override
            public void rxSuccess(GeofenceTotalList model) {
                geofenceTotalList.setValue(model);
            }

            @Override
            public void rxError(String message) {

            }
        });
    }

    public void getSearchLocation(double latitude, double longitude, String keyWord) {
        // Same request as the fragment's search box; the result goes to locationList.
        LocationServerImp.getSearchLocation(latitude, longitude, keyWord, 0, 20, new RxAsynNetListener<LocationList>() {
            @Override
            public void rxSuccess(LocationList model) {
                locationList.setValue(model);
            }

            @Override
            public void rxError(String message) {

            }
        });
    }

    public void getAroundLocation(double latitude, double longitude) {
        // Passes latitude first and asks with 20, while the fragment's nearby request passes
        // longitude first with 4.
        LocationServerImp.getAroundLocation(latitude, longitude, 20, new RxAsynNetListener<LocationList>() {
            @Override
            public void rxSuccess(LocationList model) {
                locationList11.setValue(model);
            }

            @Override
            public void rxError(String message) {

            }
        });
    }


}
