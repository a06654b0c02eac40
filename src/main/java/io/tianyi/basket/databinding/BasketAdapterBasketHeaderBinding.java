/*
 * Binds a basket header layout under a LinearLayout root to three children: the RelativeLayout
 * shopChecbox, the LinearLayout shopHeader and the TextView shopName. bind looks up the three
 * children in field order and throws a NullPointerException naming the first one missing. inflate
 * builds the views and defers to bind.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_adapter_basket_header.xml
 *
 */
public final class BasketAdapterBasketHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RelativeLayout, so the shop_checbox view must be that class or a subclass;
   * findViewById's generic result is cast on assignment in bind, so a mismatch surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout shopChecbox;

  @NonNull
  public final LinearLayout shopHeader;

  @NonNull
  public final TextView shopName;

  private BasketAdapterBasketHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout shopChecbox, @NonNull LinearLayout shopHeader,
      @NonNull TextView shopName) {
    this.rootView = rootView;
    this.shopChecbox = shopChecbox;
    this.shopHeader = shopHeader;
    this.shopName = shopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAdapterBasketHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAdapterBasketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while attaching stays with the next step;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_adapter_basket_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAdapterBasketHeaderBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.shop_checbox;
      RelativeLayout shopChecbox = rootView.findViewById(id);
      if (shopChecbox == null) {
        break missingId;
      }

      // The bill header binding in this package also looks up shop_header, but each search is
      // limited to its own root's subtree, so the two do not clash.
      id = R.id.shop_header;
      LinearLayout shopHeader = rootView.findViewById(id);
      if (shopHeader == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      return new BasketAdapterBasketHeaderBinding((LinearLayout) rootView, shopChecbox, shopHeader,
          shopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
