/*
 * Read-only here; AMap's Polyline also has setters and remove().
 */
package com.amap.api.maps2d.model;

import java.util.List;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): a line through points on the map.
 */
public class Polyline {

    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public float getWidth() {
        return options.width;
    }

    public int getColor() {
        return options.color;
    }

    public boolean isDottedLine() {
        return options.dottedLine;
    }
}
