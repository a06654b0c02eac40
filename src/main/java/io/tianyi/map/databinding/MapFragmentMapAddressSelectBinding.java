/*
 * Holds typed references to the eighteen required views of the map_fragment_map_address_select
 * layout, among them a header, two lists, a login area and a search bar. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks each ID in turn and either returns a
 * binding with every field non-null or throws NullPointerException naming the first missing ID.
 * The root view must be a LinearLayout, and no field can be reassigned after construction.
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

import io.tianyi.map.R;
import io.tianyi.map.widget.MapLocationSearchView;

public final class MapFragmentMapAddressSelectBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; this is the view a fragment or activity would install as its
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  /**
   * One of two separate RecyclerViews here, alongside locationList; the binding sets no adapter or
   * layout manager on either, so the caller must supply both for each list.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayout addressListView;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final TextView includeHeadTitle;

  @NonNull
  public final TextView locationHint;

  @NonNull
  public final LinearLayout locationHintBtn;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final LinearLayout moreBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final TextView searchField;

  @NonNull
  public final MapLocationSearchView searchView;

  /**
   * Private, reached only from bind after all eighteen lookups succeed, so no field can be null in
   * a constructed binding.
   */
  private MapFragmentMapAddressSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddress, @NonNull LinearLayout addImgLayout,
      @NonNull ImageView addLoadImg, @NonNull RecyclerView addressList,
      @NonNull LinearLayout addressListView, @NonNull View commonFragmentBarState,
      @NonNull ImageView includeHeadReturn, @NonNull TextView includeHeadTitle,
      @NonNull TextView locationHint, @NonNull LinearLayout locationHintBtn,
      @NonNull RecyclerView locationList, @NonNull TextView loginBtn,
      @NonNull LinearLayout loginView, @NonNull LinearLayout moreBtn,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout searchBar,
      @NonNull TextView searchField, @NonNull MapLocationSearchView searchView) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.addressList = addressList;
    this.addressListView = addressListView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.includeHeadReturn = includeHeadReturn;
    this.includeHeadTitle = includeHeadTitle;
    this.locationHint = locationHint;
    this.locationHintBtn = locationHintBtn;
    this.locationList = locationList;
    this.loginBtn = loginBtn;
    this.loginView = loginView;
    this.moreBtn = moreBtn;
    this.scrollView = scrollView;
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
  public static MapFragmentMapAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching is decided by the flag below; parent
    // still guides the inflater's layout params.
    View root = inflater.inflate(R.layout.map_fragment_map_address_select, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapAddressSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID appears in the error when more than one view
      // is missing.
      id = R.id.add_address;
      TextView addAddress = rootView.findViewById(id);
      if (addAddress == null) {
        break missingId;
      }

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

      id = R.id.address_list_view;
      LinearLayout addressListView = rootView.findViewById(id);
      if (addressListView == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.include_head_title;
      TextView includeHeadTitle = rootView.findViewById(id);
      if (includeHeadTitle == null) {
        break missingId;
      }

      id = R.id.location_hint;
      TextView locationHint = rootView.findViewById(id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.location_hint_btn;
      LinearLayout locationHintBtn = rootView.findViewById(id);
      if (locationHintBtn == null) {
        break missingId;
      }

      id = R.id.location_list;
      RecyclerView locationList = rootView.findViewById(id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_view;
      LinearLayout loginView = rootView.findViewById(id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.more_btn;
      LinearLayout moreBtn = rootView.findViewById(id);
      if (moreBtn == null) {
        break missingId;
      }

      // This layout's ID is scroll_view, unlike the scrollview ID bound in the location layout, so
      // the two are not interchangeable.
      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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
      // A view with this ID that is not a MapLocationSearchView fails the implicit cast and throws
      // ClassCastException, not the missing-view error.
      MapLocationSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element has any other type throws
      // ClassCastException here.
      return new MapFragmentMapAddressSelectBinding((LinearLayout) rootView, addAddress, addImgLayout,
          addLoadImg, addressList, addressListView, commonFragmentBarState, includeHeadReturn,
          includeHeadTitle, locationHint, locationHintBtn, locationList, loginBtn, loginView,
          moreBtn, scrollView, searchBar, searchField, searchView);
    }
    // Reached only by breaking out of the block. If every view up to more_btn is found but
    // scroll_view is not, id holds R.id.scroll_view and the message names package:id/scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
