/*
 * Wraps Glide so that screens can load an image model into an ImageView with a single call. Every
 * ImageView loader uses the RESOURCE disk strategy, which caches the decoded and transformed
 * result rather than the source data. Most loaders also set a fixed placeholder drawable from the
 * common module, shown while the load runs. Size variants turn the model into a string and append
 * a suffix such as "@!small", "@!smallMid", "@!mid" or "@!big", so the server address decides
 * which size arrives. loadBitmap and loadOkIma deliver their result to a callback interface
 * instead of a view.
 */
package io.tianyi.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageHelper {
    /**
     * No placeholder is set, so Glide shows none while this load runs.
     */
    public static void loadImg(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Generic placeholder; the other named loaders differ from this one only in which placeholder
     * drawable they set.
     */
    public static void loadDefault(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadSquare(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_square).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadRjfl(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_ejfl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadFl(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_fl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadTjpd(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_tjpd).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadGnrk(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_gnrk).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadBanner(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_banner).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadRectangle(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj).placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_rectangle).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadSmall(Context context, Object obj, ImageView imageView) {
        // String concatenation calls toString on the model, so a Uri or a resource id also gets
        // the suffix, and a null model becomes the text "null@!small".
        Glide.with(context).load(obj + "@!small").placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadJrms(Context context, Object obj, ImageView imageView) {
        // Uses the same "@!small" suffix as loadSmall with its own placeholder; loadSyjx and
        // loadXqyzt pair the same way with loadSmallMid and loadMid.
        Glide.with(context).load(obj + "@!small").placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_jrms).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadSmallMid(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj + "@!smallMid").placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadSyjx(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj + "@!smallMid").placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_syjx).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadMid(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj + "@!mid").placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadXqyzt(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj + "@!mid").placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_xqyzt).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    public static void loadBig(Context context, Object obj, ImageView imageView) {
        Glide.with(context).load(obj + "@!big").placeholder(io.tianyi.common.api.R.drawable.common_glide_placeholder_default).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    /**
     * Decodes as a Bitmap; SimpleTarget asks for the original size, so no view size limits the
     * decode. Only success is handled, so the listener is never called when a load fails.
     */
    public static void loadBitmap(Context context, Object obj, final onBitmapLister listener) {
        Glide.with(context).asBitmap().load(obj).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                listener.bitmap(bitmap);
            }
        });
    }

    public static void loadOkIma(Context context, Object obj, final onGifLister listener) {
        // No disk strategy is set here, so Glide's default applies; for an animated image, the
        // Drawable passed on can be a GifDrawable.
        Glide.with(context).load(obj).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                listener.bitmap(drawable);
            }
        });
    }

    /**
     * Callback for loadBitmap, called on success only.
     */
    public interface onBitmapLister {
        void bitmap(Bitmap bitmap);
    }

    /**
     * Callback for loadOkIma; despite the method name, it receives a Drawable.
     */
    public interface onGifLister {
        void bitmap(Drawable drawable);
    }
}
