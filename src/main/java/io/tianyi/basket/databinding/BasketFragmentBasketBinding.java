/*
 * Gives direct, typed access to the twenty-one views with ids in the basket_fragment_basket
 * layout, so callers skip repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which pass the new tree to bind, or hands an already inflated tree straight to
 * bind. bind looks up each id in a fixed order and calls the private constructor only after all of
 * them are found, so a returned binding never holds a null view. The outermost LinearLayout is
 * kept privately and exposed through getRoot.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;
import io.tianyi.ui.widget.BottomTabBarView;
import io.tianyi.ui.widget.compinent.HotProductView;

public final class BasketFragmentBasketBinding implements ViewBinding {
  /**
   * Outermost view of the layout; it is the same object that was passed to bind, cast to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has exactly the name of its type. In an expression, that simple name resolves to
   * this field, so a static member of the SwipeRefreshLayout class needs its qualified class name
   * here.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final TextView actionDelete;

  @NonNull
  public final TextView actionFilter;

  @NonNull
  public final BottomTabBarView basketFragmentBasketTabBar;

  @NonNull
  public final LinearLayout basketFragmentBasketTongzhi;

  @NonNull
  public final TextView basketFragmentBasketTongzhiText;

  @NonNull
  public final RecyclerView basketList;

  @NonNull
  public final LinearLayout bottomViews;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any view type under this id.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final TextView confirmOrderBtn;

  @NonNull
  public final TextView downTv;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView fulldownContent;

  @NonNull
  public final LinearLayout goMain;

  @NonNull
  public final HotProductView hotProductView;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final ImageView noProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout selectAllBtn;

  @NonNull
  public final TextView sumPrice;

  @NonNull
  public final TextView titleName;

  /**
   * Private, so instances come only from bind, which checks every argument for null first; the
   * constructor itself stores the references without checking.
   */
  private BasketFragmentBasketBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout, @NonNull TextView actionDelete,
      @NonNull TextView actionFilter, @NonNull BottomTabBarView basketFragmentBasketTabBar,
      @NonNull LinearLayout basketFragmentBasketTongzhi,
      @NonNull TextView basketFragmentBasketTongzhiText, @NonNull RecyclerView basketList,
      @NonNull LinearLayout bottomViews, @NonNull View commonFragmentBarState,
      @NonNull TextView confirmOrderBtn, @NonNull TextView downTv,
      @NonNull LinearLayout filterLayout, @NonNull TextView fulldownContent,
      @NonNull LinearLayout goMain, @NonNull HotProductView hotProductView,
      @NonNull ImageView includeHeadReturn, @NonNull ImageView noProduct,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout selectAllBtn,
      @NonNull TextView sumPrice, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.actionDelete = actionDelete;
    this.actionFilter = actionFilter;
    this.basketFragmentBasketTabBar = basketFragmentBasketTabBar;
    this.basketFragmentBasketTongzhi = basketFragmentBasketTongzhi;
    this.basketFragmentBasketTongzhiText = basketFragmentBasketTongzhiText;
    this.basketList = basketList;
    this.bottomViews = bottomViews;
    this.commonFragmentBarState = commonFragmentBarState;
    this.confirmOrderBtn = confirmOrderBtn;
    this.downTv = downTv;
    this.filterLayout = filterLayout;
    this.fulldownContent = fulldownContent;
    this.goMain = goMain;
    this.hotProductView = hotProductView;
    this.includeHeadReturn = includeHeadReturn;
    this.noProduct = noProduct;
    this.scrollView = scrollView;
    this.selectAllBtn = selectAllBtn;
    this.sumPrice = sumPrice;
    this.titleName = titleName;
  }

  /**
   * Returns the stored root itself, not a parent, and the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFragmentBasketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to build
    // LayoutParams from; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketFragmentBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets LayoutInflater build LayoutParams from parent while
    // still returning the inflated root; with true it would return parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.basket_fragment_basket, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static BasketFragmentBasketBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id just tried; a complete run returns from inside the block and never reaches
    // the throw.
    missingId: {
      // Lookups stop at the first miss, so when several views are absent, only the earliest in
      // this order is reported.
      id = R.id.SwipeRefreshLayout;
      // findViewById searches rootView and all of its descendants, so rootView itself could also
      // match.
      SwipeRefreshLayout SwipeRefreshLayout = rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.action_delete;
      TextView actionDelete = rootView.findViewById(id);
      if (actionDelete == null) {
        break missingId;
      }

      // Assigning id before each lookup keeps the report accurate: if action_filter is absent, id
      // equals R.id.action_filter at the break, and the message names that entry.
      id = R.id.action_filter;
      TextView actionFilter = rootView.findViewById(id);
      if (actionFilter == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_tab_bar;
      BottomTabBarView basketFragmentBasketTabBar = rootView.findViewById(id);
      if (basketFragmentBasketTabBar == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_tongzhi;
      LinearLayout basketFragmentBasketTongzhi = rootView.findViewById(id);
      if (basketFragmentBasketTongzhi == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_tongzhi_text;
      TextView basketFragmentBasketTongzhiText = rootView.findViewById(id);
      if (basketFragmentBasketTongzhiText == null) {
        break missingId;
      }

      id = R.id.basket_list;
      RecyclerView basketList = rootView.findViewById(id);
      if (basketList == null) {
        break missingId;
      }

      id = R.id.bottom_views;
      LinearLayout bottomViews = rootView.findViewById(id);
      if (bottomViews == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.confirm_order_btn;
      TextView confirmOrderBtn = rootView.findViewById(id);
      if (confirmOrderBtn == null) {
        break missingId;
      }

      id = R.id.down_tv;
      TextView downTv = rootView.findViewById(id);
      if (downTv == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.fulldown_content;
      TextView fulldownContent = rootView.findViewById(id);
      if (fulldownContent == null) {
        break missingId;
      }

      id = R.id.go_main;
      LinearLayout goMain = rootView.findViewById(id);
      if (goMain == null) {
        break missingId;
      }

      id = R.id.hot_product_view;
      HotProductView hotProductView = rootView.findViewById(id);
      if (hotProductView == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.no_product;
      ImageView noProduct = rootView.findViewById(id);
      if (noProduct == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      LinearLayout selectAllBtn = rootView.findViewById(id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.sum_price;
      TextView sumPrice = rootView.findViewById(id);
      if (sumPrice == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new BasketFragmentBasketBinding((LinearLayout) rootView, SwipeRefreshLayout,
          actionDelete, actionFilter, basketFragmentBasketTabBar, basketFragmentBasketTongzhi,
          basketFragmentBasketTongzhiText, basketList, bottomViews, commonFragmentBarState,
          confirmOrderBtn, downTv, filterLayout, fulldownContent, goMain, hotProductView,
          includeHeadReturn, noProduct, scrollView, selectAllBtn, sumPrice, titleName);
    }
    // getResourceName gives the full package:type/entry form of the id, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
