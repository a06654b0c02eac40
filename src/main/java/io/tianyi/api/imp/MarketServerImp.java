/*
 * Static wrappers for market-scoped requests. Every method forwards its arguments unchanged to one
 * MarketServer proxy method and passes the resulting request, with the caller's listener, to
 * RxAsynUtils.executeNetTask. Results come back only through the listener callbacks, and each call
 * stands alone. Several wrappers are named differently from the service methods they call, such as
 * getBanner calling getMarketBanner, so a search by name must cover both forms.
 */
package io.tianyi.api.imp;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.api.api.MarketServer;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.RxAsynUtils;

/**
 * A static-only holder that keeps no state beyond the service proxy.
 */
public class MarketServerImp {

    /**
     * Initialized once by Retrofit when the class loads and shared by all methods below.
     */
    private static final MarketServer marketServer = RetrofitHelper.getRetrofit().create(MarketServer.class);


     /**
      * 获取商场信息
      */
     public static void getMarketInfo( String marketId,  RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(marketServer.getMarketInfo(marketId),listener);

     }

     /**
      * 获取广告
      */
     public static void getBanner( String marketId,
                                                                               int type,
                                                                               RxAsynNetListener listener){

          // The wrapper name differs from the service call: getBanner maps to getMarketBanner with
          // the same marketId and integer type.
          RxAsynUtils.executeNetTask(marketServer.getMarketBanner(marketId,type),listener);

     }

     /**
      * 获取促销信息
      */
     public static void getPromotion( String marketId,
                                                                                  int type,
                                                                                  RxAsynNetListener listener){

          // Same pattern as getBanner: marketId and type go to getMarketPromotion unchanged.
          RxAsynUtils.executeNetTask(marketServer.getMarketPromotion(marketId,type),listener);

     }

     /**
      * 获取分类信息
      */
     public static void getCategoryList( String marketId,
                                                                                  int type,
                                                                                  RxAsynNetListener listener){

          // Maps to getMarketCategory with marketId and type unchanged.
          RxAsynUtils.executeNetTask(marketServer.getMarketCategory(marketId,type),listener);

     }

     /**
      * 获取秒杀列表
      */
     public static void getSeckillList( String marketId,
                                                                                  RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(marketServer.getMarketSeckill(marketId),listener);

     }

     /**
      * 获取推荐列表
      */
     public static void getRecommendList( String marketId,
                                                                                  RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(marketServer.getMarketRecommend(marketId),listener);

     }

     /**
      * 获取产品标签列表
      */
     public static void getProductTagList( String marketId,
                                                                                  RxAsynNetListener listener){

          // getProductTagList maps to getProductTag, with the market ID as its only argument.
          RxAsynUtils.executeNetTask(marketServer.getProductTag(marketId),listener);

     }

     /**
      * 获取产品列表
      */
     public static void getProductList( String marketId,
                                                                                  int page,
                                                                                 int pageSize ,
                                                                                  RxAsynNetListener listener){

          // Page and pageSize are forwarded without range checks, so a zero or negative value
          // reaches the request as is.
          RxAsynUtils.executeNetTask(marketServer.getMarketProduct(marketId, page, pageSize),listener);

     }

     /**
      * 获取热门搜索列表
      */
     public static void getSearchHotList( String marketId,
                                                                                  RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(marketServer.getMarketSearchHot(marketId),listener);

     }

     /**
      * 获取商户配送方式
      */
     public static void getMarketDelivery( String marketId,
                                                                                   double amount,
                                                                                  RxAsynNetListener listener){

          // The amount is a double passed unchanged, so any rounding of a money value must happen
          // before this call.
          RxAsynUtils.executeNetTask(marketServer.getMarketDelivery(marketId, amount),listener);

     }

     /**
      * 获取新人标签
      */
     public static void getMarketNewUser( String marketId,
                                                                                   RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(marketServer.getMarketNewUser(marketId),listener);

     }

     /** 商铺相关api */

     public static void getFirstCategories( String id,
                                             int type,
                                             RxAsynNetListener listener){
          // Unlike the market methods above, this group takes a parameter named id; it is
          // forwarded unchanged, together with type, to getFirstCategories.
          RxAsynUtils.executeNetTask(marketServer.getFirstCategories(id, type),listener);
     }

     public static void getCategories( String id,
                                                                                             RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(marketServer.getCategories(id),listener);
     }

     public static void getHotProducts( String id,
                                             RxAsynNetListener listener){
          RxAsynUtils.executeNetTask(marketServer.getHotProducts(id),listener);
     }

     public static void getAdsByType( String id,
                                             String ads,
                                             RxAsynNetListener listener){
          // Both arguments are strings, and ads is forwarded unchanged as the second argument of
          // getAdsByType.
          RxAsynUtils.executeNetTask(marketServer.getAdsByType(id,ads),listener);
     }

     public static void getMarketProducts( String id,
                                             String fitstCateGoryId,
                                             String secondCateGroryId,
                                             String thirdCateGoryId,
                                             int page,
                                             int pageSize,
                                             RxAsynNetListener listener){
          // The three category IDs go in first, second, third order, ahead of page and pageSize.
          // All three are strings, so swapping two of them compiles without error.
          RxAsynUtils.executeNetTask(marketServer.getMarketProducts(id,fitstCateGoryId,secondCateGroryId,thirdCateGoryId,page,pageSize),listener);
     }

     // 获取商场特价活动
     public static void getMarketSpecialOffer( String marketId,
                                                                                  RxAsynNetListener listener){

          // Only the market ID is sent, following the same forward-and-listen pattern as the other
          // single-ID wrappers.
          RxAsynUtils.executeNetTask(marketServer.getMarketSpecialOffer(marketId),listener);

     }

}
