/*
 * Holds an order ID and order type in static fields that the whole app shares.
 */
package io.tianyi.tymarketandroid.config;

/**
 * 传递订单
 */
public class AppConfig {
    public static String OrderID;
    public static int OrderType = 0;
}
