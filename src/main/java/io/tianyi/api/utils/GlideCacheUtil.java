/*
 * Keeps one shared instance, made on first use, whose method empties both of Glide's caches and
 * picks which clear runs inline by checking whether the caller is on the main looper.
 */
package io.tianyi.api.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's image caches. Glide needs the disk cache cleared off the main thread and the
 * memory cache cleared on it, so each is done on the thread it needs.
 */
public class GlideCacheUtil {

    private static GlideCacheUtil instance;

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除图片磁盘缓存和内存缓存
     *
     * @param context context
     */
    public void clearImageAllCache(Context context) {
        Glide glide = Glide.get(context);
        // On the main thread the disk clear goes to a new thread and memory clears at once;
        // elsewhere the disk clear runs inline and the memory clear is posted, running after this
        // method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(glide::clearDiskCache).start();
            glide.clearMemory();
        } else {
            glide.clearDiskCache();
            new Handler(Looper.getMainLooper()).post(glide::clearMemory);
        }
    }

}
