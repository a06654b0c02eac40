/*
 * Holds one page of Category items with limit, count, total and an href, the href typed as int.
 * The items list is final and created empty.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class CategoryList {

    /**
     * limit : 10
     * count : 8
     * total : 8
     * "items":[{"order":1,"href":"http:/localhost:3000/categories/029bfded-d2f5-4979-96d5-fa7d159ef9cd","type":"web","name":"yu","displayName":"雨伞","picture":"e7a8f635-1029-4a79-ac3c-182ccf4510b4"}
     */

    public final ArrayList<Category> items = new ArrayList<>();
    public int limit;
    public int count;
    public int total;
    public int href;
}
