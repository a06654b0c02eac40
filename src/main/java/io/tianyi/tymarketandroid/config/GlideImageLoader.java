/*
 * Each call starts one Glide bitmap load into a throwaway target sized from the request. It
 * reports the bitmap, or a failure, to the chat library's listener; with a null listener the
 * result is dropped.
 */
package io.tianyi.tymarketandroid.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service chat's images with Glide.
 */
public class GlideImageLoader implements UnicornImageLoader {

    private final Context context;

    public GlideImageLoader(Context context) {
        // With the application context, loads are tied to the application rather than to an
        // activity, and no activity is held.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // A size of zero or less becomes Integer.MIN_VALUE, which is Glide's Target.SIZE_ORIGINAL,
        // so that side loads at the image's own size.
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(width > 0 ? width : Integer.MIN_VALUE, height > 0 ? height : Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onLoadComplete(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
