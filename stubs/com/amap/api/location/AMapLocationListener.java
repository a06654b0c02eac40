package com.amap.api.location;

/**
 * Stand-in (see AMapLocationClient): told of each location result.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
