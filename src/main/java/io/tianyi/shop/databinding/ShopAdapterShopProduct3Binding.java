/*
 * Gives typed access to the shop_adapter_shop_product3 layout, whose LinearLayout root doubles as
 * skuItem and holds one TextView, skuName. inflate builds the tree and calls bind. With only one
 * child to find, bind checks it directly rather than through a labelled block.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;

public final class ShopAdapterShopProduct3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout skuItem;

  @NonNull
  public final TextView skuName;

  private ShopAdapterShopProduct3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout skuItem, @NonNull TextView skuName) {
    this.rootView = rootView;
    this.skuItem = skuItem;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterShopProduct3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. It must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ShopAdapterShopProduct3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_adapter_shop_product3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterShopProduct3Binding bind(@NonNull View rootView) {
    // skuItem is the root itself, so it and rootView are the same object. The cast throws
    // ClassCastException if the root is not a LinearLayout.
    LinearLayout skuItem = (LinearLayout) rootView;

    int id = R.id.sku_name;
    TextView skuName = rootView.findViewById(id);
    if (skuName == null) {
      // The resource name gives the package:type/name form of sku_name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ShopAdapterShopProduct3Binding((LinearLayout) rootView, skuItem, skuName);
  }
}
