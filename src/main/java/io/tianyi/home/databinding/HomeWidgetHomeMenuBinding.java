/*
 * Binds the home_widget_home_menu layout into an existing container instead of a root of its own.
 * inflate puts the layout's content straight into the given parent and then binds against that
 * parent, so getRoot returns the parent itself. bind needs twelve views, found by id in four
 * groups of one LinearLayout and two TextViews each, and throws naming the first id it cannot
 * find. Because the root is kept as a plain View, bind places no type demand on the container.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeWidgetHomeMenuBinding implements ViewBinding {
  /**
   * Either the container passed to inflate or whatever view was given to bind; typed as View
   * because this layout supplies no root of a fixed type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout homeWidgetHomeMenuItem10;

  @NonNull
  public final TextView homeWidgetHomeMenuItem11;

  @NonNull
  public final TextView homeWidgetHomeMenuItem12;

  @NonNull
  public final LinearLayout homeWidgetHomeMenuItem20;

  @NonNull
  public final TextView homeWidgetHomeMenuItem21;

  @NonNull
  public final TextView homeWidgetHomeMenuItem22;

  @NonNull
  public final LinearLayout homeWidgetHomeMenuItem30;

  @NonNull
  public final TextView homeWidgetHomeMenuItem31;

  @NonNull
  public final TextView homeWidgetHomeMenuItem32;

  @NonNull
  public final LinearLayout homeWidgetHomeMenuItem40;

  @NonNull
  public final TextView homeWidgetHomeMenuItem41;

  @NonNull
  public final TextView homeWidgetHomeMenuItem42;

  private HomeWidgetHomeMenuBinding(@NonNull View rootView,
      @NonNull LinearLayout homeWidgetHomeMenuItem10, @NonNull TextView homeWidgetHomeMenuItem11,
      @NonNull TextView homeWidgetHomeMenuItem12, @NonNull LinearLayout homeWidgetHomeMenuItem20,
      @NonNull TextView homeWidgetHomeMenuItem21, @NonNull TextView homeWidgetHomeMenuItem22,
      @NonNull LinearLayout homeWidgetHomeMenuItem30, @NonNull TextView homeWidgetHomeMenuItem31,
      @NonNull TextView homeWidgetHomeMenuItem32, @NonNull LinearLayout homeWidgetHomeMenuItem40,
      @NonNull TextView homeWidgetHomeMenuItem41, @NonNull TextView homeWidgetHomeMenuItem42) {
    this.rootView = rootView;
    this.homeWidgetHomeMenuItem10 = homeWidgetHomeMenuItem10;
    this.homeWidgetHomeMenuItem11 = homeWidgetHomeMenuItem11;
    this.homeWidgetHomeMenuItem12 = homeWidgetHomeMenuItem12;
    this.homeWidgetHomeMenuItem20 = homeWidgetHomeMenuItem20;
    this.homeWidgetHomeMenuItem21 = homeWidgetHomeMenuItem21;
    this.homeWidgetHomeMenuItem22 = homeWidgetHomeMenuItem22;
    this.homeWidgetHomeMenuItem30 = homeWidgetHomeMenuItem30;
    this.homeWidgetHomeMenuItem31 = homeWidgetHomeMenuItem31;
    this.homeWidgetHomeMenuItem32 = homeWidgetHomeMenuItem32;
    this.homeWidgetHomeMenuItem40 = homeWidgetHomeMenuItem40;
    this.homeWidgetHomeMenuItem41 = homeWidgetHomeMenuItem41;
    this.homeWidgetHomeMenuItem42 = homeWidgetHomeMenuItem42;
  }

  /**
   * After inflate this is the caller's own parent, so it may hold other views besides the twelve
   * bound here.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload: a parent is required, because the layout's content is placed
   * directly in it.
   */
  @NonNull
  public static HomeWidgetHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit test, since @NonNull is not enforced at runtime; it throws before any inflation
    // happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the new content to parent,
    // so the created views become children of the caller's container.
    inflater.inflate(R.layout.home_widget_home_menu, parent);
    // Binding against parent rather than the inflate result works because findViewById searches
    // the whole subtree; if parent already held views with these ids, the first match in the
    // search is the one bound.
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree holds all twelve ids, for example a container that was filled
   * with this layout earlier.
   */
  @NonNull
  public static HomeWidgetHomeMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from item10 to item42; for example, if item21 and item32 are both missing, four
    // lookups succeed and the error names home_widget_home_menu_item21.
    missingId: {
      id = R.id.home_widget_home_menu_item10;
      LinearLayout homeWidgetHomeMenuItem10 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem10 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item11;
      TextView homeWidgetHomeMenuItem11 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem11 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item12;
      TextView homeWidgetHomeMenuItem12 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem12 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item20;
      LinearLayout homeWidgetHomeMenuItem20 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem20 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item21;
      TextView homeWidgetHomeMenuItem21 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem21 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item22;
      TextView homeWidgetHomeMenuItem22 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem22 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item30;
      LinearLayout homeWidgetHomeMenuItem30 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem30 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item31;
      TextView homeWidgetHomeMenuItem31 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem31 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item32;
      TextView homeWidgetHomeMenuItem32 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem32 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item40;
      LinearLayout homeWidgetHomeMenuItem40 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem40 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item41;
      TextView homeWidgetHomeMenuItem41 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem41 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_menu_item42;
      TextView homeWidgetHomeMenuItem42 = rootView.findViewById(id);
      if (homeWidgetHomeMenuItem42 == null) {
        break missingId;
      }

      // No cast here, unlike the other bindings, so a root of any View type is accepted.
      return new HomeWidgetHomeMenuBinding(rootView, homeWidgetHomeMenuItem10,
          homeWidgetHomeMenuItem11, homeWidgetHomeMenuItem12, homeWidgetHomeMenuItem20,
          homeWidgetHomeMenuItem21, homeWidgetHomeMenuItem22, homeWidgetHomeMenuItem30,
          homeWidgetHomeMenuItem31, homeWidgetHomeMenuItem32, homeWidgetHomeMenuItem40,
          homeWidgetHomeMenuItem41, homeWidgetHomeMenuItem42);
    }
    // Converts the stored id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
