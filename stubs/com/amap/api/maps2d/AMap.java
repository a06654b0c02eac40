package com.amap.api.maps2d;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polygon;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap 2D map (see MapView): the camera and the markers, polygons and polylines
 * added, kept as state and drawn by the MapView. A camera move reports to the camera listener on
 * the main thread once done, as the real map does. One marker at a time shows its info window,
 * built through the info window adapter when the map next lays it out. getCameraPosition and
 * getMapScreenMarkers are the real map's read-outs of that state.
 */
public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /** World width in pixels at zoom 0, per density unit, as in the web map projection. */
    private static final double TILE = 256;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private OnCameraChangeListener cameraListener;
    private InfoWindowAdapter infoWindowAdapter;
    private Marker shownMarker;

    AMap(MapView view) {
        this.view = view;
    }

    /** Drops the tile cache; this map loads no tiles. */
    public void removecache() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(this);
        final CameraPosition position = camera;
        view.requestLayout();
        view.invalidate();
        handler.post(() -> {
            if (cameraListener != null) {
                cameraListener.onCameraChange(position);
                cameraListener.onCameraChangeFinish(position);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options);
        polygons.add(polygon);
        view.invalidate();
        return polygon;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    /**
     * This returns every marker in this stub, off screen ones included, whereas AMap's map returns
     * only the markers within the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    List<Polygon> getPolygons() {
        return polygons;
    }

    List<Polyline> getPolylines() {
        return polylines;
    }

    Marker getShownMarker() {
        return shownMarker;
    }

    /** Called by Marker. */
    public void removeMarker(Marker marker) {
        markers.remove(marker);
        if (shownMarker == marker) {
            showInfoWindow(null);
        }
        view.invalidate();
    }

    /** Called by Marker: shows its info window (none when null) in place of any other. */
    public void showInfoWindow(Marker marker) {
        shownMarker = marker;
        handler.post(() -> view.setInfoWindow(shownMarker == null ? null : infoWindow(shownMarker)));
    }

    public boolean isInfoWindowShown(Marker marker) {
        return marker == shownMarker;
    }

    private View infoWindow(Marker marker) {
        if (infoWindowAdapter != null) {
            View window = infoWindowAdapter.getInfoWindow(marker);
            // A view from getInfoContents is shown bare here, whereas AMap's map places it inside
            // its default info window frame.
            return window != null ? window : infoWindowAdapter.getInfoContents(marker);
        }
        if (marker.getTitle() == null) {
            return null;
        }
        TextView window = new TextView(view.getContext());
        window.setBackgroundColor(0xFFFFFFFF);
        window.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
        return window;
    }

    /** The map's size in pixels: the view's, or the screen's before the view is laid out. */
    int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /** World pixels at the given zoom: x of a longitude, y of a latitude (web map projection). */
    double worldX(double longitude, float zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    double worldY(double latitude, float zoom) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    double worldSize(float zoom) {
        return TILE * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    PointF toScreen(LatLng latLng) {
        double x = worldX(latLng.longitude, camera.zoom) - worldX(camera.target.longitude, camera.zoom);
        double y = worldY(latLng.latitude, camera.zoom) - worldY(camera.target.latitude, camera.zoom);
        return new PointF((float) (width() / 2.0 + x), (float) (height() / 2.0 + y));
    }

    PointF toScreen(Marker marker) {
        return marker.getPixels() != null ? marker.getPixels() : toScreen(marker.getPosition());
    }
}
