/*
 * Shows one market's delivery area on an AMap 2D map. initData reads the market's name, address,
 * id and coordinates from the arguments, centres the camera on the market, places a marker there
 * and asks the view model for the market's geofence. The fragment is a single untyped Observer for
 * two sources: the view model's enclosureData, whose MarketEnclosureEntity items are drawn as
 * filled polygons with dotted outlines, and location events from LiveBusHelper, whose successful
 * LocationBean opens the marker's info window with the distance to the user. The map view is
 * driven through the fragment's lifecycle callbacks, and every resume requests one location fix.
 */
package io.tianyi.map.ui.market;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.PolylineOptions;

import io.tianyi.common.bean.LocationBean;
import io.tianyi.common.entity.MarketEnclosureEntity;
import io.tianyi.common.util.ColorUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.map.R;
import io.tianyi.map.databinding.MapFragmentMapMarketEnclosureBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/*
 * 地图-围栏
 */
public class MapMarketEnclosureFragment extends BaseFragment<MapMarketViewModel, MapFragmentMapMarketEnclosureBinding> implements Observer {

    /**
     * Callers supply the keys read in initData: market_name, market_adress, market_id, market_lat
     * and market_lng.
     */
    public static MapMarketEnclosureFragment newInstance(Bundle args) {
        MapMarketEnclosureFragment fragment = new MapMarketEnclosureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(@Nullable Bundle saveBundle) {
        setState(mViewBinding.mapFragmentMarketEnclosureState, R.color.commen_white);
        mViewBinding.mapFragmentMarketEnclosureTitleReturn.setOnClickListener((view -> TransitionHelper.onDownBack()));
        // AMap's MapView must receive onCreate before it is used; the same view is also passed
        // onResume, onPause, onDestroy and onSaveInstanceState below.
        mViewBinding.mapView.onCreate(saveBundle);
        mMap = mViewBinding.mapView.getMap();
        mMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    protected void initEvent() {
        // Both registrations pass this, so onChanged receives MarketEnclosureEntity and
        // LocationBean values and has to branch on the runtime type.
        mViewModel.enclosureData.observe(this, this);
        LiveBusHelper.addLocationMap(this, this);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        String name = bundle.getString("market_name");
        String adress = bundle.getString("market_adress");
        String id = bundle.getString("market_id");
        // Bundle.getDouble returns 0.0 for a missing key, so absent coordinates would centre the
        // map at latitude 0, longitude 0.
        double lat = bundle.getDouble("market_lat");
        double lng = bundle.getDouble("market_lng");
        LatLng latLng = new LatLng(lat, lng);
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13.0f));
        initPersonMarker(name, latLng);

        // The geofence result is not returned here; it arrives through enclosureData, which
        // initEvent observes.
        mViewModel.getMarketGeofence(id);

        mViewBinding.mapFragmentMarketEnclosureTitleText.setText(name);
        mViewBinding.mapFragmentMarketEnclosureAdress1.setText(name + "配送范围");
        mViewBinding.mapFragmentMarketEnclosureAdress2.setText(name);
        mViewBinding.mapFragmentMarketEnclosureAdress3.setText(adress);
    }

    //显示定位信息
    private AMap mMap;
    /**
     * Holds the single market marker created by initPersonMarker, whose info window onChanged
     * opens once a location fix succeeds.
     */
    private Marker marker;

    /**
     * The marker's title carries the market name, which the custom info window later reads back
     * through marker.getTitle().
     */
    private void initPersonMarker(String name, LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(name);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.map_fragment_map_location_icon1)));
        markerOptions.draggable(false);
        marker = mMap.addMarker(markerOptions);
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewBinding.mapView.onResume();
        // Each resume asks LocationHelper for one location fix rather than starting continuous
        // updates.
        LocationHelper.getInstance().startOneLocation(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewBinding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewBinding.mapView.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewBinding.mapView.onSaveInstanceState(outState);
    }

    /**
     * The same point list, with each bean turned into a LatLng in latitude-then-longitude order,
     * feeds both the filled polygon and its dotted outline.
     */
    private void createGeoFence(MarketEnclosureEntity.ItemsBean bean) {
        List<LatLng> latLngs = new ArrayList<>();
        for (MarketEnclosureEntity.ItemsBean.LngLatsBean lngLat : bean.getLngLats()) {
            LatLng latLng = new LatLng(lngLat.getLatitude(), lngLat.getLongitude());
            latLngs.add(latLng);
        }
        //绘制多边形
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(latLngs);
        // A zero-width transparent stroke means the polygon contributes only its fill, and the
        // visible border comes from the polyline below.
        polygonOptions.strokeWidth(0);
        polygonOptions.strokeColor(ColorUtils.getColor(getContext(), R.color.commen_transparent));
        // In the #AARRGGBB form this is the outline's green with an alpha prefix of 0x33, so the
        // area is shaded translucently.
        polygonOptions.fillColor(Color.parseColor("#3358DE6D"));
        mMap.addPolygon(polygonOptions);

        //绘制折线
        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(latLngs);
        // dp2px converts 1dp into pixels, so the outline keeps the same physical width across
        // screen densities.
        polylineOptions.width(SizeUtils.dp2px(1f));
        polylineOptions.color(Color.parseColor("#58DE6D"));
        // The polyline joins the points in list order, drawn dashed.
        polylineOptions.setDottedLine(true);

        mMap.addPolyline(polylineOptions);
    }

    @Override
    public void onChanged(Object any) {
        if (any instanceof MarketEnclosureEntity) {
            MarketEnclosureEntity enclosureEntity = (MarketEnclosureEntity) any;
            // Every item becomes its own polygon and polyline; overlays from earlier emissions
            // stay on the map because nothing removes them.
            for (MarketEnclosureEntity.ItemsBean item : enclosureEntity.getItems()) {
                createGeoFence(item);
            }
        } else if (any instanceof LocationBean){
            LocationBean locationBean = (LocationBean) any;
            // Failed fixes are ignored, so no distance window appears until a fix succeeds.
            if (locationBean.isSuccess()){
                marker.showInfoWindow();
                // The new adapter captures this locationBean, so each later successful fix
                // installs a fresh adapter that measures from the newest position.
                mMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
                    @Override
                    public View getInfoWindow(Marker marker) {
                        View view = View.inflate(getContext(), R.layout.map_fragment_map_market_enclosure_windows, null);
                        TextView textView1 = view.findViewById(R.id.map_widget_market_enclosure_windows_text1);
                        TextView textView2 = view.findViewById(R.id.map_widget_market_enclosure_windows_text2);
                        LatLng latLng = marker.getPosition();
                        // LocationHelper formats the distance from the user's fix to the marker's
                        // position, and the string is shown after the "距离您：" prefix.
                        String result = LocationHelper.getInstance().distance(locationBean.getLatitude(), locationBean.getLongitude(), latLng.latitude, latLng.longitude);
                        textView1.setText(marker.getTitle());
                        textView2.setText("距离您：" + result);
                        return view;
                    }

                    @Override
                    public View getInfoContents(Marker marker) {
                        return null;
                    }
                });
            }
        }
    }
}
