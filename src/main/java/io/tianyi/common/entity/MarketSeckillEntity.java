/*
 * Wraps the flash-sale products in a list of the shared product type, null until set.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * The seckill (flash sale) products of a market.
 */
public class MarketSeckillEntity {

    private List<ProductEntity> items;

    public List<ProductEntity> getItems() {
        return items;
    }

    public void setItems(List<ProductEntity> items) {
        this.items = items;
    }
}
