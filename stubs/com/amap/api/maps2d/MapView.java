package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.Polyline;

import java.util.List;

/**
 * Stand-in for the AMap 2D map view. The served map2d 6.0.0 jar asks AMap's key server over the
 * network as soon as its map view is made and loads its tiles from the network, so here the map is
 * a plain view: a blank ground on which it draws the polygons, polylines and markers its AMap
 * holds, projected from the camera; the info window of a marker shown in one is this view's one
 * child, set over the marker. The lifecycle calls have nothing to keep.
 */
public class MapView extends FrameLayout {

    private static final int GROUND = 0xFFF2EFE9;

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    /**
     * This stub has no touch handling, so dragging or pinching never moves the camera and only
     * moveCamera does; AMap's map view pans and zooms by gesture.
     */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(GROUND);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Sets the info window the map shows (none when null). */
    void setInfoWindow(View window) {
        removeAllViews();
        if (window != null) {
            addView(window, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        Marker marker = map.getShownMarker();
        if (getChildCount() == 0 || marker == null) {
            return;
        }
        View window = getChildAt(0);
        PointF point = map.toScreen(marker);
        int x = (int) point.x - window.getMeasuredWidth() / 2;
        int y = (int) point.y - marker.getIconHeight() - window.getMeasuredHeight();
        window.layout(x, y, x + window.getMeasuredWidth(), y + window.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Polygon polygon : map.getPolygons()) {
            Path path = path(polygon.getPoints(), true);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(polygon.getFillColor());
            canvas.drawPath(path, paint);
            if (polygon.getStrokeWidth() > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(polygon.getStrokeWidth());
                paint.setColor(polygon.getStrokeColor());
                canvas.drawPath(path, paint);
            }
        }
        for (Polyline polyline : map.getPolylines()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polyline.getWidth());
            paint.setColor(polyline.getColor());
            float dash = polyline.getWidth() * 4;
            paint.setPathEffect(polyline.isDottedLine() ? new DashPathEffect(new float[]{dash, dash}, 0) : null);
            canvas.drawPath(path(polyline.getPoints(), false), paint);
        }
        paint.setPathEffect(null);
        for (Marker marker : map.getMapScreenMarkers()) {
            PointF point = map.toScreen(marker);
            if (marker.getIcon() != null) {
                canvas.drawBitmap(marker.getIcon(), point.x - marker.getIcon().getWidth() / 2f,
                        point.y - marker.getIcon().getHeight(), null);
            } else {
                // A plain circle is drawn here for a marker without an icon, where AMap's map
                // draws its default pin image.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF3B7BF6);
                canvas.drawCircle(point.x, point.y - marker.getIconHeight() / 2f, marker.getIconHeight() / 2f, paint);
            }
        }
    }

    private Path path(List<LatLng> points, boolean close) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF point = map.toScreen(points.get(i));
            if (i == 0) {
                path.moveTo(point.x, point.y);
            } else {
                path.lineTo(point.x, point.y);
            }
        }
        if (close) {
            path.close();
        }
        return path;
    }
}
