/*
 * Checks market product paging, the location-to-market lookup and the version call against the
 * stub server. Each result is read back through AppCalls.rx and asserted on.
 */
package io.tianyi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductList;
import io.tianyi.common.entity1.Version;

import java.util.HashSet;
import java.util.Set;

/**
 * The market, location and app calls (MarketServerImp, LocationServerImp, AppServerImp) reach the
 * replacement server with the app's parameters and come back parsed.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketCallsTest {

    /**
     * Starts the stub before each test, if it is not already running.
     */
    @Before
    public void pointAtServer() {
        AppCalls.server();
    }

    @Test
    public void productsPageByOffsetUntilTheTotalAndThenEnd() {
        // Serves both as duplicate check and as the next offset: with page size 5 and a total of
        // 12, the offsets are 0, 5 and 10, and the pages hold 5, 5 and 2 items.
        Set<String> seen = new HashSet<>();
        ProductList page;
        do {
            int offset = seen.size();
            page = AppCalls.<ProductList>rx(l -> MarketServerImp.getMarketProducts("m1", "", "", "", 5, offset, l)).ok();
            for (Product p : page.items) {
                assertTrue("seen again: " + p.id, seen.add(p.id));
            }
        } while (!page.items.isEmpty() && seen.size() < page.total);
        assertEquals(page.total, seen.size());
        int end = seen.size();
        // An offset equal to the total must give an empty page, not a repeat of the last one.
        assertTrue(AppCalls.<ProductList>rx(l -> MarketServerImp.getMarketProducts("m1", "", "", "", 5, end, l)).ok().items.isEmpty());
    }

    @Test
    public void aPointComesBackWithTheMarketAroundIt() {
        // Latitude, longitude, 1 and null go through as the app passes them; the point is expected
        // to fall in market m1.
        LocationMarketEntity in = AppCalls.<LocationMarketEntity>rx(l -> LocationServerImp.getLocationMarket(31.316, 120.631, 1, null, l)).ok();
        assertEquals("m1", in.getMarketId());
    }

    @Test
    public void theAppsSettingsParse() {
        assertEquals("3.7.5", AppCalls.<Version>rx(AppServerImp::getVersion).ok().currentVersion);
    }
}
