/*
 * Gives typed access to the home_adapter_home_category layout, an ImageView and a TextView under a
 * LinearLayout root. Both inflate overloads end in bind, which looks each child up by ID and
 * builds an instance only once all are found, so no returned object has a null field.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeAdapterHomeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeAdapterHomeCategoryImg;

  @NonNull
  public final TextView homeAdapterHomeCategoryTv;

  private HomeAdapterHomeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeAdapterHomeCategoryImg, @NonNull TextView homeAdapterHomeCategoryTv) {
    this.rootView = rootView;
    this.homeAdapterHomeCategoryImg = homeAdapterHomeCategoryImg;
    this.homeAdapterHomeCategoryTv = homeAdapterHomeCategoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies LayoutParams; attaching is done by
    // hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_adapter_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterHomeCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.home_adapter_home_category_img;
      ImageView homeAdapterHomeCategoryImg = rootView.findViewById(id);
      if (homeAdapterHomeCategoryImg == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_category_tv;
      TextView homeAdapterHomeCategoryTv = rootView.findViewById(id);
      if (homeAdapterHomeCategoryTv == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      return new HomeAdapterHomeCategoryBinding((LinearLayout) rootView, homeAdapterHomeCategoryImg,
          homeAdapterHomeCategoryTv);
    }
    // id still holds the failed lookup: if the image is found but the text view is not, it is
    // R.id.home_adapter_home_category_tv, which getResourceName turns into package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
