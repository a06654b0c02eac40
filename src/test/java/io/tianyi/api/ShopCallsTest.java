package io.tianyi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.api.volley.AppImageHandler;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity1.FirstSku;
import io.tianyi.common.entity1.NewOrderProductList;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;

/**
 * The shop and product calls, through the replacement server, parsed into the entity classes the
 * shop, product, search and basket screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCallsTest {

    @Before
    public void pointAtServer() {
        AppCalls.server();
    }

    @Test
    public void shopAndItsProductsPageToTheEnd() {
        ShopEntity shop = AppCalls.<ShopEntity>rx(l -> ShopServerImp.getShop("s1", l)).ok();
        assertEquals("老王蔬菜铺", shop.name);
        assertEquals("m1", shop.market.apiID);
        assertTrue(shop.logo.endsWith("/asset/s1-logo"));

        // As the shop screen asks: page size then offset; the off-shelf yam never comes.
        ProductListEntity first = AppCalls.<ProductListEntity>rx(l -> ShopServerImp.getShopProduct("s1", 4, 0, "", l)).ok();
        ProductListEntity last = AppCalls.<ProductListEntity>rx(l -> ShopServerImp.getShopProduct("s1", 4, 4, "", l)).ok();
        assertEquals(4, first.getItems().size());
        assertEquals(1, last.getItems().size());
        assertEquals("p14", last.getItems().get(0).getId());
        assertEquals(0, first.getItems().get(3).getNum());
        assertEquals("p3", AppCalls.<ProductListEntity>rx(l -> ShopServerImp.getShopProduct("s1", 20, 0, "土豆", l)).ok().getItems().get(0).getId());

        CollectionShopEntity found = AppCalls.<CollectionShopEntity>rx(l -> ShopServerImp.getSearchShop("m1", "草莓", 0, 20, l)).ok();
        assertEquals(1, found.getItems().size());
        assertEquals("草莓", found.getItems().get(0).getProducts().getItems().get(0).getName());
        assertNotNull(AppCalls.<ShopEntity>rx(l -> ShopServerImp.getShop("nope", l)).error);
    }

    @Test
    public void productSkusAndTheBasketsAvailability() {
        Product product = AppCalls.<Product>rx(l -> ShopServerImp.getProduct("p6", l)).ok();
        assertEquals(2, product.skus.items.size());
        assertEquals("k7", product.sku.apiID);
        assertEquals(29.9, product.price, 0);
        assertEquals(56, product.maxPrice, 0);
        assertEquals(2, product.limit);
        assertEquals(17, product.num);
        assertEquals("鲜丰水果", product.shop.name);

        FirstSku sku = AppCalls.<FirstSku>rx(l -> ShopServerImp.getFirstSkuByProductID("p13", l)).ok();
        assertEquals("10枚", sku.sku.name);

        // One line per sku asked, in order: in stock, sold out, off the shelf.
        NewOrderProductList basket = AppCalls.<NewOrderProductList>rx(l -> ShopServerImp.getSomethingBySkuIDs("k8,k5,k6", l)).ok();
        assertEquals(3, basket.items.size());
        assertTrue(basket.items.get(0).state);
        assertEquals(56, basket.items.get(0).sku.price, 0);
        assertEquals("草莓", basket.items.get(0).product.name);
        assertFalse(basket.items.get(1).state);
        assertFalse(basket.items.get(2).state);

        ProductList more = AppCalls.<ProductList>rx(l -> ShopServerImp.getTryMoreProducts("p6", 0, l)).ok();
        assertEquals(4, more.total);
        for (Product p : more.items) assertFalse(p.id.equals("p6"));

        AppCalls.Got<Bitmap> share = new AppCalls.Got<>();
        AppCalls.client().getShareProductData("p6", new AppImageHandler<Bitmap>() {
            @Override
            public void onSuccess(Bitmap response) {
                share.data = response;
                share.done = true;
            }

            @Override
            public void onFailure(String data) {
                share.error = data;
                share.done = true;
            }
        });
        assertNotNull(AppCalls.await(share).ok());
    }
}
