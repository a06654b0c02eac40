/*
 * Wraps the shop_fragment_shop_product_top_details_shop layout in typed, non-null view fields.
 * Either inflate method builds the view tree and passes its root to bind; bind finds each required
 * child by ID and hands them all to the private constructor. A root that is not a LinearLayout
 * fails with ClassCastException, and the root also serves as shopItem.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.shop.R;

public final class ShopFragmentShopProductTopDetailsShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partProductDetialsShopLicense;

  @NonNull
  public final TextView shopFragmentShopName;

  @NonNull
  public final LinearLayout shopFragmentShopStartView;

  @NonNull
  public final RoundedImageView shopImage;

  @NonNull
  public final LinearLayout shopItem;

  private ShopFragmentShopProductTopDetailsShopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView partProductDetialsShopLicense, @NonNull TextView shopFragmentShopName,
      @NonNull LinearLayout shopFragmentShopStartView, @NonNull RoundedImageView shopImage,
      @NonNull LinearLayout shopItem) {
    this.rootView = rootView;
    this.partProductDetialsShopLicense = partProductDetialsShopLicense;
    this.shopFragmentShopName = shopFragmentShopName;
    this.shopFragmentShopStartView = shopFragmentShopStartView;
    this.shopImage = shopImage;
    this.shopItem = shopItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopProductTopDetailsShopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopProductTopDetailsShopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params; attaching happens
    // below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_fragment_shop_product_top_details_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopProductTopDetailsShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id naming the
    // first view not found. For example, if shop_image is absent, the three earlier lookups
    // succeed and id holds R.id.shop_image when the error is built.
    missingId: {
      id = R.id.part_product_detials_shop_license;
      ImageView partProductDetialsShopLicense = rootView.findViewById(id);
      if (partProductDetialsShopLicense == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_name;
      TextView shopFragmentShopName = rootView.findViewById(id);
      if (shopFragmentShopName == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_start_view;
      LinearLayout shopFragmentShopStartView = rootView.findViewById(id);
      if (shopFragmentShopStartView == null) {
        break missingId;
      }

      id = R.id.shop_image;
      RoundedImageView shopImage = rootView.findViewById(id);
      if (shopImage == null) {
        break missingId;
      }

      // The root itself is the shop_item view, so it is cast instead of searched for.
      LinearLayout shopItem = (LinearLayout) rootView;

      return new ShopFragmentShopProductTopDetailsShopBinding((LinearLayout) rootView,
          partProductDetialsShopLicense, shopFragmentShopName, shopFragmentShopStartView,
          shopImage, shopItem);
    }
    // Reached only by a break; getResourceName turns the int id into its full package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
