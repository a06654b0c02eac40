/*
 * Binds the map_widget_map_location_search_view layout to six typed fields under a LinearLayout
 * root: a search EditText, a cancel TextView, a NestedScrollView, a RecyclerView for results, and
 * a load-more hint layout with its image. Both inflate overloads funnel into bind. bind finds the
 * six views in a fixed order and returns the binding, or throws NullPointerException carrying the
 * resource name of the first missing one. The binding only holds references; it sets no listeners,
 * adapters or text on these views.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;

public final class MapWidgetMapLocationSearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout loadmoreHintLayout;

  @NonNull
  public final ImageView loadmoreImg;

  @NonNull
  public final RecyclerView locationSearchList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText searchField;

  private MapWidgetMapLocationSearchViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull LinearLayout loadmoreHintLayout,
      @NonNull ImageView loadmoreImg, @NonNull RecyclerView locationSearchList,
      @NonNull NestedScrollView scrollView, @NonNull EditText searchField) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.loadmoreHintLayout = loadmoreHintLayout;
    this.loadmoreImg = loadmoreImg;
    this.locationSearchList = locationSearchList;
    this.scrollView = scrollView;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWidgetMapLocationSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller decides where
    // getRoot is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWidgetMapLocationSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root. Because attachToRoot is
    // false, the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.map_widget_map_location_search_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWidgetMapLocationSearchViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go from cancel_btn through search_field. At the first null, control leaves the block
    // with id set to that view's id, so exactly one id is reported even if several are missing.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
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

      id = R.id.location_search_list;
      RecyclerView locationSearchList = rootView.findViewById(id);
      if (locationSearchList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      // Every lookup succeeded. The layout's root element must still be a LinearLayout, or the
      // cast throws ClassCastException.
      return new MapWidgetMapLocationSearchViewBinding((LinearLayout) rootView, cancelBtn,
          loadmoreHintLayout, loadmoreImg, locationSearchList, scrollView, searchField);
    }
    // For example, if scroll_view is absent, the four earlier views are found, id equals
    // R.id.scroll_view, and search_field is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
