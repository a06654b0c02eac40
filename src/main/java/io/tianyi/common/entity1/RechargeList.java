/*
 * Holds a count and the Recharge items, which start as an empty list.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class RechargeList {

    public int count;
    public final ArrayList<Recharge> items = new ArrayList<>();
}
