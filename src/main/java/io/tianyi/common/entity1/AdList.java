/*
 * Holds one page of Ad items together with the paging numbers limit, count and total and an href
 * string. The items list is final and created empty, so a new instance never starts with a null
 * list.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class AdList {

    /**
     * limit : 10
     * count : 19
     * total : 6
     * href : http://localhost:3000/adds?shop_id=cd180d3e-0faf-4d9d-4f52-08d75104de1f&skip=0&limit=10
     * "items":[{"adType":"blank","picture":"9d29e9f0-5850-471c-a2bb-cde5e97e9e1f","url":"2ada35ef-6a9b-4058-bb85-159ae990e700"}
     */

    public final ArrayList<Ad> items = new ArrayList<>();
    public int limit;
    public int count;
    public int total;
    public String href;
}
