/*
 * Holds FirstCategory items in a final list created empty, plus count, total and limit.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class FirstCategoryList {

    /**
     * count : 1
     * total : 1
     * limit : 10
     */

    public final ArrayList<FirstCategory> items = new ArrayList<>();
    public int count;
    public int total;
    public int limit;
}
