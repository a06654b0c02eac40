/*
 * Describes one purchased item with its name, quantity, price, unit, sku name, type, an id from
 * JSON key id, and links to its Order and Product.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class OrderProduct {

    /**
     * order : null
     * productName : 白菜
     * num : 1
     * price : 884
     * unit : 箱
     * skuName :
     * productId : {"id":"04141b36-5ee1-4f34-9bbd-618ed6edff77","orderProducts":[],"flashSalesSubjectProducts":[],"skuProducts":[],"productDescriptions":[],"records":[],"integralProducts":[],"shoppingCarts":[],"productUrls":[]}
     * type : 支付
     */

    @SerializedName("id")
    public String apiID;
    public String productName;
    public int num;
    public double price;
    public String unit;
    public String skuName;
    /**
     * Points back to the owning Order, which the sample shows as null, so callers must allow for
     * that.
     */
    public Order order;
    public Product product;
    public String type;
}
