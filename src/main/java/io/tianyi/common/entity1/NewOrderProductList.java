/*
 * Holds NewOrderProduct lines in a final list created empty, plus a count of lines.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class NewOrderProductList {

    /**
     * 2
     * "items":[{"productName":"可爱","sku":{"skuName":"大","product":{"skuName":"试试","price":111000,"order":0,"oriPrice":122000,"state":true,"pictureSmall":"sharpcode.png,buy-img.png,sharpcode.png,buy-img.png,sharpcode.png,buy-img.png","pictureLarge":"sharpcode.png,buy-img.png,sharpcode.png"},"num":1}
     */

    public final ArrayList<NewOrderProduct> items = new ArrayList<>();
    /**
     * Set from the JSON, not from items.size(), so the two can differ.
     */
    public int count;
}
