/*
 * Holds Order items in a final list created empty, plus total, limit and count.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class OrderList {


    /**
     * limit : 2
     * count : 1
     * total : 4
     */

    public final ArrayList<Order> items = new ArrayList<>();
    public int total;
    public int limit;
    public int count;
}
