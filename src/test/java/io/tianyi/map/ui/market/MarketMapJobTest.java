/*
 * Drives the launched app through two market journeys. Tapping the home title's market name opens
 * a map page, where the test reads the first polygon and the distance text. From the me tab, the
 * user's market list is opened and a row is tapped to change the home market. Each step waits with
 * await for asynchronous results and reads the top page through TransitionHelper.
 */
package io.tianyi.map.ui.market;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Polygon;

import io.tianyi.home.HomeFragment;
import io.tianyi.map.R;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home title's market name opens its service area; me → 我的市场 lists the markets to move home to. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MarketMapJobTest {

    /**
     * Each test runs inside the process rule that AppStartTest supplies.
     */
    @Rule
    public final TestRule process = AppStartTest.process();


    /**
     * Returns the title text only while a HomeFragment is the top page, and null otherwise. The
     * awaits below therefore keep polling through page changes instead of failing on a missing
     * view.
     */
    private static String homeTitle() {
        Fragment top = TransitionHelper.getLastFragment();
        return top instanceof HomeFragment ? ((TextView) top.requireView().findViewById(io.tianyi.home.R.id.home_widget_home_title_marker)).getText().toString() : null;
    }

    /** The polygons the map was given (the map stand-in keeps them to draw them). */
    @SuppressWarnings("unchecked")
    private static List<Polygon> polygons(AMap map) {
        try {
            // Reflection reaches getPolygons whether or not it is public, and setAccessible allows
            // the call in either case.
            Method polygons = AMap.class.getDeclaredMethod("getPolygons");
            polygons.setAccessible(true);
            return (List<Polygon>) polygons.invoke(map);
        } catch (ReflectiveOperationException e) {
            // Any lookup or invoke failure becomes an AssertionError, so the test fails instead of
            // ending with a checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void theTitlesMarketNameShowsItsAreaAndHowFarThePhoneIs() {
        // Launches the app with the position 31.31,120.62, which the distance check further down
        // depends on.
        laterLaunch("31.31,120.62");
        await(() -> "天意集市·平江店".equals(homeTitle()));
        MapView map = tap(io.tianyi.home.R.id.home_widget_home_title_marker).requireView().findViewById(R.id.map_view);
        // Both conditions are needed. The map view must have children and at least one polygon
        // must have been handed to the map before get(0) is read.
        await(() -> map.getChildCount() > 0 && !polygons(map.getMap()).isEmpty());
        List<String> area = new ArrayList<>();
        for (LatLng point : polygons(map.getMap()).get(0).getPoints()) {
            area.add(point.latitude + "," + point.longitude);
        }
        // The list is compared in order, so the four corners of the 0.03 by 0.04 degree rectangle
        // must come back in exactly this sequence.
        assertEquals(List.of("31.305,120.61", "31.335,120.61", "31.335,120.65", "31.305,120.65"), area);
        // 1.46 km is the distance from 31.31,120.62 to the rectangle's middle, 31.32,120.63: about
        // 1.11 km north and 0.95 km east, and the square root of 1.11² plus 0.95² is about 1.46.
        assertEquals("距离您：1.46km", ((TextView) map.findViewById(R.id.map_widget_market_enclosure_windows_text2)).getText().toString());
    }

    @Test
    public void myMarketsListsAllThreeAndThePickedOneOpensHome() {
        laterLaunch();
        logIn("13800138000");
        tap(io.tianyi.user.R.id.common_tab_bar_category_perseon);
        Fragment markets = tap(io.tianyi.user.R.id.aftersale_btn);
        RecyclerView list = markets.requireView().findViewById(R.id.map_fragment_market_user_list_recycler);
        // Exactly three rows must be bound before the title is read. Index 2 is the last of them.
        await(() -> list.getChildCount() == 3);
        assertEquals("全部集市", ((TextView) markets.requireView().findViewById(R.id.map_fragment_map_market_list_user_title)).getText().toString());
        list.getChildAt(2).performClick();
        // Picking the third row must make 狮山店 the market shown in the home title.
        await(() -> "天意集市·狮山店".equals(homeTitle()));
    }
}
