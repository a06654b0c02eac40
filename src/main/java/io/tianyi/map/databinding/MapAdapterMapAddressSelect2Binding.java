/*
 * Exposes the views of the map_adapter_map_address_select2 layout as typed fields on a
 * ConstraintLayout root. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and hands it to bind. bind looks up five children in a fixed order, and the first one
 * missing aborts the call with a NullPointerException naming its id. The root is also stored as
 * addressView, so that field and getRoot() refer to the same layout.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;

public final class MapAdapterMapAddressSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressReceiver;

  @NonNull
  public final TextView addressTelephone;

  /**
   * This is not a child view: bind fills it with the root cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout addressView;

  /**
   * The field names follow the layout ids word for word, so the spelling of this name and the next
   * one tracks the ids in R.
   */
  @NonNull
  public final TextView mapAdapterMapAddressSelect2ShopAdress;

  @NonNull
  public final ImageView mapAdapterMapAddressSelect2ShopImg;

  private MapAdapterMapAddressSelect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressName, @NonNull TextView addressReceiver,
      @NonNull TextView addressTelephone, @NonNull ConstraintLayout addressView,
      @NonNull TextView mapAdapterMapAddressSelect2ShopAdress,
      @NonNull ImageView mapAdapterMapAddressSelect2ShopImg) {
    this.rootView = rootView;
    this.addressName = addressName;
    this.addressReceiver = addressReceiver;
    this.addressTelephone = addressTelephone;
    this.addressView = addressView;
    this.mapAdapterMapAddressSelect2ShopAdress = mapAdapterMapAddressSelect2ShopAdress;
    this.mapAdapterMapAddressSelect2ShopImg = mapAdapterMapAddressSelect2ShopImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, matching the cast done in bind.
    return rootView;
  }

  @NonNull
  public static MapAdapterMapAddressSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAdapterMapAddressSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view while it still uses parent to build layout
    // params; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.map_adapter_map_address_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAdapterMapAddressSelect2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so on a break it holds the id of the first view that
    // was not found.
    missingId: {
      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      id = R.id.address_receiver;
      TextView addressReceiver = rootView.findViewById(id);
      if (addressReceiver == null) {
        break missingId;
      }

      id = R.id.address_telephone;
      TextView addressTelephone = rootView.findViewById(id);
      if (addressTelephone == null) {
        break missingId;
      }

      // The cast runs between lookups: a root that is not a ConstraintLayout throws
      // ClassCastException once the first three views are found, before the shop address and image
      // are checked.
      ConstraintLayout addressView = (ConstraintLayout) rootView;

      id = R.id.map_adapter_map_address_select2_shop_adress;
      TextView mapAdapterMapAddressSelect2ShopAdress = rootView.findViewById(id);
      if (mapAdapterMapAddressSelect2ShopAdress == null) {
        break missingId;
      }

      id = R.id.map_adapter_map_address_select2_shop_img;
      ImageView mapAdapterMapAddressSelect2ShopImg = rootView.findViewById(id);
      if (mapAdapterMapAddressSelect2ShopImg == null) {
        break missingId;
      }

      return new MapAdapterMapAddressSelect2Binding((ConstraintLayout) rootView, addressName,
          addressReceiver, addressTelephone, addressView, mapAdapterMapAddressSelect2ShopAdress,
          mapAdapterMapAddressSelect2ShopImg);
    }
    // The name comes back as package:id/entry, for example ending in
    // id/map_adapter_map_address_select2_shop_img if only the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
