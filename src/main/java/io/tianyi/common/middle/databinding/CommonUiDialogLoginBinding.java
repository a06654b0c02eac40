/*
 * View binding for the login dialog layout, common_ui_dialog_login, holding typed references to
 * its cancel and login TextViews. Both inflate overloads inflate the layout detached, add it to
 * the parent only when asked, then pass the root to bind. bind looks up each required child and
 * throws if one is missing, so every field is non-null once an instance exists.
 */
package io.tianyi.common.middle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.common.middle.R;

public final class CommonUiDialogLoginBinding implements ViewBinding {
  /**
   * The layout's root must be a LinearLayout, because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView loginBtn;

  private CommonUiDialogLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView loginBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.loginBtn = loginBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonUiDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that depend on a parent are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonUiDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root as the inflated view itself; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.common_ui_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonUiDialogLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new CommonUiDialogLoginBinding((LinearLayout) rootView, btnCancel, loginBtn);
    }
    // id still holds the lookup that failed: for example, if btn_cancel is found but login_btn is
    // not, the message names login_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
