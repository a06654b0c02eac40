/*
 * Only addAll and four style setters here; AMap's also has add() and zIndex.
 */
package com.amap.api.maps2d.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): what a polyline is made with.
 */
public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    float width = 10;
    int color = 0xFF000000;
    boolean dottedLine;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }
}
