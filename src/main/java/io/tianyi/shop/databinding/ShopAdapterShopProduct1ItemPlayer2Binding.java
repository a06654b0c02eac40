/*
 * Gives typed access to the shop_adapter_shop_product1_item_player2 layout, a LinearLayout root
 * with position and duration text views, play and pause image buttons and a placeholder view, all
 * under ExoPlayer's exo_ ids. inflate builds the layout and hands its root to bind. bind resolves
 * the five children in a fixed order and constructs the binding only when every one is found.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;

public final class ShopAdapterShopProduct1ItemPlayer2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * Held as a plain View, so any view class the layout places at this id is accepted.
   */
  @NonNull
  public final View exoProgressPlaceholder;

  private ShopAdapterShopProduct1ItemPlayer2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView exoDuration, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root bind needs; the parent, if given, only
    // supplies layout params, and attaching happens below with a required non-null parent.
    View root = inflater.inflate(R.layout.shop_adapter_shop_product1_item_player2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopAdapterShopProduct1ItemPlayer2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.exo_duration;
      TextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      // Typed as ImageButton, so a plain ImageView at exo_pause throws a ClassCastException here
      // instead of being reported as missing.
      id = R.id.exo_pause;
      ImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = rootView.findViewById(id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new ShopAdapterShopProduct1ItemPlayer2Binding((LinearLayout) rootView, exoDuration,
          exoPause, exoPlay, exoPosition, exoProgressPlaceholder);
    }
    // The message names the first missing id in lookup order, rendered by getResourceName as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
