/*
 * Gives typed access to the views of the shop_adapter_common_product layout, a CardView root with
 * five image views and four text views. Both inflate overloads build the layout and pass its root
 * to bind, which also works on a root inflated elsewhere. bind resolves every child by id in a
 * fixed order and constructs the instance only when all are found. Fields are final and set once,
 * so a binding stays tied to the tree it was built from.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;

public final class ShopAdapterCommonProductBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root it is given to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView commonUiAdapterCommonProductClos;

  @NonNull
  public final ImageView homeAdapterHomeShopImg;

  @NonNull
  public final ImageView homeAdapterHomeShopIv;

  @NonNull
  public final ImageView homeAdapterHomeShopIv1;

  @NonNull
  public final ImageView homeAdapterHomeShopIv2;

  @NonNull
  public final TextView homeAdapterHomeShopMoney;

  @NonNull
  public final TextView homeAdapterHomeShopMoney2;

  @NonNull
  public final TextView homeAdapterHomeShopPostion;

  @NonNull
  public final TextView homeAdapterHomeShopTitle;

  private ShopAdapterCommonProductBinding(@NonNull CardView rootView,
      @NonNull ImageView commonUiAdapterCommonProductClos,
      @NonNull ImageView homeAdapterHomeShopImg, @NonNull ImageView homeAdapterHomeShopIv,
      @NonNull ImageView homeAdapterHomeShopIv1, @NonNull ImageView homeAdapterHomeShopIv2,
      @NonNull TextView homeAdapterHomeShopMoney, @NonNull TextView homeAdapterHomeShopMoney2,
      @NonNull TextView homeAdapterHomeShopPostion, @NonNull TextView homeAdapterHomeShopTitle) {
    this.rootView = rootView;
    this.commonUiAdapterCommonProductClos = commonUiAdapterCommonProductClos;
    this.homeAdapterHomeShopImg = homeAdapterHomeShopImg;
    this.homeAdapterHomeShopIv = homeAdapterHomeShopIv;
    this.homeAdapterHomeShopIv1 = homeAdapterHomeShopIv1;
    this.homeAdapterHomeShopIv2 = homeAdapterHomeShopIv2;
    this.homeAdapterHomeShopMoney = homeAdapterHomeShopMoney;
    this.homeAdapterHomeShopMoney2 = homeAdapterHomeShopMoney2;
    this.homeAdapterHomeShopPostion = homeAdapterHomeShopPostion;
    this.homeAdapterHomeShopTitle = homeAdapterHomeShopTitle;
  }

  /**
   * Returns the same view handed to bind; it has a parent only if the caller put it there or
   * inflate was asked to attach it.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root rather than the parent; the
    // parent, if any, only supplies layout params for the root, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.shop_adapter_common_product, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of another class gets through the lookups but fails the CardView cast before
   * construction with a ClassCastException.
   */
  @NonNull
  public static ShopAdapterCommonProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first missing one
      // here is reported.
      id = R.id.common_ui_adapter_common_product_clos;
      ImageView commonUiAdapterCommonProductClos = rootView.findViewById(id);
      if (commonUiAdapterCommonProductClos == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_img;
      ImageView homeAdapterHomeShopImg = rootView.findViewById(id);
      if (homeAdapterHomeShopImg == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_iv;
      ImageView homeAdapterHomeShopIv = rootView.findViewById(id);
      if (homeAdapterHomeShopIv == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_iv1;
      ImageView homeAdapterHomeShopIv1 = rootView.findViewById(id);
      if (homeAdapterHomeShopIv1 == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_iv2;
      ImageView homeAdapterHomeShopIv2 = rootView.findViewById(id);
      if (homeAdapterHomeShopIv2 == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_money;
      TextView homeAdapterHomeShopMoney = rootView.findViewById(id);
      if (homeAdapterHomeShopMoney == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_money2;
      TextView homeAdapterHomeShopMoney2 = rootView.findViewById(id);
      if (homeAdapterHomeShopMoney2 == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_postion;
      TextView homeAdapterHomeShopPostion = rootView.findViewById(id);
      if (homeAdapterHomeShopPostion == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_title;
      TextView homeAdapterHomeShopTitle = rootView.findViewById(id);
      if (homeAdapterHomeShopTitle == null) {
        break missingId;
      }

      // Several arguments share a type, so the order must match the constructor exactly; a swap
      // would still compile.
      return new ShopAdapterCommonProductBinding((CardView) rootView,
          commonUiAdapterCommonProductClos, homeAdapterHomeShopImg, homeAdapterHomeShopIv,
          homeAdapterHomeShopIv1, homeAdapterHomeShopIv2, homeAdapterHomeShopMoney,
          homeAdapterHomeShopMoney2, homeAdapterHomeShopPostion, homeAdapterHomeShopTitle);
    }
    // id keeps the value from the failed lookup; getResourceName turns it into a package:id/name
    // string, for example one ending in id/home_adapter_home_shop_title when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
