/*
 * Gets a one-time device position with the AMap location SDK and formats straight-line distances.
 * One shared instance holds the client options and the last successful position. with() must run
 * before startOneLocation, because the client takes mLocationOption as built there. Each result is
 * published on the location_map channel through LiveBusHelper.
 */
package io.tianyi.middle;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;

import io.tianyi.common.bean.LocationBean;

public class LocationHelper {

    public void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    /**
     * Last successful fix; a failed attempt leaves it unchanged.
     */
    public LocationBean locationBean = new LocationBean();

    private static LocationHelper instance;

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    private AMapLocationClientOption mLocationOption;

    /**
     * Builds the options only once, and later calls return early. The settings are high accuracy,
     * a single fix and a 10000 ms HTTP timeout.
     */
    public void with() {
        if (mLocationOption != null) {
            return;
        }
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setHttpTimeOut(10000);
    }

    public void startOneLocation(Context context) {
        // A new client is created on each call. The listener posts a bean whether or not the fix
        // succeeded, and it carries coordinates only on success, when the error code is 0.
        AMapLocationClient mLocationClient = new AMapLocationClient(context);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(aMapLocation -> {
            LocationBean mLocationBean = new LocationBean();
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    mLocationBean.setSuccess(true);
                    mLocationBean.setLatitude(aMapLocation.getLatitude());
                    mLocationBean.setLongitude(aMapLocation.getLongitude());
                    setLocationBean(mLocationBean);
                } else {
                    mLocationBean.setSuccess(false);
                }
            } else {
                mLocationBean.setSuccess(false);
            }
            LiveBusHelper.postLocationMap(mLocationBean);
        });

        mLocationClient.startLocation();
    }

    /**
     * 计算两点间的直线距离（不是驾车导航路径）
     * <p>
     * 不足1000米时返回米，否则返回保留两位小数的千米。
     */
    public String distance(double lat_a, double lng_a, double lat_b, double lng_b) {
        DPoint p1 = new DPoint(lat_a, lng_a);
        DPoint p2 = new DPoint(lat_b, lng_b);

        float distance = CoordinateConverter.calculateLineDistance(p1, p2);
        // E.g. 850.7 m gives "850m" because the cast truncates; 2500 m gives "2.50km"; exactly
        // 1000 m gives "1.00km".
        if (distance < 1000) {
            return (int) distance + "m";
        }
        double i = distance / 1000;
        return String.format("%.2f", i) + "km";
    }
}
