/*
 * Keeps a global offline flag in step with connectivity callbacks: with() registers
 * NetworkCallbackUtil, then sets isNotNetConnect to true when a network is lost and to false when
 * one becomes available.
 */
package io.tianyi.api;

import android.content.Context;
import android.net.Network;
import android.net.NetworkInfo;

import io.tianyi.api.utils.NetworkCallbackUtil;

public class NetWorkHelper {
    /**
     * Starts false, so requests go to the network until a loss is reported; RetrofitHelper reads
     * this flag to force cached replies.
     */
    public static boolean isNotNetConnect = false;

    public static void with(Context context) {
        NetworkCallbackUtil.register(context);
        NetworkCallbackUtil.addNetworkCallback("1", new NetworkCallbackUtil.ConnectivityChangeCallback() {
            @Override
            public void onAvailable(Network network, NetworkInfo networkInfo) {
                NetWorkHelper.isNotNetConnect = false;
            }

            @Override
            public void onLost(Network network, NetworkInfo networkInfo) {
                NetWorkHelper.isNotNetConnect = true;
            }
        });
    }
}
