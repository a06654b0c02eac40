/*
 * Holds OrderProduct items in a final list created empty, plus a count. Order owns one of these as
 * orderProducts.
 */
package io.tianyi.common.entity1;

import java.util.ArrayList;

public class OrderProductList {


    /**
     * count : 2
     * href :
     * "items":[{"order":null,"productName":"呵呵呀","num":2,"price":111834,"skuName":"大","productId":{"id":"qrst","title":"呵呵呀","picture":"sharpcode.png,buy-img.png,sharpcode.png"}}
     */

    public final ArrayList<OrderProduct> items = new ArrayList<>();
    public int count;
}
