/*
 * Binds the views of the home_widget_home_recommend layout to typed fields so callers can reach
 * them without their own lookups. The layout is inflated straight into a caller-supplied parent,
 * and that parent then serves as the binding's root. bind searches the root for twenty required
 * views: eight ImageViews, four ConstraintLayouts and eight TextViews. It returns a binding only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id,
 * so a field of a finished binding is never null.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeWidgetHomeRecommendBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent passed in, not a view created from the
   * layout file, so it may also hold children that were there before.
   */
  @NonNull
  private final View rootView;

  /**
   * Each view field is final and set once by the private constructor, and bind reaches that
   * constructor only after a null check on the value.
   */
  @NonNull
  public final ImageView homeWidgetHomeRecommendImg11;

  @NonNull
  public final ImageView homeWidgetHomeRecommendImg12;

  @NonNull
  public final ImageView homeWidgetHomeRecommendImg21;

  @NonNull
  public final ImageView homeWidgetHomeRecommendImg22;

  @NonNull
  public final ImageView homeWidgetHomeRecommendImg31;

  @NonNull
  public final ImageView homeWidgetHomeRecommendImg32;

  @NonNull
  public final ImageView homeWidgetHomeRecommendImg41;

  @NonNull
  public final ImageView homeWidgetHomeRecommendImg42;

  @NonNull
  public final ConstraintLayout homeWidgetHomeRecommendLayout1;

  @NonNull
  public final ConstraintLayout homeWidgetHomeRecommendLayout2;

  @NonNull
  public final ConstraintLayout homeWidgetHomeRecommendLayout3;

  @NonNull
  public final ConstraintLayout homeWidgetHomeRecommendLayout4;

  @NonNull
  public final TextView homeWidgetHomeRecommendText11;

  @NonNull
  public final TextView homeWidgetHomeRecommendText12;

  @NonNull
  public final TextView homeWidgetHomeRecommendText21;

  @NonNull
  public final TextView homeWidgetHomeRecommendText22;

  @NonNull
  public final TextView homeWidgetHomeRecommendText31;

  @NonNull
  public final TextView homeWidgetHomeRecommendText32;

  @NonNull
  public final TextView homeWidgetHomeRecommendText41;

  @NonNull
  public final TextView homeWidgetHomeRecommendText42;

  /**
   * The constructor is private, so every instance passes through bind and its null checks; it only
   * stores the references and does no lookups of its own.
   */
  private HomeWidgetHomeRecommendBinding(@NonNull View rootView,
      @NonNull ImageView homeWidgetHomeRecommendImg11,
      @NonNull ImageView homeWidgetHomeRecommendImg12,
      @NonNull ImageView homeWidgetHomeRecommendImg21,
      @NonNull ImageView homeWidgetHomeRecommendImg22,
      @NonNull ImageView homeWidgetHomeRecommendImg31,
      @NonNull ImageView homeWidgetHomeRecommendImg32,
      @NonNull ImageView homeWidgetHomeRecommendImg41,
      @NonNull ImageView homeWidgetHomeRecommendImg42,
      @NonNull ConstraintLayout homeWidgetHomeRecommendLayout1,
      @NonNull ConstraintLayout homeWidgetHomeRecommendLayout2,
      @NonNull ConstraintLayout homeWidgetHomeRecommendLayout3,
      @NonNull ConstraintLayout homeWidgetHomeRecommendLayout4,
      @NonNull TextView homeWidgetHomeRecommendText11,
      @NonNull TextView homeWidgetHomeRecommendText12,
      @NonNull TextView homeWidgetHomeRecommendText21,
      @NonNull TextView homeWidgetHomeRecommendText22,
      @NonNull TextView homeWidgetHomeRecommendText31,
      @NonNull TextView homeWidgetHomeRecommendText32,
      @NonNull TextView homeWidgetHomeRecommendText41,
      @NonNull TextView homeWidgetHomeRecommendText42) {
    this.rootView = rootView;
    this.homeWidgetHomeRecommendImg11 = homeWidgetHomeRecommendImg11;
    this.homeWidgetHomeRecommendImg12 = homeWidgetHomeRecommendImg12;
    this.homeWidgetHomeRecommendImg21 = homeWidgetHomeRecommendImg21;
    this.homeWidgetHomeRecommendImg22 = homeWidgetHomeRecommendImg22;
    this.homeWidgetHomeRecommendImg31 = homeWidgetHomeRecommendImg31;
    this.homeWidgetHomeRecommendImg32 = homeWidgetHomeRecommendImg32;
    this.homeWidgetHomeRecommendImg41 = homeWidgetHomeRecommendImg41;
    this.homeWidgetHomeRecommendImg42 = homeWidgetHomeRecommendImg42;
    this.homeWidgetHomeRecommendLayout1 = homeWidgetHomeRecommendLayout1;
    this.homeWidgetHomeRecommendLayout2 = homeWidgetHomeRecommendLayout2;
    this.homeWidgetHomeRecommendLayout3 = homeWidgetHomeRecommendLayout3;
    this.homeWidgetHomeRecommendLayout4 = homeWidgetHomeRecommendLayout4;
    this.homeWidgetHomeRecommendText11 = homeWidgetHomeRecommendText11;
    this.homeWidgetHomeRecommendText12 = homeWidgetHomeRecommendText12;
    this.homeWidgetHomeRecommendText21 = homeWidgetHomeRecommendText21;
    this.homeWidgetHomeRecommendText22 = homeWidgetHomeRecommendText22;
    this.homeWidgetHomeRecommendText31 = homeWidgetHomeRecommendText31;
    this.homeWidgetHomeRecommendText32 = homeWidgetHomeRecommendText32;
    this.homeWidgetHomeRecommendText41 = homeWidgetHomeRecommendText41;
    this.homeWidgetHomeRecommendText42 = homeWidgetHomeRecommendText42;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object bind was given, which after inflate is the caller's parent
    // ViewGroup.
    return rootView;
  }

  @NonNull
  public static HomeWidgetHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent
    // and returns parent; the return value is dropped because bind works on parent directly.
    inflater.inflate(R.layout.home_widget_home_recommend, parent);
    // findViewById searches the whole subtree of parent, including views added before this call,
    // and the first match for each id is the one bound.
    return bind(parent);
  }

  @NonNull
  public static HomeWidgetHomeRecommendBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was not found.
    int id;
    // Success returns from inside this labeled block, and any break skips to the throw after it,
    // so there is no path that returns a partly filled binding.
    missingId: {
      // The lookups run in a fixed order and stop at the first null. If several views are missing,
      // only the first in this order is reported.
      id = R.id.home_widget_home_recommend_img11;
      ImageView homeWidgetHomeRecommendImg11 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg11 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_img12;
      ImageView homeWidgetHomeRecommendImg12 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg12 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_img21;
      ImageView homeWidgetHomeRecommendImg21 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg21 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_img22;
      ImageView homeWidgetHomeRecommendImg22 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg22 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_img31;
      ImageView homeWidgetHomeRecommendImg31 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg31 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_img32;
      ImageView homeWidgetHomeRecommendImg32 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg32 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_img41;
      ImageView homeWidgetHomeRecommendImg41 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg41 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_img42;
      ImageView homeWidgetHomeRecommendImg42 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendImg42 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_layout1;
      ConstraintLayout homeWidgetHomeRecommendLayout1 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendLayout1 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_layout2;
      ConstraintLayout homeWidgetHomeRecommendLayout2 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendLayout2 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_layout3;
      ConstraintLayout homeWidgetHomeRecommendLayout3 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendLayout3 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_layout4;
      ConstraintLayout homeWidgetHomeRecommendLayout4 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendLayout4 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text11;
      TextView homeWidgetHomeRecommendText11 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText11 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text12;
      TextView homeWidgetHomeRecommendText12 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText12 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text21;
      TextView homeWidgetHomeRecommendText21 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText21 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text22;
      TextView homeWidgetHomeRecommendText22 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText22 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text31;
      TextView homeWidgetHomeRecommendText31 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText31 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text32;
      TextView homeWidgetHomeRecommendText32 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText32 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text41;
      TextView homeWidgetHomeRecommendText41 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText41 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_recommend_text42;
      TextView homeWidgetHomeRecommendText42 = rootView.findViewById(id);
      if (homeWidgetHomeRecommendText42 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned non-null views; arguments follow the
      // constructor's parameter order exactly.
      return new HomeWidgetHomeRecommendBinding(rootView, homeWidgetHomeRecommendImg11,
          homeWidgetHomeRecommendImg12, homeWidgetHomeRecommendImg21, homeWidgetHomeRecommendImg22,
          homeWidgetHomeRecommendImg31, homeWidgetHomeRecommendImg32, homeWidgetHomeRecommendImg41,
          homeWidgetHomeRecommendImg42, homeWidgetHomeRecommendLayout1,
          homeWidgetHomeRecommendLayout2, homeWidgetHomeRecommendLayout3,
          homeWidgetHomeRecommendLayout4, homeWidgetHomeRecommendText11,
          homeWidgetHomeRecommendText12, homeWidgetHomeRecommendText21,
          homeWidgetHomeRecommendText22, homeWidgetHomeRecommendText31,
          homeWidgetHomeRecommendText32, homeWidgetHomeRecommendText41,
          homeWidgetHomeRecommendText42);
    }
    // Example: if img11 and img12 are found but img21 is not, id still equals
    // R.id.home_widget_home_recommend_img21 here, and getResourceName turns it into the full
    // "package:id/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is treated as a layout mismatch and fails at once, rather than producing a
    // binding whose fields callers would have to null-check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
