/*
 * Wraps the basket_dialog_loading layout, a LinearLayout root with a single ImageView,
 * common_dialog_loding_img. The inflate overloads inflate the layout and hand its root to bind,
 * which requires that one child and fails fast when it is absent.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

public final class BasketDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonDialogLodingImg;

  private BasketDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView commonDialogLodingImg) {
    this.rootView = rootView;
    this.commonDialogLodingImg = commonDialogLodingImg;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here, so the returned view is always the
    // inflated root itself.
    View root = inflater.inflate(R.layout.basket_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDialogLoadingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path below can name it.
      id = R.id.common_dialog_loding_img;
      ImageView commonDialogLodingImg = rootView.findViewById(id);
      if (commonDialogLodingImg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new BasketDialogLoadingBinding((LinearLayout) rootView, commonDialogLodingImg);
    }
    // With only one required view, this message can only ever name common_dialog_loding_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
