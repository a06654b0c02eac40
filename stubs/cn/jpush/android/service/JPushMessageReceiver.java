package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in (see cn.jpush.android.api.JPushInterface): the receiver the push service delivers
 * messages and opened notifications to. No push service runs here, so nothing is delivered.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Empty here, while JPush's receiver routes each broadcast to onMessage and its other
     * callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }
}
