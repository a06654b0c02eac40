/*
 * Lets the user pick an address on a map. The camera starts at the passed-in coordinates or at the
 * user's position, and a marker stays pinned at the screen center. Each time the camera settles,
 * the view model loads the nearby places into the list below. Delivery areas are drawn as green
 * polygons, and a search overlay finds places for a query. A chosen place is accepted only inside
 * an area; it is then posted as the new home location or handed back through the arguments.
 */
package io.tianyi.map.ui.address;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.DPoint;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.PolygonOptions;
import com.amap.api.maps2d.model.PolylineOptions;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity1.Geofence;
import io.tianyi.common.entity1.GeofenceList;
import io.tianyi.common.entity1.GeofenceTotalList;
import io.tianyi.common.entity1.Location;
import io.tianyi.common.entity1.LocationList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ColorUtils;
import io.tianyi.common.util.KeyboardUtil;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.map.R;
import io.tianyi.map.adapter.MapAddressLocationAdapter;
import io.tianyi.map.face.LocationSelectListener;
import io.tianyi.map.widget.MapLocationSearchView;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.ui.face.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MapAddressLocationFragment extends Base2Fragment implements View.OnClickListener,
    OnAdapterItemClickListener {

  private final static String TAG = "MapAddressLocationFragment";
  public static final float STROKE_WIDTH = SizeUtils.dp2px(1f);
  public static final int FILL_COLOR = 0x3358DE6D;
  public static final int STROKE_COLOR = 0x58DE6D;

  private MapView mMapView;
  private View mSearchBar;
  private View mLocationBtn;
  private View mGoSearchBtn;
  private View mBackBtn;
  private View mAddLoadLayout;
  private MapLocationSearchView mSearchView;
  private AMap mMap;
  private RecyclerView mAddressList;
  private MapAddressLocationAdapter mAdapter;
  private ArrayList<Location> mList;
  /**
   * createGeoFence adds each vertex of every drawn fence to this builder.
   */
  private final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
  /**
   * True when the screen was opened to set the home location; it picks the branch that
   * selectLocation takes.
   */
  private boolean mGoHome;
  /**
   * Initial camera center from the arguments, where 0 means none was passed. It is also the origin
   * for every search and is not updated when the camera moves.
   */
  private double mLat = 0.0;
  private double mLng = 0.0;
  /**
   * Device position, or the market's stored position when locating fails; both stay 0 until the
   * location callback runs.
   */
  private double mPersonLat = 0.0;
  private double mPersonLng = 0.0;
  /**
   * Target of the last camera settle that triggered a nearby-place load, kept so that the same
   * spot is not loaded twice.
   */
  private double mPreLat = 0;
  private double mPreLng = 0;

  /**
   * Expects optional "lat", "lng" and "goHome" extras, which onCreate reads.
   */
  public static MapAddressLocationFragment newInstance(Bundle extras) {
    final MapAddressLocationFragment fragment = new MapAddressLocationFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Missing keys default to 0.0 and false, but the arguments Bundle itself must be non-null,
    // which newInstance guarantees.
    mLat = getArguments().getDouble("lat", 0.0);
    mLng = getArguments().getDouble("lng", 0.0);
    mGoHome = getArguments().getBoolean("goHome", false);
    mList = new ArrayList<>();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    View rootView = inflater.inflate(
        R.layout.map_fragment_map_address_location,
        container,
        false
    );
    setState(rootView.findViewById(R.id.common_fragment_bar_state), R.color.commen_white);
    mMapView = rootView.findViewById(R.id.map_view);
    // MapView.onCreate must run before setUpMapIfNeeded calls getMap, and the view model must
    // exist because setUpMapIfNeeded asks it for geofences.
    mMapView.onCreate(savedInstanceState);
    mapAdressViewModel = new ViewModelProvider(this).get(MapAdressViewModel.class);
    setUpMapIfNeeded();
    // Views must be bound before BindListener attaches click handlers and observers to them.
    BindView(rootView);
    BindListener();
    // Runs with the result of a location fix. On failure the market's stored coordinates stand in,
    // and then the camera and markers are set again from the new person position.
    LiveBusHelper.addLocationMap(this, bean -> {
      if (bean.isSuccess()) {
        mPersonLat = bean.getLatitude();
        mPersonLng = bean.getLongitude();
      } else {
        mPersonLat = AppState.locationMarketEntity.getLatitude();
        mPersonLng = AppState.locationMarketEntity.getLongitude();
      }

      initCameraAndMarker();
    });
    // Resizing for the keyboard keeps the search overlay visible while typing.
    getActivity().getWindow().setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    // Runs at once. If no coordinates were passed, the person position is still 0 here, so the
    // camera starts at (0, 0) until the location callback recenters it.
    initCameraAndMarker();
    return rootView;
  }

  private void BindView(View view) {
    View scrollView = view.findViewById(R.id.scrollview);
    mGoSearchBtn = view.findViewById(R.id.go_search_btn);
    mSearchBar = view.findViewById(R.id.search_bar);
    mBackBtn = view.findViewById(R.id.back_btn);
    mAddressList = view.findViewById(R.id.address_list);
    mLocationBtn = view.findViewById(R.id.location_btn);
    ImageView addLoadImg = view.findViewById(R.id.add_load_img);
    // Animated loading image, shown while nearby places load.
    ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, addLoadImg);
    mAddLoadLayout = view.findViewById(R.id.add_img_layout);
    // The list sits inside a scroll view, so its own nested scrolling is turned off and the outer
    // view does the scrolling.
    mAddressList.setHasFixedSize(true);
    mAddressList.setNestedScrollingEnabled(false);
    // The adapter shares mList, so clearing and refilling that list and then calling
    // notifyDataSetChanged updates the rows.
    mAdapter = new MapAddressLocationAdapter(getContext(), mList);
    mAddressList.setAdapter(mAdapter);
    mAddressList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAddressList.setOverScrollMode(View.OVER_SCROLL_NEVER);
    scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    mSearchView = view.findViewById(R.id.search_view);
  }

  private void BindListener() {
    mGoSearchBtn.setOnClickListener(this);
    mBackBtn.setOnClickListener(this);
    mLocationBtn.setOnClickListener(this);
    mAdapter.setItemClickListener(this);
    mSearchBar.setOnClickListener(this);
    // Draws each delivery area that getGeofence returns; a null list draws nothing.
    mapAdressViewModel.geofenceTotalList.observe(getViewLifecycleOwner(),
        new Observer<GeofenceTotalList>() {
          @Override
          public void onChanged(GeofenceTotalList geofenceList) {
            if (geofenceList != null) {
              for (GeofenceList geofence : geofenceList.items) {
                createGeoFence(geofence);
              }
            }
          }
        });
    // A tapped search result goes through the same isIn check as a tapped list row.
    mSearchView.bindListener(new LocationSelectListener() {
      @Override
      public void locationSelect(Location location) {
        selectLocation(location);
      }

      @Override
      public void doSearch(String search) {
        // Three searches start here, all centered on mLat/mLng: the overlay's own, the view
        // model's, and a direct server call. The last two both replace the overlay's data, so
        // whichever result arrives last is the one shown.
        mSearchView.doSearch(mLat, mLng, search);
        mapAdressViewModel.getSearchLocation(mLat, mLng, search);
        LocationServerImp.getSearchLocation(mLat, mLng, search, 0, 20,
            new RxAsynNetListener<LocationList>() {
              @Override
              public void rxSuccess(LocationList t) {
                // A null result keeps the current overlay data, and errors are ignored.
                if (t == null) {
                  return;
                }
                mSearchView.updateData(t.items);
              }

              @Override
              public void rxError(String errorMessage) {

              }
            });
      }

    });
    mapAdressViewModel.locationList.observe(getViewLifecycleOwner(),
        new Observer<LocationList>() {
          @Override
          public void onChanged(LocationList locationList) {
            mSearchView.updateData(locationList.items);
          }
        });
    mapAdressViewModel.locationList11.observe(getViewLifecycleOwner(),
        new Observer<LocationList>() {
          @Override
          public void onChanged(LocationList locationList) {
            // Hides the loading image that getLocationData showed, even when the result is null.
            mAddLoadLayout.setVisibility(View.GONE);
            if (locationList == null) {
              return;
            }
            // The list is replaced, not appended to, so it holds only the places around the most
            // recently loaded center.
            mList.clear();
            mList.addAll(locationList.items);
            // the first nearby place is the one under the map center
            if (mList.size() > 0) {
              mList.get(0).isNow = true;
            }
            mAdapter.notifyDataSetChanged();
          }
        });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each lifecycle call is forwarded to the MapView, which the map SDK needs for rendering and
    // for releasing its resources.
    mMapView.onResume();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    mMapView.onDestroy();
    // Hides the keyboard in case the search overlay left it open.
    KeyboardUtil.hideKeyboard(getActivity());
  }

  @Override
  public void onPause() {
    super.onPause();
    mMapView.onPause();

  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Lets the MapView save its state, which it reads back in onCreate from savedInstanceState.
    mMapView.onSaveInstanceState(outState);
  }

  private void setUpMapIfNeeded() {
    // Reuses the map if it has already been fetched.
    if (mMap == null) {
      mMap = mMapView.getMap();
    }
    mMap.removecache();
    mMap.getUiSettings().setZoomControlsEnabled(false);
    mMap.getUiSettings().setMyLocationButtonEnabled(false);
    mMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
      @Override
      public void onCameraChange(CameraPosition cameraPosition) {

      }

      @Override
      public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Uses exact comparison. Because mPreLat and mPreLng start at 0, a first settle at exactly
        // (0, 0) is also skipped.
        if (mPreLat == cameraPosition.target.latitude && mPreLng == cameraPosition.target.longitude) {
          return;
        }
        mPreLat = cameraPosition.target.latitude;
        mPreLng = cameraPosition.target.longitude;
        // Loads the places around the new center, which is the point the pinned marker marks.
        getLocationData(cameraPosition.target.latitude, cameraPosition.target.longitude);
      }
    });

    // Starts a single location fix and the geofence load before BindListener registers its
    // observers.
    LocationHelper.getInstance().startOneLocation(getContext());
    mapAdressViewModel.getGeofence();
  }

  /**
   * Created in onCreateView before setUpMapIfNeeded, which uses it.
   */
  MapAdressViewModel mapAdressViewModel;

  private void getLocationData(double latitude, double longitude) {
    // Stays visible until the locationList11 observer receives a result.
    mAddLoadLayout.setVisibility(View.VISIBLE);
    // the view model takes longitude first
    mapAdressViewModel.getAroundLocation(longitude, latitude);
  }

  /**
   * Draws a geofence area as a filled polygon with a dotted outline.
   */
  private void createGeoFence(GeofenceList geofenceList) {

    // Each vertex goes from Geofence to DPoint to LatLng, and every vertex is also added to
    // boundsBuilder.
    List<DPoint> dPointList = new ArrayList<DPoint>();
    for (Geofence geofence : geofenceList.lngLats) {
      dPointList
          .add(new DPoint(geofence.latitude.doubleValue(), geofence.longitude.doubleValue()));
    }

    List<LatLng> polygonLatLngList = new ArrayList<>();
    for (DPoint dPoint : dPointList) {
      polygonLatLngList.add(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
      boundsBuilder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
    }

    PolygonOptions polygonOptions = new PolygonOptions();
    polygonOptions.addAll(polygonLatLngList);
    // The polygon has no stroke of its own. The outline is the separate dotted polyline below,
    // drawn 1dp wide through the same vertices.
    polygonOptions.strokeWidth(0);
    polygonOptions.strokeColor(ColorUtils.getColor(getContext(), R.color.commen_transparent));
    polygonOptions.fillColor(Color.parseColor("#3358DE6D"));
    mMap.addPolygon(polygonOptions);
    PolylineOptions polylineOption = new PolylineOptions();
    polylineOption.addAll(polygonLatLngList);
    polylineOption.width(SizeUtils.dp2px(1f));
    polylineOption.color(Color.parseColor("#58DE6D"));
    polylineOption.setDottedLine(true);
    mMap.addPolyline(polylineOption);

  }

  private void initCameraAndMarker() {
    // fall back to the user's position when no location was passed in
    if (mLat == 0 || mLng == 0) {
      // A 0 in either coordinate counts as missing; for example, lat 31.2 with lng 0 still falls
      // back to the person position.
      mLat = mPersonLat;
      mLng = mPersonLng;
    }
    LatLng latLng = new LatLng(mLat, mLng);
    // Starts at zoom level 13, which is wider than the 16 the location button uses.
    mMap.moveCamera(CameraUpdateFactory
        .newLatLngZoom(latLng, 13));
    // Each call adds a new center marker and a new person marker; earlier markers stay on the map.
    initMarker(latLng);
    initPersonMarker(new LatLng(mPersonLat, mPersonLng));
  }

  private void initMarker(LatLng latLng) {
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);
    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
        .decodeResource(getResources(), R.drawable.map_fragment_map_address_loction_marker)));

    Marker outOfBoundMarker = mMap.addMarker(markerOptions);

    // pin the marker to the center of the map on screen
    int right = getActivity().getWindowManager().getDefaultDisplay()
        .getWidth();
    // Horizontal center comes from the screen width, vertical center from the MapView's measured
    // height, which is read once the view has been laid out.
    mMapView.post(() -> {
      int bottom = mMapView.getMeasuredHeight() / 2;
      // Pixel positioning keeps the marker fixed on screen while the map pans under it. On a
      // 1080px-wide screen, for example, x is 540 and y is half the map's height.
      outOfBoundMarker.setPositionByPixels(right / 2, bottom);
    });
  }

  /**
   * Default marker at the device position or at the fallback position.
   */
  private void initPersonMarker(LatLng latLng) {
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);
    mMap.addMarker(markerOptions);
  }

  @Override
  public void onClick(View view) {
    // The bar and its button both open the overlay search view and focus its input.
    if (view.getId() == R.id.search_bar || view.getId() == R.id.go_search_btn) {
      mSearchView.setVisibility(View.VISIBLE);
      mSearchView.attFocus();
    }

    if (view.getId() == R.id.location_btn) {
      // Once the camera settles on the person position, onCameraChangeFinish loads nearby places
      // if the target changed.
      mMap.moveCamera(CameraUpdateFactory
          .newLatLngZoom(new LatLng(mPersonLat, mPersonLng), 16));
    }
    if (view.getId() == R.id.back_btn) {
      TransitionHelper.onDownBack();
    }
  }

  /**
   * Accepts a location only when it lies inside a delivery area; either posts it
   * as the new home location or returns it to the previous screen.
   */
  public void selectLocation(Location location) {
    // When isIn is false, nothing happens and the screen stays open.
    if (location.isIn) {
      if (mGoHome) {
        // Home flow: an "add_home" intent is posted first, then the location change with the place
        // name and setFrom(2).
        LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        LocationChangeBean locationChangeBean = new LocationChangeBean();
        locationChangeBean.setLatitude(location.latitude);
        locationChangeBean.setLongitude(location.longitude);
        locationChangeBean.setFrom(2);
        locationChangeBean.setName(location.name);
        LiveBusHelper.postLocationChange(locationChangeBean);
      } else {
        // Result flow: the choice is placed in this fragment's arguments under "result" and
        // "locaton" for the previous screen, and then the fragment navigates back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", true);
        bundle.putParcelable("locaton", location);
        setArguments(bundle);
        TransitionHelper.onDownBack();
      }
    }
  }

  @Override
  public void onItemClick(View view, int position) {
    // Only taps on choose_location_view inside a row select it. The position indexes mList, which
    // the adapter shows.
    if (view.getId() == R.id.choose_location_view) {
      selectLocation(mList.get(position));
    }
  }
}
