/*
 * Gives typed access to the children of a commodity row from category_adapter_category_details2,
 * including a RoundedImageView picture, image buttons, an inner item layout and several text
 * labels. Both inflate overloads produce the row and pass it to bind. bind looks up each child in
 * a fixed order and stops at the first one that is absent, so a binding exists only when every
 * field has a view.
 */
package io.tianyi.category.databinding;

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

import io.tianyi.category.R;

public final class CategoryAdapterCategoryDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionAdd;

  @NonNull
  public final RoundedImageView commodityImage;

  @NonNull
  public final LinearLayout commodityItem;

  @NonNull
  public final TextView commodityNameTv;

  @NonNull
  public final TextView commodityPriceTv;

  @NonNull
  public final TextView commoditySellNum;

  @NonNull
  public final ImageView imgSaleOut;

  @NonNull
  public final TextView originPriceTv;

  private CategoryAdapterCategoryDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionAdd, @NonNull RoundedImageView commodityImage,
      @NonNull LinearLayout commodityItem, @NonNull TextView commodityNameTv,
      @NonNull TextView commodityPriceTv, @NonNull TextView commoditySellNum,
      @NonNull ImageView imgSaleOut, @NonNull TextView originPriceTv) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.commodityImage = commodityImage;
    this.commodityItem = commodityItem;
    this.commodityNameTv = commodityNameTv;
    this.commodityPriceTv = commodityPriceTv;
    this.commoditySellNum = commoditySellNum;
    this.imgSaleOut = imgSaleOut;
    this.originPriceTv = originPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdapterCategoryDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdapterCategoryDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false still gives the row the parent's
    // layout params. The optional attach is then a separate addView, and bind always receives the
    // inflated row rather than the parent.
    View root = inflater.inflate(R.layout.category_adapter_category_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdapterCategoryDetails2Binding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order, and a null result breaks out with id still set to the
    // failed lookup. For example, if everything through commodity_price_tv exists but
    // commodity_sell_num does not, the message names commodity_sell_num, and img_sale_out and
    // origin_price_tv are never looked up.
    missingId: {
      id = R.id.action_add;
      ImageView actionAdd = rootView.findViewById(id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.commodity_image;
      // findViewById is generic, so assigning its result casts it to RoundedImageView. A view with
      // this ID but another type throws ClassCastException here instead of reaching the
      // missing-view path.
      RoundedImageView commodityImage = rootView.findViewById(id);
      if (commodityImage == null) {
        break missingId;
      }

      id = R.id.commodity_item;
      LinearLayout commodityItem = rootView.findViewById(id);
      if (commodityItem == null) {
        break missingId;
      }

      id = R.id.commodity_name_tv;
      TextView commodityNameTv = rootView.findViewById(id);
      if (commodityNameTv == null) {
        break missingId;
      }

      id = R.id.commodity_price_tv;
      TextView commodityPriceTv = rootView.findViewById(id);
      if (commodityPriceTv == null) {
        break missingId;
      }

      id = R.id.commodity_sell_num;
      TextView commoditySellNum = rootView.findViewById(id);
      if (commoditySellNum == null) {
        break missingId;
      }

      id = R.id.img_sale_out;
      ImageView imgSaleOut = rootView.findViewById(id);
      if (imgSaleOut == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      TextView originPriceTv = rootView.findViewById(id);
      if (originPriceTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the row's root must be one. Any other root type
      // throws ClassCastException, but only after all eight lookups succeed.
      return new CategoryAdapterCategoryDetails2Binding((LinearLayout) rootView, actionAdd,
          commodityImage, commodityItem, commodityNameTv, commodityPriceTv, commoditySellNum,
          imgSaleOut, originPriceTv);
    }
    // The resource name of the failed ID forms the message, so a missing view is reported by name
    // rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
