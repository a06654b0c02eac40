/*
 * Binds a LinearLayout row from category_adapter_category_details1 and exposes a bordered child,
 * the root itself and a text label. inflate hands the row to bind, which checks border and then
 * text, and throws if either is absent.
 */
package io.tianyi.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.category.R;

public final class CategoryAdapterCategoryDetails1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout border;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final TextView text;

  private CategoryAdapterCategoryDetails1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout border, @NonNull LinearLayout mainView, @NonNull TextView text) {
    this.rootView = rootView;
    this.border = border;
    this.mainView = mainView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdapterCategoryDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapterCategoryDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so bind receives
    // the row itself.
    View root = inflater.inflate(R.layout.category_adapter_category_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapterCategoryDetails1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.border;
      LinearLayout border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      // mainView is the root cast to LinearLayout rather than a lookup. It can never take the
      // missing-view path, and it is always the same object that getRoot() returns.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new CategoryAdapterCategoryDetails1Binding((LinearLayout) rootView, border, mainView,
          text);
    }
    // This line is reached only through a break. id is the lookup that returned null, and its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
