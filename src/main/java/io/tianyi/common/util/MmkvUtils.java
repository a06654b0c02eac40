/*
 * Lazily created singleton around the default MMKV store. getInstance must run before any encode
 * or decode, since init opens the store. Only the context from the first call is used.
 */
package io.tianyi.common.util;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class MmkvUtils {
    private static MmkvUtils mmkvUtils;

    public static synchronized MmkvUtils getInstance(Context context) {
        if (mmkvUtils == null) {
            mmkvUtils = new MmkvUtils();
            mmkvUtils.init(context);
        }
        return mmkvUtils;
    }

    private void init(Context context) {
        // A null context falls back to the top activity's application context, so some activity
        // must be on the stack at that moment.
        context = context == null ? ActivityUtils.getTopActivity().getApplicationContext() : context;
        MMKV.initialize(context.getApplicationContext());
        mmkv = MMKV.defaultMMKV();
    }

    private MMKV mmkv;

    public void encode(String key, String name) {
        mmkv.encode(key, name);
    }

    public void encode(String key, int i) {
        mmkv.encode(key, i);
    }

    public String decodeString(String key) {
        return mmkv.decodeString(key);
    }

    public int decodeInt(String key) {
        // A missing key reads as 0, the same as a stored 0.
        return mmkv.decodeInt(key, 0);
    }

    public void removeValueForKey(String key) {
        mmkv.removeValueForKey(key);
    }
}
