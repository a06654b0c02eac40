/*
 * Wraps a LinearLayout-rooted layout with two required LinearLayout children, btnCancel and
 * btnConfirm. inflate creates the tree from the layout resource and passes it to bind. bind checks
 * the two ids in that order and throws a NullPointerException naming the first one missing. When
 * both are found, it casts the root to LinearLayout and returns a binding whose fields never
 * change afterwards.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserDialogUserPersonEditCancleBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so a root that is not a LinearLayout throws ClassCastException
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnConfirm;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private UserDialogUserPersonEditCancleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogUserPersonEditCancleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogUserPersonEditCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false, and parent only supplies layout params. The add happens separately if
    // requested.
    View root = inflater.inflate(R.layout.user_dialog_user_person_edit_cancle, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogUserPersonEditCancleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // id is set before the lookup so that a break reports this id instead of a stale one.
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

      // Reached only when both buttons were found. The root cast comes after the lookups.
      return new UserDialogUserPersonEditCancleBinding((LinearLayout) rootView, btnCancel,
          btnConfirm);
    }
    // Example: if btn_cancel exists but btn_confirm does not, id is R.id.btn_confirm and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
