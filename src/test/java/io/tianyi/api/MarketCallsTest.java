package io.tianyi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.LocationNewMarketEntitiy;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketDeliveryEntity;
import io.tianyi.common.entity.MarketEnclosureEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.common.entity.MarketRecommendEntity;
import io.tianyi.common.entity.MarketSearchHotEntity;
import io.tianyi.common.entity.MarketSeckillEntity;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity1.CategoryList;
import io.tianyi.common.entity1.FirstCategoryList;
import io.tianyi.common.entity1.GeofenceTotalList;
import io.tianyi.common.entity1.LocationList;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.entity1.SysSet;
import io.tianyi.common.entity1.Version;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The market, category, product-list and location calls, through the replacement server, parsed
 * into the entity classes the home, category, search and map screens read.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketCallsTest {

    @Before
    public void pointAtServer() {
        AppCalls.server();
    }

    @Test
    public void homePageSectionsOfAMarket() {
        MarketEntity market = AppCalls.<MarketEntity>rx(l -> MarketServerImp.getMarketInfo("m1", l)).ok();
        assertEquals("天意集市·平江店", market.getName());
        assertEquals(39, market.getFreePrice());
        assertTrue(market.getShowPicture().startsWith(AppCalls.server().baseUrl() + "/asset/"));

        MarketAdvertEntity banners = AppCalls.<MarketAdvertEntity>rx(l -> MarketServerImp.getBanner("m1", 1, l)).ok();
        assertEquals(2, banners.getItems().size());
        MarketAdvertEntity.ItemsBean promotion = AppCalls.<MarketAdvertEntity.ItemsBean>rx(l -> MarketServerImp.getPromotion("m1", 4, l)).ok();
        assertEquals("p9", promotion.getUrl());
        assertEquals("Window", AppCalls.<MarketAdvertEntity.ItemsBean>rx(l -> MarketServerImp.getMarketSpecialOffer("m1", l)).ok().getAdClassify());
        assertNotNull("a market without a pop-up ad", AppCalls.<MarketAdvertEntity.ItemsBean>rx(l -> MarketServerImp.getMarketSpecialOffer("m3", l)).error);

        assertEquals(8, AppCalls.<MarketCategoryListEntity>rx(l -> MarketServerImp.getCategoryList("m1", 1, l)).ok().getItems().size());
        FirstCategoryList all = AppCalls.<FirstCategoryList>rx(l -> MarketServerImp.getFirstCategories("m1", 2, l)).ok();
        assertEquals(9, all.items.size());
        assertEquals("fc4", all.items.get(3).apiId);
        CategoryList second = AppCalls.<CategoryList>rx(l -> MarketServerImp.getCategories("fc1", l)).ok();
        assertEquals("叶菜", second.items.get(0).displayName);

        List<ProductEntity> seckill = AppCalls.<MarketSeckillEntity>rx(l -> MarketServerImp.getSeckillList("m1", l)).ok().getItems();
        assertEquals(3, seckill.size());
        assertEquals("鲜丰水果", seckill.get(1).getShop().name);
        assertEquals(4, AppCalls.<MarketRecommendEntity>rx(l -> MarketServerImp.getRecommendList("m1", l)).ok().getItems().size());
        assertEquals(4, AppCalls.<MarketProductTagEntity>rx(l -> MarketServerImp.getProductTagList("m1", l)).ok().getItems().size());
        assertEquals("草莓", AppCalls.<MarketSearchHotEntity>rx(l -> MarketServerImp.getSearchHotList("m1", l)).ok().getItems().get(0).getName());
        assertEquals(2, AppCalls.<ProductListEntity>rx(l -> MarketServerImp.getMarketNewUser("m1", l)).ok().getItems().size());

        MarketDeliveryEntity delivery = AppCalls.<MarketDeliveryEntity>rx(l -> MarketServerImp.getMarketDelivery("m1", 20, l)).ok();
        assertEquals("配送费5元", delivery.getInfo());
        assertEquals("再买19.00元免配送费", delivery.getPrompt());
        assertEquals("已免配送费", AppCalls.<MarketDeliveryEntity>rx(l -> MarketServerImp.getMarketDelivery("m1", 40, l)).ok().getInfo());

        assertEquals("3.7.5", AppCalls.<Version>rx(AppServerImp::getVersion).ok().currentVersion);
        assertTrue(AppCalls.<SysSet>rx(AppServerImp::getSysSet).ok().shareTitlePicture.endsWith("/asset/share-title"));
    }

    @Test
    public void productsFilterSortAndPageToTheEnd() {
        List<Product> fruit = AppCalls.<ProductList>rx(l -> MarketServerImp.getMarketProducts("m1", "fc2", "", "", 2, 0, l)).ok().items;
        assertEquals(5, fruit.size());
        for (int i = 1; i < fruit.size(); i++) {
            assertTrue("price low to high", fruit.get(i - 1).price <= fruit.get(i).price);
        }
        assertEquals("牛油果", AppCalls.<ProductList>rx(l -> MarketServerImp.getMarketProducts("m1", "fc2", "sc4", "", 1, 0, l)).ok().items.get(1).name);
        assertEquals("p6", AppCalls.<ProductList>rx(l -> MarketServerImp.getMarketProducts("m1", "", "", "草莓", 5, 0, l)).ok().items.get(0).id);
        assertEquals("p6", AppCalls.<ProductList>rx(l -> MarketServerImp.getHotProducts("m1", l)).ok().items.get(0).id);

        // The category screen pages by offset until it holds the total; the off-shelf one never shows.
        List<String> seen = new ArrayList<>();
        ProductList page;
        do {
            int offset = seen.size();
            page = AppCalls.<ProductList>rx(l -> MarketServerImp.getMarketProducts("m1", "", "", "", 5, offset, l)).ok();
            for (Product p : page.items) seen.add(p.id);
        } while (page.count > 0 && seen.size() < page.total);
        assertEquals(13, page.total);
        assertEquals(13, new HashSet<>(seen).size());
        assertFalse(seen.contains("p5"));
        assertEquals(0, AppCalls.<ProductList>rx(l -> MarketServerImp.getMarketProducts("m1", "", "", "", 5, 13, l)).ok().items.size());

        // The home tag list: a page shorter than the limit is the last.
        assertEquals(4, AppCalls.<ProductListEntity>rx(l -> MarketServerImp.getProductList("t4", 4, 0, l)).ok().getItems().size());
        assertEquals(2, AppCalls.<ProductListEntity>rx(l -> MarketServerImp.getProductList("t4", 4, 4, l)).ok().getItems().size());
    }

    @Test
    public void locationFindsTheMarketWhoseAreaHoldsThePoint() {
        LocationMarketEntity in = AppCalls.<LocationMarketEntity>rx(l -> LocationServerImp.getLocationMarket(31.316, 120.631, 1, null, l)).ok();
        assertEquals(1, in.getState());
        assertEquals("m1", in.getMarketId());
        assertEquals("平江路历史街区", in.getInfo());
        LocationMarketEntity out = AppCalls.<LocationMarketEntity>rx(l -> LocationServerImp.getLocationMarket(31.25, 120.59, 2, "石湖", l)).ok();
        assertEquals(0, out.getState());
        assertEquals("石湖", out.getInfo());
        assertNull(out.getAddressId());

        LocationNewMarketEntitiy near = AppCalls.<LocationNewMarketEntitiy>rx(l -> LocationServerImp.getLocationMarketList(31.31, 120.69, 5, l)).ok();
        assertEquals(1, near.getMarkets().getCount());
        assertEquals("m2", near.getMarkets().getItems().get(0).getId());
        assertEquals("1.1km", near.getMarkets().getItems().get(0).getDisanceText());
        assertEquals(3, AppCalls.<LocationNewMarketEntitiy>rx(l -> LocationServerImp.getLocationMarketList(31.31, 120.69, 0, l)).ok().getMarkets().getCount());

        assertEquals(5, AppCalls.<MarketEnclosureEntity>rx(l -> LocationServerImp.getMarketGeofence("m3", l)).ok().getItems().get(0).getLngLats().size());
        assertEquals(3, AppCalls.<GeofenceTotalList>rx(LocationServerImp::getGeofence).ok().count);

        LocationList found = AppCalls.<LocationList>rx(l -> LocationServerImp.getSearchLocation(31.31, 120.69, "街", 0, 2, l)).ok();
        assertEquals(4, found.total);
        assertEquals("金鸡湖广场", found.items.get(0).name);
        assertEquals("拙政园", AppCalls.<LocationList>rx(l -> LocationServerImp.getSearchLocation(31.31, 120.69, "街", 2, 2, l)).ok().items.get(0).name);
        // As the address picker calls it: longitude first.
        LocationList around = AppCalls.<LocationList>rx(l -> LocationServerImp.getAroundLocation(120.56, 31.294, 2, l)).ok();
        assertEquals("狮山公园", around.items.get(0).name);
        assertTrue(around.items.get(0).isIn);
        assertEquals(2, around.items.size());
    }
}
