/*
 * Retrofit interface for location lookups: keyword and nearby searches, geofence lists, and
 * matching a position to markets. Coordinates travel as named query values, so the server reads
 * them by name, but Java callers must follow each method's own argument order.
 */
package io.tianyi.api.api;

import io.reactivex.Observable;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.LocationNewMarketEntitiy;
import io.tianyi.common.entity.MarketEnclosureEntity;
import io.tianyi.common.entity1.GeofenceTotalList;
import io.tianyi.common.entity1.LocationList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getAroundLocation takes longitude before latitude, the reverse of the other methods, so swapped
 * arguments would still compile.
 */
public interface LocationServer {

    //根据名字获取可能的地点
    @GET("/location/keyword")
    Observable<LocationList> getSearchLocation(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("keyword") String keyword, @Query("offset") int offset, @Query("limit") int limit);
    //根据位置获取附近地址
    @GET("/location/lnglat")
    Observable<LocationList> getAroundLocation(@Query("longitude") double longitude, @Query("latitude") double latitude, @Query("limit") int limit);

    //获取围栏列表
    @GET("/location/geofence")
    Observable<GeofenceTotalList> getGeofence();

    //根据位置获取市场
    @GET("/location/market")
    Observable<LocationMarketEntity> getLocationMarket(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("from") int from, @Query("aroundName") String aroundName);

    /**
     * Uses the same latitude-then-longitude order as getLocationMarket, but sends only an int type
     * filter and parses into a different entity.
     */
    @GET("/market/location/list/new")
    Observable<LocationNewMarketEntitiy> getLocationMarketList(@Query("latitude") double latitude, @Query("longitude") double longitude, @Query("type")int type);


    //获取集市围栏信息
    @GET("/location/market/{market}/geofence")
    Observable<MarketEnclosureEntity> getMarketGeofence(@Path("market")String market);
}
