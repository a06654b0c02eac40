/*
 * Binds the views of the home_widget_home_title layout, whose root must be a LinearLayout, to
 * typed fields. inflate creates the layout, attaches it to a parent only when asked, and passes
 * the new root to bind. bind looks up four views by id and takes one more field directly from the
 * root. It throws a NullPointerException naming the first id it cannot find.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeWidgetHomeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeWidgetHomeTitleCustomer;

  /**
   * Refers to the same object as the root, because bind fills it from the root itself rather than
   * through an id lookup.
   */
  @NonNull
  public final LinearLayout homeWidgetHomeTitleLayout;

  @NonNull
  public final TextView homeWidgetHomeTitleLocation;

  @NonNull
  public final TextView homeWidgetHomeTitleMarker;

  @NonNull
  public final LinearLayout homeWidgetHomeTitleMenu;

  @NonNull
  public final FrameLayout homeWidgetHomeTitleSearch;

  private HomeWidgetHomeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeWidgetHomeTitleCustomer,
      @NonNull LinearLayout homeWidgetHomeTitleLayout,
      @NonNull TextView homeWidgetHomeTitleLocation, @NonNull TextView homeWidgetHomeTitleMarker,
      @NonNull LinearLayout homeWidgetHomeTitleMenu,
      @NonNull FrameLayout homeWidgetHomeTitleSearch) {
    this.rootView = rootView;
    this.homeWidgetHomeTitleCustomer = homeWidgetHomeTitleCustomer;
    this.homeWidgetHomeTitleLayout = homeWidgetHomeTitleLayout;
    this.homeWidgetHomeTitleLocation = homeWidgetHomeTitleLocation;
    this.homeWidgetHomeTitleMarker = homeWidgetHomeTitleMarker;
    this.homeWidgetHomeTitleMenu = homeWidgetHomeTitleMenu;
    this.homeWidgetHomeTitleSearch = homeWidgetHomeTitleSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWidgetHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the optional add below is the only way the view joins
    // parent. Asking for attachment with a null parent throws at that add.
    View root = inflater.inflate(R.layout.home_widget_home_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWidgetHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_widget_home_title_customer;
      TextView homeWidgetHomeTitleCustomer = rootView.findViewById(id);
      if (homeWidgetHomeTitleCustomer == null) {
        break missingId;
      }

      // No lookup is needed here: the root view is cast and reused as this field. A
      // non-LinearLayout root would throw ClassCastException here, but only after the customer
      // lookup has succeeded.
      LinearLayout homeWidgetHomeTitleLayout = (LinearLayout) rootView;

      id = R.id.home_widget_home_title_location;
      TextView homeWidgetHomeTitleLocation = rootView.findViewById(id);
      if (homeWidgetHomeTitleLocation == null) {
        break missingId;
      }

      id = R.id.home_widget_home_title_marker;
      TextView homeWidgetHomeTitleMarker = rootView.findViewById(id);
      if (homeWidgetHomeTitleMarker == null) {
        break missingId;
      }

      // The menu is a LinearLayout found by id inside the root, separate from the root
      // LinearLayout above.
      id = R.id.home_widget_home_title_menu;
      LinearLayout homeWidgetHomeTitleMenu = rootView.findViewById(id);
      if (homeWidgetHomeTitleMenu == null) {
        break missingId;
      }

      id = R.id.home_widget_home_title_search;
      FrameLayout homeWidgetHomeTitleSearch = rootView.findViewById(id);
      if (homeWidgetHomeTitleSearch == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root field and homeWidgetHomeTitleLayout
      // end up holding the same LinearLayout.
      return new HomeWidgetHomeTitleBinding((LinearLayout) rootView, homeWidgetHomeTitleCustomer,
          homeWidgetHomeTitleLayout, homeWidgetHomeTitleLocation, homeWidgetHomeTitleMarker,
          homeWidgetHomeTitleMenu, homeWidgetHomeTitleSearch);
    }
    // Example: if customer, location and marker are found but menu is not, id equals
    // R.id.home_widget_home_title_menu here, so the message names the menu view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
