/*
 * Gives typed access to the three views with ids in the basket_fragment_basket_dialog_delete
 * layout: two LinearLayouts named btn_cancel and btn_confirm, and a TextView named dialog_content.
 * The inflate methods create the tree and pass it to bind, which finds each view or throws naming
 * the first id it could not find. Only then does it build the binding through the private
 * constructor.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

public final class BasketFragmentBasketDialogDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView dialogContent;

  /**
   * Reached only from bind, after all three views were found, so no field is ever null.
   */
  private BasketFragmentBasketDialogDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnConfirm,
      @NonNull TextView dialogContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.dialogContent = dialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFragmentBasketDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketFragmentBasketDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams and returns the inflated root itself; attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.basket_fragment_basket_dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketFragmentBasketDialogDeleteBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // If btn_cancel is absent, id still equals R.id.btn_cancel at the break, so the message names
    // btn_cancel even when the other two are also missing.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      LinearLayout btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all lookups succeeded.
      return new BasketFragmentBasketDialogDeleteBinding((LinearLayout) rootView, btnCancel,
          btnConfirm, dialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
