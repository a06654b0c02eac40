package com.amap.api.maps2d;

/**
 * Stand-in (see MapView): the map's own controls; this map draws none, so the switches do
 * nothing.
 */
public class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
