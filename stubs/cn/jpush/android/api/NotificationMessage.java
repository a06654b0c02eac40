package cn.jpush.android.api;

/**
 * Stand-in (see JPushInterface): a push notification the user opened.
 */
public class NotificationMessage {
}
