/*
 * Holds references to nine required child views of one inflated layout, together with its
 * LinearLayout root, in public final fields. The inflate overloads create the view from the layout
 * resource and always finish in bind. bind fills local variables one id at a time and leaves the
 * labelled block at the first null, which turns into a NullPointerException carrying that id's
 * resource name. Only a complete set of nine reaches the private constructor, so a binding never
 * exists with a missing field.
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
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

public final class UserAdapterUserRedPacketListBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot for the life of the binding. It is the same view that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final LinearLayout redPacketItem;

  @NonNull
  public final ImageView redPacketLoseLable;

  @NonNull
  public final ImageView redPacketUsedLable;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView useNow;

  @NonNull
  public final TextView useRule;

  /**
   * Private, with bind as its only caller. Every argument has already been checked for null there,
   * and it keeps the references without copying or changing the views.
   */
  private UserAdapterUserRedPacketListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView money, @NonNull LinearLayout redPacketItem,
      @NonNull ImageView redPacketLoseLable, @NonNull ImageView redPacketUsedLable,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView unit,
      @NonNull TextView useNow, @NonNull TextView useRule) {
    this.rootView = rootView;
    this.money = money;
    this.redPacketItem = redPacketItem;
    this.redPacketLoseLable = redPacketLoseLable;
    this.redPacketUsedLable = redPacketUsedLable;
    this.time = time;
    this.title = title;
    this.unit = unit;
    this.useNow = useNow;
    this.useRule = useRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAdapterUserRedPacketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: the view is created unattached, and its root layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserAdapterUserRedPacketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false here even when the caller asks to attach. Layout params still come
    // from parent, and the add is done explicitly afterwards.
    View root = inflater.inflate(R.layout.user_adapter_user_red_packet_list, parent, false);
    // When this is true, parent must not be null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all nine ids, not only on one this class inflated, but
   * the root itself must be a LinearLayout for the final cast to succeed.
   */
  @NonNull
  public static UserAdapterUserRedPacketListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // Before each lookup, id is set to the id being searched, so a break carries out exactly the
      // one that failed.
      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.red_packet_item;
      LinearLayout redPacketItem = rootView.findViewById(id);
      if (redPacketItem == null) {
        break missingId;
      }

      id = R.id.red_packet_lose_lable;
      ImageView redPacketLoseLable = rootView.findViewById(id);
      if (redPacketLoseLable == null) {
        break missingId;
      }

      id = R.id.red_packet_used_lable;
      ImageView redPacketUsedLable = rootView.findViewById(id);
      if (redPacketUsedLable == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.use_now;
      TextView useNow = rootView.findViewById(id);
      if (useNow == null) {
        break missingId;
      }

      id = R.id.use_rule;
      TextView useRule = rootView.findViewById(id);
      if (useRule == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The root cast is the last step that can still
      // fail, with a ClassCastException.
      return new UserAdapterUserRedPacketListBinding((LinearLayout) rootView, money, redPacketItem,
          redPacketLoseLable, redPacketUsedLable, time, title, unit, useNow, useRule);
    }
    // Example: with money, red_packet_item and both lable image views found but time missing, id
    // is R.id.time, so the message ends with the resource name for time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
