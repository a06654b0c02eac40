/*
 * Wraps a view tree inflated from one layout and exposes its six required child views as final
 * fields, so callers reach them without repeated lookups. Either inflate overload turns the layout
 * resource into a view and passes it to bind. bind looks up each child id in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. When all
 * are present, bind casts the root to LinearLayout and builds the only instance through the
 * private constructor, after which getRoot and every field keep returning the same view objects.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.user.R;

public final class UserAdapterUserOrderListDeailsBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts it to LinearLayout, so a layout whose root has
   * another type throws ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productCount2;

  @NonNull
  public final RoundedImageView productImg2;

  @NonNull
  public final LinearLayout productItem2;

  @NonNull
  public final TextView productName2;

  @NonNull
  public final TextView productPrice2;

  @NonNull
  public final TextView skuName;

  /**
   * Private, so bind is the only way to get an instance. It only stores the references and does no
   * lookups or checks of its own.
   */
  private UserAdapterUserOrderListDeailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productCount2, @NonNull RoundedImageView productImg2,
      @NonNull LinearLayout productItem2, @NonNull TextView productName2,
      @NonNull TextView productPrice2, @NonNull TextView skuName) {
    this.rootView = rootView;
    this.productCount2 = productCount2;
    this.productImg2 = productImg2;
    this.productItem2 = productItem2;
    this.productName2 = productName2;
    this.productPrice2 = productPrice2;
    this.skuName = skuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAdapterUserOrderListDeailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create layout params from, so the root's layout_
    // attributes stay unapplied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAdapterUserOrderListDeailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for the root
    // from that parent without adding the root to it. The add, when requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.user_adapter_user_order_list_deails, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. The ids are tried in the order below,
   * so when several are absent, the earliest one in that order is the one reported.
   */
  @NonNull
  public static UserAdapterUserOrderListDeailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // id is assigned before every lookup so that, at any break, it still holds the id that came
      // back null.
      id = R.id.product_count2;
      TextView productCount2 = rootView.findViewById(id);
      if (productCount2 == null) {
        break missingId;
      }

      id = R.id.product_img2;
      RoundedImageView productImg2 = rootView.findViewById(id);
      if (productImg2 == null) {
        break missingId;
      }

      id = R.id.product_item2;
      LinearLayout productItem2 = rootView.findViewById(id);
      if (productItem2 == null) {
        break missingId;
      }

      id = R.id.product_name2;
      TextView productName2 = rootView.findViewById(id);
      if (productName2 == null) {
        break missingId;
      }

      id = R.id.product_price2;
      TextView productPrice2 = rootView.findViewById(id);
      if (productPrice2 == null) {
        break missingId;
      }

      id = R.id.sku_name;
      TextView skuName = rootView.findViewById(id);
      if (skuName == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root cast comes last, so a missing
      // child is reported before a wrong root type could be.
      return new UserAdapterUserOrderListDeailsBinding((LinearLayout) rootView, productCount2,
          productImg2, productItem2, productName2, productPrice2, skuName);
    }
    // Example: if product_count2 is found but product_img2 is not, id still holds
    // R.id.product_img2 here, and its resource name in the package:type/entry form is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
