package com.amap.api.maps2d.model;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.amap.api.maps2d.AMap;

/**
 * Stand-in (see com.amap.api.maps2d.MapView): a marker on the map, at its point or, once pinned by
 * pixels, at that spot of the map view whatever the camera. getSnippet and isInfoWindowShown are
 * the real marker's read-outs.
 */
public final class Marker {

    /** Height of the default marker, which has no icon. */
    private static final int DEFAULT_HEIGHT = 24;

    private final AMap map;
    private final MarkerOptions options;
    private PointF pixels;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    /**
     * In this stub, setting the pixels does not redraw the map view, so the marker moves at the
     * next redraw; AMap's marker moves at once.
     */
    public void setPositionByPixels(int x, int y) {
        pixels = new PointF(x, y);
    }

    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return map.isInfoWindowShown(this);
    }

    public void remove() {
        map.removeMarker(this);
    }

    public PointF getPixels() {
        return pixels;
    }

    public Bitmap getIcon() {
        return options.icon == null ? null : options.icon.bitmap;
    }

    public int getIconHeight() {
        return options.icon == null ? DEFAULT_HEIGHT : options.icon.bitmap.getHeight();
    }
}
