/*
 * Each test starts the full app through AppStartTest and polls until a market list on the top page
 * holds three rows. Launched from a position outside every area, the home list offers the three
 * markets, and tapping one makes it the home title. From the home's nearby strip, the more link
 * opens a list whose pick shows a switch toast. With the location permission denied at launch, the
 * home list still shows all three markets and no tip dialog.
 */
package io.tianyi.map.ui.market;

import static io.tianyi.api.AppCalls.await;
import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.home.HomeFragment;
import io.tianyi.map.R;
import io.tianyi.map.dialog.LocationTipDialog;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Choosing a market from outside every area, from the home's nearby strip, and with location refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ChooseMarketJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();


    /** The market list on top, once the server's markets are in its rows. */
    private static RecyclerView markets(int listId) {
        // The list may not exist yet, so the first wait is for the top page to have it; the second
        // wait is until three rows are laid out as children.
        await(() -> TransitionHelper.getLastFragment().requireView().findViewById(listId) != null);
        RecyclerView list = TransitionHelper.getLastFragment().requireView().findViewById(listId);
        await(() -> list.getChildCount() == 3);
        return list;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Reads only laid-out children, so a row off screen would be missing from the names.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.home_adapter_home_market_name)).getText().toString());
        }
        return names;
    }

    private static String homeTitle() {
        Fragment top = TransitionHelper.getLastFragment();
        // Returns null while another page is on top, so an await on it keeps polling until home is
        // back.
        return top instanceof HomeFragment ? ((TextView) top.requireView().findViewById(io.tianyi.home.R.id.home_widget_home_title_marker)).getText().toString() : null;
    }

    @Test
    public void outsideEveryAreaTheListOffersAllThreeAndThePickedOneOpensHome() {
        // Launches with a position from which the home list offers all three markets.
        laterLaunch("31.25,120.59");
        RecyclerView list = markets(R.id.home_fragment_home_marker_recycler);
        assertEquals(List.of("天意集市·狮山店", "天意集市·平江店", "天意集市·金鸡湖店"), names(list));

        // Tapping the third row makes its market the home title.
        list.getChildAt(2).performClick();
        await(() -> "天意集市·金鸡湖店".equals(homeTitle()));
    }

    @Test
    public void anotherMarketFromTheNearbyStripsMoreListIsSwitchedToWithAToast() {
        laterLaunch();
        tap(io.tianyi.home.R.id.home_widget_home_nearby_market_title_more);
        RecyclerView list = markets(R.id.map_fragment_market_user_list_recycler);
        list.getChildAt(1).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(io.tianyi.home.R.id.home_toast_change_market_name);
        // The toast's custom view carries the switched-to market name after a line break.
        assertEquals("已切换至\n天意集市·金鸡湖店", toast.getText().toString());
    }

    @Test
    public void withLocationRefusedTheListStillOffersAllThree() {
        // Written with commit before launching, so the value is in place when startup reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("TY", Context.MODE_PRIVATE).edit().putBoolean("agrement", true).commit();
        MainActivity main = AppStartTest.follow(AppStartTest.launch().get(), MainActivity.class).get();
        await(() -> shadowOf(main).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Answers the request with its own code and permissions, all denied, then idles so the
        // page reacts.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowLooper.idleMainLooper();

        Fragment page = TransitionHelper.getLastFragment();
        assertNull(page.getChildFragmentManager().findFragmentByTag(LocationTipDialog.class.getName()));
        // A refusal still gives the full list of three.
        assertEquals(3, markets(R.id.home_fragment_home_marker_recycler).getChildCount());
    }
}
