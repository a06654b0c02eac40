/*
 * One variant of a product; the JSON key id maps to apiID, and Serializable lets it travel inside
 * a Product.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductSku implements Serializable {

    @SerializedName("id")
    public String apiID;

    public String name;
    public double price;
    public int num;
    public boolean isSelect;
}
