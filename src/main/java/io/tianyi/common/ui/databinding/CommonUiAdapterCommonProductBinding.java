/*
 * Typed view binding for the common_ui_adapter_common_product layout, whose root is a CardView
 * holding five ImageViews and four TextViews. Either inflate overload inflates the layout
 * detached, adds it to a parent only on request, and hands the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all nine are found, so every
 * public field is non-null. getRoot returns the CardView for whatever container needs the top
 * view.
 */
package io.tianyi.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.ui.R;

public final class CommonUiAdapterCommonProductBinding implements ViewBinding {
  /**
   * The inflated root, which must be a CardView because bind casts it to that type.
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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CommonUiAdapterCommonProductBinding(@NonNull CardView rootView,
      @NonNull ImageView commonUiAdapterCommonProductClos, @NonNull ImageView homeAdapterHomeShopImg,
      @NonNull ImageView homeAdapterHomeShopIv, @NonNull ImageView homeAdapterHomeShopIv1,
      @NonNull ImageView homeAdapterHomeShopIv2, @NonNull TextView homeAdapterHomeShopMoney,
      @NonNull TextView homeAdapterHomeShopMoney2, @NonNull TextView homeAdapterHomeShopPostion,
      @NonNull TextView homeAdapterHomeShopTitle) {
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

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiAdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; root layout attributes that need a parent are not
    // applied, which suits a caller that sets layout params itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiAdapterCommonProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the returned view is the item
    // root and not the parent. Adding it afterwards gives the same result as attaching, while bind
    // still receives the CardView.
    View root = inflater.inflate(R.layout.common_ui_adapter_common_product, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiAdapterCommonProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor to the error
    // path, with id still set to the view that was not found.
    missingId: {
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

      // The three Iv views are looked up in order Iv, Iv1, Iv2; if Iv1 is missing, the error names
      // home_adapter_home_shop_iv1 and Iv2 is never checked.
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

      // Reached only after all nine lookups succeed; a root that is not a CardView throws
      // ClassCastException here.
      return new CommonUiAdapterCommonProductBinding((CardView) rootView,
          commonUiAdapterCommonProductClos, homeAdapterHomeShopImg, homeAdapterHomeShopIv,
          homeAdapterHomeShopIv1, homeAdapterHomeShopIv2, homeAdapterHomeShopMoney,
          homeAdapterHomeShopMoney2, homeAdapterHomeShopPostion, homeAdapterHomeShopTitle);
    }
    // getResourceName turns the failed id into its package-qualified name, for example a name
    // ending in home_adapter_home_shop_title when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
