/*
 * Binds the home_fragment_home_shop layout, whose LinearLayout root holds a HomeMenuView and a
 * MyViewPager found by id. inflate creates the tree and passes its root to bind. bind returns a
 * binding only when both views are present, and otherwise throws, naming the missing id.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;
import io.tianyi.home.widget.HomeMenuView;
import io.tianyi.home.widget.MyViewPager;

public final class HomeFragmentHomeShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomeMenuView homeFragmentHomeShopHmv;

  @NonNull
  public final MyViewPager homeFragmentHomeShopVp;

  private HomeFragmentHomeShopBinding(@NonNull LinearLayout rootView,
      @NonNull HomeMenuView homeFragmentHomeShopHmv, @NonNull MyViewPager homeFragmentHomeShopVp) {
    this.rootView = rootView;
    this.homeFragmentHomeShopHmv = homeFragmentHomeShopHmv;
    this.homeFragmentHomeShopVp = homeFragmentHomeShopVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHomeShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that root is the layout's own top view; the parent only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_home_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHomeShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The menu view is checked first, so if both views are missing the error names
    // home_fragment_home_shop_hmv.
    missingId: {
      id = R.id.home_fragment_home_shop_hmv;
      HomeMenuView homeFragmentHomeShopHmv = rootView.findViewById(id);
      if (homeFragmentHomeShopHmv == null) {
        break missingId;
      }

      id = R.id.home_fragment_home_shop_vp;
      MyViewPager homeFragmentHomeShopVp = rootView.findViewById(id);
      if (homeFragmentHomeShopVp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails with ClassCastException.
      return new HomeFragmentHomeShopBinding((LinearLayout) rootView, homeFragmentHomeShopHmv,
          homeFragmentHomeShopVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
