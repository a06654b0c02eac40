/*
 * Exposes the views of the map_adapter_map_market_list_recharge layout as typed fields. inflate
 * creates the tree, optionally attaches it, and calls bind. bind resolves an image, a CheckBox and
 * three text views by id, in a fixed order. The first view that is absent stops binding with a
 * NullPointerException naming its id. Unlike the bindings that alias their root, this one keeps
 * the root only in the private field behind getRoot().
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;

public final class MapAdapterMapMarketListRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name mirrors the layout id imageView4 exactly, as every field here mirrors its id.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView userAdapterUserRechargeAddress;

  /**
   * Kept as the CheckBox type, so callers can read or set its checked state without casting.
   */
  @NonNull
  public final CheckBox userAdapterUserRechargeCheck;

  @NonNull
  public final TextView userAdapterUserRechargeDistance;

  @NonNull
  public final TextView userAdapterUserRechargeTitle;

  private MapAdapterMapMarketListRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView userAdapterUserRechargeAddress,
      @NonNull CheckBox userAdapterUserRechargeCheck,
      @NonNull TextView userAdapterUserRechargeDistance,
      @NonNull TextView userAdapterUserRechargeTitle) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.userAdapterUserRechargeAddress = userAdapterUserRechargeAddress;
    this.userAdapterUserRechargeCheck = userAdapterUserRechargeCheck;
    this.userAdapterUserRechargeDistance = userAdapterUserRechargeDistance;
    this.userAdapterUserRechargeTitle = userAdapterUserRechargeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, matching the cast applied when the binding
    // is built.
    return rootView;
  }

  @NonNull
  public static MapAdapterMapMarketListRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAdapterMapMarketListRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view while parent still shapes its layout
    // params; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.map_adapter_map_market_list_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAdapterMapMarketListRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first missing view in the
    // order image, address, check, distance, title.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_recharge_address;
      TextView userAdapterUserRechargeAddress = rootView.findViewById(id);
      if (userAdapterUserRechargeAddress == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_recharge_check;
      // findViewById is generic, so if the view with this id is not a CheckBox the assignment
      // throws ClassCastException instead of the missing-view error.
      CheckBox userAdapterUserRechargeCheck = rootView.findViewById(id);
      if (userAdapterUserRechargeCheck == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_recharge_distance;
      TextView userAdapterUserRechargeDistance = rootView.findViewById(id);
      if (userAdapterUserRechargeDistance == null) {
        break missingId;
      }

      id = R.id.user_adapter_user_recharge_title;
      TextView userAdapterUserRechargeTitle = rootView.findViewById(id);
      if (userAdapterUserRechargeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all five views are found; a root of
      // another type throws ClassCastException at this point.
      return new MapAdapterMapMarketListRechargeBinding((ConstraintLayout) rootView, imageView4,
          userAdapterUserRechargeAddress, userAdapterUserRechargeCheck,
          userAdapterUserRechargeDistance, userAdapterUserRechargeTitle);
    }
    // The resolved name has the form package:id/entry, for example ending in
    // id/user_adapter_user_recharge_check if the CheckBox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
