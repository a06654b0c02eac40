/*
 * Exposes the views of the map_adapter_map_address_select1 layout as typed fields. The inflate
 * overloads create the tree, and bind resolves the two text views and the refresh LinearLayout by
 * id. bind stops at the first one that is missing and reports it in a NullPointerException;
 * otherwise it builds the instance through the private constructor.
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

public final class MapAdapterMapAddressSelect1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationNotin;

  @NonNull
  public final LinearLayout locationRefresh;

  /**
   * Holds the root layout itself, not a child found by id, so it is the same object as getRoot().
   */
  @NonNull
  public final LinearLayout locationView;

  private MapAdapterMapAddressSelect1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView locationName, @NonNull TextView locationNotin,
      @NonNull LinearLayout locationRefresh, @NonNull LinearLayout locationView) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.locationNotin = locationNotin;
    this.locationRefresh = locationRefresh;
    this.locationView = locationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapAdapterMapAddressSelect1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAdapterMapAddressSelect1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the view stays detached; if attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.map_adapter_map_address_select1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAdapterMapAddressSelect1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so the break carries the id of the first missing view in this
    // order: name, notin, then refresh.
    missingId: {
      id = R.id.location_name;
      TextView locationName = rootView.findViewById(id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.location_notin;
      TextView locationNotin = rootView.findViewById(id);
      if (locationNotin == null) {
        break missingId;
      }

      id = R.id.location_refresh;
      LinearLayout locationRefresh = rootView.findViewById(id);
      if (locationRefresh == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast throws ClassCastException, but only after all
      // three lookups have succeeded.
      LinearLayout locationView = (LinearLayout) rootView;

      return new MapAdapterMapAddressSelect1Binding((LinearLayout) rootView, locationName,
          locationNotin, locationRefresh, locationView);
    }
    // The message names the resource as package:id/entry, for example ending in
    // id/location_refresh when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
