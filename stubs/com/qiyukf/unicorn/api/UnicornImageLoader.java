package com.qiyukf.unicorn.api;

/**
 * Stand-in (see Unicorn): the image loader the app hands to the chat SDK.
 */
public interface UnicornImageLoader {
    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
