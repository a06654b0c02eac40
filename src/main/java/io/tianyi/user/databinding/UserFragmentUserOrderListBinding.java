/*
 * Wraps the order-list layout by inflating it, finding seven required child views by id, and
 * keeping them in final fields next to the LinearLayout root. Both inflate overloads end in bind,
 * which either returns an instance with every field set or throws, so no field is ever null
 * afterwards.
 */
package io.tianyi.user.databinding;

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

import io.tianyi.user.R;

public final class UserFragmentUserOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  @NonNull
  public final TextView goMain;

  @NonNull
  public final LinearLayout loadmoreHintLayout;

  @NonNull
  public final ImageView loadmoreImg;

  @NonNull
  public final LinearLayout noOrderLayout;

  @NonNull
  public final RecyclerView orderAll1;

  private UserFragmentUserOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg, @NonNull TextView goMain,
      @NonNull LinearLayout loadmoreHintLayout, @NonNull ImageView loadmoreImg,
      @NonNull LinearLayout noOrderLayout, @NonNull RecyclerView orderAll1) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.goMain = goMain;
    this.loadmoreHintLayout = loadmoreHintLayout;
    this.loadmoreImg = loadmoreImg;
    this.noOrderLayout = noOrderLayout;
    this.orderAll1 = orderAll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentUserOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentUserOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater builds the root's layout
    // params from it without adding the root. The add is done by hand below, so attachToParent
    // true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.user_fragment_user_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentUserOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before calling findViewById, so a break out of this labelled block
    // leaves id naming the first view that was not found. The return below runs only when all
    // seven views exist.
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

      id = R.id.go_main;
      TextView goMain = rootView.findViewById(id);
      if (goMain == null) {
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

      id = R.id.no_order_layout;
      LinearLayout noOrderLayout = rootView.findViewById(id);
      if (noOrderLayout == null) {
        break missingId;
      }

      id = R.id.order_all1;
      RecyclerView orderAll1 = rootView.findViewById(id);
      if (orderAll1 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException here
      // rather than the missing-id error.
      return new UserFragmentUserOrderListBinding((LinearLayout) rootView, addImgLayout,
          addLoadImg, goMain, loadmoreHintLayout, loadmoreImg, noOrderLayout, orderAll1);
    }
    // getResourceName gives the package:type/entry form. For example, if go_main is absent, the
    // later lookups never run and the message ends in id/go_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
