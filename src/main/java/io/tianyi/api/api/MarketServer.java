/*
 * Retrofit interface for market-level reads such as products, categories, adverts, tags, hot
 * keywords and delivery fees, mostly keyed by a market ID in the path. Return types mix the entity
 * and entity1 packages, so similar data can parse into different classes. Fixed expand and select
 * values in several URLs go out on every call alongside the @Query arguments.
 */
package io.tianyi.api.api;

import io.reactivex.Observable;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketDeliveryEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.common.entity.MarketRecommendEntity;
import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.common.entity.MarketSeckillEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity1.AdList;
import io.tianyi.common.entity1.CategoryList;
import io.tianyi.common.entity1.FirstCategoryList;
import io.tianyi.common.entity1.ProductList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MarketServer {
    //获取集市的商品
    @GET("/market/{marketID}/product/list?expand=shop&select=*,shop.*")
    Observable<ProductList> getMarketProducts(@Path("marketID") String marketId, @Query("firstCategoryId") String firstCategoryId, @Query("secondCategoryId") String secondCategoryId, @Query("keyword") String keyword, @Query("orderBy") int orderBy, @Query("offset") int offset);
    //获取集市的热门商品
    @GET("/market/{marketID}/product/hot?expand=asset,shop&select=*,asset.*,shop.*")
    Observable<ProductList> getHotProducts(@Path("marketID") String marketId);

    //获取集市的分类
    @GET("/market/{marketId}/firstCategory/list?expand=asset&select=*,asset.*")
    Observable<FirstCategoryList> getFirstCategories(@Path("marketId") String marketId, @Query("type") int type);

    //获取集市的二级分类
    @GET("/firstCategory/{categoryId}/secondCategoryList")
    Observable<CategoryList> getCategories(@Path("categoryId") String categoryId);

    //获取活动图片
    @GET("/market/{marketID}/ad/list")
    Observable<AdList> getAdsByType(@Path("marketID") String marketId, @Query("type") String type);

    //获取集市横幅广告
    @GET("market/{markets}/ad/list")
    Observable<MarketAdvertEntity> getMarketBanner(@Path("markets") String markets, @Query("type") int type);

    /**
     * The path has no leading slash, so it resolves against the base URL's path rather than the
     * host root. The reply parses straight into the nested ItemsBean type rather than the list
     * wrapper.
     */
    @GET("market/{markets}/ad/window")
    Observable<MarketAdvertEntity.ItemsBean> getMarketSpecialOffer(@Path("markets") String markets);

    /**
     * Same URL and reply as getMarketBanner. The type value chooses which adverts come back.
     */
    @GET("market/{markets}/ad/list")
    Observable<MarketAdvertEntity> getMarketPromotion(@Path("markets") String markets, @Query("type") int type);

    /**
     * The leading slash makes this path resolve from the host root even if the base URL has a
     * path.
     */
    @GET("/market/{markets}")
    Observable<MarketEntity> getMarketInfo(@Path("markets") String markets);

    /**
     * Fetches the market's channel list into a MarketRecommendEntity, with no paging parameters.
     */
    @GET("/market/{markets}/channel/list")
    Observable<MarketRecommendEntity> getMarketRecommend(@Path("markets") String markets);

    /**
     * No paging: the whole new-user product set comes back in one ProductListEntity, with the same
     * fixed shop expand and select values as getMarketProducts.
     */
    @GET("/market/{marketId}/product/newUser?expand=shop&select=*,shop.*")
    Observable<ProductListEntity> getMarketNewUser(@Path("marketId") String marketId);

    /**
     * Lists the tags of one market.
     */
    @GET("/market/{markets}/tag/list")
    Observable<MarketProductTagEntity> getProductTag(@Path("markets") String markets);

    /**
     * Unlike the other market calls, this sends no market ID; the tag alone selects products,
     * paged by limit and offset.
     */
    @GET("/market/tag/{tag}/product/list")
    Observable<ProductListEntity> getMarketProduct(@Path("tag") String tag, @Query("limit") int limit, @Query("offset") int offset);

    //获取秒杀商品
    @GET("/market/{markets}/product/spike?expand=shop&select=*,shop.*")
    Observable<MarketSeckillEntity> getMarketSeckill(@Path("markets") String markets);
    //获取集市分类
    @GET("/market/{markets}/firstCategory/list")
    Observable<MarketCategoryListEntity> getMarketCategory(@Path("markets") String markets, @Query("type") int type);

    //查找集市搜索热词
    @GET("/market/{markets}/hotKeyword/list")
    Observable<MarketSearchHotEntity> getMarketSearchHot(@Path("markets") String markets);
    //获取集市配送
    @GET("/market/{marketId}/buyCarFareInfo")
    Observable<MarketDeliveryEntity> getMarketDelivery(@Path("marketId") String marketId, @Query("price") double price);
}
