/*
 * Exposes the views of the map_adapter_user_market_list_user layout as typed fields on a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind looks up
 * one image and three text views by id, and the first one absent raises a NullPointerException
 * naming it. The field names and ids match MapAdapterMapMarketListHomeBinding, but this binding
 * reads its own layout, so the two bindings cannot be used in place of each other.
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

public final class MapAdapterUserMarketListUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names reproduce the layout ids, including the adress spelling, so an id rename
   * changes the field name.
   */
  @NonNull
  public final TextView homeAdapterHomeMarketAdress;

  @NonNull
  public final ImageView homeAdapterHomeMarketImg;

  @NonNull
  public final TextView homeAdapterHomeMarketLocation;

  @NonNull
  public final TextView homeAdapterHomeMarketName;

  private MapAdapterUserMarketListUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeAdapterHomeMarketAdress,
      @NonNull ImageView homeAdapterHomeMarketImg,
      @NonNull TextView homeAdapterHomeMarketLocation,
      @NonNull TextView homeAdapterHomeMarketName) {
    this.rootView = rootView;
    this.homeAdapterHomeMarketAdress = homeAdapterHomeMarketAdress;
    this.homeAdapterHomeMarketImg = homeAdapterHomeMarketImg;
    this.homeAdapterHomeMarketLocation = homeAdapterHomeMarketLocation;
    this.homeAdapterHomeMarketName = homeAdapterHomeMarketName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, which bind guarantees through its cast.
    return rootView;
  }

  @NonNull
  public static MapAdapterUserMarketListUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapAdapterUserMarketListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by the explicit addView,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.map_adapter_user_market_list_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapAdapterUserMarketListUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because id is set before every lookup, a break reports the first missing view in the order
    // address, image, location, name.
    missingId: {
      id = R.id.home_adapter_home_market_adress;
      TextView homeAdapterHomeMarketAdress = rootView.findViewById(id);
      if (homeAdapterHomeMarketAdress == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_market_img;
      ImageView homeAdapterHomeMarketImg = rootView.findViewById(id);
      if (homeAdapterHomeMarketImg == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_market_location;
      TextView homeAdapterHomeMarketLocation = rootView.findViewById(id);
      if (homeAdapterHomeMarketLocation == null) {
        break missingId;
      }

      id = R.id.home_adapter_home_market_name;
      TextView homeAdapterHomeMarketName = rootView.findViewById(id);
      if (homeAdapterHomeMarketName == null) {
        break missingId;
      }

      // The root is cast only once all four views are found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new MapAdapterUserMarketListUserBinding((ConstraintLayout) rootView,
          homeAdapterHomeMarketAdress, homeAdapterHomeMarketImg, homeAdapterHomeMarketLocation,
          homeAdapterHomeMarketName);
    }
    // The name reads package:id/entry, for example ending in id/home_adapter_home_market_location
    // when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
