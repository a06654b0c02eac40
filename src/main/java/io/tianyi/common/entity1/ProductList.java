/*
 * A page of products with total, count and limit; items starts as an empty list.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class ProductList {
    public int total;
    public int count;
    public int limit;
    public final ArrayList<Product> items = new ArrayList<>();
}
