/*
 * Wraps the shop_fragment_shop_product_top_imges layout, exposing its ViewPager and title text as
 * typed fields. Inflate builds the tree and passes it to bind; bind finds both children by ID and
 * builds the binding. A missing child ends in a NullPointerException naming its resource, and a
 * root other than ConstraintLayout fails its cast.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import io.tianyi.shop.R;

public final class ShopFragmentShopProductTopImgesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final TextView shopFragmentShopProductTopImgesTitle;

  private ShopFragmentShopProductTopImgesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager bannerPager,
      @NonNull TextView shopFragmentShopProductTopImgesTitle) {
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.shopFragmentShopProductTopImgesTitle = shopFragmentShopProductTopImgesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopProductTopImgesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopProductTopImgesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only provides layout params; the view is added in the next step, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shop_fragment_shop_product_top_imges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopProductTopImgesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing child. If banner_pager is
    // found but the title is not, id ends as R.id.shop_fragment_shop_product_top_imges_title.
    missingId: {
      id = R.id.banner_pager;
      ViewPager bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_product_top_imges_title;
      TextView shopFragmentShopProductTopImgesTitle = rootView.findViewById(id);
      if (shopFragmentShopProductTopImgesTitle == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ShopFragmentShopProductTopImgesBinding((ConstraintLayout) rootView, bannerPager,
          shopFragmentShopProductTopImgesTitle);
    }
    // getResourceName resolves the stored int id to its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
