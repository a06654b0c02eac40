/*
 * Groups one shop's order lines with a remark. The orderProducts list is created empty.
 */
package io.tianyi.common.entity1;

import io.tianyi.common.entity.ShopEntity;

public class OrderShop {


    public ShopEntity shop;
    public String remark;

    public final NewOrderProductList orderProducts=new NewOrderProductList();

}
