package com.github.chrisbanes.photoview;

import android.view.View;

/** Part of the PhotoView replacement (see PhotoView): told of a single tap anywhere on the view. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
