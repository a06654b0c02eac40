/*
 * Holds one receiver for the connectivity-change broadcast and turns each broadcast into an
 * available or a lost event for every listener in an owner-keyed map. register attaches it to the
 * application context, so it is not tied to any one screen. Listeners are added and removed by
 * owner, and a second add under the same owner replaces the first. Each event reads the current
 * active network rather than the intent's extras.
 */
package io.tianyi.api.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Network watcher for Android versions before 5.0: listens for the connectivity broadcast and
 * passes the active network's state on to every callback added, keyed by its owner. There is no
 * Network object before 5.0, so the network argument is always null.
 */
public class NetworkChangBroadcast extends BroadcastReceiver {

    private static NetworkChangBroadcast instance;

    /**
     * Concurrent, so the main-thread receiver can loop over it while listeners are added or
     * removed.
     */
    private final Map<Object, NetworkCallbackUtil.ConnectivityChangeCallback> callbacks = new ConcurrentHashMap<>();

    public static synchronized NetworkChangBroadcast getInstance() {
        if (instance == null) {
            instance = new NetworkChangBroadcast();
        }
        return instance;
    }

    public void register(Context context) {
        context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public void addNetworkCallback(Object obj, NetworkCallbackUtil.ConnectivityChangeCallback callback) {
        callbacks.put(obj, callback);
    }

    public void removeNetworkCallback(Object obj) {
        callbacks.remove(obj);
    }

    /**
     * A connected active network counts as available; no active network, or one not connected,
     * counts as lost.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses the context handed to onReceive, not a stored one, so the receiver keeps no
        // reference between broadcasts.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean connected = networkInfo != null && networkInfo.isConnected();
        // Every listener gets the same NetworkInfo, read once per broadcast.
        for (NetworkCallbackUtil.ConnectivityChangeCallback callback : callbacks.values()) {
            if (connected) {
                callback.onAvailable(null, networkInfo);
            } else {
                // When no network is active, networkInfo is null here, so lost listeners must
                // handle a null as well as a disconnected info.
                callback.onLost(null, networkInfo);
            }
        }
    }

}
