/*
 * Static wrappers for location and geofence requests. Each method forwards its coordinates,
 * distance, type, paging values or market ID unchanged to the matching LocationServer proxy
 * method. It then hands the resulting request, with the caller's listener, to
 * RxAsynUtils.executeNetTask and returns nothing. The only shared state is the static proxy, so
 * the methods may be called in any order and each call stands alone.
 */
package io.tianyi.api.imp;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.api.api.LocationServer;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.RxAsynUtils;

/**
 * 说明：获取城市位置相关接口
 */

public class LocationServerImp {

     /**
      * Created by Retrofit the first time the class is initialized and shared by every method.
      */
     private static final LocationServer locationServer = RetrofitHelper.getRetrofit().create(LocationServer.class);


     /**
      * 获取城市最近的商场
      */
     public static void getLocationMarket(double lat,
                                                                               double lng,
                                                                               int distance,
                                                                               String type,
                                                                               RxAsynNetListener listener){

          // Arguments keep the service method's order: latitude, longitude, distance, then type.
          // Swapping lat and lng still compiles, because both are double.
          RxAsynUtils.executeNetTask(locationServer.getLocationMarket(lat, lng, distance, type),listener);

     }

     /**
      * 获取周围商场
      */
     public static void getLocationMarketList(double lat,
                                                                               double lng,
                                                                               int distance,
                                                                               RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(locationServer.getLocationMarketList(lat, lng, distance),listener);

     }

     /**
      * 获取商场地理围栏
      */
     public static void getMarketGeofence(String marketid,
                                                                               RxAsynNetListener listener){

          // The parameter is spelled marketid here and is passed straight through as the request's
          // only argument.
          RxAsynUtils.executeNetTask(locationServer.getMarketGeofence(marketid),listener);

     }

     /**
      * 获取周围的地理位置
      */
     public static void getAroundLocation(double lat,
                                                                               double lng,
                                                                               int distance,
                                                                               RxAsynNetListener listener){

          RxAsynUtils.executeNetTask(locationServer.getAroundLocation(lat,lng,distance),listener);
     }

     /**
      * 获取地理围栏
      */
     public static void getGeofence(RxAsynNetListener listener){

          // Takes no location input; only the listener is used.
          RxAsynUtils.executeNetTask(locationServer.getGeofence(),listener);

     }

     /**
      * 获取指定关键字地理位置
      */
     public static void getSearchLocation( double lat,
                                                                                double lng,
                                                                                String type,
                                                                                int offset,
                                                                                int limit,
                                                                                RxAsynNetListener listener){

          // Offset and limit are forwarded as given with no range checks, so paging is left to the
          // caller. Here lat and lng come before type, as in getLocationMarket.
          RxAsynUtils.executeNetTask(locationServer.getSearchLocation(lat,lng,type,offset,limit
          ),listener);

     }

}
