/*
 * Tests build a MapHost, clear the stored location answer and the app's last location change, then
 * open a market page. The home list is added under the stack rather than pushed. It requests fine
 * location and shows a tip dialog, and it records a refusal under the location key, so a later
 * opening neither asks again nor shows the tip. The recharge list is fed markets through its view
 * model and checked for a toast when none is chosen, and for a single checked row after two taps.
 */
package io.tianyi.map;

import static io.tianyi.TestSupport.toast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.LocationMarketListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.map.dialog.LocationTipDialog;
import io.tianyi.map.ui.market.*;
import io.tianyi.middle.TransitionHelper;

import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The market screens: the home list that stands in while no market is chosen, once location is
 * refused, and choosing where to recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class MapMarketScreensTest {

    private MapHost host;

    @Before
    public void setUp() throws Exception {
        host = new MapHost();
        // A value left under location would change what the home list does when it opens, so each
        // test starts without one.
        MmkvUtils.getInstance(host.activity).removeValueForKey("location");
        AppState.locationChangeBean = null;
    }

    @After
    public void tearDown() {
        // System properties are shared by the whole JVM, so none is left behind for later tests.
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
        // Sets the market list, as if it had loaded, on the view model scoped to the given page.
        new ViewModelProvider(page).get(MapMarketViewModel.class).marketData.setValue(list);
    }

    private MapMarketListHomeFragment openHomeList() {
        Bundle args = new Bundle();
        args.putString("name", "光谷广场");
        MapMarketListHomeFragment page = MapMarketListHomeFragment.newInstance(args);
        // Added rather than pushed and only idled, so ServerAnswers.settle is not called here.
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
        // A refusal dismisses the tip dialog and stores 1 under location.
        assertNull(page.getChildFragmentManager().findFragmentByTag(LocationTipDialog.class.getName()));
        assertEquals(1, MmkvUtils.getInstance(null).decodeInt("location"));

        // After the tab bar is switched to category, the title's location button still posts
        // exactly one push_map_address_select.
        page.getView().findViewById(R.id.common_tab_bar_category).performClick();
        page.getView().findViewById(R.id.home_fragment_home_marker_title_location).performClick();
        host.idle();
        assertEquals(Arrays.asList("push_map_address_select"), host.intents);

        Object asked = shadowOf(host.activity).getLastRequestedPermission();
        MapMarketListHomeFragment again = openHomeList();
        // The same request object shows that the second page asked for nothing new, and it shows
        // no tip either.
        assertSame(asked, shadowOf(host.activity).getLastRequestedPermission());
        assertNull(again.getChildFragmentManager().findFragmentByTag(LocationTipDialog.class.getName()));
    }

    @Test
    public void payingForARechargeNeedsOneMarketChosen() {
        MapMarketListRechargeFragment page = host.push(MapMarketListRechargeFragment.newInstance(new Bundle()));
        View view = page.getView();
        view.findViewById(R.id.user_fragment_user_recharge_alipay).performClick();
        host.idle();
        // Paying with no market chosen only shows this toast.
        assertEquals("请选择充值市场", toast());

        showMarkets(page, market("东湖集市", 30.55, 114.36), market("汉口集市", 30.6, 114.27));
        host.tapRow(view, R.id.user_fragment_user_recharge_rv, 0, View.NO_ID);
        // After two taps in a row the second choice replaces the first, so only row 1 stays
        // checked.
        host.tapRow(view, R.id.user_fragment_user_recharge_rv, 1, View.NO_ID);
        assertFalse(((CheckBox) MapHost.row(view, R.id.user_fragment_user_recharge_rv, 0).findViewById(R.id.user_adapter_user_recharge_check)).isChecked());
        assertTrue(((CheckBox) MapHost.row(view, R.id.user_fragment_user_recharge_rv, 1).findViewById(R.id.user_adapter_user_recharge_check)).isChecked());
    }
}
