/*
 * Gives typed access to the two TextViews in the shop_dialog_search_tips layout, under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds both views by id
 * and throws a NullPointerException naming the first one that is missing.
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

public final class ShopDialogSearchTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeDialogSearchTipsCances;

  @NonNull
  public final TextView homeDialogSearchTipsOk;

  private ShopDialogSearchTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeDialogSearchTipsCances, @NonNull TextView homeDialogSearchTipsOk) {
    this.rootView = rootView;
    this.homeDialogSearchTipsCances = homeDialogSearchTipsCances;
    this.homeDialogSearchTipsOk = homeDialogSearchTipsOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. If attachToParent is true, the root is added to parent
   * afterwards, so parent has to be non-null in that case.
   */
  @NonNull
  public static ShopDialogSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_dialog_search_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogSearchTipsBinding bind(@NonNull View rootView) {
    int id;
    // home_dialog_search_tips_cances is checked before home_dialog_search_tips_ok. If both are
    // absent, the exception names the cances id.
    missingId: {
      id = R.id.home_dialog_search_tips_cances;
      TextView homeDialogSearchTipsCances = rootView.findViewById(id);
      if (homeDialogSearchTipsCances == null) {
        break missingId;
      }

      id = R.id.home_dialog_search_tips_ok;
      TextView homeDialogSearchTipsOk = rootView.findViewById(id);
      if (homeDialogSearchTipsOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog root is not a LinearLayout.
      return new ShopDialogSearchTipsBinding((LinearLayout) rootView, homeDialogSearchTipsCances,
          homeDialogSearchTipsOk);
    }
    // id still holds the value that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
