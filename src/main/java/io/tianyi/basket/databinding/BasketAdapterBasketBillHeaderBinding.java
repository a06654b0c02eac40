/*
 * Wraps the bill header layout in an object whose public fields hold the shopFragmentShopName
 * TextView and the shopHeader LinearLayout. Both inflate overloads end in bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first id it could not
 * find.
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

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_adapter_basket_bill_header.xml
 *
 */
public final class BasketAdapterBasketBillHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopFragmentShopName;

  @NonNull
  public final LinearLayout shopHeader;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private BasketAdapterBasketBillHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shopFragmentShopName, @NonNull LinearLayout shopHeader) {
    this.rootView = rootView;
    this.shopFragmentShopName = shopFragmentShopName;
    this.shopHeader = shopHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAdapterBasketBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAdapterBasketBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching is left to the
    // next step, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.basket_adapter_basket_bill_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAdapterBasketBillHeaderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shop_fragment_shop_name;
      TextView shopFragmentShopName = rootView.findViewById(id);
      if (shopFragmentShopName == null) {
        break missingId;
      }

      id = R.id.shop_header;
      LinearLayout shopHeader = rootView.findViewById(id);
      if (shopHeader == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new BasketAdapterBasketBillHeaderBinding((LinearLayout) rootView, shopFragmentShopName,
          shopHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
