package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

/**
 * Stand-in (see Unicorn): the chat SDK's options.
 */
public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
