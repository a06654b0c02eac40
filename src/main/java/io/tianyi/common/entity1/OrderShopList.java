/*
 * Holds OrderShop entries in a final list created empty, plus a count.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class OrderShopList {
    public final ArrayList<OrderShop> items = new ArrayList<>();
    public int count;
}
