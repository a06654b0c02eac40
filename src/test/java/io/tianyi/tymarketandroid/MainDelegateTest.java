package io.tianyi.tymarketandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.category.CategoryDetailsFragment;
import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.map.ui.address.MapAddressLocationFragment;
import io.tianyi.map.ui.address.MapAddressSelectFragment;
import io.tianyi.map.ui.market.MapMarketEnclosureFragment;
import io.tianyi.map.ui.market.MapMarketListHomeFragment;
import io.tianyi.map.ui.market.MapMarketListRechargeFragment;
import io.tianyi.map.ui.market.MapMarketListUserFragment;
import io.tianyi.map.ui.order.MapOrderDeliveryFragment;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.shop.ui.search.ShopSearchFragment;
import io.tianyi.shop.ui.search_detials.ShopSearchDetailsFragment;
import io.tianyi.shop.ui.shop.ShopFragment;
import io.tianyi.takeout.BasketFragment;
import io.tianyi.takeout.ui.bill.BasketBillFragment;
import io.tianyi.takeout.ui.order.BasketOrderFragment;
import io.tianyi.takeout.ui.redpacket.BasketRedPacketFragment;
import io.tianyi.takeout.ui.tobepaid.ToBePaidFragment;
import io.tianyi.tymarketandroid.ui.AppPayBasketFragment;
import io.tianyi.tymarketandroid.ui.AppPayRechargeFragment;
import io.tianyi.tymarketandroid.ui.AppWebProductFragment;
import io.tianyi.user.ui.about.UserPersonFragmentAbout;
import io.tianyi.user.ui.address.UserAddressEditFragment;
import io.tianyi.user.ui.address.UserAddressFragment;
import io.tianyi.user.ui.collection.UserCollectionFragment;
import io.tianyi.user.ui.complaint.UserComplaintFragment;
import io.tianyi.user.ui.currency.UserCureencyDetailFragment;
import io.tianyi.user.ui.currency.UserCurrencyFragment;
import io.tianyi.user.ui.customer.UserCustomerFragment;
import io.tianyi.user.ui.customer.UserCustomerOpinionFragment;
import io.tianyi.user.ui.edit.UserPersonEditFragment;
import io.tianyi.user.ui.login.UserLoginFragment;
import io.tianyi.user.ui.order.UserOrderFragment;
import io.tianyi.user.ui.redpacket.UserRedPacketFragment;
import io.tianyi.user.ui.special.UserSpecialFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * MainDelegate, behind MainActivity, takes each navigation action that no job test takes to its
 * page; a basket push sends a logged-out user to log in instead.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDelegateTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // The phone is in market m1, and has a notification sound for the pay-success pages.
        LocationChangeBean here = new LocationChangeBean();
        here.setLatitude(31.32);
        here.setLongitude(120.63);
        here.setFrom(1);
        AppState.locationChangeBean = here;
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), sound),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ServerAnswers.settle();
    }

    @After
    public void tearDown() {
        AppState.isLoggedIn = false;
        AppState.Token = null;
        ServerAnswers.settle();
        main.pause().stop().destroy();
    }

    private static Fragment go(String action, Bundle bundle) {
        IntentBean bean = new IntentBean(action);
        bean.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(bean);
        ShadowLooper.idleMainLooper();
        return TransitionHelper.getLastFragment();
    }

    @Test
    public void eachActionOpensItsPage() {
        AppCalls.login(AppCalls.newPhone());
        AppState.isLoggedIn = true;
        Bundle bundle = new Bundle();
        bundle.putString("ProductID", "p1");
        bundle.putString("ShopID", "s1");
        bundle.putString("href", "http://127.0.0.1:9/page?type=share");
        bundle.putString("OrderID", "o1");
        bundle.putString("categoryId", "fc1");
        bundle.putString("keyword", "青菜");
        bundle.putString("name", "平江路");
        bundle.putDouble("Price", 30);
        bundle.putStringArrayList("List", new ArrayList<>());

        Map<String, Class<? extends Fragment>> pages = new LinkedHashMap<>();
        pages.put("Shop", ShopFragment.class);
        pages.put("Web", AppWebProductFragment.class);
        pages.put("push_map_order_delivery", MapOrderDeliveryFragment.class);
        pages.put("push_map_address_location", MapAddressLocationFragment.class);
        pages.put("push_map_address_select", MapAddressSelectFragment.class);
        pages.put("push_amap_market_user_list", MapMarketListUserFragment.class);
        pages.put("push_amap_market_enclosure", MapMarketEnclosureFragment.class);
        pages.put("push_user_collection", UserCollectionFragment.class);
        pages.put("push_user_recharge", MapMarketListRechargeFragment.class);
        pages.put("push_user_special", UserSpecialFragment.class);
        pages.put("push_user_customer_opinion_fragment", UserCustomerOpinionFragment.class);
        pages.put("push_user_customer_fragment", UserCustomerFragment.class);
        pages.put("push_user_complaint", UserComplaintFragment.class);
        pages.put("push_user_person_about", UserPersonFragmentAbout.class);
        pages.put("push_user_address_edit", UserAddressEditFragment.class);
        pages.put("push_user_person_edit", UserPersonEditFragment.class);
        pages.put("push_user_currency", UserCurrencyFragment.class);
        pages.put("push_user_cureency_detail", UserCureencyDetailFragment.class);
        pages.put("push_user_red_packet", UserRedPacketFragment.class);
        pages.put("push_user_order", UserOrderFragment.class);
        pages.put("push_user_address", UserAddressFragment.class);
        pages.put("push_shop_search", ShopSearchFragment.class);
        pages.put("push_shop_search_details", ShopSearchDetailsFragment.class);
        pages.put("push_basket_bill", BasketBillFragment.class);
        pages.put("push_basket_red_packet", BasketRedPacketFragment.class);
        pages.put("push_basket", BasketFragment.class);
        pages.put("push_basket_order", BasketOrderFragment.class);
        pages.put("push_basket_to_be_paid", ToBePaidFragment.class);
        pages.put("push_basket_pay_success", AppPayBasketFragment.class);
        pages.put("push_category_details", CategoryDetailsFragment.class);
        pages.put("pay_user_pay_success", AppPayRechargeFragment.class);
        pages.put("add_map_market_home_list", MapMarketListHomeFragment.class);
        for (Map.Entry<String, Class<? extends Fragment>> page : pages.entrySet()) {
            Fragment shown = go(page.getKey(), bundle);
            assertEquals(page.getKey(), page.getValue(), shown.getClass());
            assertTrue(page.getKey(), shown.isAdded() && !shown.isHidden());
            ServerAnswers.settle();
        }
    }

    @Test
    public void theBasketPushSendsALoggedOutUserToLogIn() {
        assertTrue(go("push_basket", null) instanceof UserLoginFragment);
    }
}
