/*
 * Exposes the views of the map_adapter_map_location_search layout as typed fields. inflate creates
 * the tree and defers to bind, which finds three text views by id. bind throws a
 * NullPointerException for the first view that is absent, and otherwise builds the instance. The
 * root LinearLayout is kept both as the private root and as the public locationSearchView field.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;

public final class MapAdapterMapLocationSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationNotinView;

  @NonNull
  public final TextView locationSearchAddress;

  @NonNull
  public final TextView locationSearchName;

  /**
   * This is filled with the root itself rather than a child found by id, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout locationSearchView;

  private MapAdapterMapLocationSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationNotinView, @NonNull TextView locationSearchAddress,
      @NonNull TextView locationSearchName, @NonNull LinearLayout locationSearchView) {
    this.rootView = rootView;
    this.locationNotinView = locationNotinView;
    this.locationSearchAddress = locationSearchAddress;
    this.locationSearchName = locationSearchName;
    this.locationSearchView = locationSearchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAdapterMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAdapterMapLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attaching happens below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_adapter_map_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAdapterMapLocationSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is written before its lookup, so a break reports the first missing view in the order
    // notin, address, then name.
    missingId: {
      id = R.id.location_notin_view;
      TextView locationNotinView = rootView.findViewById(id);
      if (locationNotinView == null) {
        break missingId;
      }

      id = R.id.location_search_address;
      TextView locationSearchAddress = rootView.findViewById(id);
      if (locationSearchAddress == null) {
        break missingId;
      }

      id = R.id.location_search_name;
      TextView locationSearchName = rootView.findViewById(id);
      if (locationSearchName == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, once all three
      // text views have been found.
      LinearLayout locationSearchView = (LinearLayout) rootView;

      return new MapAdapterMapLocationSearchBinding((LinearLayout) rootView, locationNotinView,
          locationSearchAddress, locationSearchName, locationSearchView);
    }
    // The resource name has the form package:id/entry, for example ending in
    // id/location_search_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
