/*
 * Each test pushes the address-picking map page onto a MapHost stack, with optional lat and lng
 * arguments and a goHome flag, then reads the map camera or drives the page's place list. Three
 * sources are checked in turn to decide where the map opens: the arguments, then the position
 * given through the AMapLocationClient.LOCATION_SETTING system property, then the market position
 * in AppState. A pick inside a delivery area returns to the home page as a result, or, with goHome
 * set, is posted as a location change instead.
 */
package io.tianyi.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity1.Location;
import io.tianyi.common.entity1.LocationList;
import io.tianyi.map.ui.address.MapAddressLocationFragment;
import io.tianyi.map.ui.address.MapAdressViewModel;
import io.tianyi.middle.TransitionHelper;

import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking a place on the map: where the map opens, the places under its centre, and where a pick
 * inside a delivery area goes.
 */
@RunWith(RobolectricTestRunner.class)
public class MapAddressLocationFragmentTest {

    private MapHost host;

    @Before
    public void setUp() throws Exception {
        host = new MapHost();
        shadowOf(host.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // This is the phone position the tests expect: with no arguments, the camera opens at
        // 30.6, 114.2.
        System.setProperty(AMapLocationClient.LOCATION_SETTING, "30.6,114.2");
        AppState.locationMarketEntity = new LocationMarketEntity();
        AppState.locationMarketEntity.setLatitude(31.0);
        // The market position is used only when there are neither arguments nor a phone position.
        AppState.locationMarketEntity.setLongitude(115.0);
    }

    @After
    public void tearDown() {
        // System properties outlive the test, so the phone position is cleared before the next
        // test runs.
        System.clearProperty(AMapLocationClient.LOCATION_SETTING);
        host.close();
    }

    private MapAddressLocationFragment open(Double lat, Double lng, boolean goHome) {
        Bundle args = new Bundle();
        // lat and lng are written together; a null lat leaves both out, while a non-null lat with
        // a null lng would fail when unboxed.
        if (lat != null) {
            args.putDouble("lat", lat);
            args.putDouble("lng", lng);
        }
        args.putBoolean("goHome", goHome);
        return host.push(MapAddressLocationFragment.newInstance(args));
    }

    private static AMap map(MapAddressLocationFragment page) {
        return ((MapView) page.getView().findViewById(R.id.map_view)).getMap();
    }

    private static void assertCamera(double lat, double lng, float zoom, AMap map) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(lat, camera.target.latitude, 1e-9);
        assertEquals(lng, camera.target.longitude, 1e-9);
        // The zoom must match exactly: 13 when the page opens, and 16 after the locate button.
        assertEquals(zoom, camera.zoom, 0);
    }

    @Test
    public void theMapOpensAtThePlaceGivenElseAtThePhoneElseAtTheMarket() {
        MapAddressLocationFragment given = open(29.9, 113.8, false);
        assertCamera(29.9, 113.8, 13, map(given));

        MapAddressLocationFragment located = open(null, null, false);
        assertCamera(30.6, 114.2, 13, map(located));

        // With the property gone there is no phone position, so the third page falls back to the
        // market's 31.0, 115.0.
        System.clearProperty(AMapLocationClient.LOCATION_SETTING);
        MapAddressLocationFragment unlocated = open(null, null, false);
        assertCamera(31.0, 115.0, 13, map(unlocated));
    }

    @Test
    public void theLocateButtonShowsThePhoneCloser() {
        MapAddressLocationFragment page = open(29.9, 113.8, false);
        page.getView().findViewById(R.id.location_btn).performClick();
        assertCamera(30.6, 114.2, 16, map(page));
    }

    @Test
    public void aPlaceNearTheCentreIsHandedBackOnlyWhenInsideADeliveryArea() {
        MapAddressLocationFragment page = open(29.9, 113.8, false);
        Location outside = MapLocationSearchViewTest.place("城外", false);
        Location inside = MapLocationSearchViewTest.place("城内", true);
        LocationList places = new LocationList();
        places.items.addAll(Arrays.asList(outside, inside));
        // Feeds the list straight into the page's view model, as if the server had answered.
        new ViewModelProvider(page).get(MapAdressViewModel.class).locationList11.setValue(places);
        View view = page.getView();
        assertEquals(View.GONE, view.findViewById(R.id.add_img_layout).getVisibility());
        // The first place in the list is the one marked as current.
        assertTrue(outside.isNow);

        // Row 0 is outside every area, so tapping it leaves this page on top.
        host.tapRow(view, R.id.address_list, 0, R.id.choose_location_view);
        assertSame(page, TransitionHelper.getLastFragment());
        host.tapRow(view, R.id.address_list, 1, R.id.choose_location_view);
        assertSame(host.home, TransitionHelper.getLastFragment());
        assertEquals("城内", ((Location) host.home.result.getParcelableExtra("locaton")).name);
        // With goHome false, the pick goes back only as a result, and no location change is
        // posted.
        assertTrue(host.changes.isEmpty());
    }

    @Test
    public void aPickMadeToGoHomeIsPostedAsTheNewLocation() {
        MapAddressLocationFragment page = open(29.9, 113.8, true);
        page.selectLocation(MapLocationSearchViewTest.place("城内", true));
        host.idle();
        assertEquals(Arrays.asList("add_home"), host.intents);
        // A pick posted this way carries from 2, and the home page gets no result.
        assertEquals(2, host.changes.get(0).getFrom());
        assertEquals("城内", host.changes.get(0).getName());
        assertNull(host.home.result);
    }
}
