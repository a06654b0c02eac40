/*
 * Only fromBitmap here; AMap's factory also has defaultMarker and fromResource.
 */
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): makes marker icons.
 */
public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
