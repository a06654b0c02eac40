/*
 * Only addAll and three style setters here; AMap's also has add() and zIndex.
 */
package com.amap.api.maps2d.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): what a polygon is made with.
 */
public final class PolygonOptions {

    final List<LatLng> points = new ArrayList<>();
    float strokeWidth = 10;
    int strokeColor = 0xFF000000;
    int fillColor = 0xFF000000;

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolygonOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public PolygonOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public PolygonOptions fillColor(int color) {
        fillColor = color;
        return this;
    }
}
