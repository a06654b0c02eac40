/*
 * Binds the hot product item layout, a CardView root holding ten child views such as an image,
 * name, price, shop name, buy button and two label images. Both inflate overloads create the view
 * detached and optionally add it to a parent, then hand it to bind. bind looks up each child by id
 * in a fixed order and builds the binding only when all ten exist, otherwise throwing with the
 * first missing id.
 */
package io.tianyi.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.ui.R;
import io.tianyi.ui.widget.SquareImageView;

public final class ItemHotProductBinding implements ViewBinding {
  /**
   * Typed as CardView so getRoot returns that type without a cast at call sites.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView buyBtn;

  @NonNull
  public final ImageView homeAdapterHomeShopIv2;

  @NonNull
  public final TextView homeAdapterHomeShopMoney2;

  /**
   * Declared as SquareImageView, so bind requires the view with id image to be that class or a
   * subclass.
   */
  @NonNull
  public final SquareImageView image;

  @NonNull
  public final ImageView labelClose;

  @NonNull
  public final ImageView labelSoldOut;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout productItem;

  @NonNull
  public final TextView shopNameTv;

  /**
   * Called only from bind after each reference is checked, so none of these fields is null.
   */
  private ItemHotProductBinding(@NonNull CardView rootView, @NonNull ImageView buyBtn,
      @NonNull ImageView homeAdapterHomeShopIv2, @NonNull TextView homeAdapterHomeShopMoney2,
      @NonNull SquareImageView image, @NonNull ImageView labelClose,
      @NonNull ImageView labelSoldOut, @NonNull TextView nameText, @NonNull TextView priceText,
      @NonNull LinearLayout productItem, @NonNull TextView shopNameTv) {
    this.rootView = rootView;
    this.buyBtn = buyBtn;
    this.homeAdapterHomeShopIv2 = homeAdapterHomeShopIv2;
    this.homeAdapterHomeShopMoney2 = homeAdapterHomeShopMoney2;
    this.image = image;
    this.labelClose = labelClose;
    this.labelSoldOut = labelSoldOut;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productItem = productItem;
    this.shopNameTv = shopNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; parent only supplies layout params, and attachToParent
    // controls the addView below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_hot_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its lookup, so after a break id still holds the first missing
    // view. For example, with label_close absent the first four lookups succeed and the message
    // names label_close even if later views are missing too.
    missingId: {
      id = R.id.buy_btn;
      ImageView buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_iv2;
      ImageView homeAdapterHomeShopIv2 = rootView.findViewById(id);
      if (homeAdapterHomeShopIv2 == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_shop_money2;
      TextView homeAdapterHomeShopMoney2 = rootView.findViewById(id);
      if (homeAdapterHomeShopMoney2 == null) {
        break missingId;
      }

      id = R.id.image;
      SquareImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_close;
      ImageView labelClose = rootView.findViewById(id);
      if (labelClose == null) {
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

      id = R.id.product_item;
      LinearLayout productItem = rootView.findViewById(id);
      if (productItem == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a CardView.
      return new ItemHotProductBinding((CardView) rootView, buyBtn, homeAdapterHomeShopIv2,
          homeAdapterHomeShopMoney2, image, labelClose, labelSoldOut, nameText, priceText,
          productItem, shopNameTv);
    }
    // getResourceName gives the full package:id/name form used in the message; the
    // NullPointerException signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
