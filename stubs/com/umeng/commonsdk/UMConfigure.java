package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics SDK: its served jar can't be loaded under Robolectric (its
 * obfuscated classes fail the JVM's verifier), and analytics is a service that isn't had here.
 * init is taken and nothing is reported.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, int deviceType, String pushSecret) {
    }
}
