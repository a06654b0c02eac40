/*
 * Checks that the product detail call and the share-picture call reach the stub server for product
 * p6 and come back parsed. The Rx call goes through AppCalls.rx; the image call fills an
 * AppCalls.Got by hand.
 */
package io.tianyi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.api.volley.AppImageHandler;
import io.tianyi.common.entity1.Product;

/**
 * The product calls (ShopServerImp, AppVolleyClient's share picture) reach the replacement server
 * with the product asked for and come back parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopCallsTest {

    /**
     * Starts the stub before each test, if it is not already running.
     */
    @Before
    public void pointAtServer() {
        AppCalls.server();
    }

    @Test
    public void aProductComesBackWithItsSkusAndShop() {
        // The expected name, SKU id and shop name come from the stub server's data for p6.
        Product product = AppCalls.<Product>rx(l -> ShopServerImp.getProduct("p6", l)).ok();
        assertEquals("p6", product.id);
        assertEquals("草莓", product.name);
        assertEquals("k7", product.skus.items.get(0).apiID);
        assertEquals("鲜丰水果", product.shop.name);
    }

    @Test
    public void aProductsSharePictureComesBackAsABitmap() {
        // AppImageHandler has no status code, so the holder is filled here and awaited directly;
        // ok() then requires a non-null error to be absent.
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
