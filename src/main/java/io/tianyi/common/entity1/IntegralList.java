/*
 * Holds Integral items in a final list created empty, plus limit, total and count.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class IntegralList {

    /**
     * limit : 10
     * total : 2
     */

    public int limit;
    public final ArrayList<Integral> items = new ArrayList<>();
    public int total;
    public int count;
}
