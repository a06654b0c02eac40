/*
 * Binds the views of the user_fragment_user_real_packet_list layout to typed fields. Both inflate
 * overloads turn the layout resource into a view tree, optionally add it to a parent, and hand it
 * to bind. bind looks up six child views by id and wraps them, with the root, in a holder whose
 * fields never change. Binding a view the caller already has goes through the same bind, so a tree
 * missing any of the ids fails the same way, with a NullPointerException that names the missing
 * resource.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * Every field is final and set once in the private constructor, so a holder either has all six
 * views or was never built.
 */
public final class UserFragmentUserRealPacketListBinding implements ViewBinding {
  /**
   * This is the top element of the layout; bind casts it to LinearLayout, so the layout must use
   * one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  @NonNull
  public final LinearLayout loadmoreHintLayout;

  @NonNull
  public final ImageView loadmoreImg;

  @NonNull
  public final LinearLayout noRedpacketLayout;

  @NonNull
  public final RecyclerView redPacketList;

  /**
   * This is private, so the only way in is bind, and only after every lookup has returned a
   * non-null view.
   */
  private UserFragmentUserRealPacketListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg,
      @NonNull LinearLayout loadmoreHintLayout, @NonNull ImageView loadmoreImg,
      @NonNull LinearLayout noRedpacketLayout, @NonNull RecyclerView redPacketList) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.loadmoreHintLayout = loadmoreHintLayout;
    this.loadmoreImg = loadmoreImg;
    this.noRedpacketLayout = noRedpacketLayout;
    this.redPacketList = redPacketList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserRealPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent resolves no layout params against a container and leaves the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserRealPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, because with true it would return
    // the parent instead of the inflated root. The explicit addView below attaches the root, and
    // bind still receives the root.
    View root = inflater.inflate(R.layout.user_fragment_user_real_packet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserRealPacketListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor, with id still
    // holding the failing id. For example, if add_load_img is absent, id equals R.id.add_load_img
    // when control reaches the error path.
    missingId: {
      id = R.id.add_img_layout;
      LinearLayout addImgLayout = rootView.findViewById(id);
      if (addImgLayout == null) {
        break missingId;
      }

      id = R.id.add_load_img;
      ImageView addLoadImg = rootView.findViewById(id);
      if (addLoadImg == null) {
        break missingId;
      }

      id = R.id.loadmore_hint_layout;
      LinearLayout loadmoreHintLayout = rootView.findViewById(id);
      if (loadmoreHintLayout == null) {
        break missingId;
      }

      id = R.id.loadmore_img;
      ImageView loadmoreImg = rootView.findViewById(id);
      if (loadmoreImg == null) {
        break missingId;
      }

      id = R.id.no_redpacket_layout;
      LinearLayout noRedpacketLayout = rootView.findViewById(id);
      if (noRedpacketLayout == null) {
        break missingId;
      }

      id = R.id.red_packet_list;
      RecyclerView redPacketList = rootView.findViewById(id);
      if (redPacketList == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeeded; if the root is not a LinearLayout,
      // the cast throws ClassCastException instead.
      return new UserFragmentUserRealPacketListBinding((LinearLayout) rootView, addImgLayout,
          addLoadImg, loadmoreHintLayout, loadmoreImg, noRedpacketLayout, redPacketList);
    }
    // getResourceName returns the package-qualified form, so the message ends with something like
    // package:id/add_img_layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
