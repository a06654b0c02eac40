/*
 * Static wrappers for ShopServer requests. Each method forwards its arguments unchanged to the
 * matching ShopServer proxy method and passes the request, with the caller's listener, to
 * RxAsynUtils.executeNetTask. No value is returned and no state is kept between calls, so results
 * reach the caller only through the listener.
 */
package io.tianyi.api.imp;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.api.api.ShopServer;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.RxAsynUtils;

public class ShopServerImp {

    /**
     * Created once by Retrofit at class initialization and shared by every method.
     */
    private static final ShopServer shopServer = RetrofitHelper.getRetrofit().create(ShopServer.class);

     /** 获取商户相关信息api */

     public static void getShopProduct( String marketId,
                                        int page,
                                        int pageSize,
                                        String type,
                                        RxAsynNetListener listener){
          // Note the argument order: page and pageSize come before the string type, which is the
          // last request argument.
          RxAsynUtils.executeNetTask(shopServer.getShopProduct(marketId,page,pageSize,type),listener);
     }

     public static void getShop( String marketId,
                                        RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(shopServer.getShop(marketId),listener);
     }

     public static void getProduct( String productsId,
                                 RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(shopServer.getProduct(productsId),listener);
     }

     public static void getTryMoreProducts( String productsId,
                                    int page,
                                    RxAsynNetListener listener){
          // Only a page number is forwarded alongside the product ID; no page size is passed from
          // here.
          RxAsynUtils.executeNetTask(shopServer.getTryMoreProducts(productsId,page),listener);
     }

     public static void getMainOrder( String orderId,
                                        RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(shopServer.getMainOrder(orderId),listener);
     }

     public static void getOrderDelivery( String estimatedDelivery,
                                      RxAsynNetListener listener){
          // The estimatedDelivery string is forwarded, without parsing, as the request's only
          // argument.
          RxAsynUtils.executeNetTask(shopServer.getOrderDelivery(estimatedDelivery),listener);
     }

     public static void getSomethingBySkuIDs( String id,
                                          RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(shopServer.getSomethingBySkuIDs(id),listener);
     }

     public static void getFirstSkuByProductID( String id,
                                          RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(shopServer.getFirstSkuByProductID(id),listener);
     }

     // 搜索商品
     public static void getSearchShop( String marketId,
                                       String searchKey,
                                       int page,
                                       int pageSize,
                                              RxAsynNetListener listener){
          // searchKey is forwarded as given, so an empty or null key is not filtered out here;
          // page and pageSize follow it.
          RxAsynUtils.executeNetTask(shopServer.getSearchShop(marketId,searchKey,page,pageSize),listener);
     }

}
