package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/**
 * Part of the PhotoView replacement (see PhotoView): told of a single tap on the picture, with x and
 * y as fractions (0..1) of the picture's shown width and height.
 */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
