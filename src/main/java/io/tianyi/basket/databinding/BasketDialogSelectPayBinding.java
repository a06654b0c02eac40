/*
 * Wraps the basket_dialog_select_pay layout: a ConstraintLayout root with a TextView, two
 * ImageViews and a plain View. The inflate overloads inflate the layout and pass its root to bind,
 * which resolves the four children in a fixed order. Only when all four exist does it build the
 * instance; otherwise it throws, naming the first missing id.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

public final class BasketDialogSelectPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView userFragmentUserRechargeAlipay;

  @NonNull
  public final ImageView userFragmentUserRechargeWechat;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  private BasketDialogSelectPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull ImageView userFragmentUserRechargeAlipay,
      @NonNull ImageView userFragmentUserRechargeWechat, @NonNull View view) {
    this.rootView = rootView;
    this.textView = textView;
    this.userFragmentUserRechargeAlipay = userFragmentUserRechargeAlipay;
    this.userFragmentUserRechargeWechat = userFragmentUserRechargeWechat;
    this.view = view;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketDialogSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketDialogSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root can go straight to bind; attachment, if
    // requested, is a separate addView.
    View root = inflater.inflate(R.layout.basket_dialog_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketDialogSelectPayBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each typed local casts the found view, so a view with the right id but a different class
      // throws ClassCastException instead of being reported as missing.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A view hidden with GONE still counts as found; bind checks presence only, never
      // visibility.
      id = R.id.user_fragment_user_recharge_alipay;
      ImageView userFragmentUserRechargeAlipay = rootView.findViewById(id);
      if (userFragmentUserRechargeAlipay == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_recharge_wechat;
      ImageView userFragmentUserRechargeWechat = rootView.findViewById(id);
      if (userFragmentUserRechargeWechat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new BasketDialogSelectPayBinding((ConstraintLayout) rootView, textView,
          userFragmentUserRechargeAlipay, userFragmentUserRechargeWechat, view);
    }
    // If textView and the alipay image exist but the wechat image does not, id holds
    // user_fragment_user_recharge_wechat here; the later id, view, is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
