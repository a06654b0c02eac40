/*
 * Binds the single-photo viewer layout: a RelativeLayout root holding a zoomable PhotoView and a
 * ProgressBar. The inflate overloads produce a detached tree, add it to parent only on request,
 * and pass it to bind. bind looks up image and then progress, and throws on the first one absent.
 */
package io.tianyi.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import io.tianyi.shop.R;

public final class ShopWidgetPhotoViewerSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final ProgressBar progress;

  private ShopWidgetPhotoViewerSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView image, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.image = image;
    this.progress = progress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopWidgetPhotoViewerSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopWidgetPhotoViewerSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_widget_photo_viewer_single, parent, false);
    // Parent must be non-null here. During inflation it served only for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopWidgetPhotoViewerSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both image and progress are absent, id still holds image's id when the block is left, so
    // the message names image.
    missingId: {
      id = R.id.image;
      PhotoView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The cast needs the root view to be a
      // RelativeLayout.
      return new ShopWidgetPhotoViewerSingleBinding((RelativeLayout) rootView, image, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
