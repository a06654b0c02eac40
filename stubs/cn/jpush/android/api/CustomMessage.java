/*
 * Only the message text is kept here, while JPush's CustomMessage also carries fields such as the
 * title and extras.
 */
package cn.jpush.android.api;

/**
 * Stand-in (see JPushInterface): a custom push message and its text.
 */
public class CustomMessage {
    public String message;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "'}";
    }
}
