/*
 * Holds FullDown items in a final list created empty, plus a total.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class FullDownList {

    /**
     * total : 3
     */

    public final ArrayList<FullDown> items = new ArrayList<>();
    public int total;
}
