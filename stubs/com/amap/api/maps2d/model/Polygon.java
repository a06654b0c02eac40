/*
 * Read-only here; AMap's Polygon also has setters and remove().
 */
package com.amap.api.maps2d.model;

import java.util.List;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): a filled area on the map.
 */
public final class Polygon {

    private final PolygonOptions options;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public float getStrokeWidth() {
        return options.strokeWidth;
    }

    public int getStrokeColor() {
        return options.strokeColor;
    }

    public int getFillColor() {
        return options.fillColor;
    }
}
