package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the one-tap phone-number login service (a sign-in service, not served): this
 * phone has no carrier gateway to sign in through, so the service reports itself unavailable and
 * the app uses its SMS-code login.
 */
public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        return instance;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * No result ever comes back in this stub, whereas the real helper reports a token or a failure
     * to its listener.
     */
    public void getLoginToken(Context context, int timeout) {
    }
}
