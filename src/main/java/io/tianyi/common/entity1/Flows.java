package io.tianyi.common.entity1;

import io.tianyi.common.entity.ShopEntity;

import java.util.Date;

/**
 * One account flow entry; time is parsed into a Date, so its format must match the Gson date
 * settings in use.
 */
public class Flows {

    /**
     * order : null
     * href : null
     * type : 支付
     * total : 11
     * time : 2018-01-12T11:10:50
     */

    public Order order;
    public ShopEntity shop;
    public String href;
    public String type;
    public double total;
    public Date time;
}
