package com.amap.api.location;

/**
 * Stand-in (see AMapLocationClient): the options a location request is made with.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * Like the other setters, this keeps nothing in this stub, whereas AMap's option stores each
     * value for its client.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long httpTimeOut) {
        return this;
    }
}
