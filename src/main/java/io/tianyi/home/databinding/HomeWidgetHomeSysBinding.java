/*
 * Binds the views of the home_widget_home_sys layout to typed fields: three ImageViews and three
 * TextViews. inflate puts the layout directly into a required parent and binds against that
 * parent, so the parent becomes the root. bind checks each view in turn and throws on the first
 * missing one. As a result, a returned binding has all six fields set.
 */
package io.tianyi.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.tianyi.home.R;

public final class HomeWidgetHomeSysBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView homeWidgetHomeSysImg1;

  @NonNull
  public final ImageView homeWidgetHomeSysImg2;

  @NonNull
  public final ImageView homeWidgetHomeSysImg3;

  @NonNull
  public final TextView homeWidgetHomeSysText1;

  @NonNull
  public final TextView homeWidgetHomeSysText2;

  @NonNull
  public final TextView homeWidgetHomeSysText3;

  private HomeWidgetHomeSysBinding(@NonNull View rootView,
      @NonNull ImageView homeWidgetHomeSysImg1, @NonNull ImageView homeWidgetHomeSysImg2,
      @NonNull ImageView homeWidgetHomeSysImg3, @NonNull TextView homeWidgetHomeSysText1,
      @NonNull TextView homeWidgetHomeSysText2, @NonNull TextView homeWidgetHomeSysText3) {
    this.rootView = rootView;
    this.homeWidgetHomeSysImg1 = homeWidgetHomeSysImg1;
    this.homeWidgetHomeSysImg2 = homeWidgetHomeSysImg2;
    this.homeWidgetHomeSysImg3 = homeWidgetHomeSysImg3;
    this.homeWidgetHomeSysText1 = homeWidgetHomeSysText1;
    this.homeWidgetHomeSysText2 = homeWidgetHomeSysText2;
    this.homeWidgetHomeSysText3 = homeWidgetHomeSysText3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWidgetHomeSysBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with the message "parent", because this layout is only
    // ever inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent; bind is then
    // run on parent, so lookups also see any children parent already held.
    inflater.inflate(R.layout.home_widget_home_sys, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose subtree holds the six ids, not just one produced by inflate; the given
   * view is stored unchanged as the root.
   */
  @NonNull
  public static HomeWidgetHomeSysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Images are looked up before texts, so if img2 and text1 are both absent, the exception
      // names img2.
      id = R.id.home_widget_home_sys_img1;
      ImageView homeWidgetHomeSysImg1 = rootView.findViewById(id);
      if (homeWidgetHomeSysImg1 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_sys_img2;
      ImageView homeWidgetHomeSysImg2 = rootView.findViewById(id);
      if (homeWidgetHomeSysImg2 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_sys_img3;
      ImageView homeWidgetHomeSysImg3 = rootView.findViewById(id);
      if (homeWidgetHomeSysImg3 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_sys_text1;
      TextView homeWidgetHomeSysText1 = rootView.findViewById(id);
      if (homeWidgetHomeSysText1 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_sys_text2;
      TextView homeWidgetHomeSysText2 = rootView.findViewById(id);
      if (homeWidgetHomeSysText2 == null) {
        break missingId;
      }

      id = R.id.home_widget_home_sys_text3;
      TextView homeWidgetHomeSysText3 = rootView.findViewById(id);
      if (homeWidgetHomeSysText3 == null) {
        break missingId;
      }

      return new HomeWidgetHomeSysBinding(rootView, homeWidgetHomeSysImg1, homeWidgetHomeSysImg2,
          homeWidgetHomeSysImg3, homeWidgetHomeSysText1, homeWidgetHomeSysText2,
          homeWidgetHomeSysText3);
    }
    // Because the block above returns on success, this line runs only after a break. It turns the
    // last assigned id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
