/*
 * Product record filled field by field from JSON. It implements Serializable, so any non-null
 * object it points to, including skus, sku and shop, must also be Serializable for Java
 * serialization to succeed.
 */
package io.tianyi.common.entity1;

import io.tianyi.common.entity.ShopEntity;

import java.io.Serializable;

public class Product implements Serializable {
    public String id;
    public String OriginalID;
    public String ShopID;
    public String href;
    public String name;
    public String mainPicture;
    public String descriptionPicture;
    public String pictureList;
    public double maxPrice;
    public String description;
    public boolean isHaveVideo;
    public String video;
    public int sellNum;
    public boolean isFavor;
    public int num;
    public int basketNum;
    public int limit;
    public String unit;
    public double price;
    public double originalPrice;
    public String unitPrice;
    public ShopEntity shop;
    /**
     * ProductSkuList and ProductSku both implement Serializable, so these two fields serialize
     * along with the product.
     */
    public ProductSkuList skus;
    public ProductSku sku;
    public boolean isSelect;
    public boolean state;
    public double originPrice;
}
