/*
 * Wraps the home_include_line layout, which exposes no child views by id, so the binding holds
 * only its root, as a View of any type.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeIncludeLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private HomeIncludeLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIncludeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIncludeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_include_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIncludeLineBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so this explicit test throws a
    // NullPointerException labelled rootView instead of building a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeIncludeLineBinding(rootView);
  }
}
