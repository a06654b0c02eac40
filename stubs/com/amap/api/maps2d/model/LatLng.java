package com.amap.api.maps2d.model;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): a point by latitude and longitude in degrees.
 */
public final class LatLng {

    /**
     * There is no equals here, so two points with the same degrees compare unequal, unlike AMap's
     * LatLng.
     */
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
