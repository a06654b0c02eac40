package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

/**
 * Stand-in (see MapView): one camera move. A move to bounds centres them and takes the closest zoom
 * (of the 2D map's 3 to 19) at which they fit inside the map less the padding on each side.
 */
public final class CameraUpdate {

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 19;

    private final LatLng target;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    CameraPosition apply(AMap map) {
        if (bounds == null) {
            return new CameraPosition(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)));
        }
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        double spanX = map.worldX(ne.longitude, 0) - map.worldX(sw.longitude, 0);
        double spanY = map.worldY(sw.latitude, 0) - map.worldY(ne.latitude, 0);
        double fit = Math.min(scale(map.width() - 2 * padding, spanX), scale(map.height() - 2 * padding, spanY));
        float fitZoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(fit) / Math.log(2)));
        LatLng centre = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        return new CameraPosition(centre, fitZoom);
    }

    private static double scale(int room, double span) {
        return span <= 0 ? Double.MAX_VALUE : Math.max(1, room) / span;
    }
}
