/*
 * Wraps one page of products in a list, which is null until set.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * One page of products.
 */
public class ProductListEntity {

    private List<ProductEntity> items;

    public List<ProductEntity> getItems() {
        return items;
    }

    public void setItems(List<ProductEntity> items) {
        this.items = items;
    }
}
