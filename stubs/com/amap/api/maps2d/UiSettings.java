package com.amap.api.maps2d;

/**
 * Stand-in (see MapView): the map's own controls; this map draws none, so the switches are only
 * kept.
 */
public class UiSettings {

    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
