/*
 * Gives typed access to the views of the shop_adapter_shop_product2 layout, whose root must be a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind finds nine children by id
 * and reuses the root itself as productItem, then passes all ten views to the private constructor.
 * Lookups run in a fixed order and stop at the first missing id, which is reported in a
 * NullPointerException. Each view is held in a final field, so the binding keeps the same views
 * for its whole life.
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

import io.tianyi.shop.R;
import io.tianyi.ui.widget.SquareImageView;

public final class ShopAdapterShopProduct2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupSaleNum;

  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView labelSoldOut;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout productItem;

  @NonNull
  public final TextView sellNum;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final TextView unitsText;

  @NonNull
  public final TextView univalenceTv;

  /**
   * This constructor is private, so instances come only from bind, which has already confirmed
   * that every argument was found.
   */
  private ShopAdapterShopProduct2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView groupSaleNum, @NonNull SquareImageView image,
      @NonNull ImageView labelSoldOut, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull LinearLayout productItem, @NonNull TextView sellNum, @NonNull TextView shopNameTv,
      @NonNull TextView unitsText, @NonNull TextView univalenceTv) {
    this.rootView = rootView;
    this.groupSaleNum = groupSaleNum;
    this.image = image;
    this.labelSoldOut = labelSoldOut;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productItem = productItem;
    this.sellNum = sellNum;
    this.shopNameTv = shopNameTv;
    this.unitsText = unitsText;
    this.univalenceTv = univalenceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterShopProduct2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterShopProduct2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here. Attaching is done by the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shop_adapter_shop_product2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterShopProduct2Binding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. If both name_text and sell_num are
    // missing, the search stops at name_text, and that is the id named in the exception.
    missingId: {
      id = R.id.group_sale_num;
      TextView groupSaleNum = rootView.findViewById(id);
      if (groupSaleNum == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_sold_out;
      ImageView labelSoldOut = rootView.findViewById(id);
      if (labelSoldOut == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      // productItem is the root view itself, not a looked-up child, so it and rootView are the
      // same object. This step does not change id, so a later failure still reports the right
      // view.
      LinearLayout productItem = (LinearLayout) rootView;

      id = R.id.sell_num;
      TextView sellNum = rootView.findViewById(id);
      if (sellNum == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.units_text;
      TextView unitsText = rootView.findViewById(id);
      if (unitsText == null) {
        break missingId;
      }

      id = R.id.univalence_tv;
      TextView univalenceTv = rootView.findViewById(id);
      if (univalenceTv == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the casts here and above throw ClassCastException
      // instead of the missing-view error.
      return new ShopAdapterShopProduct2Binding((LinearLayout) rootView, groupSaleNum, image,
          labelSoldOut, nameText, priceText, productItem, sellNum, shopNameTv, unitsText,
          univalenceTv);
    }
    // This line is reached only through a break, so id holds the first id that findViewById could
    // not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
