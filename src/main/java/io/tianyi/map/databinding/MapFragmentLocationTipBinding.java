/*
 * Exposes the single image view of the map_fragment_location_tip layout, together with its
 * LinearLayout root. inflate builds the tree and hands it to bind. bind returns a binding, or
 * throws a NullPointerException that names the id if the image is missing.
 */
package io.tianyi.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.map.R;

public final class MapFragmentLocationTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imasgfd;

  private MapFragmentLocationTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imasgfd) {
    this.rootView = rootView;
    this.imasgfd = imasgfd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFragmentLocationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFragmentLocationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params without attaching the view; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.map_fragment_location_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFragmentLocationTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is written only inside the failure branch, which is the only way out of this block to the
    // code below, so it is always set before it is read.
    missingId: {
      ImageView imasgfd = rootView.findViewById(R.id.imasgfd);
      if (imasgfd == null) {
        id = R.id.imasgfd;
        break missingId;
      }
      // The root is cast to LinearLayout only after the image is found; a root of another type
      // throws ClassCastException here.
      return new MapFragmentLocationTipBinding((LinearLayout) rootView, imasgfd);
    }
    // The name has the form package:id/entry, ending in id/imasgfd, so the message names the
    // absent image view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
