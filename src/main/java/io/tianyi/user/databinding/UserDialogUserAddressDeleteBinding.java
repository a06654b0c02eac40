/*
 * Holds a RelativeLayout root and three required children, two LinearLayouts and a TextView, as
 * public final fields. inflate creates the tree from the layout resource, attaches it only on
 * request, and passes it to bind. bind looks up each id in order and throws a NullPointerException
 * naming the first one missing. When all are found, it casts the root and calls the private
 * constructor, so every field of a binding is non-null.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserDialogUserAddressDeleteBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind. A different root type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only constructor caller. It stores references that bind has already
   * checked.
   */
  private UserDialogUserAddressDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnConfirm, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogUserAddressDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and its layout_ attributes wait
    // for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogUserAddressDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives correct layout params without adding the view. The
    // add is done below if requested.
    View root = inflater.inflate(R.layout.user_dialog_user_address_delete, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order btn_cancel, btn_confirm, title. When more than one is absent, the
   * earliest is reported.
   */
  @NonNull
  public static UserDialogUserAddressDeleteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Assigning id before the lookup lets a break carry this exact id to the error below.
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three were found. The cast runs after the lookups.
      return new UserDialogUserAddressDeleteBinding((RelativeLayout) rootView, btnCancel,
          btnConfirm, title);
    }
    // Example: with both buttons present and title absent, id is R.id.title, and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
