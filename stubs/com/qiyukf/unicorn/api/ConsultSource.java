package com.qiyukf.unicorn.api;

/**
 * Stand-in (see Unicorn): the service group a chat goes to; where it is opened from is not kept.
 */
public class ConsultSource {
    public long groupId;

    public ConsultSource(String uri, String title, String custom) {
    }
}
