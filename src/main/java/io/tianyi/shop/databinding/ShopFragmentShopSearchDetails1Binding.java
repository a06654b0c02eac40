/*
 * Wraps the shop_fragment_shop_search_details1 layout in nineteen typed fields. These cover a back
 * button, a search field, a cart group with a count, sort controls, a result RecyclerView, and
 * empty-state and load-more views. Inflate builds the tree and passes it to bind. bind runs
 * eighteen lookups by ID in the alphabetical order of the field names and feeds every result to
 * the constructor. The root must be a SearchLinearLayout and fills both rootView and searchLayout.
 * Any missing view stops binding with a NullPointerException that names it.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;
import io.tianyi.shop.widget.SearchLinearLayout;

public final class ShopFragmentShopSearchDetails1Binding implements ViewBinding {
  /**
   * Same object as searchLayout; returned by getRoot.
   */
  @NonNull
  private final SearchLinearLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout cartContainer;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final ImageView cartView;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final RelativeLayout emptyDataLayout;

  @NonNull
  public final LinearLayout loadmoreHintLayout;

  @NonNull
  public final ImageView loadmoreImg;

  @NonNull
  public final RecyclerView marketSearchResultList;

  @NonNull
  public final EditText searchField;

  /**
   * Filled with the root itself rather than a child found by ID.
   */
  @NonNull
  public final SearchLinearLayout searchLayout;

  @NonNull
  public final TextView sortDefault;

  /**
   * sortPriceBottom, sortPriceGray and sortPriceTop are three separate views, each with its own
   * ID, and bind requires all three.
   */
  @NonNull
  public final LinearLayout sortPriceBottom;

  @NonNull
  public final LinearLayout sortPriceGray;

  @NonNull
  public final LinearLayout sortPriceTop;

  @NonNull
  public final TextView sortSale;

  @NonNull
  public final TextView sortStar;

  private ShopFragmentShopSearchDetails1Binding(@NonNull SearchLinearLayout rootView,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg,
      @NonNull ImageView backBtn, @NonNull RelativeLayout cartContainer, @NonNull TextView cartNum,
      @NonNull ImageView cartView, @NonNull View commonFragmentBarState,
      @NonNull RelativeLayout emptyDataLayout, @NonNull LinearLayout loadmoreHintLayout,
      @NonNull ImageView loadmoreImg, @NonNull RecyclerView marketSearchResultList,
      @NonNull EditText searchField, @NonNull SearchLinearLayout searchLayout,
      @NonNull TextView sortDefault, @NonNull LinearLayout sortPriceBottom,
      @NonNull LinearLayout sortPriceGray, @NonNull LinearLayout sortPriceTop,
      @NonNull TextView sortSale, @NonNull TextView sortStar) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.backBtn = backBtn;
    this.cartContainer = cartContainer;
    this.cartNum = cartNum;
    this.cartView = cartView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.emptyDataLayout = emptyDataLayout;
    this.loadmoreHintLayout = loadmoreHintLayout;
    this.loadmoreImg = loadmoreImg;
    this.marketSearchResultList = marketSearchResultList;
    this.searchField = searchField;
    this.searchLayout = searchLayout;
    this.sortDefault = sortDefault;
    this.sortPriceBottom = sortPriceBottom;
    this.sortPriceGray = sortPriceGray;
    this.sortPriceTop = sortPriceTop;
    this.sortSale = sortSale;
    this.sortStar = sortStar;
  }

  @Override
  @NonNull
  public SearchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopSearchDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopSearchDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that adding to the parent is controlled by the flag below; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_fragment_shop_search_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentShopSearchDetails1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first absent view. If
    // cart_num and sort_star are both missing, the message names cart_num: it is the fifth of
    // eighteen lookups, and sort_star is never reached.
    missingId: {
      id = R.id.add_img_layout;
      LinearLayout addImgLayout = rootView.findViewById(id);
      if (addImgLayout == null) {
        break missingId;
      }

      id = R.id.add_load_img;
      ImageView addLoadImg = rootView.findViewById(id);
      if (addLoadImg == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cart_container;
      RelativeLayout cartContainer = rootView.findViewById(id);
      if (cartContainer == null) {
        break missingId;
      }

      id = R.id.cart_num;
      TextView cartNum = rootView.findViewById(id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.cart_view;
      ImageView cartView = rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.empty_data_layout;
      RelativeLayout emptyDataLayout = rootView.findViewById(id);
      if (emptyDataLayout == null) {
        break missingId;
      }

      id = R.id.loadmore_hint_layout;
      LinearLayout loadmoreHintLayout = rootView.findViewById(id);
      if (loadmoreHintLayout == null) {
        break missingId;
      }

      id = R.id.loadmore_img;
      ImageView loadmoreImg = rootView.findViewById(id);
      if (loadmoreImg == null) {
        break missingId;
      }

      id = R.id.market_search_result_list;
      RecyclerView marketSearchResultList = rootView.findViewById(id);
      if (marketSearchResultList == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      // The cast sits between the search_field and sort_default lookups, so a
      // non-SearchLinearLayout root throws ClassCastException only once the first twelve views
      // have been found.
      SearchLinearLayout searchLayout = (SearchLinearLayout) rootView;

      id = R.id.sort_default;
      TextView sortDefault = rootView.findViewById(id);
      if (sortDefault == null) {
        break missingId;
      }

      id = R.id.sort_price_bottom;
      LinearLayout sortPriceBottom = rootView.findViewById(id);
      if (sortPriceBottom == null) {
        break missingId;
      }

      id = R.id.sort_price_gray;
      LinearLayout sortPriceGray = rootView.findViewById(id);
      if (sortPriceGray == null) {
        break missingId;
      }

      id = R.id.sort_price_top;
      LinearLayout sortPriceTop = rootView.findViewById(id);
      if (sortPriceTop == null) {
        break missingId;
      }

      id = R.id.sort_sale;
      TextView sortSale = rootView.findViewById(id);
      if (sortSale == null) {
        break missingId;
      }

      id = R.id.sort_star;
      TextView sortStar = rootView.findViewById(id);
      if (sortStar == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; rootView and searchLayout are
      // the same object.
      return new ShopFragmentShopSearchDetails1Binding((SearchLinearLayout) rootView, addImgLayout,
          addLoadImg, backBtn, cartContainer, cartNum, cartView, commonFragmentBarState,
          emptyDataLayout, loadmoreHintLayout, loadmoreImg, marketSearchResultList, searchField,
          searchLayout, sortDefault, sortPriceBottom, sortPriceGray, sortPriceTop, sortSale,
          sortStar);
    }
    // getResourceName maps the failing int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
