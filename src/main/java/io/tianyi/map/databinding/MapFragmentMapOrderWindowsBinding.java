/*
 * Binds the small map_fragment_map_order_windows layout, a LinearLayout holding two required text
 * views. inflate passes the root to bind, which resolves tv_name1 and then tv_name2 and returns
 * the binding, or throws naming the first id that is absent.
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

public final class MapFragmentMapOrderWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  private MapFragmentMapOrderWindowsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName1, @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapOrderWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapOrderWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root, which bind searches from and
    // casts. Attaching, when asked for, happens by the addView call below.
    View root = inflater.inflate(R.layout.map_fragment_map_order_windows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapOrderWindowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_name1 is missing, tv_name2 is never searched and the error names tv_name1.
    missingId: {
      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      // Both views were found; the root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new MapFragmentMapOrderWindowsBinding((LinearLayout) rootView, tvName1, tvName2);
    }
    // id still holds the id of the lookup that returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
