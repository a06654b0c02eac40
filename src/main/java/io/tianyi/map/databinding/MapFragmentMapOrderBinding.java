/*
 * Binds the map_fragment_map_order layout, whose root is a RelativeLayout, to ten typed fields.
 * These include a 2D MapView from the com.amap maps library, a RoundedImageView, text fields for
 * name and time, buy and tel buttons, and a title bar with a return image. inflate creates the
 * view tree and always calls bind on its root. bind resolves the ten views in field order and
 * builds the immutable binding, or throws on the first id it cannot find. The binding only locates
 * the MapView and calls none of its methods, so it leaves the map's own lifecycle calls to whoever
 * owns the binding.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps2d.MapView;
import com.makeramen.roundedimageview.RoundedImageView;

import io.tianyi.map.R;

public final class MapFragmentMapOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addImgLayout;

  @NonNull
  public final ImageView addLoadImg;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView telBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ImageView titleReturn;

  private MapFragmentMapOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addImgLayout, @NonNull ImageView addLoadImg, @NonNull TextView buyBtn,
      @NonNull RoundedImageView img, @NonNull MapView mapView, @NonNull TextView nameTv,
      @NonNull TextView telBtn, @NonNull TextView timeTv, @NonNull FrameLayout titleLayout,
      @NonNull ImageView titleReturn) {
    this.rootView = rootView;
    this.addImgLayout = addImgLayout;
    this.addLoadImg = addLoadImg;
    this.buyBtn = buyBtn;
    this.img = img;
    this.mapView = mapView;
    this.nameTv = nameTv;
    this.telBtn = telBtn;
    this.timeTv = timeTv;
    this.titleLayout = titleLayout;
    this.titleReturn = titleReturn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentMapOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so this overload never adds the view
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentMapOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root and not the
    // parent. When parent is non-null, it still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.map_fragment_map_order, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at that point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentMapOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run one after another. The first null leaves the block with id still set to that
    // view's id, and every lookup after it is skipped.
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

      id = R.id.buy_btn;
      TextView buyBtn = rootView.findViewById(id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.img;
      // findViewById is generic, so the result is cast to RoundedImageView by assignment. A view
      // with this id but of another class would throw ClassCastException, not take the missing-id
      // path.
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The map widget is required like every other field. A layout variant without map_view makes
      // bind fail here with that id in the message.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tel_btn;
      TextView telBtn = rootView.findViewById(id);
      if (telBtn == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_return;
      ImageView titleReturn = rootView.findViewById(id);
      if (titleReturn == null) {
        break missingId;
      }

      // All ten views are non-null at this point. The root cast still throws ClassCastException if
      // the layout's root element is not a RelativeLayout.
      return new MapFragmentMapOrderBinding((RelativeLayout) rootView, addImgLayout, addLoadImg,
          buyBtn, img, mapView, nameTv, telBtn, timeTv, titleLayout, titleReturn);
    }
    // For example, if only tel_btn is absent, the six earlier lookups succeed, id is R.id.tel_btn,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
