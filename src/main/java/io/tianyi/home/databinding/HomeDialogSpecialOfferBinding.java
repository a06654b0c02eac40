/*
 * Binds the home_dialog_special_offer layout, two ImageViews under a LinearLayout root, to final
 * fields. Both inflate overloads end in bind, which returns an instance only when both children
 * are present.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeDialogSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeDialogSpecialOfferCancel;

  @NonNull
  public final ImageView homeDialogSpecialOfferImg;

  private HomeDialogSpecialOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeDialogSpecialOfferCancel,
      @NonNull ImageView homeDialogSpecialOfferImg) {
    this.rootView = rootView;
    this.homeDialogSpecialOfferCancel = homeDialogSpecialOfferCancel;
    this.homeDialogSpecialOfferImg = homeDialogSpecialOfferImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and its layout_ attributes wait
    // for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and done by hand below, so attachToParent true needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.home_dialog_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogSpecialOfferBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.home_dialog_special_offer_cancel;
      ImageView homeDialogSpecialOfferCancel = rootView.findViewById(id);
      if (homeDialogSpecialOfferCancel == null) {
        break missingId;
      }

      id = R.id.home_dialog_special_offer_img;
      ImageView homeDialogSpecialOfferImg = rootView.findViewById(id);
      if (homeDialogSpecialOfferImg == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // gives ClassCastException, not the missing-view error.
      return new HomeDialogSpecialOfferBinding((LinearLayout) rootView, homeDialogSpecialOfferCancel,
          homeDialogSpecialOfferImg);
    }
    // If the cancel lookup succeeds but the img one fails, id equals
    // R.id.home_dialog_special_offer_img, and that name, in package:id/name form, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
