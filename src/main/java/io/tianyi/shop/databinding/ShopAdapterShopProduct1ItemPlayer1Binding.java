/*
 * Gives typed access to the shop_adapter_shop_product1_item_player1 layout, a LinearLayout root
 * holding position and duration text views, play and pause image views, an ExoPlayer
 * DefaultTimeBar and one further image view. The exo_ ids are the names ExoPlayer's own control
 * view looks children up by. bind resolves them and the last id in a fixed order, building the
 * binding only when all six are found.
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

public final class ShopAdapterShopProduct1ItemPlayer1Binding implements ViewBinding {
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

  /**
   * Declared as DefaultTimeBar, the concrete ExoPlayer time bar class, so the layout must use that
   * class at exo_progress.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView shopAdapterShopProduct1ItemPlayerTc;

  private ShopAdapterShopProduct1ItemPlayer1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageView shopAdapterShopProduct1ItemPlayerTc) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.shopAdapterShopProduct1ItemPlayerTc = shopAdapterShopProduct1ItemPlayerTc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root for bind; the parent only supplies layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.shop_adapter_shop_product1_item_player1, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayer1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // exo_duration is looked up first, so if it and any later id are missing, exo_duration is
      // the one reported.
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

      // A view of a different class at exo_progress fails this typed assignment with a
      // ClassCastException instead of being reported as missing.
      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.shop_adapter_shop_product1_item_player_tc;
      ImageView shopAdapterShopProduct1ItemPlayerTc = rootView.findViewById(id);
      if (shopAdapterShopProduct1ItemPlayerTc == null) {
        break missingId;
      }

      return new ShopAdapterShopProduct1ItemPlayer1Binding((LinearLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgress, shopAdapterShopProduct1ItemPlayerTc);
    }
    // id still holds the failed lookup's value; getResourceName renders it as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
