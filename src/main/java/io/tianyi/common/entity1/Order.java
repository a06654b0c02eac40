/*
 * Represents an order with its id, price, status and payment fields, delivery details and links to
 * user, shop, market, address and red packet. orderProducts and orders are final and created
 * empty, so a new instance starts with non-null product and per-shop lists.
 */
package io.tianyi.common.entity1;

import com.google.gson.annotations.SerializedName;

import io.tianyi.common.entity.ShopEntity;

public class Order {

    /**
     * Gson fills apiID from the JSON key id.
     */
    @SerializedName("id")
    public String apiID;
    public String title;
    public String remark;
    public double price;
    public String createTime;
    public String receiver;
    public String telephone;
    public String address;
    public String payType;
    public boolean isUseJf;
    public String status;
    public String logistics;
    public String waybill;
    public String picture;
    public User user;
    public ShopEntity shop;
    public Market market;
    public Address userAddress;
    public RedPacket redBag;
    public final OrderProductList orderProducts = new OrderProductList();
    public String useType;
    public String rechargeId;


    /**
     * Groups the order's products by shop, beside the flat orderProducts list.
     */
    public final OrderShopList orders = new OrderShopList();
}
