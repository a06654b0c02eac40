/*
 * Wraps the basket_fragment_basket_bill layout: a LinearLayout root and 28 required child views of
 * several types, including a RecyclerView, a ToggleButton, a RelativeLayout and plain Views. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the children one
 * by one in a fixed order and stops at the first that is absent. Only when all 28 exist does it
 * call the private constructor, so every public field of a built instance is non-null.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

public final class BasketFragmentBasketBillBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionRecharge;

  @NonNull
  public final LinearLayout addressBtn;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final ImageView basketFragmentBasketBillFreightImg;

  /**
   * Holds the view reference only; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView basketList;

  @NonNull
  public final TextView canUseCount;

  /**
   * Declared as plain View, so its lookup checks only that some view with this id exists.
   */
  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final TextView fareHintTv;

  @NonNull
  public final LinearLayout fareLayout;

  @NonNull
  public final TextView fareNumTitleTv;

  @NonNull
  public final TextView fareNumTv;

  @NonNull
  public final TextView finalPriceTv;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final RelativeLayout jfLayout;

  @NonNull
  public final TextView jfMoneyTv;

  @NonNull
  public final TextView jfTv;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final LinearLayout payTypeAlipay;

  @NonNull
  public final LinearLayout payTypeWx;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final LinearLayout prepayHaveAddress;

  @NonNull
  public final TextView prepayHavenoAddress;

  @NonNull
  public final TextView receiverTxt;

  @NonNull
  public final LinearLayout redPacketLayout;

  @NonNull
  public final TextView redPacketNumTv;

  @NonNull
  public final TextView sumPrice;

  /**
   * Typed ToggleButton, so a different widget carrying toggle_bt would throw ClassCastException in
   * bind rather than being reported missing.
   */
  @NonNull
  public final ToggleButton toggleBt;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Takes 29 views: the root followed by the children in the same order bind looks them up; the
   * single call in bind must keep this order, since many adjacent parameters share a type and a
   * swap would still compile.
   */
  private BasketFragmentBasketBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionRecharge, @NonNull LinearLayout addressBtn,
      @NonNull TextView addressTxt, @NonNull ImageView basketFragmentBasketBillFreightImg,
      @NonNull RecyclerView basketList, @NonNull TextView canUseCount,
      @NonNull View commonFragmentBarState, @NonNull TextView fareHintTv,
      @NonNull LinearLayout fareLayout, @NonNull TextView fareNumTitleTv,
      @NonNull TextView fareNumTv, @NonNull TextView finalPriceTv,
      @NonNull ImageView includeHeadReturn, @NonNull RelativeLayout jfLayout,
      @NonNull TextView jfMoneyTv, @NonNull TextView jfTv, @NonNull TextView payBtn,
      @NonNull LinearLayout payTypeAlipay, @NonNull LinearLayout payTypeWx,
      @NonNull TextView phoneTxt, @NonNull LinearLayout prepayHaveAddress,
      @NonNull TextView prepayHavenoAddress, @NonNull TextView receiverTxt,
      @NonNull LinearLayout redPacketLayout, @NonNull TextView redPacketNumTv,
      @NonNull TextView sumPrice, @NonNull ToggleButton toggleBt,
      @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.actionRecharge = actionRecharge;
    this.addressBtn = addressBtn;
    this.addressTxt = addressTxt;
    this.basketFragmentBasketBillFreightImg = basketFragmentBasketBillFreightImg;
    this.basketList = basketList;
    this.canUseCount = canUseCount;
    this.commonFragmentBarState = commonFragmentBarState;
    this.fareHintTv = fareHintTv;
    this.fareLayout = fareLayout;
    this.fareNumTitleTv = fareNumTitleTv;
    this.fareNumTv = fareNumTv;
    this.finalPriceTv = finalPriceTv;
    this.includeHeadReturn = includeHeadReturn;
    this.jfLayout = jfLayout;
    this.jfMoneyTv = jfMoneyTv;
    this.jfTv = jfTv;
    this.payBtn = payBtn;
    this.payTypeAlipay = payTypeAlipay;
    this.payTypeWx = payTypeWx;
    this.phoneTxt = phoneTxt;
    this.prepayHaveAddress = prepayHaveAddress;
    this.prepayHavenoAddress = prepayHavenoAddress;
    this.receiverTxt = receiverTxt;
    this.redPacketLayout = redPacketLayout;
    this.redPacketNumTv = redPacketNumTv;
    this.sumPrice = sumPrice;
    this.toggleBt = toggleBt;
    this.totalPriceTv = totalPriceTv;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketFragmentBasketBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketFragmentBasketBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root rather than the parent; the parent, if
    // given, only supplies layout params before the addView below.
    View root = inflater.inflate(R.layout.basket_fragment_basket_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketFragmentBasketBillBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in the order listed, and id is overwritten before each one so the failure path
      // always holds the id that was just tried.
      id = R.id.action_recharge;
      LinearLayout actionRecharge = rootView.findViewById(id);
      if (actionRecharge == null) {
        break missingId;
      }

      id = R.id.address_btn;
      LinearLayout addressBtn = rootView.findViewById(id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.address_txt;
      TextView addressTxt = rootView.findViewById(id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.basket_fragment_basket_bill_freight_img;
      ImageView basketFragmentBasketBillFreightImg = rootView.findViewById(id);
      if (basketFragmentBasketBillFreightImg == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so these children can sit at any
      // depth in the layout.
      id = R.id.basket_list;
      RecyclerView basketList = rootView.findViewById(id);
      if (basketList == null) {
        break missingId;
      }

      id = R.id.can_use_count;
      TextView canUseCount = rootView.findViewById(id);
      if (canUseCount == null) {
        break missingId;
      }

      // As with every lookup here, visibility does not matter: a GONE view is still found and
      // accepted.
      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.fare_hint_tv;
      TextView fareHintTv = rootView.findViewById(id);
      if (fareHintTv == null) {
        break missingId;
      }

      id = R.id.fare_layout;
      LinearLayout fareLayout = rootView.findViewById(id);
      if (fareLayout == null) {
        break missingId;
      }

      id = R.id.fare_num_title_tv;
      TextView fareNumTitleTv = rootView.findViewById(id);
      if (fareNumTitleTv == null) {
        break missingId;
      }

      id = R.id.fare_num_tv;
      TextView fareNumTv = rootView.findViewById(id);
      if (fareNumTv == null) {
        break missingId;
      }

      id = R.id.final_price_tv;
      TextView finalPriceTv = rootView.findViewById(id);
      if (finalPriceTv == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.jf_layout;
      RelativeLayout jfLayout = rootView.findViewById(id);
      if (jfLayout == null) {
        break missingId;
      }

      id = R.id.jf_money_tv;
      TextView jfMoneyTv = rootView.findViewById(id);
      if (jfMoneyTv == null) {
        break missingId;
      }

      id = R.id.jf_tv;
      TextView jfTv = rootView.findViewById(id);
      if (jfTv == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_alipay;
      LinearLayout payTypeAlipay = rootView.findViewById(id);
      if (payTypeAlipay == null) {
        break missingId;
      }

      id = R.id.pay_type_wx;
      LinearLayout payTypeWx = rootView.findViewById(id);
      if (payTypeWx == null) {
        break missingId;
      }

      id = R.id.phone_txt;
      TextView phoneTxt = rootView.findViewById(id);
      if (phoneTxt == null) {
        break missingId;
      }

      // prepay_have_address and prepay_haveno_address are both required; bind accepts the layout
      // only if it contains both, whichever one is later shown.
      id = R.id.prepay_have_address;
      LinearLayout prepayHaveAddress = rootView.findViewById(id);
      if (prepayHaveAddress == null) {
        break missingId;
      }

      id = R.id.prepay_haveno_address;
      TextView prepayHavenoAddress = rootView.findViewById(id);
      if (prepayHavenoAddress == null) {
        break missingId;
      }

      id = R.id.receiver_txt;
      TextView receiverTxt = rootView.findViewById(id);
      if (receiverTxt == null) {
        break missingId;
      }

      id = R.id.red_packet_layout;
      LinearLayout redPacketLayout = rootView.findViewById(id);
      if (redPacketLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_num_tv;
      TextView redPacketNumTv = rootView.findViewById(id);
      if (redPacketNumTv == null) {
        break missingId;
      }

      id = R.id.sum_price;
      TextView sumPrice = rootView.findViewById(id);
      if (sumPrice == null) {
        break missingId;
      }

      // A checked state set in the layout is left as is; bind only stores the reference.
      id = R.id.toggle_bt;
      ToggleButton toggleBt = rootView.findViewById(id);
      if (toggleBt == null) {
        break missingId;
      }

      // Last of the 28 lookups; a failure here means every earlier view was found.
      id = R.id.total_price_tv;
      TextView totalPriceTv = rootView.findViewById(id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the rootView field.
      return new BasketFragmentBasketBillBinding((LinearLayout) rootView, actionRecharge, addressBtn,
          addressTxt, basketFragmentBasketBillFreightImg, basketList, canUseCount,
          commonFragmentBarState, fareHintTv, fareLayout, fareNumTitleTv, fareNumTv, finalPriceTv,
          includeHeadReturn, jfLayout, jfMoneyTv, jfTv, payBtn, payTypeAlipay, payTypeWx, phoneTxt,
          prepayHaveAddress, prepayHavenoAddress, receiverTxt, redPacketLayout, redPacketNumTv,
          sumPrice, toggleBt, totalPriceTv);
    }
    // getResourceName yields the full package:type/entry form of the id, so if jf_layout were the
    // first absent view, the message would end with that resource name and the later ids would go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
