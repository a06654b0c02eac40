package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/**
 * Stand-in (see Unicorn): told when an image the chat SDK asked for has loaded or failed.
 */
public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
