/*
 * Two strings returned for one delivery query, held without any checks; either is null until set.
 */
package io.tianyi.common.entity;

/**
 * Delivery terms of a market for a basket amount: info is the fee text, prompt an optional notice.
 */
public class MarketDeliveryEntity {

    private String info;
    /**
     * Nothing here gives prompt a default, so it stays null when not given.
     */
    private String prompt;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }
}
