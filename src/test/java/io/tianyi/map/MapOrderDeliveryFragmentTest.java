/*
 * The delivery page is pushed for order o1, and each test feeds OrderDelivery values straight into
 * its view model, idling after each one so the page redraws. deliver fixes the target at 30.60,
 * 114.40 and the prompt as two parts joined by a bar; only the rider latitude, the direction and
 * the rider change between calls. Assertions read the page's text views, the markers and camera of
 * its map, and the activity or page intent that a button starts.
 */
package io.tianyi.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;

import io.tianyi.common.entity1.OrderDelivery;
import io.tianyi.common.entity1.OrderRider;
import io.tianyi.map.ui.order.MapOrderDeliveryFragment;
import io.tianyi.map.ui.order.MapOrderDeliveryViewModel;

import java.util.Arrays;
import java.util.List;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An order on its way: each delivery state redraws the rider and the address, the prompt goes to
 * the rider's window, and the call button dials only a rider with a number.
 */
@RunWith(RobolectricTestRunner.class)
public class MapOrderDeliveryFragmentTest {

    private MapHost host;
    private MapOrderDeliveryFragment page;
    private View view;

    @Before
    public void setUp() throws Exception {
        host = new MapHost();
        Bundle args = new Bundle();
        args.putString("OrderID", "o1");
        page = host.push(MapOrderDeliveryFragment.newInstance(args));
        view = page.getView();
    }

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Every call replaces the whole delivery, rider included, so a later call overrides the rider
     * given earlier.
     */
    private void deliver(String riderLat, String direction, OrderRider rider) {
        OrderDelivery delivery = new OrderDelivery();
        delivery.riderLatitude = riderLat;
        delivery.riderLongitude = "114.30";
        delivery.targetLatitude = "30.60";
        delivery.targetLongitude = "114.40";
        delivery.direction = direction;
        // The text before the bar becomes the rider marker's title, and the text after it becomes
        // its snippet.
        delivery.prompt = "骑手正在送货|预计10分钟送达";
        delivery.time = "12:30送达";
        delivery.rider = rider;
        new ViewModelProvider(page).get(MapOrderDeliveryViewModel.class).enclosureData.setValue(delivery);
        host.idle();
    }

    private static OrderRider rider(String telephone) {
        OrderRider rider = new OrderRider();
        rider.nickname = "张师傅";
        rider.telephone = telephone;
        return rider;
    }

    @Test
    public void eachStateRedrawsTheRiderWithThePromptAndTheAddress() {
        // The map stays hidden until the first delivery arrives.
        assertEquals(View.INVISIBLE, view.findViewById(R.id.map_view).getVisibility());
        deliver("30.50", "Front", rider("13800000000"));
        deliver("30.55", "Back", rider("13800000000"));
        assertEquals(View.GONE, view.findViewById(R.id.add_img_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.map_view).getVisibility());
        assertEquals("张师傅", ((TextView) view.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("12:30送达", ((TextView) view.findViewById(R.id.time_tv)).getText().toString());

        MapView mapView = view.findViewById(R.id.map_view);
        AMap map = mapView.getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        // Two updates still leave two markers, target first and rider second, so each redraw
        // clears the old ones.
        assertEquals(2, markers.size());
        assertEquals(30.60, markers.get(0).getPosition().latitude, 0);
        Marker riderMarker = markers.get(1);
        assertEquals(30.55, riderMarker.getPosition().latitude, 0);
        assertEquals("骑手正在送货", riderMarker.getTitle());
        assertEquals("预计10分钟送达", riderMarker.getSnippet());
        assertTrue(riderMarker.isInfoWindowShown());
        // The info window view shows the second part of the prompt.
        assertEquals("预计10分钟送达", ((TextView) mapView.findViewById(R.id.tv_name2)).getText().toString());
        // The camera centres between rider and target: (30.55 + 30.60) / 2 = 30.575.
        assertEquals(30.575, map.getCameraPosition().target.latitude, 1e-9);
    }

    @Test
    public void theCallButtonDialsOnlyARiderWithANumber() {
        // A telephone made of a single space counts as no number, so no activity is started.
        deliver("30.50", "Front", rider(" "));
        view.findViewById(R.id.tel_btn).performClick();
        assertNull(shadowOf(host.activity).getNextStartedActivity());

        deliver("30.50", "Front", null);
        // A null rider leaves the name empty.
        assertEquals("", ((TextView) view.findViewById(R.id.name_tv)).getText().toString());
        deliver("30.50", "Front", rider("13800000000"));
        view.findViewById(R.id.tel_btn).performClick();
        Intent dial = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // A real number opens the dialer with a tel: URI rather than placing a call.
        assertEquals("tel:13800000000", dial.getDataString());

        view.findViewById(R.id.buy_btn).performClick();
        host.idle();
        // The buy button posts add_home for the host to record.
        assertEquals(Arrays.asList("add_home"), host.intents);
    }
}
