package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): a marker's icon.
 */
public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
