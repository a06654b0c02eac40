/*
 * Gives typed access to the user_fragment_user_address_edit layout. It has a LinearLayout root
 * with three EditTexts, their three LinearLayout rows, two TextViews, a LinearLayout held as
 * addressBtn, a TextView held as saveBtn, and two header views. inflate builds the tree and defers
 * to bind, which resolves twelve ids in sequence and constructs the binding only if all twelve are
 * found. No listeners or text are set here; reading input and wiring clicks are left to the code
 * holding the binding.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserFragmentUserAddressEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, not a button class, so callers attach click listeners to the layout
   * itself.
   */
  @NonNull
  public final LinearLayout addressBtn;

  @NonNull
  public final TextView addressLocation;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final View commonFragmentBarState;

  /**
   * The three EditText fields are exposed directly; entered values are read through their getText,
   * not through this class.
   */
  @NonNull
  public final EditText detailAddressEt;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final LinearLayout lineDetail;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout lineUser;

  @NonNull
  public final EditText phoneEt;

  /**
   * saveBtn is a TextView, so any click behaviour comes from a listener the caller sets.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final EditText userEt;

  private UserFragmentUserAddressEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressBtn, @NonNull TextView addressLocation,
      @NonNull TextView addressName, @NonNull View commonFragmentBarState,
      @NonNull EditText detailAddressEt, @NonNull ImageView includeHeadReturn,
      @NonNull LinearLayout lineDetail, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout lineUser, @NonNull EditText phoneEt, @NonNull TextView saveBtn,
      @NonNull EditText userEt) {
    this.rootView = rootView;
    this.addressBtn = addressBtn;
    this.addressLocation = addressLocation;
    this.addressName = addressName;
    this.commonFragmentBarState = commonFragmentBarState;
    this.detailAddressEt = detailAddressEt;
    this.includeHeadReturn = includeHeadReturn;
    this.lineDetail = lineDetail;
    this.linePhone = linePhone;
    this.lineUser = lineUser;
    this.phoneEt = phoneEt;
    this.saveBtn = saveBtn;
    this.userEt = userEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's type, while keeping root as the returned view for bind.
    View root = inflater.inflate(R.layout.user_fragment_user_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order and the first null wins: if both phone_et and user_et are
    // absent, phone_et is checked first, so id still holds R.id.phone_et at the break.
    missingId: {
      id = R.id.address_btn;
      LinearLayout addressBtn = rootView.findViewById(id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.address_location;
      TextView addressLocation = rootView.findViewById(id);
      if (addressLocation == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.detail_address_et;
      EditText detailAddressEt = rootView.findViewById(id);
      if (detailAddressEt == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.line_detail;
      LinearLayout lineDetail = rootView.findViewById(id);
      if (lineDetail == null) {
        break missingId;
      }

      id = R.id.line_phone;
      LinearLayout linePhone = rootView.findViewById(id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.line_user;
      LinearLayout lineUser = rootView.findViewById(id);
      if (lineUser == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = rootView.findViewById(id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.user_et;
      EditText userEt = rootView.findViewById(id);
      if (userEt == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new UserFragmentUserAddressEditBinding((LinearLayout) rootView, addressBtn,
          addressLocation, addressName, commonFragmentBarState, detailAddressEt, includeHeadReturn,
          lineDetail, linePhone, lineUser, phoneEt, saveBtn, userEt);
    }
    // The id left from the failed step becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
