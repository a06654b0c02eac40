/*
 * Each test pushes the location selection page onto a fresh MapHost, with a logged-out user and an
 * empty market entity in AppState, then checks what the page shows or what it posts. Clicks are
 * read back in three places: the page intents the host records, the location changes it records,
 * and the login dialog on the activity's fragment manager.
 */
package io.tianyi.map;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import io.tianyi.common.AppState;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.map.ui.address.MapAddressSelectFragment;
import io.tianyi.map.widget.MapLocationSearchView;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.dialog.LoginDialog;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Picking the delivery location: the current location shown, what a logged-out user is offered,
 * and a picked place going home.
 */
@RunWith(RobolectricTestRunner.class)
public class MapAddressSelectFragmentTest {

    private MapHost host;

    @Before
    public void setUp() throws Exception {
        host = new MapHost();
        // Every test starts logged out; the one that needs a login sets the flag before pushing
        // the page.
        AppState.isLoggedIn = false;
        AppState.locationMarketEntity = new LocationMarketEntity();
    }

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void theCurrentLocationIsHighlightedOnlyWhenItHasAMarket() {
        AppState.locationMarketEntity.setInfo("光谷广场");
        AppState.locationMarketEntity.setState(1);
        View page = host.push(MapAddressSelectFragment.newInstance()).getView();
        TextView hint = page.findViewById(R.id.location_hint);
        int green = ContextCompat.getColor(host.activity, R.color.system_color);
        assertEquals("光谷广场", hint.getText().toString());
        // State 1 paints the hint in the system colour; a second page pushed after state is set to
        // 0 must use some other colour.
        assertEquals(green, hint.getCurrentTextColor());

        AppState.locationMarketEntity.setState(0);
        hint = host.push(MapAddressSelectFragment.newInstance()).getView().findViewById(R.id.location_hint);
        assertNotEquals(green, hint.getCurrentTextColor());
    }

    @Test
    public void aLoggedOutUserIsAskedToLogInForAddresses() {
        View page = host.push(MapAddressSelectFragment.newInstance()).getView();
        View login = page.findViewById(R.id.login_view);
        assertEquals(View.VISIBLE, login.getVisibility());
        login.performClick();
        // Idling delivers the posted page intent to the host's observer.
        host.idle();
        assertEquals(Arrays.asList("push_user_login"), host.intents);

        page.findViewById(R.id.add_address).performClick();
        host.idle();
        // Adding an address while logged out shows the login dialog on the activity instead of
        // posting an intent, so the count stays at one.
        assertNotNull(host.activity.getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName()));
        assertEquals(1, host.intents.size());
    }

    @Test
    public void aLoggedInUserAddsAnAddressOrPicksOnTheMap() {
        AppState.isLoggedIn = true;
        View page = host.push(MapAddressSelectFragment.newInstance()).getView();
        assertEquals(View.GONE, page.findViewById(R.id.login_view).getVisibility());

        page.findViewById(R.id.add_address).performClick();
        page.findViewById(R.id.more_btn).performClick();
        host.idle();
        // Intents are recorded in click order, so intentBeans index 0 belongs to add_address and
        // index 1 to more_btn.
        assertEquals(Arrays.asList("push_user_address_edit", "push_map_address_location"), host.intents);
        // The edit page is opened with from set to 1, and the map page with goHome set.
        assertEquals(1, host.intentBeans.get(0).getBundle().getInt("from"));
        assertTrue(host.intentBeans.get(1).getBundle().getBoolean("goHome"));
    }

    @Test
    public void aPlaceFoundBySearchClosesThePageAndGoesHomeByName() {
        View page = host.push(MapAddressSelectFragment.newInstance()).getView();
        page.findViewById(R.id.search_bar).performClick();
        MapLocationSearchView search = page.findViewById(R.id.search_view);
        assertEquals(View.VISIBLE, search.getVisibility());

        // place() gives every result 30.5, 114.3, and those are the coordinates the change must
        // carry.
        search.updateData(new ArrayList<>(Arrays.asList(MapLocationSearchViewTest.place("中南路", true))));
        host.tapRow(search, R.id.location_search_list, 0, R.id.location_search_view);
        // Picking a found place pops back to the home page and posts exactly one change, with from
        // 2.
        assertSame(host.home, TransitionHelper.getLastFragment());
        assertEquals(1, host.changes.size());
        assertEquals(2, host.changes.get(0).getFrom());
        assertEquals("中南路", host.changes.get(0).getName());
        assertEquals(30.5, host.changes.get(0).getLatitude(), 0);
        assertEquals(114.3, host.changes.get(0).getLongitude(), 0);
    }
}
