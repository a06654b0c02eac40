/*
 * Wraps the shop_fragment_shop_search layout in typed fields: a bar view, a search EditText, a
 * return text, two FrameLayout items with their texts, and a ViewPager2. Inflate builds the tree
 * and passes it to bind. bind runs eight lookups by ID in the alphabetical order of the field
 * names, stops at the first missing view, and passes the views to the constructor. The root must
 * be a SearchLinearLayout and is stored twice, as rootView and as searchLayout.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.tianyi.shop.R;
import io.tianyi.shop.widget.SearchLinearLayout;

public final class ShopFragmentShopSearchBinding implements ViewBinding {
  @NonNull
  private final SearchLinearLayout rootView;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final EditText homeFragmentSearchEt;

  @NonNull
  public final TextView homeFragmentSearchReturn;

  /**
   * Not found by ID: bind fills it with the root itself.
   */
  @NonNull
  public final SearchLinearLayout searchLayout;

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

  private ShopFragmentShopSearchBinding(@NonNull SearchLinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull EditText homeFragmentSearchEt,
      @NonNull TextView homeFragmentSearchReturn, @NonNull SearchLinearLayout searchLayout,
      @NonNull FrameLayout userFragmentUserCollectionItem1,
      @NonNull TextView userFragmentUserCollectionItem1Text,
      @NonNull FrameLayout userFragmentUserCollectionItem2,
      @NonNull TextView userFragmentUserCollectionItem2Text,
      @NonNull ViewPager2 userFragmentUserCollectionViewpager) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.homeFragmentSearchEt = homeFragmentSearchEt;
    this.homeFragmentSearchReturn = homeFragmentSearchReturn;
    this.searchLayout = searchLayout;
    this.userFragmentUserCollectionItem1 = userFragmentUserCollectionItem1;
    this.userFragmentUserCollectionItem1Text = userFragmentUserCollectionItem1Text;
    this.userFragmentUserCollectionItem2 = userFragmentUserCollectionItem2;
    this.userFragmentUserCollectionItem2Text = userFragmentUserCollectionItem2Text;
    this.userFragmentUserCollectionViewpager = userFragmentUserCollectionViewpager;
  }

  @Override
  @NonNull
  public SearchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's role to layout params, with attaching done separately
    // below; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment_shop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopSearchBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id first, so breaking out reports exactly the first missing
    // view. If both item1_text and the viewpager are absent, only
    // user_fragment_user_collection_item1_text appears in the message, because the later lookup
    // never runs.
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

      // The cast runs after the first three lookups, so a wrong root type throws
      // ClassCastException only if those views were found.
      SearchLinearLayout searchLayout = (SearchLinearLayout) rootView;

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

      // All eight lookups have succeeded here; the root is cast again for the rootView argument,
      // which yields the same object as searchLayout.
      return new ShopFragmentShopSearchBinding((SearchLinearLayout) rootView,
          commonFragmentBarState, homeFragmentSearchEt, homeFragmentSearchReturn, searchLayout,
          userFragmentUserCollectionItem1, userFragmentUserCollectionItem1Text,
          userFragmentUserCollectionItem2, userFragmentUserCollectionItem2Text,
          userFragmentUserCollectionViewpager);
    }
    // Reached only by a break; the int id becomes its package:type/entry resource name in the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
