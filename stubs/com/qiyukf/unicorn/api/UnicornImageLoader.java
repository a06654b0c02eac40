package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Stand-in (see Unicorn): the image loader the app hands to the chat SDK.
 */
public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
