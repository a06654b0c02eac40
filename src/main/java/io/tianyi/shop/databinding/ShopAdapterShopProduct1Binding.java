/*
 * Gives typed access to the shop_adapter_shop_product1 layout, a LinearLayout root with one image
 * view and one text view. inflate builds the layout and passes its root to bind, which finds both
 * children by id and throws if either is absent.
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

public final class ShopAdapterShopProduct1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView slideTv;

  private ShopAdapterShopProduct1Binding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView slideTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.slideTv = slideTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterShopProduct1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterShopProduct1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; the parent only supplies layout
    // params, and attaching, which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.shop_adapter_shop_product1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterShopProduct1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    // arrow_iv is checked first, so if both ids are missing the message names arrow_iv.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.slide_tv;
      TextView slideTv = rootView.findViewById(id);
      if (slideTv == null) {
        break missingId;
      }

      // Reached only when both lookups found views; a root that is not a LinearLayout fails this
      // cast.
      return new ShopAdapterShopProduct1Binding((LinearLayout) rootView, arrowIv, slideTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
