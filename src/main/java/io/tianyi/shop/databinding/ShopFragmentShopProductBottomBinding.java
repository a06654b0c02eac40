/*
 * Binds the shop_fragment_shop_product_bottom layout, a LinearLayout root with two required
 * descendants. Both inflate methods lead into bind, which looks up comm_introduce, then
 * picture_show_layout, and throws naming whichever is missing first.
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

/**
 * Built only through bind, so both public fields are non-null once it returns.
 */
public final class ShopFragmentShopProductBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commIntroduce;

  @NonNull
  public final LinearLayout pictureShowLayout;

  private ShopFragmentShopProductBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commIntroduce, @NonNull LinearLayout pictureShowLayout) {
    this.rootView = rootView;
    this.commIntroduce = commIntroduce;
    this.pictureShowLayout = pictureShowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopProductBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopProductBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attaching, when asked for, goes through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment_shop_product_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopProductBottomBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.comm_introduce;
      TextView commIntroduce = rootView.findViewById(id);
      if (commIntroduce == null) {
        break missingId;
      }

      id = R.id.picture_show_layout;
      LinearLayout pictureShowLayout = rootView.findViewById(id);
      if (pictureShowLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout with a different root type fails here with
      // ClassCastException after both children were found.
      return new ShopFragmentShopProductBottomBinding((LinearLayout) rootView, commIntroduce,
          pictureShowLayout);
    }
    // id still holds the failed lookup, for example R.id.picture_show_layout when only
    // comm_introduce was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
