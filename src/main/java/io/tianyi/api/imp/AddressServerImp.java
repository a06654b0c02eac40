/*
 * Static entry points for address requests: each method asks the shared AddressServer proxy for a
 * request object, passing its string ID through unchanged, and hands it with the caller's listener
 * to RxAsynUtils.executeNetTask. Nothing is returned, so outcomes reach the caller only through
 * the listener.
 */
package io.tianyi.api.imp;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.api.api.AddressServer;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.RxAsynUtils;

/**
 * 说明：获取用户地址信息
 */

public class AddressServerImp {

     /**
      * Created by Retrofit from the AddressServer interface once, when the class is first
      * initialized, and shared by every method below.
      */
     private static final AddressServer addressServer = RetrofitHelper.getRetrofit().create(AddressServer.class);


     /**
      * 获取用户地址信息
      */
     public static void getUserAddresses(RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(addressServer.getUserAddresses(),listener);

     }

     /**
      * 获取指定商场用户地址信息
      */
     public static void getUserMarketAddresses(String marketId,RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(addressServer.getUserMarketAddresses(marketId),listener);

     }

     /**
      * 获取指定ID用户地址信息
      */
     public static void getAddressByID(String addressId,RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(addressServer.getAddressByID(addressId),listener);

     }

     /**
      * 删除指定ID用户地址信息
      */
     public static void deleteAddress(String addressId,RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(addressServer.deleteAddress(addressId),listener);

     }

}
