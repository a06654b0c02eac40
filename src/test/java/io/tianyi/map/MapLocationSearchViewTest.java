/*
 * The search panel is built directly in a bare activity, with a listener that records every search
 * request and every picked place. Tests type into its field, feed it result lists through
 * updateData and click laid-out rows through MapHost.row. They then compare what the listener
 * received.
 */
package io.tianyi.map;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.tianyi.common.entity1.Location;
import io.tianyi.map.face.LocationSelectListener;
import io.tianyi.map.widget.MapLocationSearchView;

import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The search panel: which text asks for a search, which result may be picked, and what a refresh
 * with no results leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class MapLocationSearchViewTest {

    private MapLocationSearchView searchView;
    private final List<String> searches = new ArrayList<>();
    private final List<Location> picks = new ArrayList<>();

    /**
     * Shared with other tests; every place gets 30.5, 114.3, so only the name and isIn tell places
     * apart.
     */
    static Location place(String name, boolean in) {
        Location location = new Location();
        location.name = name;
        location.address = name + "路1号";
        location.latitude = 30.5;
        location.longitude = 114.3;
        location.isIn = in;
        return location;
    }

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Built with null attributes and set as the content view, so it is attached and can be
        // laid out.
        searchView = new MapLocationSearchView(activity, null);
        activity.setContentView(searchView);
        searchView.bindListener(new LocationSelectListener() {
            @Override
            public void locationSelect(Location location) {
                picks.add(location);
            }

            @Override
            public void doSearch(String search) {
                searches.add(search);
            }
        });
    }

    @Test
    public void typedTextAsksForASearchUnlessItIsBlank() {
        EditText field = searchView.findViewById(R.id.search_field);
        // Text made only of whitespace must not reach doSearch.
        field.setText("   ");
        assertTrue(searches.isEmpty());
        field.setText(" 超市");
        // Text with content is passed on exactly as typed, leading space included.
        assertEquals(Arrays.asList(" 超市"), searches);
    }

    @Test
    public void onlyAResultInsideADeliveryAreaIsPicked() {
        searchView.updateData(new ArrayList<>(Arrays.asList(place("城外小区", false), place("城内小区", true))));
        View outside = MapHost.row(searchView, R.id.location_search_list, 0);
        // A place with isIn false is not handed to the listener; its row shows the not-in marker
        // instead.
        outside.performClick();
        assertTrue(picks.isEmpty());
        assertEquals(View.VISIBLE, outside.findViewById(R.id.location_notin_view).getVisibility());

        MapHost.row(searchView, R.id.location_search_list, 1).performClick();
        assertEquals("城内小区", picks.get(0).name);
    }

    @Test
    public void aRefreshWithNoResultsKeepsThoseShownAndCancelHidesThePanel() {
        searchView.updateData(new ArrayList<>(Arrays.asList(place("甲", true), place("乙", true))));
        // An empty list leaves the adapter holding the two earlier places rather than none.
        searchView.updateData(new ArrayList<>());
        assertEquals(2, ((RecyclerView) searchView.findViewById(R.id.location_search_list)).getAdapter().getItemCount());

        searchView.findViewById(R.id.cancel_btn).performClick();
        // Cancel hides the whole panel.
        assertEquals(View.GONE, searchView.getVisibility());
    }
}
