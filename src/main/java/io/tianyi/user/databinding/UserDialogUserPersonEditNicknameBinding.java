/*
 * Binds a RelativeLayout-rooted layout to three required children: two LinearLayouts and one
 * EditText named et1. inflate turns the layout resource into a view and hands it to bind. bind
 * resolves cancel_btn, confirm_btn and et1 in that order, stopping at the first that is missing
 * with a NullPointerException naming it. When all three are found, it casts the root and builds
 * the binding through the private constructor.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserDialogUserPersonEditNicknameBinding implements ViewBinding {
  /**
   * Cast to RelativeLayout in bind, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout confirmBtn;

  @NonNull
  public final EditText et1;

  /**
   * Private, with bind as its only caller. It stores the three views that bind has already found.
   */
  private UserDialogUserPersonEditNicknameBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cancelBtn, @NonNull LinearLayout confirmBtn, @NonNull EditText et1) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.et1 = et1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogUserPersonEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached, with its layout_ attributes not
    // yet applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogUserPersonEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.user_dialog_user_person_edit_nickname, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogUserPersonEditNicknameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id naming the view that was not found.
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

      id = R.id.et1;
      EditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      // All three children exist here. The root cast is the last step and follows the lookups.
      return new UserDialogUserPersonEditNicknameBinding((RelativeLayout) rootView, cancelBtn,
          confirmBtn, et1);
    }
    // Example: if both buttons are found but et1 is not, id is R.id.et1 and its resource name is
    // added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
