/*
 * Binds the views of the app_fragment_web layout to typed final fields. The layout has a
 * LinearLayout root holding a back button, a status bar view, a progress bar, a text view and a
 * WebView. Either inflate overload creates the layout and hands its root to bind. bind looks up
 * each child by id and builds the binding only when every one is found, so callers can read the
 * public fields and getRoot without further lookups.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppFragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final View commonFragmentBarState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView teile;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, and bind passes views it has already checked for
   * null.
   */
  private AppFragmentWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backBtn,
      @NonNull View commonFragmentBarState, @NonNull ProgressBar progressBar,
      @NonNull TextView teile, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.commonFragmentBarState = commonFragmentBarState;
    this.progressBar = progressBar;
    this.teile = teile;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand afterwards. With true, inflate would
    // return the parent instead of the layout root, and bind would search the wrong view. Passing
    // the parent still lets it supply layout params.
    View root = inflater.inflate(R.layout.app_fragment_web, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFragmentWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      LinearLayout backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.common_fragment_bar_state;
      View commonFragmentBarState = rootView.findViewById(id);
      if (commonFragmentBarState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.teile;
      TextView teile = rootView.findViewById(id);
      if (teile == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new AppFragmentWebBinding((LinearLayout) rootView, backBtn, commonFragmentBarState,
          progressBar, teile, webView);
    }
    // id still holds the id whose lookup failed, and getResourceName turns that int into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
