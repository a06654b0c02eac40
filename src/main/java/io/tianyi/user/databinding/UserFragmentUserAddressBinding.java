/*
 * Binds the user_fragment_user_address layout, rooted in a LinearLayout, to typed fields for a
 * TextView, a nested LinearLayout, an ImageView, a RecyclerView and two header views. Control runs
 * from either inflate overload into bind, which checks six ids in a fixed order and calls the
 * private constructor only when none is missing. Otherwise it throws, naming the first absent id.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserFragmentUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addBtn;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  /**
   * Handed over as found; nothing here sets an adapter or layout manager, so the caller must
   * supply both before rows appear.
   */
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ImageView includeHeadReturn;

  /**
   * Private, so bind is the only way in, and every argument reaching it has passed a null check.
   */
  private UserFragmentUserAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView addBtn,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg,
      @NonNull RecyclerView addressList, @NonNull View commonFragmentBarState,
      @NonNull ImageView includeHeadReturn) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.addressList = addressList;
    this.commonFragmentBarState = commonFragmentBarState;
    this.includeHeadReturn = includeHeadReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_user_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in field order; if both add_btn and address_list are absent, add_btn is
    // checked first, so its id is the one carried out by the break.
    missingId: {
      id = R.id.add_btn;
      TextView addBtn = rootView.findViewById(id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.add_img_layout;
      LinearLayout addImgLayout = rootView.findViewById(id);
      if (addImgLayout == null) {
        break missingId;
      }

      id = R.id.add_load_img;
      ImageView addLoadImg = rootView.findViewById(id);
      if (addLoadImg == null) {
        break missingId;
      }

      id = R.id.address_list;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; binding a view of another type throws
      // ClassCastException after all six lookups succeed.
      return new UserFragmentUserAddressBinding((LinearLayout) rootView, addBtn, addImgLayout,
          addLoadImg, addressList, commonFragmentBarState, includeHeadReturn);
    }
    // getResourceName turns the int id into a package:type/entry name, so the message ends in
    // something like id/address_list rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
