/*
 * Gives typed access to the views of the user_fragment_user_red_packet layout: a bar view, a
 * return image, a TabLayout and a ViewPager under a LinearLayout root. Both inflate overloads end
 * in bind. bind resolves the four ids in the order declared and builds the holder only if all are
 * present. Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.tianyi.user.R;

public final class UserFragmentUserRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as plain View, so whatever view type carries that id passes the lookup.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private UserFragmentUserRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull ImageView includeHeadReturn,
      @NonNull TabLayout slidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.includeHeadReturn = includeHeadReturn;
    this.slidingTabs = slidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that the inflated root, not the parent, comes back. When
    // attachToParent is true, the addView below does the attaching.
    View root = inflater.inflate(R.layout.user_fragment_user_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserRedPacketBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A break from this labeled block skips the constructor and leaves id pointing at the view
    // that was not found.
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

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = rootView.findViewById(id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different top element throws ClassCastException
      // even when all four children exist.
      return new UserFragmentUserRedPacketBinding((LinearLayout) rootView, commonFragmentBarState,
          includeHeadReturn, slidingTabs, viewpager);
    }
    // The error names the resource, for example package:id/sliding_tabs, which is easier to trace
    // than the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
