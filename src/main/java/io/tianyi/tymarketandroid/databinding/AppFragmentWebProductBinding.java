/*
 * Binds the views of the app_fragment_web_product layout to typed final fields. The layout has a
 * LinearLayout root holding back and cart views, invite, recharge and load-more controls, a
 * product count, a title, a progress bar and a WebView. Both inflate overloads end in bind, which
 * resolves the thirteen children by id in a fixed order and only then builds the binding. A layout
 * lacking any of them raises an exception instead of yielding a partly filled binding.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppFragmentWebProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RelativeLayout cartView;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final TextView inviteBtn;

  @NonNull
  public final LinearLayout inviteLayout;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final ImageView loadMoreImg;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final LinearLayout rechargeLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final WebView webView;

  /**
   * Private; bind is the only caller, and it passes each view only after its null check, which
   * keeps every public field non-null.
   */
  private AppFragmentWebProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull RelativeLayout cartView,
      @NonNull View commonFragmentBarState, @NonNull TextView inviteBtn,
      @NonNull LinearLayout inviteLayout, @NonNull LinearLayout loadMore,
      @NonNull ImageView loadMoreImg, @NonNull TextView productCount,
      @NonNull ProgressBar progressBar, @NonNull TextView rechargeBtn,
      @NonNull LinearLayout rechargeLayout, @NonNull TextView titleName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backView = backView;
    this.cartView = cartView;
    this.commonFragmentBarState = commonFragmentBarState;
    this.inviteBtn = inviteBtn;
    this.inviteLayout = inviteLayout;
    this.loadMore = loadMore;
    this.loadMoreImg = loadMoreImg;
    this.productCount = productCount;
    this.progressBar = progressBar;
    this.rechargeBtn = rechargeBtn;
    this.rechargeLayout = rechargeLayout;
    this.titleName = titleName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentWebProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWebProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view separately, so root is always the layout's own
    // LinearLayout and never the parent that inflate would return with attach set to true.
    View root = inflater.inflate(R.layout.app_fragment_web_product, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so callers pairing true with a
      // parent must supply one.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentWebProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // Lookups run in field order. For example, if both cart_view and title_name were absent, the
      // exception would name only cart_view, because the block is left at the first null.
      id = R.id.cart_view;
      RelativeLayout cartView = rootView.findViewById(id);
      if (cartView == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.invite_btn;
      TextView inviteBtn = rootView.findViewById(id);
      if (inviteBtn == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      LinearLayout inviteLayout = rootView.findViewById(id);
      if (inviteLayout == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recharge_btn;
      TextView rechargeBtn = rootView.findViewById(id);
      if (rechargeBtn == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      LinearLayout rechargeLayout = rootView.findViewById(id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout, matching the type getRoot
      // declares.
      return new AppFragmentWebProductBinding((LinearLayout) rootView, backView, cartView,
          commonFragmentBarState, inviteBtn, inviteLayout, loadMore, loadMoreImg, productCount,
          progressBar, rechargeBtn, rechargeLayout, titleName, webView);
    }
    // Turns the last assigned id into a readable resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
