package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location client: location is a device, and none is here. A fix is the
 * position that the setting "tymarket.location" gives as "latitude,longitude"; with no setting the
 * client fails as an unlocated phone does, and without the location permission as a phone
 * without it does. The result reaches the listener on the main thread, as the real client's does.
 */
public class AMapLocationClient {

    /** The position the setting names, as "latitude,longitude". */
    public static final String LOCATION_SETTING = "tymarket.location";

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The option is ignored in this stub: each startLocation gives exactly one result, whereas
     * AMap's client follows the option's mode, timeout and one-shot setting and by default keeps
     * locating.
     */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        AMapLocation location = new AMapLocation();
        String position = System.getProperty(LOCATION_SETTING);
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
        } else if (position == null || position.isEmpty()) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES);
        } else {
            String[] parts = position.split(",");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
