/*
 * A plain data holder filled from a reply: a count and the list of markets, read and written only
 * through its getters and setters.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * The markets around a location, with their count.
 */
public class LocationMarketListEntity {

    /**
     * count is stored as given; nothing here ties it to the size of items.
     */
    private int count;
    private List<MarketEntity> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<MarketEntity> getItems() {
        return items;
    }

    public void setItems(List<MarketEntity> items) {
        this.items = items;
    }
}
