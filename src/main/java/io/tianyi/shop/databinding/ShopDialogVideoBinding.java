/*
 * Gives typed access to the shop_dialog_video layout, whose root must be a FrameLayout. The layout
 * holds an ExoPlayer PlayerView and three ImageViews. inflate builds the tree and hands its root
 * to bind. bind looks the four children up in a fixed order and builds the binding only when all
 * are present. If one is missing, bind throws a NullPointerException that names the first missing
 * id.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import io.tianyi.shop.R;

public final class ShopDialogVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView shopAdapterShopProduct1ItemPlayer;

  @NonNull
  public final ImageView shopAdapterShopYinliang;

  @NonNull
  public final ImageView shopLoding;

  @NonNull
  public final ImageView videoReturn;

  /**
   * This constructor is private, so every instance passes through bind's null checks first.
   */
  private ShopDialogVideoBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView shopAdapterShopProduct1ItemPlayer,
      @NonNull ImageView shopAdapterShopYinliang, @NonNull ImageView shopLoding,
      @NonNull ImageView videoReturn) {
    this.rootView = rootView;
    this.shopAdapterShopProduct1ItemPlayer = shopAdapterShopProduct1ItemPlayer;
    this.shopAdapterShopYinliang = shopAdapterShopYinliang;
    this.shopLoding = shopLoding;
    this.videoReturn = videoReturn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopDialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. Attaching happens separately and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ShopDialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource must have a FrameLayout root, because bind casts to that type.
    View root = inflater.inflate(R.layout.shop_dialog_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopDialogVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the reported id. For example, if both shop_loding and video_return are
    // missing, the search stops at shop_loding.
    missingId: {
      id = R.id.shop_adapter_shop_product1_item_player;
      // findViewById returns null if this id is absent or if the view found is not in the tree.
      // The assignment to PlayerView throws ClassCastException if the view found has an
      // incompatible type.
      PlayerView shopAdapterShopProduct1ItemPlayer = rootView.findViewById(id);
      if (shopAdapterShopProduct1ItemPlayer == null) {
        break missingId;
      }

      id = R.id.shop_adapter_shop_yinliang;
      ImageView shopAdapterShopYinliang = rootView.findViewById(id);
      if (shopAdapterShopYinliang == null) {
        break missingId;
      }

      id = R.id.shop_loding;
      ImageView shopLoding = rootView.findViewById(id);
      if (shopLoding == null) {
        break missingId;
      }

      id = R.id.video_return;
      ImageView videoReturn = rootView.findViewById(id);
      if (videoReturn == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all four children are found. A root of another
      // type therefore fails here.
      return new ShopDialogVideoBinding((FrameLayout) rootView, shopAdapterShopProduct1ItemPlayer,
          shopAdapterShopYinliang, shopLoding, videoReturn);
    }
    // getResourceName converts the stored id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
