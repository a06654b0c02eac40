/*
 * Gives typed access to the shop_adapter_shop_product1_item layout, a RelativeLayout root with
 * four image views and an ExoPlayer PlayerView. inflate builds the layout and hands its root to
 * bind. bind resolves the five children by id in a fixed order and constructs the binding only
 * when all are found. The binding only holds references; nothing here sets up a player on the
 * PlayerView.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import io.tianyi.shop.R;

public final class ShopAdapterShopProduct1ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shopAdapterShopProduct1ItemImg1;

  @NonNull
  public final ImageView shopAdapterShopProduct1ItemImg2;

  @NonNull
  public final PlayerView shopAdapterShopProduct1ItemPlayer;

  @NonNull
  public final ImageView shopAdapterShopYinliang;

  @NonNull
  public final ImageView shopLoding;

  private ShopAdapterShopProduct1ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shopAdapterShopProduct1ItemImg1,
      @NonNull ImageView shopAdapterShopProduct1ItemImg2,
      @NonNull PlayerView shopAdapterShopProduct1ItemPlayer,
      @NonNull ImageView shopAdapterShopYinliang, @NonNull ImageView shopLoding) {
    this.rootView = rootView;
    this.shopAdapterShopProduct1ItemImg1 = shopAdapterShopProduct1ItemImg1;
    this.shopAdapterShopProduct1ItemImg2 = shopAdapterShopProduct1ItemImg2;
    this.shopAdapterShopProduct1ItemPlayer = shopAdapterShopProduct1ItemPlayer;
    this.shopAdapterShopYinliang = shopAdapterShopYinliang;
    this.shopLoding = shopLoding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root that bind expects; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.shop_adapter_shop_product1_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere if it is a RelativeLayout whose subtree holds all five ids.
   */
  @NonNull
  public static ShopAdapterShopProduct1ItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.shop_adapter_shop_product1_item_img1;
      ImageView shopAdapterShopProduct1ItemImg1 = rootView.findViewById(id);
      if (shopAdapterShopProduct1ItemImg1 == null) {
        break missingId;
      }

      id = R.id.shop_adapter_shop_product1_item_img2;
      ImageView shopAdapterShopProduct1ItemImg2 = rootView.findViewById(id);
      if (shopAdapterShopProduct1ItemImg2 == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type, so a view of another class at this id
      // throws a ClassCastException here rather than breaking out as missing.
      id = R.id.shop_adapter_shop_product1_item_player;
      PlayerView shopAdapterShopProduct1ItemPlayer = rootView.findViewById(id);
      if (shopAdapterShopProduct1ItemPlayer == null) {
        break missingId;
      }

      // Lookups run in this order; with several views absent, the first absent one here is
      // reported, for example shop_adapter_shop_yinliang ahead of shop_loding.
      id = R.id.shop_adapter_shop_yinliang;
      ImageView shopAdapterShopYinliang = rootView.findViewById(id);
      if (shopAdapterShopYinliang == null) {
        break missingId;
      }

      id = R.id.shop_loding;
      ImageView shopLoding = rootView.findViewById(id);
      if (shopLoding == null) {
        break missingId;
      }

      return new ShopAdapterShopProduct1ItemBinding((RelativeLayout) rootView,
          shopAdapterShopProduct1ItemImg1, shopAdapterShopProduct1ItemImg2,
          shopAdapterShopProduct1ItemPlayer, shopAdapterShopYinliang, shopLoding);
    }
    // id keeps the value from the failed lookup, which getResourceName renders as a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
