/*
 * Binds the home_adapter_home_nearbt_market layout, exposing its RoundedImageView and two
 * TextViews under a ConstraintLayout root as final fields. Either inflate overload, or bind on a
 * view that is already inflated, produces an instance, and every route ends in bind, which checks
 * the three children in declaration order before constructing.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.home.R;

public final class HomeAdapterHomeNearbtMarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView homeAdapterHomeNearbyMarketIv;

  @NonNull
  public final TextView homeAdapterHomeNearbyMarketLocation;

  @NonNull
  public final TextView homeAdapterHomeNearbyMarketTitle;

  private HomeAdapterHomeNearbtMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView homeAdapterHomeNearbyMarketIv,
      @NonNull TextView homeAdapterHomeNearbyMarketLocation,
      @NonNull TextView homeAdapterHomeNearbyMarketTitle) {
    this.rootView = rootView;
    this.homeAdapterHomeNearbyMarketIv = homeAdapterHomeNearbyMarketIv;
    this.homeAdapterHomeNearbyMarketLocation = homeAdapterHomeNearbyMarketLocation;
    this.homeAdapterHomeNearbyMarketTitle = homeAdapterHomeNearbyMarketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterHomeNearbtMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the result is a detached view whose root has no
    // parent-generated LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterHomeNearbtMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for LayoutParams here; the addView below does the
    // attaching, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.home_adapter_home_nearbt_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterHomeNearbtMarketBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.home_adapter_home_nearby_market_iv;
      // The generic findViewById casts to RoundedImageView at this assignment, so a view with this
      // ID of another class throws ClassCastException rather than taking the missing-view path.
      RoundedImageView homeAdapterHomeNearbyMarketIv = rootView.findViewById(id);
      if (homeAdapterHomeNearbyMarketIv == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_nearby_market_location;
      TextView homeAdapterHomeNearbyMarketLocation = rootView.findViewById(id);
      if (homeAdapterHomeNearbyMarketLocation == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_nearby_market_title;
      TextView homeAdapterHomeNearbyMarketTitle = rootView.findViewById(id);
      if (homeAdapterHomeNearbyMarketTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null; the cast of the root to
      // ConstraintLayout is the last check.
      return new HomeAdapterHomeNearbtMarketBinding((ConstraintLayout) rootView,
          homeAdapterHomeNearbyMarketIv, homeAdapterHomeNearbyMarketLocation,
          homeAdapterHomeNearbyMarketTitle);
    }
    // Suppose the image and location are found but the title is not: id was last set to
    // R.id.home_adapter_home_nearby_market_title, so that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
