/*
 * Static wrappers for user requests. Most methods hand a request from the shared UserServer proxy,
 * with the caller's listener, to RxAsynUtils.executeNetTask. The two phone-code methods instead
 * enqueue a Retrofit Call<Void> directly and map the outcome themselves. Status 200 calls
 * rxSuccess(null), and other statuses parse the error body into OkhttpErroMessageEntity and report
 * its first error as JSON through rxError. Failures without a response report the throwable's
 * message.
 */
package io.tianyi.api.imp;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.api.api.UserServer;
import io.tianyi.common.entity.OkhttpErroMessageEntity;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.GsonUtils;
import io.tianyi.common.util.RxAsynUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserServerImp {

     /**
      * Built once by Retrofit when the class is initialized and shared by every method.
      */
     private static final UserServer userServer = RetrofitHelper.getRetrofit().create(UserServer.class);

     // 判断用户是否拥有券
     public static void getUserNew( RxAsynNetListener listener){
          // The wrapper is named getUserNew, but the service method it calls is getUseNew.
          RxAsynUtils.executeNetTask(userServer.getUseNew(),listener);
     }

     // 获取可用券数量
     public static void getRedBagCount( RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getRedBagCount(),listener);
     }

     // 获取可用券数量
     public static void getPrePayRedPacketCount( double account, RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getPrePayRedPacketCount(account),listener);
     }

     // 获取新红包列表
     public static void getNewRedPacketList( RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getNewRedPacketList(),listener);
     }

     /** 获取当前用户订单数量 */
     public static void getUserOrderCount( RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getUserOrderCount(),listener);
     }

     /** 注册获取验证码 */
     public static void getPhoneNoCode( String phone, RxAsynNetListener listener){

          userServer.getPhoneNoCode(phone).enqueue(new Callback<Void>() {
               @Override
               public void onResponse(Call<Void> call, Response<Void> response) {
                    // Only exactly 200 counts as success; any other status, including other 2xx
                    // codes, takes the error branch. Success carries null because the body type is
                    // Void.
                    if(response.code() == 200){
                         listener.rxSuccess(null);
                    }else{
                         try {
                              // Reading the error body with string() consumes it. A null body,
                              // missing model state or empty error list throws here, and any such
                              // IOException or RuntimeException is caught below and only printed.
                              // The listener then gets neither callback.
                              OkhttpErroMessageEntity okhttpErroMessageEntity = GsonUtils.fromJsonObject(response.errorBody().string(),OkhttpErroMessageEntity.class);
                              // Only the first entry of the error list is reported, serialized
                              // back to a JSON string by GsonUtils.
                              listener.rxError(GsonUtils.toJsonString(okhttpErroMessageEntity.getModelState().getError().get(0)));
                         } catch (IOException | RuntimeException e) {
                              e.printStackTrace();
                         }
                    }
               }

               @Override
               public void onFailure(Call<Void> call, Throwable t) {
                    // Failures that produce no response land here. Throwable.getMessage may be
                    // null, and that null is passed to rxError as is.
                    listener.rxError(t.getMessage());
               }
          });
     }

     public static void getPhoneCode(String phone, RxAsynNetListener listener){

          // Same flow as getPhoneNoCode, against the getPhoneCode request: 200 means success, and
          // anything else goes through the same error-body parsing.
          userServer.getPhoneCode(phone).enqueue(new Callback<Void>() {
               @Override
               public void onResponse(Call<Void> call, Response<Void> response) {
                    if(response.code() == 200){
                         listener.rxSuccess(null);
                    }else{
                         try {
                              // As above, a read or parse failure is only printed, and the
                              // listener receives no callback.
                              OkhttpErroMessageEntity okhttpErroMessageEntity = GsonUtils.fromJsonObject(response.errorBody().string(),OkhttpErroMessageEntity.class);
                              listener.rxError(GsonUtils.toJsonString(okhttpErroMessageEntity.getModelState().getError().get(0)));
                         } catch (IOException | RuntimeException e) {
                              e.printStackTrace();
                         }
                    }
               }

               @Override
               public void onFailure(Call<Void> call, Throwable t) {
                    // A failure without a response reports the throwable's message, which can be
                    // null.
                    listener.rxError(t.getMessage());
               }
          });
     }

     /**
      * 获取用户完整信息
      */
     public static void getUserFull(  RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getUserFull(),listener);
     }

     // 获取用户订单列表
     public static void getUserOrderList(String type, int page, RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getUserOrderList(type,page),listener);
     }

     // 获取积分信息列表
     public static void getIntegralList( int page, RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getIntegralList(page),listener);
     }

     // 获取用户的的红包列表
     public static void getRedPacketList( String orderType,int page,int pageSize,RxAsynNetListener listener){
          // orderType, page and pageSize are forwarded in that order with no checks.
          RxAsynUtils.executeNetTask(userServer.getRedPacketList(orderType,page,pageSize),listener);
     }

     // 获取用户所有商品收藏
     public static void getCollectionProduct( int page,int pagesize,RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getCollectionProduct(page,pagesize),listener);
     }

     // 获取用户所有商铺收藏
     public static void getCollectionShop( int page,int pagesize,RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getCollectionShop(page,pagesize),listener);
     }

     // 获取购物车订单
     public static void getBasketOrder( String productType, RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getBasketOrder(productType),listener);
     }

     /** 获取客服id */
     public static void getKfId(String id, RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(userServer.getKfId(id),listener);
     }
}
