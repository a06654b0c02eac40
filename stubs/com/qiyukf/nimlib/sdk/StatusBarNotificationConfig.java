package com.qiyukf.nimlib.sdk;

/**
 * Stand-in (see com.qiyukf.unicorn.api.Unicorn): how chat messages show in the status bar.
 */
public class StatusBarNotificationConfig {
}
