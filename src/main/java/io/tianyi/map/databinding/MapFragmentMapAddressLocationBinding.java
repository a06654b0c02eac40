/*
 * Holds typed references to the views of the map_fragment_map_address_location layout so callers
 * can reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up twelve required child views by ID and either returns a complete
 * binding or throws NullPointerException naming the first ID it could not find. The root must be a
 * LinearLayout, and every public field is final, so a binding always refers to the one tree it was
 * built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;

import io.tianyi.map.R;
import io.tianyi.map.widget.MapLocationSearchView;

public final class MapFragmentMapAddressLocationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; it is private, so callers reach it only
   * through that accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ImageView backBtn;

  /**
   * Typed only as View, so callers get just the View methods; the layout element behind it may be
   * any View subclass.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final TextView goSearchBtn;

  @NonNull
  public final ImageView locationBtn;

  /**
   * The binding only keeps this map reference and forwards no lifecycle calls to it, so any the
   * map needs must come from the owner.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchField;

  @NonNull
  public final MapLocationSearchView searchView;

  /**
   * Private, so a binding can only come from bind or inflate, which reach this constructor only
   * after every lookup has succeeded.
   */
  private MapFragmentMapAddressLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg,
      @NonNull RecyclerView addressList, @NonNull ImageView backBtn,
      @NonNull View commonFragmentBarState, @NonNull TextView goSearchBtn,
      @NonNull ImageView locationBtn, @NonNull MapView mapView, @NonNull NestedScrollView scrollview,
      @NonNull LinearLayout searchBar, @NonNull TextView searchField,
      @NonNull MapLocationSearchView searchView) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.addressList = addressList;
    this.backBtn = backBtn;
    this.commonFragmentBarState = commonFragmentBarState;
    this.goSearchBtn = goSearchBtn;
    this.locationBtn = locationBtn;
    this.mapView = mapView;
    this.scrollview = scrollview;
    this.searchBar = searchBar;
    this.searchField = searchField;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.map_fragment_map_address_location, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapAddressLocationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.add_img_layout;
      LinearLayout addImgLayout = rootView.findViewById(id);
      if (addImgLayout == null) {
        break missingId;
      }

      id = R.id.add_load_img;
      ImageView addLoadImg = rootView.findViewById(id);
      if (addLoadImg == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.go_search_btn;
      TextView goSearchBtn = rootView.findViewById(id);
      if (goSearchBtn == null) {
        break missingId;
      }

      id = R.id.location_btn;
      ImageView locationBtn = rootView.findViewById(id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_field;
      TextView searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.search_view;
      MapLocationSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MapFragmentMapAddressLocationBinding((LinearLayout) rootView, addImgLayout,
          addLoadImg, addressList, backBtn, commonFragmentBarState, goSearchBtn, locationBtn,
          mapView, scrollview, searchBar, searchField, searchView);
    }
    // Reached only through a break. For example, if add_load_img is absent, id still holds
    // R.id.add_load_img and the message ends in a name of the form package:id/add_load_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
