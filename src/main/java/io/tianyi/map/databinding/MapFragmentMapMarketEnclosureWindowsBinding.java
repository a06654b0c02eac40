/*
 * Binds the two text views of the map_fragment_map_market_enclosure_windows layout, whose root
 * must be a LinearLayout. The inflate overloads inflate the layout and call bind, which returns a
 * binding only when both views are found and otherwise throws NullPointerException naming the
 * missing ID.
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

public final class MapFragmentMapMarketEnclosureWindowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mapWidgetMarketEnclosureWindowsText1;

  @NonNull
  public final TextView mapWidgetMarketEnclosureWindowsText2;

  /**
   * Private; only bind creates instances, after confirming both text views exist.
   */
  private MapFragmentMapMarketEnclosureWindowsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mapWidgetMarketEnclosureWindowsText1,
      @NonNull TextView mapWidgetMarketEnclosureWindowsText2) {
    this.rootView = rootView;
    this.mapWidgetMarketEnclosureWindowsText1 = mapWidgetMarketEnclosureWindowsText1;
    this.mapWidgetMarketEnclosureWindowsText2 = mapWidgetMarketEnclosureWindowsText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapMarketEnclosureWindowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapMarketEnclosureWindowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; parent only informs the layout params, and the flag below
    // decides attaching.
    View root = inflater.inflate(R.layout.map_fragment_map_market_enclosure_windows, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapMarketEnclosureWindowsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      // text1 is checked first, so if both are missing the error names text1.
      id = R.id.map_widget_market_enclosure_windows_text1;
      TextView mapWidgetMarketEnclosureWindowsText1 = rootView.findViewById(id);
      if (mapWidgetMarketEnclosureWindowsText1 == null) {
        break missingId;
      }

      id = R.id.map_widget_market_enclosure_windows_text2;
      TextView mapWidgetMarketEnclosureWindowsText2 = rootView.findViewById(id);
      if (mapWidgetMarketEnclosureWindowsText2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new MapFragmentMapMarketEnclosureWindowsBinding((LinearLayout) rootView,
          mapWidgetMarketEnclosureWindowsText1, mapWidgetMarketEnclosureWindowsText2);
    }
    // Only reached after a break; with text2 absent, id holds
    // R.id.map_widget_market_enclosure_windows_text2 and the message names it in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
