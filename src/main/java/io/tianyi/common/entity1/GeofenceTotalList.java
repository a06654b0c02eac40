/*
 * Holds GeofenceList items in a final list created empty, plus a count.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class GeofenceTotalList {

    /**
     * count : 3
     */

    public final ArrayList<GeofenceList> items = new ArrayList<>();
    public int count;
}
