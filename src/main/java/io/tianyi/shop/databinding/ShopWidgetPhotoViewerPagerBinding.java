/*
 * Binds the photo-viewer pager layout: a LinearLayout root holding a TextView called page and a
 * HackyViewPager. The inflate overloads build the view tree detached, attach it to parent only
 * when asked, and hand it to bind. bind finds page first and then viewPager, and throws on the
 * first one missing.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.shop.R;
import io.tianyi.shop.widget.HackyViewPager;

public final class ShopWidgetPhotoViewerPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView page;

  @NonNull
  public final HackyViewPager viewPager;

  private ShopWidgetPhotoViewerPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView page,
      @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.page = page;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopWidgetPhotoViewerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWidgetPhotoViewerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only for layout params. With attachToParent
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.shop_widget_photo_viewer_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWidgetPhotoViewerPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.page;
      TextView page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.viewPager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Both children have been found by this point. The cast needs the layout's root to be a
      // LinearLayout.
      return new ShopWidgetPhotoViewerPagerBinding((LinearLayout) rootView, page, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
