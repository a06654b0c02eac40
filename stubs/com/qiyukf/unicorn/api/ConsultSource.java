package com.qiyukf.unicorn.api;

/**
 * Stand-in (see Unicorn): where a chat is opened from, and the service group it goes to.
 */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public long groupId;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
