/*
 * Exposes the views of the map_adapter_map_address_location layout as typed fields. The inflate
 * overloads build the view tree and pass it to bind. bind finds each required child by id, checks
 * each one, and only then calls the private constructor. If a child is absent, construction stops
 * and the first missing id is reported by name. Because the fields are final, each instance stays
 * tied to the one tree it was bound to.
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

public final class MapAdapterMapAddressLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chooseLocationAddress;

  @NonNull
  public final TextView chooseLocationName;

  /**
   * This view is not looked up by id: bind stores the root itself here, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout chooseLocationView;

  @NonNull
  public final TextView notinView;

  @NonNull
  public final TextView nowView;

  private MapAdapterMapAddressLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chooseLocationAddress, @NonNull TextView chooseLocationName,
      @NonNull LinearLayout chooseLocationView, @NonNull TextView notinView,
      @NonNull TextView nowView) {
    this.rootView = rootView;
    this.chooseLocationAddress = chooseLocationAddress;
    this.chooseLocationName = chooseLocationName;
    this.chooseLocationView = chooseLocationView;
    this.notinView = notinView;
    this.nowView = nowView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers get the root's real type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static MapAdapterMapAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAdapterMapAddressLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false leaves
    // attaching to the step below; attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.map_adapter_map_address_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAdapterMapAddressLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view; the first
    // absent view, in this order, is the one reported.
    missingId: {
      id = R.id.choose_location_address;
      TextView chooseLocationAddress = rootView.findViewById(id);
      if (chooseLocationAddress == null) {
        break missingId;
      }

      id = R.id.choose_location_name;
      TextView chooseLocationName = rootView.findViewById(id);
      if (chooseLocationName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after the
      // first two lookups have passed.
      LinearLayout chooseLocationView = (LinearLayout) rootView;

      id = R.id.notin_view;
      TextView notinView = rootView.findViewById(id);
      if (notinView == null) {
        break missingId;
      }

      id = R.id.now_view;
      TextView nowView = rootView.findViewById(id);
      if (nowView == null) {
        break missingId;
      }

      return new MapAdapterMapAddressLocationBinding((LinearLayout) rootView, chooseLocationAddress,
          chooseLocationName, chooseLocationView, notinView, nowView);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a failed
    // now_view lookup ends the message in id/now_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
