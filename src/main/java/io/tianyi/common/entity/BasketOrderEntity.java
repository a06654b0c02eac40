/*
 * Mirrors the nested shape of one order reply: the receiver, amounts and order number at the top,
 * then orders.items with one entry per shop, and inside each shop orderProducts.items with one
 * entry per product line. Every level is a plain mutable holder with no logic, so a field absent
 * from the data keeps its Java default: null for strings, objects and lists, and 0 for numbers.
 * Walking a whole order takes two nested loops, outer over getOrders().getItems() and inner over
 * getOrderProducts().getItems(), each step needing a null check.
 */
package io.tianyi.common.entity;

import java.util.List;

/**
 * A main order with its receiver, amounts and one sub-order per shop; time is the order time as
 * "yyyy-MM-dd HH:mm:ss".
 */
public class BasketOrderEntity {

    private String receiver;
    private String telephone;
    private String address;
    /**
     * total, fare, redBagPrice, jfMoney and price are separate amounts, stored as given; none is
     * computed from the others here, so a display must read each one rather than derive it.
     */
    private double total;
    private double fare;
    private double redBagPrice;
    private double jfMoney;
    private double price;
    private String orderNumber;
    /**
     * Kept as text. With that pattern, every field is zero-padded and the largest unit comes
     * first, so comparing two such strings gives time order; parse them before doing date
     * arithmetic.
     */
    private String time;
    /**
     * Text, not a number; nothing here limits its values.
     */
    private String payType;
    /**
     * A wrapper object around the per-shop list, so an order may arrive with a null orders, a null
     * list or an empty list, and readers must handle all three.
     */
    private OrdersBean orders;

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getFare() {
        return fare;
    }

    public void setFare(double fare) {
        this.fare = fare;
    }

    public double getRedBagPrice() {
        return redBagPrice;
    }

    public void setRedBagPrice(double redBagPrice) {
        this.redBagPrice = redBagPrice;
    }

    public double getJfMoney() {
        return jfMoney;
    }

    public void setJfMoney(double jfMoney) {
        this.jfMoney = jfMoney;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public OrdersBean getOrders() {
        return orders;
    }

    public void setOrders(OrdersBean orders) {
        this.orders = orders;
    }

    public static class OrdersBean {

        private List<ItemsBeanX> items;

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this
         * order.
         */
        public List<ItemsBeanX> getItems() {
            return items;
        }

        public void setItems(List<ItemsBeanX> items) {
            this.items = items;
        }

        /**
         * The part of the order placed with one shop.
         */
        public static class ItemsBeanX {

            /**
             * Null when the data carries no shop for this part.
             */
            private ShopBean shop;
            private String remark;
            /**
             * Another wrapper: the product lines sit one level deeper, in orderProducts.items.
             */
            private OrderProductsBean orderProducts;

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public OrderProductsBean getOrderProducts() {
                return orderProducts;
            }

            public void setOrderProducts(OrderProductsBean orderProducts) {
                this.orderProducts = orderProducts;
            }

            public static class ShopBean {

                private String id;
                private String name;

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
            }

            public static class OrderProductsBean {

                private List<ItemsBean> items;

                public List<ItemsBean> getItems() {
                    return items;
                }

                public void setItems(List<ItemsBean> items) {
                    this.items = items;
                }

                /**
                 * One order line: the product, the chosen sku, the count and the price paid.
                 */
                public static class ItemsBean {

                    private ProductBean product;
                    private SkuBean sku;
                    /**
                     * An int count, 0 when absent; it is separate from SkuBean's num, and neither
                     * sets the other.
                     */
                    private int num;
                    private double price;

                    public ProductBean getProduct() {
                        return product;
                    }

                    public void setProduct(ProductBean product) {
                        this.product = product;
                    }

                    public SkuBean getSku() {
                        return sku;
                    }

                    public void setSku(SkuBean sku) {
                        this.sku = sku;
                    }

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public double getPrice() {
                        return price;
                    }

                    public void setPrice(double price) {
                        this.price = price;
                    }

                    public static class ProductBean {

                        private String id;
                        private String name;
                        /**
                         * Stored as received; nothing here turns it into a loadable address.
                         */
                        private String mainPicture;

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
                    }

                    public static class SkuBean {

                        private String id;
                        private String name;
                        /**
                         * An int of its own, separate from the line's num.
                         */
                        private int num;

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

                        public int getNum() {
                            return num;
                        }

                        public void setNum(int num) {
                            this.num = num;
                        }
                    }
                }
            }
        }
    }
}
