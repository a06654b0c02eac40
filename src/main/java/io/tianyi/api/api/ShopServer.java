/*
 * Retrofit interface for product, shop, order and SKU reads. Each method maps one GET endpoint to
 * an Observable of its parsed reply. Several URLs carry fixed expand and select values that are
 * sent on every call together with the declared path and query arguments.
 */
package io.tianyi.api.api;

import io.reactivex.Observable;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.FirstSku;
import io.tianyi.common.entity1.NewOrderProductList;
import io.tianyi.common.entity1.OrderDelivery;
import io.tianyi.common.entity1.OrderResult;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * getMainOrder and getOrderDelivery both take a parameter named mainOrderId, but the delivery
 * request goes under /order rather than /mainOrder.
 */
public interface ShopServer {
    /**
     * The ID fills the path, and the product is fetched with productCategory, shelf and shop fixed
     * in expand and select.
     */
    @GET("/product/{id}?expand=productCategory,shelf,shop&select=*,productCategory.*,shelf.*,shop.*")
    Observable<Product> getProduct(@Path("id") String productId);

    //获取更多商品
    @GET("/product/{productID}/nearProducts?expand=productCategory,shop&select=*,productCategory.*,shop.*")
    Observable<ProductList> getTryMoreProducts(@Path("productID") String productId, @Query("offset") int offset);

    //获取shop
    @GET("/shop/{shopID}")
    Observable<ShopEntity> getShop(@Path("shopID") String shopId);
    //获取订单
    @GET("/mainOrder/{orderID}?expand=shop,user,courierCompany&select=*,shop.*,user.*,courierCompany.*")
    Observable<OrderResult> getMainOrder(@Path("orderID") String mainOrderId);

    //订单跟踪
    @GET("/order/{orderID}/delivery?expand=shop,user,courierCompany&select=*,shop.*,user.*,courierCompany.*")
    Observable<OrderDelivery> getOrderDelivery(@Path("orderID") String mainOrderId);

    //查找店铺
    @GET("/market/{marketId}/shop/list")
    Observable<CollectionShopEntity> getSearchShop(@Path("marketId")String marketId,
                                                   @Query("keyword")String keyword,
                                                   @Query("offset") int offset,
                                                   @Query("limit") int limit);

    //获取商品首个规格
    @GET("/sku/product/{productID}")
    Observable<FirstSku> getFirstSkuByProductID(@Path("productID") String productId);

    //获取店铺商品
    @GET("/shop/{shopID}/products?expand=shop&select=*,shop.*")
    Observable<ProductListEntity> getShopProduct(@Path("shopID")String shopId,
                                                 @Query("limit")int limit,
                                                 @Query("offset")int offset,
                                                 @Query("keyword")String keyword);

    /**
     * ids is sent as a single query value, exactly as the caller builds it, with no joining beyond
     * Retrofit's URL encoding; asset and assets are requested through the fixed expand.
     */
    @GET("/sku/list?expand=asset,assets&select=*,asset.*,assets.*")
    Observable<NewOrderProductList> getSomethingBySkuIDs(@Query("ids") String ids);
}
