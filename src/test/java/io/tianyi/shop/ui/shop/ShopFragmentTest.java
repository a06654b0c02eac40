/*
 * Drives ShopFragment under Robolectric with a recording view model swapped in, so each request
 * the page makes is captured as a string and never reaches the server. The page's own
 * ShopViewModel from the provider is kept only to push LiveData values: the shop, the favour state
 * and the product list. The outgoing calls land in Requests once useViewModel hands it to the
 * page. The single test moves through the page in order: logo before and after the shop is known,
 * counts and stars, favourite toggling, the empty list, then search. The last assertion checks the
 * exact order of every recorded request.
 */
package io.tianyi.shop.ui.shop;

import static io.tianyi.TestSupport.enter;
import static io.tianyi.TestSupport.host;
import static io.tianyi.TestSupport.useViewModel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.shop.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The shop page: the shop's header and stars, its logo in the photo viewer once known, the favourite button asking for the other state,
 * the empty-shop picture, and searching in the shop with Enter.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopFragmentTest {

    /** Takes down what the page asks for, instead of asking the server. */
    public static class Requests extends ShopViewModel {
        /**
         * Each entry encodes one call, "id@page+pageSize:key" for product queries and "id favor
         * state" for favour posts, so a single list comparison at the end checks both the
         * arguments and the order of calls.
         */
        final List<String> asked = new ArrayList<>();

        @Override
        public void getShopProduct(String shopID, int page, int pageSize, String key) {
            asked.add(shopID + "@" + page + "+" + pageSize + ":" + key);
        }

        @Override
        public void postShopFavor(Context context, String id, boolean isFavor) {
            asked.add(id + " favor " + isFavor);
        }
    }

    /** The photo viewer's window, if one is open. */
    @SuppressWarnings("unchecked")
    private static View viewerPage() throws Exception {
        // The photo viewer is attached as a window of its own and is not under the fragment's
        // view, so the window manager's private list of root views is read by reflection.
        Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = windows.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        // A root holding the viewer's page label R.id.page is taken as the viewer; the first match
        // is returned, and null means no viewer window is open.
        for (View root : (List<View>) views.get(windows)) {
            if (root.findViewById(R.id.page) != null) {
                return root;
            }
        }
        return null;
    }

    @Test
    public void theShopPageShowsTheShopAndAsksForWhatItsButtonsSay() throws Exception {
        Bundle args = new Bundle();
        // A shop the server doesn't hold: the page shows only what the test sets.
        args.putString("ShopID", "t1");
        ShopFragment page = host(ShopFragment.newInstance(args));
        ShadowLooper.idleMainLooper();
        // The provider's instance is what the page observes, so setting its LiveData below drives
        // the screen while requests go to the recording model.
        ShopViewModel data = new ViewModelProvider(page).get(ShopViewModel.class);
        Requests requests = new Requests();
        useViewModel(page, requests);
        View screen = page.getView();

        View logo = screen.findViewById(R.id.shop_fragment_shop_logo);
        // With no shop data yet there is no logo address, so this tap must open no viewer.
        logo.performClick();
        assertNull(viewerPage());

        ShopEntity shop = new ShopEntity();
        shop.name = "果铺";
        shop.logo = "https://img.example/logo.png";
        shop.orderCount = 12;
        shop.star = 3;
        data.shopData.setValue(shop);
        assertEquals("订单数：12", ((TextView) screen.findViewById(R.id.shop_fragment_shop_count)).getText().toString());
        LinearLayout stars = screen.findViewById(R.id.shop_fragment_shop_start_view);
        // A rating of 3 still yields five star views in the row.
        assertEquals(5, stars.getChildCount());

        logo.performClick();
        // The viewer only shows up after the main looper runs what the tap posted.
        ShadowLooper.idleMainLooper();
        View viewer = viewerPage();
        // "1/1" is one image, the logo, shown at position one.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.page)).getText().toString());
        // Tapping the image closes the viewer; after idling no viewer window remains.
        viewer.findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(viewerPage());

        View favourite = screen.findViewById(R.id.shop_fragment_shop_title_collection);
        // With no favour data the first tap asks to favour (true); once favorData reports
        // favoured, the second tap asks to unfavour (false), which gives the first two recorded
        // requests.
        favourite.performClick();
        ShopFavorEntity favoured = new ShopFavorEntity();
        favoured.isFavor = true;
        data.favorData.setValue(favoured);
        favourite.performClick();

        ProductListEntity none = new ProductListEntity();
        none.setItems(new ArrayList<>());
        data.productData.setValue(none);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.shop_fragment_shop_no_product).getVisibility());

        EditText search = screen.findViewById(R.id.home_fragment_search_et);
        // Enter asks for page 0 of 20 in shop t1 with the keyword and hides the search layout; an
        // empty keyword still sends a request, with an empty key.
        enter(search, "苹果");
        assertEquals(View.GONE, screen.findViewById(R.id.home_fragment_search_et_layout).getVisibility());
        enter(search, "");
        assertEquals(List.of("t1 favor true", "t1 favor false", "t1@0+20:苹果", "t1@0+20:"), requests.asked);
    }
}
