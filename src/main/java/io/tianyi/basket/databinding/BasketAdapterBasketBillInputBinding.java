/*
 * Binds the bill input layout, whose single required child is the remarkEt EditText, to an object
 * that also exposes the LinearLayout root. inflate creates the view tree and hands it to bind,
 * which either returns the binding or throws when the remark field is absent.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_adapter_basket_bill_input.xml
 *
 */
public final class BasketAdapterBasketBillInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText remarkEt;

  private BasketAdapterBasketBillInputBinding(@NonNull LinearLayout rootView,
      @NonNull EditText remarkEt) {
    this.rootView = rootView;
    this.remarkEt = remarkEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAdapterBasketBillInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAdapterBasketBillInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_adapter_basket_bill_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAdapterBasketBillInputBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all of its descendants, so the field may sit anywhere
      // in the tree.
      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(id);
      if (remarkEt == null) {
        break missingId;
      }

      return new BasketAdapterBasketBillInputBinding((LinearLayout) rootView, remarkEt);
    }
    // When remark_et is missing, id still holds R.id.remark_et, so the message ends with that
    // entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
