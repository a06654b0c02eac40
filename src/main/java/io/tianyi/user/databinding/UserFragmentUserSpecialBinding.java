/*
 * Gives typed access to the six views of the user_fragment_user_special layout under a
 * ConstraintLayout root: a background image, a RecyclerView, and a FrameLayout title with return,
 * shop and shop-count children. Both inflate overloads funnel into bind, which finds each view by
 * id in a fixed order. bind returns a filled holder only when every lookup succeeds. The first
 * absent id ends the search and produces a NullPointerException carrying that id's resource name,
 * so later ids are not checked.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * The holder is immutable; callers reach views through the public final fields and the layout root
 * through getRoot.
 */
public final class UserFragmentUserSpecialBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout because bind casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userFragmentUserSpecialBg;

  @NonNull
  public final RecyclerView userFragmentUserSpecialRcv;

  @NonNull
  public final FrameLayout userFragmentUserSpecialTitle;

  @NonNull
  public final ImageView userFragmentUserSpecialTitleReturn;

  @NonNull
  public final ImageView userFragmentUserSpecialTitleShop;

  /**
   * This is the only TextView here; the remaining children are images, a list and a frame.
   */
  @NonNull
  public final TextView userFragmentUserSpecialTitleShopCount;

  /**
   * This is private so that every instance comes from bind with all six views already confirmed
   * non-null.
   */
  private UserFragmentUserSpecialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userFragmentUserSpecialBg,
      @NonNull RecyclerView userFragmentUserSpecialRcv,
      @NonNull FrameLayout userFragmentUserSpecialTitle,
      @NonNull ImageView userFragmentUserSpecialTitleReturn,
      @NonNull ImageView userFragmentUserSpecialTitleShop,
      @NonNull TextView userFragmentUserSpecialTitleShopCount) {
    this.rootView = rootView;
    this.userFragmentUserSpecialBg = userFragmentUserSpecialBg;
    this.userFragmentUserSpecialRcv = userFragmentUserSpecialRcv;
    this.userFragmentUserSpecialTitle = userFragmentUserSpecialTitle;
    this.userFragmentUserSpecialTitleReturn = userFragmentUserSpecialTitleReturn;
    this.userFragmentUserSpecialTitleShop = userFragmentUserSpecialTitleShop;
    this.userFragmentUserSpecialTitleShopCount = userFragmentUserSpecialTitleShopCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // This form is for callers with no container; the root stays detached and its layout params
    // come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the inflated root; attaching happens
    // separately below, so bind always gets the root itself.
    View root = inflater.inflate(R.layout.user_fragment_user_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserSpecialBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block turns six null checks into one exit. Whichever lookup fails breaks out
    // with id set to that view's id, and the message below reports it.
    missingId: {
      id = R.id.user_fragment_user_special_bg;
      ImageView userFragmentUserSpecialBg = rootView.findViewById(id);
      if (userFragmentUserSpecialBg == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_special_rcv;
      RecyclerView userFragmentUserSpecialRcv = rootView.findViewById(id);
      if (userFragmentUserSpecialRcv == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_special_title;
      FrameLayout userFragmentUserSpecialTitle = rootView.findViewById(id);
      if (userFragmentUserSpecialTitle == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_special_title_return;
      ImageView userFragmentUserSpecialTitleReturn = rootView.findViewById(id);
      if (userFragmentUserSpecialTitleReturn == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_special_title_shop;
      ImageView userFragmentUserSpecialTitleShop = rootView.findViewById(id);
      if (userFragmentUserSpecialTitleShop == null) {
        break missingId;
      }

      // This is the last lookup; if user_fragment_user_special_title and everything before it were
      // found, only this id can still fail.
      id = R.id.user_fragment_user_special_title_shop_count;
      TextView userFragmentUserSpecialTitleShopCount = rootView.findViewById(id);
      if (userFragmentUserSpecialTitleShopCount == null) {
        break missingId;
      }

      // This is reached only after six successful lookups; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new UserFragmentUserSpecialBinding((ConstraintLayout) rootView,
          userFragmentUserSpecialBg, userFragmentUserSpecialRcv, userFragmentUserSpecialTitle,
          userFragmentUserSpecialTitleReturn, userFragmentUserSpecialTitleShop,
          userFragmentUserSpecialTitleShopCount);
    }
    // getResourceName gives the qualified name, for example
    // package:id/user_fragment_user_special_rcv, which goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
