/*
 * Holds Location items in a final list created empty, plus a total.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class LocationList {

    /**
     * total : 1
     */

    public final ArrayList<Location> items = new ArrayList<>();
    public int total;
}
