/*
 * Routes connectivity-change registration and listener management to one of two singletons chosen
 * by Android API level: NetworkCallbackImpl on Lollipop (API 21) and later, NetworkChangBroadcast
 * before it. Each static method repeats the same version check, so register, add and remove always
 * reach the same implementation on a given device.
 */
package io.tianyi.api.utils;

import android.content.Context;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkCallbackUtil {
    /**
     * Receives connectivity events from whichever implementation is active; both events get the
     * affected Network and its NetworkInfo.
     */
    public interface ConnectivityChangeCallback {
        void onAvailable(Network network,NetworkInfo networkInfo);
        void onLost(Network network,NetworkInfo networkInfo);
    }

    public static void register(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkCallbackImpl.getInstance().register(context);
        } else {
            NetworkChangBroadcast.getInstance().register(context);
        }
    }

    /**
     * obj is the key that removeNetworkCallback later takes to drop this callback.
     */
    public static void addNetworkCallback(Object obj, ConnectivityChangeCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkCallbackImpl.getInstance().addNetworkCallback(obj, callback);
        } else {
            NetworkChangBroadcast.getInstance().addNetworkCallback(obj, callback);
        }
    }

    public static void removeNetworkCallback(Object obj) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            NetworkCallbackImpl.getInstance().removeNetworkCallback(obj);
        } else {
            NetworkChangBroadcast.getInstance().removeNetworkCallback(obj);
        }
    }

}
