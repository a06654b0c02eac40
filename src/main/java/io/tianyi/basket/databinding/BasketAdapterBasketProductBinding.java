/*
 * Binds a basket product row: a LinearLayout root holding a count TextView, several LinearLayouts,
 * three ImageViews, a RoundedImageView and name and price TextViews. bind fetches the children by
 * id in field order and throws a NullPointerException naming the first one missing. clickContainer
 * gets no lookup of its own because it is the root view itself. The binding's twelve fields are
 * therefore filled from ten id searches plus the root, stored twice.
 */
package io.tianyi.basket.databinding;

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

import io.tianyi.basket.R;

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_adapter_basket_product.xml
 *
 */
public final class BasketAdapterBasketProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView basketEditProductCount;

  @NonNull
  public final LinearLayout changeView;

  /**
   * Holds the same object as rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout clickContainer;

  @NonNull
  public final LinearLayout failureLabel;

  @NonNull
  public final ImageView orderProductCountCutDown;

  @NonNull
  public final ImageView orderProductCountCutUp;

  @NonNull
  public final ImageView orderProductCountDelete;

  @NonNull
  public final LinearLayout productCheckbox;

  /**
   * Typed as the rounded image library's RoundedImageView, so the product_img view must be of that
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final RoundedImageView productImg;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Takes the root twice, once as rootView and once as clickContainer, in the order bind passes
   * them.
   */
  private BasketAdapterBasketProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView basketEditProductCount, @NonNull LinearLayout changeView,
      @NonNull LinearLayout clickContainer, @NonNull LinearLayout failureLabel,
      @NonNull ImageView orderProductCountCutDown, @NonNull ImageView orderProductCountCutUp,
      @NonNull ImageView orderProductCountDelete, @NonNull LinearLayout productCheckbox,
      @NonNull RoundedImageView productImg, @NonNull TextView productName,
      @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.basketEditProductCount = basketEditProductCount;
    this.changeView = changeView;
    this.clickContainer = clickContainer;
    this.failureLabel = failureLabel;
    this.orderProductCountCutDown = orderProductCountCutDown;
    this.orderProductCountCutUp = orderProductCountCutUp;
    this.orderProductCountDelete = orderProductCountDelete;
    this.productCheckbox = productCheckbox;
    this.productImg = productImg;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAdapterBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAdapterBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for its layout params; with attachToParent true the next
    // step adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.basket_adapter_basket_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAdapterBasketProductBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.basket_edit_product_count;
      TextView basketEditProductCount = rootView.findViewById(id);
      if (basketEditProductCount == null) {
        break missingId;
      }

      id = R.id.change_view;
      LinearLayout changeView = rootView.findViewById(id);
      if (changeView == null) {
        break missingId;
      }

      // The root itself serves as clickContainer, so there is no lookup and id keeps
      // R.id.change_view. This cast runs before the remaining lookups, so a non-LinearLayout root
      // fails with ClassCastException even when later children are also missing.
      LinearLayout clickContainer = (LinearLayout) rootView;

      id = R.id.failure_label;
      LinearLayout failureLabel = rootView.findViewById(id);
      if (failureLabel == null) {
        break missingId;
      }

      id = R.id.order_product_count_cut_down;
      ImageView orderProductCountCutDown = rootView.findViewById(id);
      if (orderProductCountCutDown == null) {
        break missingId;
      }

      id = R.id.order_product_count_cut_up;
      ImageView orderProductCountCutUp = rootView.findViewById(id);
      if (orderProductCountCutUp == null) {
        break missingId;
      }

      id = R.id.order_product_count_delete;
      ImageView orderProductCountDelete = rootView.findViewById(id);
      if (orderProductCountDelete == null) {
        break missingId;
      }

      id = R.id.product_checkbox;
      LinearLayout productCheckbox = rootView.findViewById(id);
      if (productCheckbox == null) {
        break missingId;
      }

      id = R.id.product_img;
      RoundedImageView productImg = rootView.findViewById(id);
      if (productImg == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so both fields refer to the same
      // LinearLayout.
      return new BasketAdapterBasketProductBinding((LinearLayout) rootView, basketEditProductCount,
          changeView, clickContainer, failureLabel, orderProductCountCutDown,
          orderProductCountCutUp, orderProductCountDelete, productCheckbox, productImg,
          productName, productPrice);
    }
    // Example: if failure_label and product_img are both missing, the block exits at failure_label
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
