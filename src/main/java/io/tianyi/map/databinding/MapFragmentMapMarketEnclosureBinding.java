/*
 * Holds typed references to the nine required views of the map_fragment_map_market_enclosure
 * layout: three address text views, a status view, a title bar with a return image and a text
 * view, a location image and an AMap MapView. The inflate overloads create the tree and pass its
 * root to bind, which resolves every ID or throws NullPointerException naming the first one
 * missing. The root must be a LinearLayout, and fields are final, so the binding is tied to one
 * tree.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;

import io.tianyi.map.R;

public final class MapFragmentMapMarketEnclosureBinding implements ViewBinding {
  /**
   * Returned as is by getRoot and is the same object that bind received, after a cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapFragmentMarketEnclosureAdress1;

  @NonNull
  public final TextView mapFragmentMarketEnclosureAdress2;

  @NonNull
  public final TextView mapFragmentMarketEnclosureAdress3;

  /**
   * Only typed as View, so callers get the View methods without a cast.
   */
  @NonNull
  public final View mapFragmentMarketEnclosureState;

  @NonNull
  public final LinearLayout mapFragmentMarketEnclosureTitleLayout;

  @NonNull
  public final ImageView mapFragmentMarketEnclosureTitleReturn;

  @NonNull
  public final TextView mapFragmentMarketEnclosureTitleText;

  @NonNull
  public final ImageView mapFragmentMarketLocation;

  /**
   * The binding stores the map only; it makes no lifecycle calls on it, so the owner must deliver
   * whatever the map requires.
   */
  @NonNull
  public final MapView mapView;

  /**
   * Private, so instances exist only after bind has found every view, which keeps each field
   * non-null.
   */
  private MapFragmentMapMarketEnclosureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapFragmentMarketEnclosureAdress1,
      @NonNull TextView mapFragmentMarketEnclosureAdress2,
      @NonNull TextView mapFragmentMarketEnclosureAdress3,
      @NonNull View mapFragmentMarketEnclosureState,
      @NonNull LinearLayout mapFragmentMarketEnclosureTitleLayout,
      @NonNull ImageView mapFragmentMarketEnclosureTitleReturn,
      @NonNull TextView mapFragmentMarketEnclosureTitleText,
      @NonNull ImageView mapFragmentMarketLocation, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapFragmentMarketEnclosureAdress1 = mapFragmentMarketEnclosureAdress1;
    this.mapFragmentMarketEnclosureAdress2 = mapFragmentMarketEnclosureAdress2;
    this.mapFragmentMarketEnclosureAdress3 = mapFragmentMarketEnclosureAdress3;
    this.mapFragmentMarketEnclosureState = mapFragmentMarketEnclosureState;
    this.mapFragmentMarketEnclosureTitleLayout = mapFragmentMarketEnclosureTitleLayout;
    this.mapFragmentMarketEnclosureTitleReturn = mapFragmentMarketEnclosureTitleReturn;
    this.mapFragmentMarketEnclosureTitleText = mapFragmentMarketEnclosureTitleText;
    this.mapFragmentMarketLocation = mapFragmentMarketLocation;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapMarketEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapMarketEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so attaching stays under the flag below; parent is still used
    // by the inflater for layout params.
    View root = inflater.inflate(R.layout.map_fragment_map_market_enclosure, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapMarketEnclosureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Checks run top to bottom, so the first absent ID in this order is the one reported even if
      // later ones are also absent.
      id = R.id.map_fragment_market_enclosure_adress1;
      TextView mapFragmentMarketEnclosureAdress1 = rootView.findViewById(id);
      if (mapFragmentMarketEnclosureAdress1 == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_enclosure_adress2;
      TextView mapFragmentMarketEnclosureAdress2 = rootView.findViewById(id);
      if (mapFragmentMarketEnclosureAdress2 == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_enclosure_adress3;
      TextView mapFragmentMarketEnclosureAdress3 = rootView.findViewById(id);
      if (mapFragmentMarketEnclosureAdress3 == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_enclosure_state;
      View mapFragmentMarketEnclosureState = rootView.findViewById(id);
      if (mapFragmentMarketEnclosureState == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_enclosure_title_layout;
      LinearLayout mapFragmentMarketEnclosureTitleLayout = rootView.findViewById(id);
      if (mapFragmentMarketEnclosureTitleLayout == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_enclosure_title_return;
      ImageView mapFragmentMarketEnclosureTitleReturn = rootView.findViewById(id);
      if (mapFragmentMarketEnclosureTitleReturn == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_enclosure_title_text;
      TextView mapFragmentMarketEnclosureTitleText = rootView.findViewById(id);
      if (mapFragmentMarketEnclosureTitleText == null) {
        break missingId;
      }

      id = R.id.map_fragment_market_location;
      ImageView mapFragmentMarketLocation = rootView.findViewById(id);
      if (mapFragmentMarketLocation == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so the map_view ID is resolved
      // within this layout alone even though other layouts use the same ID name.
      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root element and throws ClassCastException otherwise.
      return new MapFragmentMapMarketEnclosureBinding((LinearLayout) rootView,
          mapFragmentMarketEnclosureAdress1, mapFragmentMarketEnclosureAdress2,
          mapFragmentMarketEnclosureAdress3, mapFragmentMarketEnclosureState,
          mapFragmentMarketEnclosureTitleLayout, mapFragmentMarketEnclosureTitleReturn,
          mapFragmentMarketEnclosureTitleText, mapFragmentMarketLocation, mapView);
    }
    // Reached only via break. For example, if the three address views exist but
    // map_fragment_market_enclosure_state does not, id holds that ID and the message ends in
    // package:id/map_fragment_market_enclosure_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
