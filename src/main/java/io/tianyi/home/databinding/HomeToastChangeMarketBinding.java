/*
 * Binds the home_toast_change_market layout: a FrameLayout root and one TextView looked up by id.
 * inflate creates the tree without attaching it through the inflater and may then add it to a
 * parent. bind builds the binding, or throws with the name of the missing id.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeToastChangeMarketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only child reference; bind ensures it is non-null before the constructor runs.
   */
  @NonNull
  public final TextView homeToastChangeMarketName;

  private HomeToastChangeMarketBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homeToastChangeMarketName) {
    this.rootView = rootView;
    this.homeToastChangeMarketName = homeToastChangeMarketName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeToastChangeMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeToastChangeMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so that root stays the layout's top FrameLayout, which bind casts;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_toast_change_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeToastChangeMarketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_toast_change_market_name;
      TextView homeToastChangeMarketName = rootView.findViewById(id);
      if (homeToastChangeMarketName == null) {
        break missingId;
      }

      // Throws ClassCastException when the given root is not a FrameLayout.
      return new HomeToastChangeMarketBinding((FrameLayout) rootView, homeToastChangeMarketName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
