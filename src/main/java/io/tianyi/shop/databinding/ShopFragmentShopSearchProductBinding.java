/*
 * Binds the search-page layout, whose root is a NestedScrollView, to typed fields for a dustbin
 * image, two flexbox layouts and the RelativeLayout around one of them. Both inflate overloads end
 * in bind. bind looks up each child by id in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find. The root is kept private and is reachable only
 * through getRoot.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;
import io.tianyi.ui.widget.ShopFlexboxLayout;

public final class ShopFragmentShopSearchProductBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView homeFragmentSearchDustbin;

  @NonNull
  public final ShopFlexboxLayout homeFragmentSearchHot;

  @NonNull
  public final ShopFlexboxLayout homeFragmentSearchLately;

  @NonNull
  public final RelativeLayout homeFragmentSearchLatelyLayout;

  private ShopFragmentShopSearchProductBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView homeFragmentSearchDustbin,
      @NonNull ShopFlexboxLayout homeFragmentSearchHot,
      @NonNull ShopFlexboxLayout homeFragmentSearchLately,
      @NonNull RelativeLayout homeFragmentSearchLatelyLayout) {
    this.rootView = rootView;
    this.homeFragmentSearchDustbin = homeFragmentSearchDustbin;
    this.homeFragmentSearchHot = homeFragmentSearchHot;
    this.homeFragmentSearchLately = homeFragmentSearchLately;
    this.homeFragmentSearchLatelyLayout = homeFragmentSearchLatelyLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater uses parent only for layout params and leaves the
    // view detached. Attaching is done by hand just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.shop_fragment_shop_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopSearchProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. If the layout lacks both
    // hot and lately, the message names hot, because hot is checked first.
    missingId: {
      id = R.id.home_fragment_search_dustbin;
      ImageView homeFragmentSearchDustbin = rootView.findViewById(id);
      if (homeFragmentSearchDustbin == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_hot;
      ShopFlexboxLayout homeFragmentSearchHot = rootView.findViewById(id);
      if (homeFragmentSearchHot == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_lately;
      ShopFlexboxLayout homeFragmentSearchLately = rootView.findViewById(id);
      if (homeFragmentSearchLately == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_lately_layout;
      RelativeLayout homeFragmentSearchLatelyLayout = rootView.findViewById(id);
      if (homeFragmentSearchLatelyLayout == null) {
        break missingId;
      }

      // The cast needs the root itself to be a NestedScrollView. Any other root type fails here
      // with ClassCastException rather than with the missing-view error.
      return new ShopFragmentShopSearchProductBinding((NestedScrollView) rootView,
          homeFragmentSearchDustbin, homeFragmentSearchHot, homeFragmentSearchLately,
          homeFragmentSearchLatelyLayout);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
