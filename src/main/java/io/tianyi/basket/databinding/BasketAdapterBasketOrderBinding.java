/*
 * Binds the basket order layout: a ConstraintLayout holding a remark TextView, an ImageView, two
 * further TextViews, a LinearLayout and three plain views. bind looks up each of the eight
 * children by id in field order. It builds the binding only when all are present, and otherwise
 * throws a NullPointerException with the resource name of the first missing id. The inflate
 * overloads create the tree from the layout resource and route it through bind, so both paths
 * apply the same checks.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_adapter_basket_order.xml
 *
 */
public final class BasketAdapterBasketOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView basketAdapterBasketOrderRemerk;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView shopFragmentShopName;

  @NonNull
  public final TextView textView22;

  /**
   * view23, view5 and view7 are typed only as View, so bind checks that they exist but accepts any
   * view class for them.
   */
  @NonNull
  public final View view23;

  @NonNull
  public final View view5;

  @NonNull
  public final LinearLayout view6;

  @NonNull
  public final View view7;

  /**
   * Reached only through bind, which has rejected every null argument before calling it.
   */
  private BasketAdapterBasketOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basketAdapterBasketOrderRemerk, @NonNull ImageView imageView6,
      @NonNull TextView shopFragmentShopName, @NonNull TextView textView22, @NonNull View view23,
      @NonNull View view5, @NonNull LinearLayout view6, @NonNull View view7) {
    this.rootView = rootView;
    this.basketAdapterBasketOrderRemerk = basketAdapterBasketOrderRemerk;
    this.imageView6 = imageView6;
    this.shopFragmentShopName = shopFragmentShopName;
    this.textView22 = textView22;
    this.view23 = view23;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAdapterBasketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAdapterBasketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but not attached;
    // attachToParent true adds it next and requires a non-null parent.
    View root = inflater.inflate(R.layout.basket_adapter_basket_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAdapterBasketOrderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basket_adapter_basket_order_remerk;
      TextView basketAdapterBasketOrderRemerk = rootView.findViewById(id);
      if (basketAdapterBasketOrderRemerk == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      // shop_fragment_shop_name is also looked up by the bill header binding, but each bind
      // searches only its own root, so the two do not interfere.
      id = R.id.shop_fragment_shop_name;
      TextView shopFragmentShopName = rootView.findViewById(id);
      if (shopFragmentShopName == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      LinearLayout view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = rootView.findViewById(id);
      if (view7 == null) {
        break missingId;
      }

      // All eight views are found before the root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new BasketAdapterBasketOrderBinding((ConstraintLayout) rootView,
          basketAdapterBasketOrderRemerk, imageView6, shopFragmentShopName, textView22, view23,
          view5, view6, view7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
