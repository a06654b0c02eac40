/*
 * Keeps one process-wide ConnectivityManager callback and passes its onAvailable and onLost events
 * to every listener in a map keyed by owner object. register must run before any event can arrive,
 * because it stores the ConnectivityManager that both handlers query. Listeners may be added or
 * removed at any time, and adding under an owner already present replaces that owner's listener.
 */
package io.tianyi.api.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Network watcher for Android 5.0 and later: a ConnectivityManager.NetworkCallback that passes
 * each network gained or lost on to every callback added, keyed by its owner. The system calls
 * it on its own thread, not the main thread.
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {

    private static NetworkCallbackImpl instance;

    /**
     * A concurrent map, so the system thread can loop over the listeners while owners add or
     * remove them, without a ConcurrentModificationException.
     */
    private final Map<Object, NetworkCallbackUtil.ConnectivityChangeCallback> callbacks = new ConcurrentHashMap<>();
    private ConnectivityManager connectivityManager;

    public static synchronized NetworkCallbackImpl getInstance() {
        if (instance == null) {
            instance = new NetworkCallbackImpl();
        }
        return instance;
    }

    public void register(Context context) {
        // One callback for the process: a recreated activity asks again, and is already served.
        if (connectivityManager != null) {
            return;
        }
        connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The builder's default request is passed unchanged, and this object is handed over as the
        // callback, so the system calls its overrides.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), this);
    }

    public void addNetworkCallback(Object obj, NetworkCallbackUtil.ConnectivityChangeCallback callback) {
        callbacks.put(obj, callback);
    }

    public void removeNetworkCallback(Object obj) {
        callbacks.remove(obj);
    }

    @Override
    public void onAvailable(Network network) {
        // getNetworkInfo returns null for a network the system no longer knows, so listeners must
        // accept a null NetworkInfo.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
        for (NetworkCallbackUtil.ConnectivityChangeCallback callback : callbacks.values()) {
            callback.onAvailable(network, networkInfo);
        }
    }

    @Override
    public void onLost(Network network) {
        // After a loss the lookup is likely to find nothing, so NetworkInfo here is often null.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
        for (NetworkCallbackUtil.ConnectivityChangeCallback callback : callbacks.values()) {
            callback.onLost(network, networkInfo);
        }
    }

}
