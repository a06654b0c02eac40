package com.qiyukf.unicorn.api;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the customer-service chat SDK, which no registry serves: it takes the calls the app
 * makes, and since no chat service can be reached here, opening a chat only says so.
 */
public class Unicorn {

    /**
     * Ignores every argument and always returns true; the real SDK sets itself up here.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) {
        return true;
    }

    public static void clearCache() {
    }

    public static boolean openServiceActivity(Context context, String title, ConsultSource source) {
        Toast.makeText(context, title + ": unavailable", Toast.LENGTH_SHORT).show();
        return false;
    }
}
