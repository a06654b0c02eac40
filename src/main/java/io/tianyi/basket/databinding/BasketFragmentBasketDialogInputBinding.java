/*
 * Gives typed access to the views with ids in the basket_fragment_basket_dialog_input layout: two
 * LinearLayouts named cancel_btn and confirm_btn, and an EditText named product_count. The inflate
 * methods create the tree and hand it to bind, which looks up each id in turn and throws naming
 * the first one missing. Only a complete set reaches the private constructor.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

public final class BasketFragmentBasketDialogInputBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root of this layout is a RelativeLayout, and getRoot
   * returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout confirmBtn;

  /**
   * Typed as EditText, so its getText returns an Editable that callers can read or modify in
   * place.
   */
  @NonNull
  public final EditText productCount;

  private BasketFragmentBasketDialogInputBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelBtn, @NonNull LinearLayout confirmBtn,
      @NonNull EditText productCount) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.productCount = productCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFragmentBasketDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketFragmentBasketDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while parent still supplies LayoutParams;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.basket_fragment_basket_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketFragmentBasketDialogInputBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // A missing id breaks to the throw below with id left at the id just tried; for example, a
    // layout lacking product_count reports R.id.product_count, because cancel_btn and confirm_btn
    // were found first.
    missingId: {
      id = R.id.cancel_btn;
      LinearLayout cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      LinearLayout confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.product_count;
      EditText productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      // The cast runs after all three lookups, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      return new BasketFragmentBasketDialogInputBinding((RelativeLayout) rootView, cancelBtn,
          confirmBtn, productCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
