/*
 * Retrofit interface for account and user data: verification codes, profile, red packets,
 * favourites, orders and integral lists. Most methods return Observables. The two
 * verification-code requests return Call<Void>, which does nothing until execute or enqueue is
 * called and has no body to parse.
 */
package io.tianyi.api.api;

import io.reactivex.Observable;
import io.tianyi.common.entity.BasketOrderEntity;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.KfIdEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.UserNewUserEntity;
import io.tianyi.common.entity1.IntegralList;
import io.tianyi.common.entity1.OrderCount;
import io.tianyi.common.entity1.OrderList;
import io.tianyi.common.entity1.RedPacketCount;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.common.entity1.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paged methods take offset alone or offset with limit; getUserOrderList and getIntegralList send
 * only offset, leaving page size to the server.
 */
public interface UserServer {
    //获取验证码
    @GET("/acc/code")
    Call<Void> getPhoneCode(@Query("phone") String phone);

    //获取语音验证码
    @GET("/acc/voiceCode")
    Call<Void> getPhoneNoCode(@Query("phone") String phone);

    //获取用户
    @GET("/user")
    Observable<User> getUserFull();

    /**
     * state is a String and is left out of the URL when null; getNewRedPacketList parses into the
     * same RedPacketList type with no filters.
     */
    @GET("/user/redBags")
    Observable<RedPacketList> getRedPacketList(@Query("state") String state, @Query("offset") int offset, @Query("limit") int limit);

    //获取客服ID
    @GET("/sys/kf")
    Observable<KfIdEntity> getKfId(@Query("marketId") String marketId);

    //获取收藏商品
    @GET("/user/favor/products")
    Observable<ProductListEntity> getCollectionProduct(@Query("offset") int offset, @Query("limit") int limit);

    //获取收藏店铺
    @GET("/user/favor/shops")
    Observable<CollectionShopEntity> getCollectionShop(@Query("offset") int offset, @Query("limit") int limit);

    //通过订单ID查找订单详情
    @GET("/mainOrder/{orderId}/info")
    Observable<BasketOrderEntity> getBasketOrder(@Path("orderId") String orderId);

    //查询新人礼包详情
    @GET("/market/showNewUser")
    Observable<UserNewUserEntity> getUseNew();

    //查询新人红包
    @GET("/user/redBag/show")
    Observable<RedPacketList> getNewRedPacketList();

    //获取红包个数
    @GET("/user/redBag/count")
    Observable<RedPacketCount> getRedBagCount();

    /**
     * Takes no arguments. getPrePayRedPacketCount below reuses RedPacketCount but sends the price
     * as a double query value.
     */
    @GET("/user/order/num")
    Observable<OrderCount> getUserOrderCount();

    //获取订单列表
    @GET("/user/orders?expand=shop,shop.logoAsset,shop.bannerAsset,asset,user,user.asset&select=*,shop.*,asset.*,user.*,shop.logoAsset.*,shop.bannerAsset.*,user.asset.*")
    Observable<OrderList> getUserOrderList(@Query("state") String state, @Query("offset") int offset);

    //查找积分列表
    @GET("/user/jfs")
    Observable<IntegralList> getIntegralList(@Query("offset") int offset);

    //查找可用红包
    @GET("/user/redBag/available")
    Observable<RedPacketCount> getPrePayRedPacketCount(@Query("price") double price);
}
