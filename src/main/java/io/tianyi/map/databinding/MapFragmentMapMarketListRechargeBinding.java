/*
 * Binds the views of the map_fragment_map_market_list_recharge layout to typed public fields, so
 * callers need no findViewById calls of their own. Both inflate overloads end in bind. bind looks
 * up seven required views under a LinearLayout root in a fixed order and builds the binding from
 * them, or throws naming the first view it cannot find. Once built, the instance never changes,
 * and getRoot returns the inflated root for use as the screen's content.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;

public final class MapFragmentMapMarketListRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ImageView includeHeadReturn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView userFragmentUserRechargeAlipay;

  @NonNull
  public final RecyclerView userFragmentUserRechargeRv;

  @NonNull
  public final ImageView userFragmentUserRechargeWechat;

  @NonNull
  public final View view;

  private MapFragmentMapMarketListRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull View commonFragmentBarState, @NonNull ImageView includeHeadReturn,
      @NonNull TextView textView, @NonNull ImageView userFragmentUserRechargeAlipay,
      @NonNull RecyclerView userFragmentUserRechargeRv,
      @NonNull ImageView userFragmentUserRechargeWechat, @NonNull View view) {
    this.rootView = rootView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.includeHeadReturn = includeHeadReturn;
    this.textView = textView;
    this.userFragmentUserRechargeAlipay = userFragmentUserRechargeAlipay;
    this.userFragmentUserRechargeRv = userFragmentUserRechargeRv;
    this.userFragmentUserRechargeWechat = userFragmentUserRechargeWechat;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapMarketListRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes have nothing to resolve
    // against, and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapMarketListRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root, with
    // attachToRoot false. Attaching is done by the explicit addView below, so the view handed to
    // bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.map_fragment_map_market_list_recharge, parent, false);
    if (attachToParent) {
      // Despite @Nullable, parent must be non-null whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapMarketListRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of the block while id still holds the id just searched, so the
    // code after the block reports exactly the first missing view. Views later in the order are
    // not looked up.
    missingId: {
      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.include_head_return;
      ImageView includeHeadReturn = rootView.findViewById(id);
      if (includeHeadReturn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_recharge_alipay;
      ImageView userFragmentUserRechargeAlipay = rootView.findViewById(id);
      if (userFragmentUserRechargeAlipay == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_recharge_rv;
      RecyclerView userFragmentUserRechargeRv = rootView.findViewById(id);
      if (userFragmentUserRechargeRv == null) {
        break missingId;
      }

      id = R.id.user_fragment_user_recharge_wechat;
      ImageView userFragmentUserRechargeWechat = rootView.findViewById(id);
      if (userFragmentUserRechargeWechat == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child id was found.
      return new MapFragmentMapMarketListRechargeBinding((LinearLayout) rootView,
          commonFragmentBarState, includeHeadReturn, textView, userFragmentUserRechargeAlipay,
          userFragmentUserRechargeRv, userFragmentUserRechargeWechat, view);
    }
    // For example, if the first two lookups succeed and textView is absent, id is R.id.textView
    // and the message ends with its resource name in package:id/textView form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract: a caller gets either every
    // field filled or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
