/*
 * Gives typed access to the views of the shop_fragment_shop layout, whose root is the custom
 * SearchLinearLayout. inflate builds the tree and passes the root to bind. bind looks up thirteen
 * children by id in a fixed order and reuses the root as searchLayout. It then hands all fourteen
 * views to the private constructor. A missing child stops the search, and bind throws a
 * NullPointerException naming that id. Because each field is final and set once, a binding always
 * refers to the views of the tree it was made from.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.shop.R;
import io.tianyi.shop.widget.SearchLinearLayout;

public final class ShopFragmentShopBinding implements ViewBinding {
  /**
   * The field is typed as SearchLinearLayout, so getRoot gives callers the custom root type
   * without casting.
   */
  @NonNull
  private final SearchLinearLayout rootView;

  @NonNull
  public final ConstraintLayout commonFragmentBarState;

  @NonNull
  public final EditText homeFragmentSearchEt;

  @NonNull
  public final LinearLayout homeFragmentSearchEtLayout;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to it.
   */
  @NonNull
  public final SearchLinearLayout searchLayout;

  @NonNull
  public final TextView shopFragmentShopCount;

  @NonNull
  public final RoundedImageView shopFragmentShopLogo;

  @NonNull
  public final TextView shopFragmentShopName;

  @NonNull
  public final ImageView shopFragmentShopNoProduct;

  @NonNull
  public final RecyclerView shopFragmentShopRv;

  @NonNull
  public final LinearLayout shopFragmentShopStartView;

  @NonNull
  public final ImageView shopFragmentShopTitleCollection;

  @NonNull
  public final ImageView shopFragmentShopTitleCustomer;

  @NonNull
  public final ImageView shopFragmentShopTitleReturn;

  @NonNull
  public final TextView textView;

  /**
   * This constructor is private, so instances come only from bind after every lookup has
   * succeeded.
   */
  private ShopFragmentShopBinding(@NonNull SearchLinearLayout rootView,
      @NonNull ConstraintLayout commonFragmentBarState, @NonNull EditText homeFragmentSearchEt,
      @NonNull LinearLayout homeFragmentSearchEtLayout, @NonNull SearchLinearLayout searchLayout,
      @NonNull TextView shopFragmentShopCount, @NonNull RoundedImageView shopFragmentShopLogo,
      @NonNull TextView shopFragmentShopName, @NonNull ImageView shopFragmentShopNoProduct,
      @NonNull RecyclerView shopFragmentShopRv, @NonNull LinearLayout shopFragmentShopStartView,
      @NonNull ImageView shopFragmentShopTitleCollection,
      @NonNull ImageView shopFragmentShopTitleCustomer,
      @NonNull ImageView shopFragmentShopTitleReturn, @NonNull TextView textView) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.homeFragmentSearchEt = homeFragmentSearchEt;
    this.homeFragmentSearchEtLayout = homeFragmentSearchEtLayout;
    this.searchLayout = searchLayout;
    this.shopFragmentShopCount = shopFragmentShopCount;
    this.shopFragmentShopLogo = shopFragmentShopLogo;
    this.shopFragmentShopName = shopFragmentShopName;
    this.shopFragmentShopNoProduct = shopFragmentShopNoProduct;
    this.shopFragmentShopRv = shopFragmentShopRv;
    this.shopFragmentShopStartView = shopFragmentShopStartView;
    this.shopFragmentShopTitleCollection = shopFragmentShopTitleCollection;
    this.shopFragmentShopTitleCustomer = shopFragmentShopTitleCustomer;
    this.shopFragmentShopTitleReturn = shopFragmentShopTitleReturn;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SearchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters for the root during inflation. If attachToParent is
   * true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ShopFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root element must be a SearchLinearLayout, or the casts in bind fail.
    View root = inflater.inflate(R.layout.shop_fragment_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either stores a view or breaks out of this block with id left at the failed
    // value. For example, if shop_fragment_shop_rv is missing, the ten lookups before it succeed,
    // and the exception names that id.
    missingId: {
      id = R.id.common_fragment_bar_state;
      // findViewById checks the view it is called on and then its descendants, returning the first
      // match. If two views share an id, the one the search reaches first is bound.
      ConstraintLayout commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_et;
      EditText homeFragmentSearchEt = rootView.findViewById(id);
      if (homeFragmentSearchEt == null) {
        break missingId;
      }

      id = R.id.home_fragment_search_et_layout;
      LinearLayout homeFragmentSearchEtLayout = rootView.findViewById(id);
      if (homeFragmentSearchEtLayout == null) {
        break missingId;
      }

      // This cast runs after the first three lookups. If the root is not a SearchLinearLayout, a
      // ClassCastException comes from here before the later ids are checked. id is not changed, so
      // any later failure still reports correctly.
      SearchLinearLayout searchLayout = (SearchLinearLayout) rootView;

      id = R.id.shop_fragment_shop_count;
      TextView shopFragmentShopCount = rootView.findViewById(id);
      if (shopFragmentShopCount == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_logo;
      // RoundedImageView comes from a third-party library. The view with this id must be of that
      // type, or the assignment throws ClassCastException.
      RoundedImageView shopFragmentShopLogo = rootView.findViewById(id);
      if (shopFragmentShopLogo == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_name;
      TextView shopFragmentShopName = rootView.findViewById(id);
      if (shopFragmentShopName == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_no_product;
      ImageView shopFragmentShopNoProduct = rootView.findViewById(id);
      if (shopFragmentShopNoProduct == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_rv;
      // Only the RecyclerView itself is found here. Its adapter and layout manager are not set by
      // this binding.
      RecyclerView shopFragmentShopRv = rootView.findViewById(id);
      if (shopFragmentShopRv == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_start_view;
      LinearLayout shopFragmentShopStartView = rootView.findViewById(id);
      if (shopFragmentShopStartView == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_title_collection;
      ImageView shopFragmentShopTitleCollection = rootView.findViewById(id);
      if (shopFragmentShopTitleCollection == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_title_customer;
      ImageView shopFragmentShopTitleCustomer = rootView.findViewById(id);
      if (shopFragmentShopTitleCustomer == null) {
        break missingId;
      }

      id = R.id.shop_fragment_shop_title_return;
      ImageView shopFragmentShopTitleReturn = rootView.findViewById(id);
      if (shopFragmentShopTitleReturn == null) {
        break missingId;
      }

      // The id name here is textView, and the field keeps that name as it stands.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. Because this is the same object cast at
      // searchLayout, both fields end up holding it.
      return new ShopFragmentShopBinding((SearchLinearLayout) rootView, commonFragmentBarState,
          homeFragmentSearchEt, homeFragmentSearchEtLayout, searchLayout, shopFragmentShopCount,
          shopFragmentShopLogo, shopFragmentShopName, shopFragmentShopNoProduct, shopFragmentShopRv,
          shopFragmentShopStartView, shopFragmentShopTitleCollection,
          shopFragmentShopTitleCustomer, shopFragmentShopTitleReturn, textView);
    }
    // This line is reached only through a break, and getResourceName turns the failed id into a
    // readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial binding, so every field of
    // a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
