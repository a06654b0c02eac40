/*
 * Holds typed references to every required view of the shop_fragment_shop_product layout, so
 * callers can reach them without repeated lookups. A caller either inflates the layout through one
 * of the two inflate methods, both of which end in bind, or passes an already inflated root
 * straight to bind. bind looks up each id under the root in a fixed order and builds an instance
 * only when every lookup succeeds; otherwise it throws, naming the first id it could not find.
 * Once built, an instance never changes: all fields are final, and getRoot hands back the root
 * RelativeLayout.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.shop.R;

/**
 * Instances come only from bind, since the constructor is private, so any binding a caller holds
 * has passed the null check for every looked-up field.
 */
public final class ShopFragmentShopProductBinding implements ViewBinding {
  /**
   * Same object as ll; bind passes the one root view into both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and never reassigned,
   * so the binding keeps these views reachable for as long as it is held.
   */
  @NonNull
  public final LinearLayout actionAdd;

  @NonNull
  public final TextView actionAddTv;

  @NonNull
  public final LinearLayout actionBasket;

  @NonNull
  public final ImageView actionClose;

  @NonNull
  public final LinearLayout actionConfirmLayoutClose;

  @NonNull
  public final LinearLayout actionEnter;

  @NonNull
  public final LinearLayout actionService;

  @NonNull
  public final LinearLayout actionsView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout basketBottom;

  @NonNull
  public final LinearLayout changeView;

  @NonNull
  public final RelativeLayout confirmLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View confirmLayoutBackground;

  @NonNull
  public final LinearLayout confirmLayoutParent;

  @NonNull
  public final TextView confirmPrice;

  @NonNull
  public final TextView confirmProductCount;

  /**
   * Declared with the RoundedImageView type from the rounded image view library, so the layout
   * must use that class, or a subclass, at confirm_product_img.
   */
  @NonNull
  public final RoundedImageView confirmProductImg;

  @NonNull
  public final TextView confirmSkuNum;

  @NonNull
  public final TextView confirmSkuSelected;

  @NonNull
  public final TextView finalActionAdd;

  /**
   * Not looked up by id: bind puts the root itself here, so ll and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final ImageView loadMoreImg;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ImageView productCountCutDelete;

  @NonNull
  public final ImageView productCountCutDown;

  @NonNull
  public final ImageView productCountCutUp;

  @NonNull
  public final TextView productState;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final RecyclerView skuList;

  /**
   * A second NestedScrollView besides scrollview; the two are found by separate ids, and both ids
   * must be present.
   */
  @NonNull
  public final NestedScrollView skuScrollView;

  @NonNull
  public final LinearLayout testBar;

  @NonNull
  public final LinearLayout topActionDetail;

  @NonNull
  public final LinearLayout topActionProduct;

  @NonNull
  public final LinearLayout topActionReview;

  @NonNull
  public final LinearLayout topActionShare;

  @NonNull
  public final TextView topIndex1;

  @NonNull
  public final TextView topIndex2;

  @NonNull
  public final TextView topIndex3;

  @NonNull
  public final LinearLayout tryMoreLayout;

  /**
   * Like confirmLayoutBackground, held only as a View.
   */
  @NonNull
  public final View tryMoreLayoutBackground;

  @NonNull
  public final RecyclerView tryMoreList;

  /**
   * Only stores its arguments in the same order as the fields; it does no checks of its own and
   * relies on bind having found every view.
   */
  private ShopFragmentShopProductBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionAdd, @NonNull TextView actionAddTv,
      @NonNull LinearLayout actionBasket, @NonNull ImageView actionClose,
      @NonNull LinearLayout actionConfirmLayoutClose, @NonNull LinearLayout actionEnter,
      @NonNull LinearLayout actionService, @NonNull LinearLayout actionsView,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg, @NonNull ImageView backBtn,
      @NonNull LinearLayout basketBottom, @NonNull LinearLayout changeView,
      @NonNull RelativeLayout confirmLayout, @NonNull View confirmLayoutBackground,
      @NonNull LinearLayout confirmLayoutParent, @NonNull TextView confirmPrice,
      @NonNull TextView confirmProductCount, @NonNull RoundedImageView confirmProductImg,
      @NonNull TextView confirmSkuNum, @NonNull TextView confirmSkuSelected,
      @NonNull TextView finalActionAdd, @NonNull RelativeLayout ll, @NonNull LinearLayout loadMore,
      @NonNull ImageView loadMoreImg, @NonNull TextView productCount,
      @NonNull ImageView productCountCutDelete, @NonNull ImageView productCountCutDown,
      @NonNull ImageView productCountCutUp, @NonNull TextView productState,
      @NonNull NestedScrollView scrollview, @NonNull RecyclerView skuList,
      @NonNull NestedScrollView skuScrollView, @NonNull LinearLayout testBar,
      @NonNull LinearLayout topActionDetail, @NonNull LinearLayout topActionProduct,
      @NonNull LinearLayout topActionReview, @NonNull LinearLayout topActionShare,
      @NonNull TextView topIndex1, @NonNull TextView topIndex2, @NonNull TextView topIndex3,
      @NonNull LinearLayout tryMoreLayout, @NonNull View tryMoreLayoutBackground,
      @NonNull RecyclerView tryMoreList) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionAddTv = actionAddTv;
    this.actionBasket = actionBasket;
    this.actionClose = actionClose;
    this.actionConfirmLayoutClose = actionConfirmLayoutClose;
    this.actionEnter = actionEnter;
    this.actionService = actionService;
    this.actionsView = actionsView;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.backBtn = backBtn;
    this.basketBottom = basketBottom;
    this.changeView = changeView;
    this.confirmLayout = confirmLayout;
    this.confirmLayoutBackground = confirmLayoutBackground;
    this.confirmLayoutParent = confirmLayoutParent;
    this.confirmPrice = confirmPrice;
    this.confirmProductCount = confirmProductCount;
    this.confirmProductImg = confirmProductImg;
    this.confirmSkuNum = confirmSkuNum;
    this.confirmSkuSelected = confirmSkuSelected;
    this.finalActionAdd = finalActionAdd;
    this.ll = ll;
    this.loadMore = loadMore;
    this.loadMoreImg = loadMoreImg;
    this.productCount = productCount;
    this.productCountCutDelete = productCountCutDelete;
    this.productCountCutDown = productCountCutDown;
    this.productCountCutUp = productCountCutUp;
    this.productState = productState;
    this.scrollview = scrollview;
    this.skuList = skuList;
    this.skuScrollView = skuScrollView;
    this.testBar = testBar;
    this.topActionDetail = topActionDetail;
    this.topActionProduct = topActionProduct;
    this.topActionReview = topActionReview;
    this.topActionShare = topActionShare;
    this.topIndex1 = topIndex1;
    this.topIndex2 = topIndex2;
    this.topIndex3 = topIndex3;
    this.tryMoreLayout = tryMoreLayout;
    this.tryMoreLayoutBackground = tryMoreLayoutBackground;
    this.tryMoreList = tryMoreList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the top of the inflated tree and the
    // view a caller adds to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container LayoutParams are generated for the root and nothing
    // is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies LayoutParams for the root; attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.shop_fragment_shop_product, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated views go through the same checks as a view handed to bind directly.
    return bind(root);
  }

  /**
   * Walks the ids in declaration order, and the first one findViewById cannot find under rootView
   * ends the walk, so only that id is reported even if several are missing. Each result is also
   * assigned to a typed local, so a view whose class in the XML differs fails with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static ShopFragmentShopProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    // A labeled block lets any of the many checks jump straight to the throw after it; falling off
    // the end is impossible, because the block ends in a return.
    missingId: {
      // Example: if action_add exists but action_add_tv does not, id holds R.id.action_add_tv when
      // the break fires, and the error message names that resource.
      id = R.id.action_add;
      LinearLayout actionAdd = rootView.findViewById(id);
      if (actionAdd == null) {
        break missingId;
      }

      id = R.id.action_add_tv;
      TextView actionAddTv = rootView.findViewById(id);
      if (actionAddTv == null) {
        break missingId;
      }

      id = R.id.action_basket;
      LinearLayout actionBasket = rootView.findViewById(id);
      if (actionBasket == null) {
        break missingId;
      }

      id = R.id.action_close;
      ImageView actionClose = rootView.findViewById(id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.action_confirm_layout_close;
      LinearLayout actionConfirmLayoutClose = rootView.findViewById(id);
      if (actionConfirmLayoutClose == null) {
        break missingId;
      }

      id = R.id.action_enter;
      LinearLayout actionEnter = rootView.findViewById(id);
      if (actionEnter == null) {
        break missingId;
      }

      id = R.id.action_service;
      LinearLayout actionService = rootView.findViewById(id);
      if (actionService == null) {
        break missingId;
      }

      id = R.id.actions_view;
      LinearLayout actionsView = rootView.findViewById(id);
      if (actionsView == null) {
        break missingId;
      }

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

      id = R.id.basket_bottom;
      LinearLayout basketBottom = rootView.findViewById(id);
      if (basketBottom == null) {
        break missingId;
      }

      id = R.id.change_view;
      LinearLayout changeView = rootView.findViewById(id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      RelativeLayout confirmLayout = rootView.findViewById(id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.confirm_layout_background;
      View confirmLayoutBackground = rootView.findViewById(id);
      if (confirmLayoutBackground == null) {
        break missingId;
      }

      id = R.id.confirm_layout_parent;
      LinearLayout confirmLayoutParent = rootView.findViewById(id);
      if (confirmLayoutParent == null) {
        break missingId;
      }

      id = R.id.confirm_price;
      TextView confirmPrice = rootView.findViewById(id);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.confirm_product_count;
      TextView confirmProductCount = rootView.findViewById(id);
      if (confirmProductCount == null) {
        break missingId;
      }

      // The assignment casts to RoundedImageView, so a plain ImageView at this id fails here even
      // though findViewById found it.
      id = R.id.confirm_product_img;
      RoundedImageView confirmProductImg = rootView.findViewById(id);
      if (confirmProductImg == null) {
        break missingId;
      }

      id = R.id.confirm_sku_num;
      TextView confirmSkuNum = rootView.findViewById(id);
      if (confirmSkuNum == null) {
        break missingId;
      }

      id = R.id.confirm_sku_selected;
      TextView confirmSkuSelected = rootView.findViewById(id);
      if (confirmSkuSelected == null) {
        break missingId;
      }

      id = R.id.final_action_add;
      TextView finalActionAdd = rootView.findViewById(id);
      if (finalActionAdd == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills ll. The cast throws ClassCastException
      // if the root is not a RelativeLayout, and it runs only after every earlier id was found.
      RelativeLayout ll = (RelativeLayout) rootView;

      id = R.id.load_more;
      LinearLayout loadMore = rootView.findViewById(id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.load_more_img;
      ImageView loadMoreImg = rootView.findViewById(id);
      if (loadMoreImg == null) {
        break missingId;
      }

      id = R.id.product_count;
      TextView productCount = rootView.findViewById(id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.product_count_cut_delete;
      ImageView productCountCutDelete = rootView.findViewById(id);
      if (productCountCutDelete == null) {
        break missingId;
      }

      id = R.id.product_count_cut_down;
      ImageView productCountCutDown = rootView.findViewById(id);
      if (productCountCutDown == null) {
        break missingId;
      }

      id = R.id.product_count_cut_up;
      ImageView productCountCutUp = rootView.findViewById(id);
      if (productCountCutUp == null) {
        break missingId;
      }

      id = R.id.product_state;
      TextView productState = rootView.findViewById(id);
      if (productState == null) {
        break missingId;
      }

      // Looked up by id like the others, while ll needs none, because ll is the root itself.
      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.sku_list;
      RecyclerView skuList = rootView.findViewById(id);
      if (skuList == null) {
        break missingId;
      }

      id = R.id.sku_scroll_view;
      NestedScrollView skuScrollView = rootView.findViewById(id);
      if (skuScrollView == null) {
        break missingId;
      }

      id = R.id.test_bar;
      LinearLayout testBar = rootView.findViewById(id);
      if (testBar == null) {
        break missingId;
      }

      id = R.id.top_action_detail;
      LinearLayout topActionDetail = rootView.findViewById(id);
      if (topActionDetail == null) {
        break missingId;
      }

      id = R.id.top_action_product;
      LinearLayout topActionProduct = rootView.findViewById(id);
      if (topActionProduct == null) {
        break missingId;
      }

      id = R.id.top_action_review;
      LinearLayout topActionReview = rootView.findViewById(id);
      if (topActionReview == null) {
        break missingId;
      }

      id = R.id.top_action_share;
      LinearLayout topActionShare = rootView.findViewById(id);
      if (topActionShare == null) {
        break missingId;
      }

      id = R.id.top_index1;
      TextView topIndex1 = rootView.findViewById(id);
      if (topIndex1 == null) {
        break missingId;
      }

      id = R.id.top_index2;
      TextView topIndex2 = rootView.findViewById(id);
      if (topIndex2 == null) {
        break missingId;
      }

      id = R.id.top_index3;
      TextView topIndex3 = rootView.findViewById(id);
      if (topIndex3 == null) {
        break missingId;
      }

      id = R.id.try_more_layout;
      LinearLayout tryMoreLayout = rootView.findViewById(id);
      if (tryMoreLayout == null) {
        break missingId;
      }

      id = R.id.try_more_layout_background;
      View tryMoreLayoutBackground = rootView.findViewById(id);
      if (tryMoreLayoutBackground == null) {
        break missingId;
      }

      // Last required id; reaching the return below means every lookup in the block succeeded.
      id = R.id.try_more_list;
      RecyclerView tryMoreList = rootView.findViewById(id);
      if (tryMoreList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout a second time for rootView, so rootView and ll refer to
      // the same object.
      return new ShopFragmentShopProductBinding((RelativeLayout) rootView, actionAdd, actionAddTv,
          actionBasket, actionClose, actionConfirmLayoutClose, actionEnter, actionService,
          actionsView, addImgLayout, addLoadImg, backBtn, basketBottom, changeView, confirmLayout,
          confirmLayoutBackground, confirmLayoutParent, confirmPrice, confirmProductCount,
          confirmProductImg, confirmSkuNum, confirmSkuSelected, finalActionAdd, ll, loadMore,
          loadMoreImg, productCount, productCountCutDelete, productCountCutDown, productCountCutUp,
          productState, scrollview, skuList, skuScrollView, testBar, topActionDetail,
          topActionProduct, topActionReview, topActionShare, topIndex1, topIndex2, topIndex3,
          tryMoreLayout, tryMoreLayoutBackground, tryMoreList);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is the only failure bind raises for a
    // missing view, so an incomplete layout shows up at bind time rather than later, when a field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
