/*
 * Binds one bill product row under a RelativeLayout root: an ImageView, the two LinearLayouts
 * clickContainer and container, and four TextViews. The two inflate overloads create the view tree
 * and pass it to bind, which checks each of the seven children in a fixed order. The first child
 * that cannot be found stops the lookups and becomes a NullPointerException carrying its resource
 * name. Otherwise the private constructor stores all seven in public final fields.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * <li>res/layout/basket_adapter_basket_bill_product.xml
 *
 */
public final class BasketAdapterBasketBillProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as RelativeLayout because bind casts the inflated root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView basketAdapterBasketBillProductImg;

  @NonNull
  public final LinearLayout clickContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView skuName;

  /**
   * Only bind calls this, and only after all seven lookups have returned non-null views.
   */
  private BasketAdapterBasketBillProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView basketAdapterBasketBillProductImg,
      @NonNull LinearLayout clickContainer, @NonNull LinearLayout container,
      @NonNull TextView productName, @NonNull TextView productNum, @NonNull TextView productPrice,
      @NonNull TextView skuName) {
    this.rootView = rootView;
    this.basketAdapterBasketBillProductImg = basketAdapterBasketBillProductImg;
    this.clickContainer = clickContainer;
    this.container = container;
    this.productName = productName;
    this.productNum = productNum;
    this.productPrice = productPrice;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAdapterBasketBillProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAdapterBasketBillProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params;
    // attaching, when asked for, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_adapter_basket_bill_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAdapterBasketBillProductBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several ids are missing only the earliest is reported:
    // with click_container and sku_name both absent, the block exits with id set to
    // R.id.click_container.
    missingId: {
      id = R.id.basket_adapter_basket_bill_product_img;
      ImageView basketAdapterBasketBillProductImg = rootView.findViewById(id);
      if (basketAdapterBasketBillProductImg == null) {
        break missingId;
      }

      id = R.id.click_container;
      LinearLayout clickContainer = rootView.findViewById(id);
      if (clickContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_num;
      TextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = rootView.findViewById(id);
      if (skuName == null) {
        break missingId;
      }

      // The cast comes last, so a root of any other class passes every lookup and then fails with
      // ClassCastException instead of the missing-view exception.
      return new BasketAdapterBasketBillProductBinding((RelativeLayout) rootView,
          basketAdapterBasketBillProductImg, clickContainer, container, productName, productNum,
          productPrice, skuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
