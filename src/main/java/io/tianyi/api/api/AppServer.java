/*
 * Retrofit interface for app-wide system data and order signing; each call returns an Observable
 * that emits the parsed reply body.
 */
package io.tianyi.api.api;

import io.reactivex.Observable;
import io.tianyi.common.entity1.AlipaySign;
import io.tianyi.common.entity1.RechargeList;
import io.tianyi.common.entity1.SysSet;
import io.tianyi.common.entity1.Version;
import io.tianyi.common.entity1.WeiXinPaySign;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The two order-signing calls take the same order ID but hit different paths and parse into
 * different sign types.
 */
public interface AppServer {
    //获取系统版本
    @GET("/sys/version/android")
    Observable<Version> getVersion();

    //获取充值列表
    @GET("/sys/recharge")
    Observable<RechargeList> getRechargeList();

    /**
     * Takes no arguments and fetches the settings object from /sys/set.
     */
    @GET("/sys/set")
    Observable<SysSet> getSysSet();
    //微信支付
    @GET("/mainOrder/{orderID}/wxSign")
    Observable<WeiXinPaySign> getWeiXinOrderSign(@Path("orderID") String orderID);

    //支付宝支付
    @GET("/mainOrder/{orderID}/sign")
    Observable<AlipaySign> getAlipayOrderSign(@Path("orderID") String orderID);
}
