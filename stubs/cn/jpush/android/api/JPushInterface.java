package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush push service, which no registry serves with these calls: init and setAlias
 * are taken, and no push server ever answers, so the alias callback is not called.
 */
public class JPushInterface {

    /**
     * Empty here; in JPush, init starts the push SDK.
     */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
    }
}
