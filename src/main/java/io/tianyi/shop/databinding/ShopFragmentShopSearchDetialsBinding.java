/*
 * Wraps the shop_fragment_shop_search_detials layout in typed fields: a bar view, a search
 * EditText, a return text, two FrameLayout items with their texts, and a ViewPager2. Inflate
 * builds the tree and passes it to bind. bind runs eight lookups by ID in alphabetical order and
 * builds the binding only if every one succeeds. Unlike ShopFragmentShopSearchBinding, the root is
 * a plain LinearLayout and is held only as rootView.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.tianyi.shop.R;

public final class ShopFragmentShopSearchDetialsBinding implements ViewBinding {
  /**
   * Only reference to the root; the layout's root is not exposed as a separate field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final EditText homeFragmentSearchEt;

  @NonNull
  public final TextView homeFragmentSearchReturn;

  @NonNull
  public final FrameLayout userFragmentUserCollectionItem1;

  @NonNull
  public final TextView userFragmentUserCollectionItem1Text;

  @NonNull
  public final FrameLayout userFragmentUserCollectionItem2;

  @NonNull
  public final TextView userFragmentUserCollectionItem2Text;

  @NonNull
  public final ViewPager2 userFragmentUserCollectionViewpager;

  private ShopFragmentShopSearchDetialsBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull EditText homeFragmentSearchEt,
      @NonNull TextView homeFragmentSearchReturn,
      @NonNull FrameLayout userFragmentUserCollectionItem1,
      @NonNull TextView userFragmentUserCollectionItem1Text,
      @NonNull FrameLayout userFragmentUserCollectionItem2,
      @NonNull TextView userFragmentUserCollectionItem2Text,
      @NonNull ViewPager2 userFragmentUserCollectionViewpager) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.homeFragmentSearchEt = homeFragmentSearchEt;
    this.homeFragmentSearchReturn = homeFragmentSearchReturn;
    this.userFragmentUserCollectionItem1 = userFragmentUserCollectionItem1;
    this.userFragmentUserCollectionItem1Text = userFragmentUserCollectionItem1Text;
    this.userFragmentUserCollectionItem2 = userFragmentUserCollectionItem2;
    this.userFragmentUserCollectionItem2Text = userFragmentUserCollectionItem2Text;
    this.userFragmentUserCollectionViewpager = userFragmentUserCollectionViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopSearchDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopSearchDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is handled by the flag check
    // below. That check calls addView on the parent, so it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.shop_fragment_shop_search_detials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopSearchDetialsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the first view not found. If
    // home_fragment_search_et is missing, the bar lookup has already succeeded, and id holds
    // R.id.home_fragment_search_et; the later five lookups do not run.
    missingId: {
      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_et;
      EditText homeFragmentSearchEt = rootView.findViewById(id);
      if (homeFragmentSearchEt == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_return;
      TextView homeFragmentSearchReturn = rootView.findViewById(id);
      if (homeFragmentSearchReturn == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item1;
      FrameLayout userFragmentUserCollectionItem1 = rootView.findViewById(id);
      if (userFragmentUserCollectionItem1 == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item1_text;
      TextView userFragmentUserCollectionItem1Text = rootView.findViewById(id);
      if (userFragmentUserCollectionItem1Text == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item2;
      FrameLayout userFragmentUserCollectionItem2 = rootView.findViewById(id);
      if (userFragmentUserCollectionItem2 == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_item2_text;
      TextView userFragmentUserCollectionItem2Text = rootView.findViewById(id);
      if (userFragmentUserCollectionItem2Text == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_collection_viewpager;
      ViewPager2 userFragmentUserCollectionViewpager = rootView.findViewById(id);
      if (userFragmentUserCollectionViewpager == null) {
        break missingId;
      }

      // All eight views were found; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ShopFragmentShopSearchDetialsBinding((LinearLayout) rootView,
          commonFragmentBarState, homeFragmentSearchEt, homeFragmentSearchReturn,
          userFragmentUserCollectionItem1, userFragmentUserCollectionItem1Text,
          userFragmentUserCollectionItem2, userFragmentUserCollectionItem2Text,
          userFragmentUserCollectionViewpager);
    }
    // Reached only by a break; the stored int id is turned into its package:type/entry name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
