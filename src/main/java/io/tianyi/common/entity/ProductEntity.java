/*
 * Holds one product's display and pricing data, plus the whole shop it belongs to as a nested
 * object. All fields are filled exactly as the reply gives them; nothing here checks them or
 * derives one from another.
 */
package io.tianyi.common.entity;

/**
 * One product as the market, shop, new-user, seckill and favourite lists return it; the shop it
 * belongs to comes embedded.
 */
public class ProductEntity {

    private String id;
    private String name;
    private String mainPicture;
    private String unit;
    /**
     * price and originalPrice are doubles, so rounding matters when comparing or summing them. A
     * missing value reads as 0.0.
     */
    private double price;
    private double originalPrice;
    /**
     * num and limitNum are plain ints that default to 0 when absent; this class enforces no
     * relation between them.
     */
    private int num;
    private int limitNum;
    /**
     * Stays null when the product has no video in the reply.
     */
    private String video;
    /**
     * A bare flag read through isState; false is also its value when the reply does not give it.
     */
    private boolean state;
    /**
     * A nested object that stays null when the reply does not send it, so check it before reading
     * shop fields.
     */
    private ShopEntity shop;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainPicture() {
        return mainPicture;
    }

    public void setMainPicture(String mainPicture) {
        this.mainPicture = mainPicture;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public ShopEntity getShop() {
        return shop;
    }

    public void setShop(ShopEntity shop) {
        this.shop = shop;
    }
}
