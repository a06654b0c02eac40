/*
 * Holds a list title together with a nested market-list holder, whose count and items are reached
 * through getMarkets, which is null until set.
 */
package io.tianyi.common.entity;

/**
 * Reply of the nearby-market list: a title to show above the list and the markets themselves.
 */
public class LocationNewMarketEntitiy {

    private String title;
    private LocationMarketListEntity markets;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public LocationMarketListEntity getMarkets() {
        return markets;
    }

    public void setMarkets(LocationMarketListEntity markets) {
        this.markets = markets;
    }
}
