/*
 * Binds the shop_fragment_shop_product_top layout, a LinearLayout root with nineteen required
 * descendant views, and exposes each view as a final public field. The single-argument inflate
 * delegates to the three-argument one, which inflates without attaching, optionally adds the root
 * to parent, and passes it to bind. bind checks the ids one by one in declaration order and either
 * returns a fully populated binding or throws NullPointerException naming the first missing id. No
 * state is shared between instances; each bind call performs its own lookups on the root it is
 * given.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;

/**
 * The constructor is private, so bind is the only path to an instance, and every field has passed
 * its null check by the time a caller sees it.
 */
public final class ShopFragmentShopProductTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboveReviewLayout;

  @NonNull
  public final LinearLayout actionConfirmLayout;

  @NonNull
  public final LinearLayout actionShare;

  @NonNull
  public final LinearLayout collectionBtn;

  @NonNull
  public final ImageView collectionBtnImg;

  @NonNull
  public final TextView collectionBtnText;

  @NonNull
  public final TextView commName;

  @NonNull
  public final TextView commPrice;

  @NonNull
  public final LinearLayout detailTopLayout;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView inviteImg;

  @NonNull
  public final LinearLayout inviteView;

  @NonNull
  public final TextView originPrice;

  @NonNull
  public final TextView productNum;

  @NonNull
  public final TextView productUnits;

  @NonNull
  public final TextView remarkCount;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView skuSelected;

  @NonNull
  public final TextView univalenceTv;

  /**
   * Stores the nineteen views plus the root exactly as passed, without checks; argument order must
   * match the call in bind, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ShopFragmentShopProductTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboveReviewLayout, @NonNull LinearLayout actionConfirmLayout,
      @NonNull LinearLayout actionShare, @NonNull LinearLayout collectionBtn,
      @NonNull ImageView collectionBtnImg, @NonNull TextView collectionBtnText,
      @NonNull TextView commName, @NonNull TextView commPrice,
      @NonNull LinearLayout detailTopLayout, @NonNull ImageView giftImg,
      @NonNull ImageView inviteImg, @NonNull LinearLayout inviteView,
      @NonNull TextView originPrice, @NonNull TextView productNum,
      @NonNull TextView productUnits, @NonNull TextView remarkCount,
      @NonNull LinearLayout shareBtn, @NonNull TextView skuSelected,
      @NonNull TextView univalenceTv) {
    this.rootView = rootView;
    this.aboveReviewLayout = aboveReviewLayout;
    this.actionConfirmLayout = actionConfirmLayout;
    this.actionShare = actionShare;
    this.collectionBtn = collectionBtn;
    this.collectionBtnImg = collectionBtnImg;
    this.collectionBtnText = collectionBtnText;
    this.commName = commName;
    this.commPrice = commPrice;
    this.detailTopLayout = detailTopLayout;
    this.giftImg = giftImg;
    this.inviteImg = inviteImg;
    this.inviteView = inviteView;
    this.originPrice = originPrice;
    this.productNum = productNum;
    this.productUnits = productUnits;
    this.remarkCount = remarkCount;
    this.shareBtn = shareBtn;
    this.skuSelected = skuSelected;
    this.univalenceTv = univalenceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ShopFragmentShopProductTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container LayoutParams are generated for the root, and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentShopProductTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that attaching happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.shop_fragment_shop_product_top, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and each result is assigned to a typed
   * local, so a view with the right id but a different class fails with ClassCastException instead
   * of the missing-view error.
   */
  @NonNull
  public static ShopFragmentShopProductTopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // Example: if above_review_layout and action_confirm_layout exist but action_share does not,
      // id is R.id.action_share when the break fires, and the later ids are never looked up.
      id = R.id.above_review_layout;
      LinearLayout aboveReviewLayout = rootView.findViewById(id);
      if (aboveReviewLayout == null) {
        break missingId;
      }

      id = R.id.action_confirm_layout;
      LinearLayout actionConfirmLayout = rootView.findViewById(id);
      if (actionConfirmLayout == null) {
        break missingId;
      }

      id = R.id.action_share;
      LinearLayout actionShare = rootView.findViewById(id);
      if (actionShare == null) {
        break missingId;
      }

      // collection_btn, collection_btn_img and collection_btn_text are looked up separately, so
      // each must exist under the root on its own; finding the first does not imply the other two.
      id = R.id.collection_btn;
      LinearLayout collectionBtn = rootView.findViewById(id);
      if (collectionBtn == null) {
        break missingId;
      }

      id = R.id.collection_btn_img;
      ImageView collectionBtnImg = rootView.findViewById(id);
      if (collectionBtnImg == null) {
        break missingId;
      }

      id = R.id.collection_btn_text;
      TextView collectionBtnText = rootView.findViewById(id);
      if (collectionBtnText == null) {
        break missingId;
      }

      id = R.id.comm_name;
      TextView commName = rootView.findViewById(id);
      if (commName == null) {
        break missingId;
      }

      id = R.id.comm_price;
      TextView commPrice = rootView.findViewById(id);
      if (commPrice == null) {
        break missingId;
      }

      id = R.id.detail_top_layout;
      LinearLayout detailTopLayout = rootView.findViewById(id);
      if (detailTopLayout == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = rootView.findViewById(id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.invite_img;
      ImageView inviteImg = rootView.findViewById(id);
      if (inviteImg == null) {
        break missingId;
      }

      id = R.id.invite_view;
      LinearLayout inviteView = rootView.findViewById(id);
      if (inviteView == null) {
        break missingId;
      }

      id = R.id.origin_price;
      TextView originPrice = rootView.findViewById(id);
      if (originPrice == null) {
        break missingId;
      }

      id = R.id.product_num;
      TextView productNum = rootView.findViewById(id);
      if (productNum == null) {
        break missingId;
      }

      id = R.id.product_units;
      TextView productUnits = rootView.findViewById(id);
      if (productUnits == null) {
        break missingId;
      }

      id = R.id.remark_count;
      TextView remarkCount = rootView.findViewById(id);
      if (remarkCount == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = rootView.findViewById(id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.sku_selected;
      TextView skuSelected = rootView.findViewById(id);
      if (skuSelected == null) {
        break missingId;
      }

      // Last required id; passing this check means all nineteen lookups succeeded.
      id = R.id.univalence_tv;
      TextView univalenceTv = rootView.findViewById(id);
      if (univalenceTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every child was found, so a layout with
      // a different root type fails with ClassCastException at this point.
      return new ShopFragmentShopProductTopBinding((LinearLayout) rootView, aboveReviewLayout,
          actionConfirmLayout, actionShare, collectionBtn, collectionBtnImg, collectionBtnText,
          commName, commPrice, detailTopLayout, giftImg, inviteImg, inviteView, originPrice,
          productNum, productUnits, remarkCount, shareBtn, skuSelected, univalenceTv);
    }
    // Reached only through a break, with id still holding the id that was not found;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
