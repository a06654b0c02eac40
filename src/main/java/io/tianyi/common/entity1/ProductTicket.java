/*
 * Selectable ticket tied to a product: the JSON key id maps to apiID, and the linked Product is
 * nested inside.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

public class ProductTicket {

    @SerializedName("id")
    public String apiID;

    /**
     * 是否是选择
     */
    public boolean isSelect;


    public String productName;
    public double price;
    public String picture;
    public Product product;
    public boolean usable;
}
