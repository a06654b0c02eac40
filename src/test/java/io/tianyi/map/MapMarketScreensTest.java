package io.tianyi.map;

import static io.tianyi.TestSupport.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.LocationMarketListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.map.dialog.LocationTipDialog;
import io.tianyi.map.ui.market.*;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;

import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The market screens: the home list that stands in while no market is chosen, picking a market,
 * choosing where to recharge, and a market's delivery area.
 */
@RunWith(RobolectricTestRunner.class)
public class MapMarketScreensTest {

    private MapHost host;

    @Before
    public void setUp() throws Exception {
        host = new MapHost();
        MmkvUtils.getInstance(host.activity).removeValueForKey("location");
        AppState.locationChangeBean = null;
    }

    @After
    public void tearDown() {
        System.clearProperty(AMapLocationClient.LOCATION_SETTING);
        host.close();
    }

    private static MarketEntity market(String name, double lat, double lng) {
        MarketEntity market = new MarketEntity();
        market.setName(name);
        market.setAddress(name + "路8号");
        market.setLatitude(lat);
        market.setLongitude(lng);
        return market;
    }

    private static void showMarkets(Fragment page, MarketEntity... markets) {
        LocationMarketListEntity list = new LocationMarketListEntity();
        list.setItems(Arrays.asList(markets));
        new ViewModelProvider(page).get(MapMarketViewModel.class).marketData.setValue(list);
    }

    private MapMarketListHomeFragment openHomeList() {
        Bundle args = new Bundle();
        args.putString("name", "光谷广场");
        MapMarketListHomeFragment page = MapMarketListHomeFragment.newInstance(args);
        TransitionHelper.add(page);
        host.idle();
        return page;
    }

    @Test
    public void theHomeListAsksForLocationUntilRefusedAndKeepsToItsTab() {
        MapMarketListHomeFragment page = openHomeList();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(host.activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNotNull(page.getChildFragmentManager().findFragmentByTag(LocationTipDialog.class.getName()));

        page.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        host.idle();
        assertNull(page.getChildFragmentManager().findFragmentByTag(LocationTipDialog.class.getName()));
        assertEquals(1, MmkvUtils.getInstance(null).decodeInt("location"));

        page.getView().findViewById(R.id.common_tab_bar_category).performClick();
        page.getView().findViewById(R.id.home_fragment_home_marker_title_location).performClick();
        host.idle();
        assertEquals(Arrays.asList("push_map_address_select"), host.intents);

        Object asked = shadowOf(host.activity).getLastRequestedPermission();
        MapMarketListHomeFragment again = openHomeList();
        assertSame(asked, shadowOf(host.activity).getLastRequestedPermission());
        assertNull(again.getChildFragmentManager().findFragmentByTag(LocationTipDialog.class.getName()));
    }

    @Test
    public void aFixAfterThePermissionBecomesTheLocationAndClosesTheHomeList() {
        MapMarketListHomeFragment page = openHomeList();
        shadowOf(host.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        System.setProperty(AMapLocationClient.LOCATION_SETTING, "30.6,114.2");
        page.onRequestPermissionsResult(0, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        host.idle();
        assertFalse(page.isAdded());
        assertEquals(1, host.changes.get(0).getFrom());
        assertEquals(30.6, host.changes.get(0).getLatitude(), 0);
        assertSame(host.changes.get(0), AppState.locationChangeBean);
    }

    @Test
    public void aMarketPickedOnEitherListIsPostedByNameAndClosesTheList() {
        MapMarketListHomeFragment homeList = openHomeList();
        showMarkets(homeList, market("东湖集市", 30.55, 114.36), market("汉口集市", 30.6, 114.27));
        host.tapRow(homeList.getView(), R.id.home_fragment_home_marker_recycler, 1, View.NO_ID);
        assertEquals(1, host.changes.size());
        assertEquals("汉口集市", host.changes.get(0).getName());
        assertEquals(2, host.changes.get(0).getFrom());
        assertFalse(homeList.isAdded());

        Bundle args = new Bundle();
        args.putInt("type", 1);
        MapMarketListUserFragment userList = host.push(MapMarketListUserFragment.newInstance(args));
        new ViewModelProvider(userList).get(MapMarketViewModel.class).title.setValue("可配送的集市");
        assertEquals("可配送的集市", ((TextView) userList.getView().findViewById(R.id.map_fragment_map_market_list_user_title)).getText().toString());
        showMarkets(userList, market("东湖集市", 30.55, 114.36));
        host.tapRow(userList.getView(), R.id.map_fragment_market_user_list_recycler, 0, View.NO_ID);
        assertEquals("东湖集市", host.changes.get(1).getName());
        assertFalse(userList.isAdded());
    }

    @Test
    public void payingForARechargeNeedsOneMarketChosen() {
        MapMarketListRechargeFragment page = host.push(MapMarketListRechargeFragment.newInstance(new Bundle()));
        View view = page.getView();
        view.findViewById(R.id.user_fragment_user_recharge_alipay).performClick();
        host.idle();
        assertEquals("请选择充值市场", toast());

        showMarkets(page, market("东湖集市", 30.55, 114.36), market("汉口集市", 30.6, 114.27));
        host.tapRow(view, R.id.user_fragment_user_recharge_rv, 0, View.NO_ID);
        host.tapRow(view, R.id.user_fragment_user_recharge_rv, 1, View.NO_ID);
        assertFalse(((CheckBox) MapHost.row(view, R.id.user_fragment_user_recharge_rv, 0).findViewById(R.id.user_adapter_user_recharge_check)).isChecked());
        assertTrue(((CheckBox) MapHost.row(view, R.id.user_fragment_user_recharge_rv, 1).findViewById(R.id.user_adapter_user_recharge_check)).isChecked());
    }

    @Test
    public void theDeliveryAreaShowsTheMarketAndItsDistanceOnceLocated() {
        shadowOf(host.activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Bundle args = new Bundle();
        args.putString("market_name", "东湖集市");
        args.putString("market_adress", "东湖路8号");
        args.putString("market_id", "m1");
        args.putDouble("market_lat", 30.55);
        args.putDouble("market_lng", 114.36);
        MapMarketEnclosureFragment page = host.push(MapMarketEnclosureFragment.newInstance(args));
        MapView mapView = page.getView().findViewById(R.id.map_view);
        AMap map = mapView.getMap();
        assertEquals(30.55, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(13, map.getCameraPosition().zoom, 0);
        assertEquals("东湖集市配送范围", ((TextView) page.getView().findViewById(R.id.map_fragment_market_enclosure_adress1)).getText().toString());
        Marker marker = map.getMapScreenMarkers().get(0);
        assertEquals("东湖集市", marker.getTitle());
        assertFalse(marker.isInfoWindowShown());

        System.setProperty(AMapLocationClient.LOCATION_SETTING, "30.55,114.38");
        LocationHelper.getInstance().startOneLocation(host.activity);
        host.idle();
        assertTrue(marker.isInfoWindowShown());
        TextView distance = mapView.findViewById(R.id.map_widget_market_enclosure_windows_text2);
        assertEquals("距离您：" + LocationHelper.getInstance().distance(30.55, 114.38, 30.55, 114.36), distance.getText().toString());
    }
}
