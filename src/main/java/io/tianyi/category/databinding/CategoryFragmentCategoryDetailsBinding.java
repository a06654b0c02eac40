/*
 * Binds the category details screen from category_fragment_category_details and exposes its
 * children as public final fields: navigation and basket buttons, a cart count label, a top
 * RecyclerView, a ListView, a product RecyclerView within a NestedScrollView, load-more and
 * empty-list hints, and sort controls. Instances come only from bind, called directly or through
 * either inflate overload, so every field is non-null once built. bind looks up 21 IDs in field
 * order, takes the root itself as rl, and stops with a NullPointerException at the first ID it
 * cannot find.
 */
package io.tianyi.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.category.R;

public final class CategoryFragmentCategoryDetailsBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, typed as LinearLayout. The rl field
   * below refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView basketBtn;

  @NonNull
  public final TextView cartNum;

  @NonNull
  public final RecyclerView categoryFragmentCategoryDtailsTopRv;

  @NonNull
  public final ListView categoryList;

  /**
   * This field is typed as a plain View, so any widget carrying this ID satisfies the lookup.
   * Callers must cast it themselves to use subclass methods.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final LinearLayout loadmoreHintLayout;

  @NonNull
  public final ImageView loadmoreImg;

  @NonNull
  public final LinearLayout noProductHint;

  @NonNull
  public final View pickerLayoutBackground;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CardView searchBtn;

  @NonNull
  public final TextView sortDefault;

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

  /**
   * The parameter order matches the field order and the argument order in bind. Several neighbors
   * share a type, such as sortPriceBottom, sortPriceGray and sortPriceTop, which are all
   * LinearLayout. Swapping them would still compile but would bind the wrong views.
   */
  private CategoryFragmentCategoryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg,
      @NonNull LinearLayout backBtn, @NonNull ImageView basketBtn, @NonNull TextView cartNum,
      @NonNull RecyclerView categoryFragmentCategoryDtailsTopRv, @NonNull ListView categoryList,
      @NonNull View commonFragmentBarState, @NonNull LinearLayout loadmoreHintLayout,
      @NonNull ImageView loadmoreImg, @NonNull LinearLayout noProductHint,
      @NonNull View pickerLayoutBackground, @NonNull RecyclerView productList,
      @NonNull LinearLayout rl, @NonNull NestedScrollView scrollView, @NonNull CardView searchBtn,
      @NonNull TextView sortDefault, @NonNull LinearLayout sortPriceBottom,
      @NonNull LinearLayout sortPriceGray, @NonNull LinearLayout sortPriceTop,
      @NonNull TextView sortSale, @NonNull TextView sortStar) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.backBtn = backBtn;
    this.basketBtn = basketBtn;
    this.cartNum = cartNum;
    this.categoryFragmentCategoryDtailsTopRv = categoryFragmentCategoryDtailsTopRv;
    this.categoryList = categoryList;
    this.commonFragmentBarState = commonFragmentBarState;
    this.loadmoreHintLayout = loadmoreHintLayout;
    this.loadmoreImg = loadmoreImg;
    this.noProductHint = noProductHint;
    this.pickerLayoutBackground = pickerLayoutBackground;
    this.productList = productList;
    this.rl = rl;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.sortDefault = sortDefault;
    this.sortPriceBottom = sortPriceBottom;
    this.sortPriceGray = sortPriceGray;
    this.sortPriceTop = sortPriceTop;
    this.sortSale = sortSale;
    this.sortStar = sortStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFragmentCategoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here. The optional addView
    // follows separately, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.category_fragment_category_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFragmentCategoryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding its ID, so only the first missing view
    // is reported. For example, if every lookup before sort_price_top succeeds but that one
    // returns null, the message names sort_price_top, and sort_sale and sort_star are never
    // checked.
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
      LinearLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.basket_btn;
      ImageView basketBtn = rootView.findViewById(id);
      if (basketBtn == null) {
        break missingId;
      }

      id = R.id.cart_num;
      TextView cartNum = rootView.findViewById(id);
      if (cartNum == null) {
        break missingId;
      }

      id = R.id.category_fragment_category_dtails_top_rv;
      RecyclerView categoryFragmentCategoryDtailsTopRv = rootView.findViewById(id);
      if (categoryFragmentCategoryDtailsTopRv == null) {
        break missingId;
      }

      id = R.id.category_list;
      ListView categoryList = rootView.findViewById(id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      // Because the result is stored as View, no type cast can fail here; only an absent ID takes
      // the error path.
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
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

      id = R.id.no_product_hint;
      LinearLayout noProductHint = rootView.findViewById(id);
      if (noProductHint == null) {
        break missingId;
      }

      id = R.id.picker_layout_background;
      View pickerLayoutBackground = rootView.findViewById(id);
      if (pickerLayoutBackground == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      // rl is the root cast rather than a lookup, so it can never trigger the missing-view path,
      // and it always equals getRoot(). A root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout rl = (LinearLayout) rootView;

      id = R.id.scroll_view;
      // The generic findViewById casts its result to NestedScrollView on assignment. A view with
      // this ID but a different type throws ClassCastException instead of returning null.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      CardView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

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

      // The arguments must stay in the constructor's parameter order. A mismatch between views of
      // the same type would compile but put views in the wrong fields.
      return new CategoryFragmentCategoryDetailsBinding((LinearLayout) rootView, addImgLayout,
          addLoadImg, backBtn, basketBtn, cartNum, categoryFragmentCategoryDtailsTopRv,
          categoryList, commonFragmentBarState, loadmoreHintLayout, loadmoreImg, noProductHint,
          pickerLayoutBackground, productList, rl, scrollView, searchBtn, sortDefault,
          sortPriceBottom, sortPriceGray, sortPriceTop, sortSale, sortStar);
    }
    // The resource name of the failed ID forms the exception text. If every lookup succeeds, this
    // line is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
