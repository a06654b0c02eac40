/*
 * Binds the home_widget_home_nearby_market layout: a LinearLayout root, an AngleRecyclerView and
 * two TextViews, all looked up by id. inflate creates the tree with the attach flag off, may add
 * it to a parent, and then calls bind. bind returns the binding only when all three views exist,
 * and otherwise throws, naming the first missing id.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;
import io.tianyi.home.widget.AngleRecyclerView;

public final class HomeWidgetHomeNearbyMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so its id is the one reported when every child is missing.
   */
  @NonNull
  public final AngleRecyclerView homeIncludeHomeNearbyMarketRv;

  @NonNull
  public final TextView homeWidgetHomeNearbyMarketTitle;

  @NonNull
  public final TextView homeWidgetHomeNearbyMarketTitleMore;

  private HomeWidgetHomeNearbyMarketBinding(@NonNull LinearLayout rootView,
      @NonNull AngleRecyclerView homeIncludeHomeNearbyMarketRv,
      @NonNull TextView homeWidgetHomeNearbyMarketTitle,
      @NonNull TextView homeWidgetHomeNearbyMarketTitleMore) {
    this.rootView = rootView;
    this.homeIncludeHomeNearbyMarketRv = homeIncludeHomeNearbyMarketRv;
    this.homeWidgetHomeNearbyMarketTitle = homeWidgetHomeNearbyMarketTitle;
    this.homeWidgetHomeNearbyMarketTitleMore = homeWidgetHomeNearbyMarketTitleMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetHomeNearbyMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetHomeNearbyMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag off keeps root as the LinearLayout that bind casts;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_widget_home_nearby_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetHomeNearbyMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is list, title, then title_more; for example, a layout with the list and title but
    // no title_more passes two checks and reports home_widget_home_nearby_market_title_more.
    missingId: {
      id = R.id.home_include_home_nearby_market_rv;
      AngleRecyclerView homeIncludeHomeNearbyMarketRv = rootView.findViewById(id);
      if (homeIncludeHomeNearbyMarketRv == null) {
        break missingId;
      }

      id = R.id.home_widget_home_nearby_market_title;
      TextView homeWidgetHomeNearbyMarketTitle = rootView.findViewById(id);
      if (homeWidgetHomeNearbyMarketTitle == null) {
        break missingId;
      }

      id = R.id.home_widget_home_nearby_market_title_more;
      TextView homeWidgetHomeNearbyMarketTitleMore = rootView.findViewById(id);
      if (homeWidgetHomeNearbyMarketTitleMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new HomeWidgetHomeNearbyMarketBinding((LinearLayout) rootView,
          homeIncludeHomeNearbyMarketRv, homeWidgetHomeNearbyMarketTitle,
          homeWidgetHomeNearbyMarketTitleMore);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
