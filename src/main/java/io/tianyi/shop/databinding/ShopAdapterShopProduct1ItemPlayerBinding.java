/*
 * Gives typed access to the six child views of the shop_adapter_shop_product1_item_player layout,
 * whose root must be a LinearLayout. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks the children up by id in a fixed order and builds the binding only once all
 * six are found. If one is missing, it throws a NullPointerException that names that id. The
 * private constructor stores each view once in a final field, so a binding never points at a
 * different view later.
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import io.tianyi.shop.R;

public final class ShopAdapterShopProduct1ItemPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView shopAdapterShopProduct1ItemPlayerQp;

  private ShopAdapterShopProduct1ItemPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView shopAdapterShopProduct1ItemPlayerQp) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.shopAdapterShopProduct1ItemPlayerQp = shopAdapterShopProduct1ItemPlayerQp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to derive layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and any attaching happens below, so a given parent only supplies layout
    // parameters during inflation. When attachToParent is true, parent has to be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.shop_adapter_shop_product1_item_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block. At that point id still holds the id
    // that was not found. For example, if exo_play is absent, the block is left with id equal to
    // R.id.exo_play, and the earlier exo_duration and exo_pause lookups have already succeeded.
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.shop_adapter_shop_product1_item_player_qp;
      ImageView shopAdapterShopProduct1ItemPlayerQp = rootView.findViewById(id);
      if (shopAdapterShopProduct1ItemPlayerQp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // six children were found.
      return new ShopAdapterShopProduct1ItemPlayerBinding((LinearLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, shopAdapterShopProduct1ItemPlayerQp);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
