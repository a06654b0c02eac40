/*
 * Binds the user_fragment_user_currency_detials layout to final fields: a LinearLayout root
 * containing a SwipeRefreshLayout, a RecyclerView and two header views. Both inflate paths end in
 * bind, which looks up four ids in sequence and constructs the binding only when all are found,
 * otherwise throwing with the first missing id's name.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserFragmentUserCurrencyDetialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ImageView includeHeadReturn;

  /**
   * Handed over without an adapter or layout manager; the caller sets both.
   */
  @NonNull
  public final RecyclerView integralList;

  /**
   * Only the view is exposed; refresh listeners and the spinner state are set by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private UserFragmentUserCurrencyDetialsBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull ImageView includeHeadReturn,
      @NonNull RecyclerView integralList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.includeHeadReturn = includeHeadReturn;
    this.integralList = integralList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserCurrencyDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserCurrencyDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_user_currency_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserCurrencyDetialsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      id = R.id.integral_list;
      RecyclerView integralList = rootView.findViewById(id);
      if (integralList == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above, and the field name copies it
      // unchanged.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All four lookups succeeded; the LinearLayout cast throws ClassCastException for any other
      // root type.
      return new UserFragmentUserCurrencyDetialsBinding((LinearLayout) rootView,
          commonFragmentBarState, includeHeadReturn, integralList, swipeRefreshLayout);
    }
    // getResourceName yields the package:type/entry name, for example one ending in
    // id/integral_list if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
