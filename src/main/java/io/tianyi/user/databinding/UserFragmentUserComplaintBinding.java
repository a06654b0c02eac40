/*
 * Holds typed references for the user_fragment_user_complaint layout: a LinearLayout root, a
 * TextView, an ImageView and a plain View. inflate produces the tree, and bind resolves the three
 * ids in order, creating the binding only when each is present.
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
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserFragmentUserComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so its lookup needs no particular widget class.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final TextView fragmentYbrUserFeedBackBt;

  @NonNull
  public final ImageView includeHeadReturn;

  /**
   * Private, and bind is the sole caller, so the fields are never null once an instance exists.
   */
  private UserFragmentUserComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull TextView fragmentYbrUserFeedBackBt,
      @NonNull ImageView includeHeadReturn) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.fragmentYbrUserFeedBackBt = fragmentYbrUserFeedBackBt;
    this.includeHeadReturn = includeHeadReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens in the addView step, so bind
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.user_fragment_user_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup jumps past the return with id holding that view's id; for example, a
    // missing include_head_return is found only after the other two succeed.
    missingId: {
      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.fragment_ybr_user_feed_back_bt;
      TextView fragmentYbrUserFeedBackBt = rootView.findViewById(id);
      if (fragmentYbrUserFeedBackBt == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      return new UserFragmentUserComplaintBinding((LinearLayout) rootView, commonFragmentBarState,
          fragmentYbrUserFeedBackBt, includeHeadReturn);
    }
    // Converts the leftover id to its resource name so the exception text names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
