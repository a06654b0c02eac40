package com.amap.api.maps2d.model;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): where the camera looks, and at which zoom.
 */
public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
