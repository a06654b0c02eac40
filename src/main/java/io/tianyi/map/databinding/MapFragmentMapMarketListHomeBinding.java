/*
 * Binds four required views of the map_fragment_map_market_list_home layout: a plain status view,
 * a RecyclerView, a title text view and a bottom tab bar. inflate builds the tree and hands the
 * root to bind, which either returns a binding with all four non-null or throws
 * NullPointerException naming the first ID it could not find. The root must be a LinearLayout, and
 * all fields are final.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;
import io.tianyi.ui.widget.BottomTabBarView;

public final class MapFragmentMapMarketListHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as View, so only the View methods are available through this field.
   */
  @NonNull
  public final View commonFragmentBarState;

  /**
   * The binding sets no adapter or layout manager on this list; the caller has to provide both.
   */
  @NonNull
  public final RecyclerView homeFragmentHomeMarkerRecycler;

  @NonNull
  public final TextView homeFragmentHomeMarkerTitleLocation;

  @NonNull
  public final BottomTabBarView mapFragmentMapListHomeTabBar;

  /**
   * Private, so a binding exists only once bind has found all four views.
   */
  private MapFragmentMapMarketListHomeBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull RecyclerView homeFragmentHomeMarkerRecycler,
      @NonNull TextView homeFragmentHomeMarkerTitleLocation,
      @NonNull BottomTabBarView mapFragmentMapListHomeTabBar) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.homeFragmentHomeMarkerRecycler = homeFragmentHomeMarkerRecycler;
    this.homeFragmentHomeMarkerTitleLocation = homeFragmentHomeMarkerTitleLocation;
    this.mapFragmentMapListHomeTabBar = mapFragmentMapListHomeTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapMarketListHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapMarketListHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching is left to the flag below, while parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.map_fragment_map_market_list_home, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapMarketListHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the earliest missing view of the four.
      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_marker_recycler;
      RecyclerView homeFragmentHomeMarkerRecycler = rootView.findViewById(id);
      if (homeFragmentHomeMarkerRecycler == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_marker_title_location;
      TextView homeFragmentHomeMarkerTitleLocation = rootView.findViewById(id);
      if (homeFragmentHomeMarkerTitleLocation == null) {
        break missingId;
      }

      id = R.id.map_fragment_map_list_home_tab_bar;
      BottomTabBarView mapFragmentMapListHomeTabBar = rootView.findViewById(id);
      if (mapFragmentMapListHomeTabBar == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout or this cast throws ClassCastException.
      return new MapFragmentMapMarketListHomeBinding((LinearLayout) rootView, commonFragmentBarState,
          homeFragmentHomeMarkerRecycler, homeFragmentHomeMarkerTitleLocation,
          mapFragmentMapListHomeTabBar);
    }
    // Only reached by a break; if the tab bar alone is absent, id holds
    // R.id.map_fragment_map_list_home_tab_bar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
