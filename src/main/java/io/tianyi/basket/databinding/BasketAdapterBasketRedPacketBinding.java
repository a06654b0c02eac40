/*
 * Binds a red packet row with a LinearLayout root, an ImageView and five TextViews. bind checks
 * the children by id in field order and throws a NullPointerException naming the first missing
 * one. redPacketItem is not looked up because it is the root view itself. The inflate overloads
 * build the tree from the layout resource and pass it through bind.
 */
package io.tianyi.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.basket.R;

/**
 * A view binding for the following layout files:
 *
 * <li>res/layout/basket_adapter_basket_red_packet.xml
 *
 */
public final class BasketAdapterBasketRedPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isSelect;

  @NonNull
  public final TextView money;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout redPacketItem;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView useRule;

  /**
   * Receives the root in both the first and the fourth parameter; bind passes the same view for
   * each.
   */
  private BasketAdapterBasketRedPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView isSelect, @NonNull TextView money, @NonNull LinearLayout redPacketItem,
      @NonNull TextView time, @NonNull TextView title, @NonNull TextView unit,
      @NonNull TextView useRule) {
    this.rootView = rootView;
    this.isSelect = isSelect;
    this.money = money;
    this.redPacketItem = redPacketItem;
    this.time = time;
    this.title = title;
    this.unit = unit;
    this.useRule = useRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketAdapterBasketRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasketAdapterBasketRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attachToParent true adds the root afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.basket_adapter_basket_red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasketAdapterBasketRedPacketBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.is_select;
      ImageView isSelect = rootView.findViewById(id);
      if (isSelect == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.money. The cast runs before time, title, unit and
      // use_rule are checked, so a root of another class throws ClassCastException even if one of
      // those is also missing.
      LinearLayout redPacketItem = (LinearLayout) rootView;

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

      id = R.id.use_rule;
      TextView useRule = rootView.findViewById(id);
      if (useRule == null) {
        break missingId;
      }

      return new BasketAdapterBasketRedPacketBinding((LinearLayout) rootView, isSelect, money,
          redPacketItem, time, title, unit, useRule);
    }
    // If is_select is present but money is absent, id is R.id.money when the block exits, and that
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
