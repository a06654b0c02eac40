/*
 * Static wrappers for app-level requests; each method takes a request object from the shared
 * AppServer proxy and passes it, with the caller's listener, to RxAsynUtils.executeNetTask, so
 * results arrive only through the listener callbacks.
 */
package io.tianyi.api.imp;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.api.api.AppServer;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.RxAsynUtils;

/**
 * 说明：获取app版本相关方法
 */

public class AppServerImp {

     /**
      * Built by Retrofit once, on class initialization, and reused by all five methods.
      */
     private static final AppServer appServer = RetrofitHelper.getRetrofit().create(AppServer.class);


     /**
      * 获取app版本类型
      */
     public static void getVersion(RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(appServer.getVersion(),listener);

     }

     /**
      * 获取充值方式
      */
     public static void getRechargeList(RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(appServer.getRechargeList(),listener);

     }

     /**
      * 获取支付宝充值sign
      */
     public static void getAlipayOrderSign(String orderId,RxAsynNetListener listener){

          // The order ID is forwarded unchanged with no checks here, so whatever the caller passes
          // goes straight into the request.
          RxAsynUtils.executeNetTask(appServer.getAlipayOrderSign(orderId),listener);

     }

     /**
      * 获取微信充值sign
      */
     public static void getWeiXinOrderSign(String orderId,RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(appServer.getWeiXinOrderSign(orderId),listener);

     }

     /**
      * 获取系统配置
      */
     public static void getSysSet(RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(appServer.getSysSet(),listener);

     }
}
