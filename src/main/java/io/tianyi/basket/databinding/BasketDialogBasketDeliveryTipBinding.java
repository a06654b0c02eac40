/*
 * Wraps the basket_dialog_basket_delivery_tip layout: a LinearLayout root holding two TextViews.
 * Both inflate overloads end in bind, which looks up each child once and passes it to the private
 * constructor. A built instance therefore has every field set, and a layout lacking either view
 * makes bind throw.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

public final class BasketDialogBasketDeliveryTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basketDialogBasketDeliveryTipButton;

  @NonNull
  public final TextView basketDialogBasketDeliveryTipText;

  private BasketDialogBasketDeliveryTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basketDialogBasketDeliveryTipButton,
      @NonNull TextView basketDialogBasketDeliveryTipText) {
    this.rootView = rootView;
    this.basketDialogBasketDeliveryTipButton = basketDialogBasketDeliveryTipButton;
    this.basketDialogBasketDeliveryTipText = basketDialogBasketDeliveryTipText;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDialogBasketDeliveryTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDialogBasketDeliveryTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs;
    // the parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.basket_dialog_basket_delivery_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDialogBasketDeliveryTipBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.basket_dialog_basket_delivery_tip_button;
      TextView basketDialogBasketDeliveryTipButton = rootView.findViewById(id);
      if (basketDialogBasketDeliveryTipButton == null) {
        break missingId;
      }

      id = R.id.basket_dialog_basket_delivery_tip_text;
      TextView basketDialogBasketDeliveryTipText = rootView.findViewById(id);
      if (basketDialogBasketDeliveryTipText == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, else ClassCastException.
      return new BasketDialogBasketDeliveryTipBinding((LinearLayout) rootView,
          basketDialogBasketDeliveryTipButton, basketDialogBasketDeliveryTipText);
    }
    // Only the first missing id is reported: with the button present but the text absent, id still
    // holds basket_dialog_basket_delivery_tip_text and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
