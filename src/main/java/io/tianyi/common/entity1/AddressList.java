/*
 * Holds a list of Address items with count, total and limit. The items list is not pre-created.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class AddressList {

    public ArrayList<Address> items;
    public int count;
    public int total;
    public int limit;
}
