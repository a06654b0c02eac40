/*
 * Routes navigation and action requests posted on the LiveBusHelper fragment-intent bus, choosing
 * a fragment or helper by the IntentBean's action string. with() subscribes onFragmentIntent, and
 * every later LiveBusHelper.postFragmentIntent call, including the ones this class makes itself,
 * ends up in its switch. Most actions build a fresh fragment from the bean's bundle and push it
 * through TransitionHelper. The four "add_" tab actions instead reuse fragments cached in static
 * fields, so a given tab is created at most once per process. Actions that need a login post
 * "push_user_login" back onto the bus instead of opening their page.
 */
package io.tianyi.tymarketandroid;

import androidx.lifecycle.LifecycleOwner;

import io.tianyi.category.CategoryDetailsFragment;
import io.tianyi.category.CategoryFragment;
import io.tianyi.common.AppState;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.home.HomeFragment;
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
import io.tianyi.shop.ui.product.ShopProductFragment;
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
import io.tianyi.tymarketandroid.ui.AppWebFragment;
import io.tianyi.tymarketandroid.ui.AppWebProductFragment;
import io.tianyi.tymarketandroid.utils.AliPayUtils;
import io.tianyi.tymarketandroid.utils.WxChatUtils;
import io.tianyi.tymarketandroid.utils.WxShareUtils;
import io.tianyi.user.UserPersonFragment;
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

public class MainDelegate {

    /**
     * Cached tab fragments, filled on the first matching "add_" action and then reused; they are
     * static, so they live as long as the class, not as long as any activity.
     */
    private static HomeFragment discoveryFragment;
    private static CategoryFragment firstCategoryFragment;
    private static BasketFragment basketFragment;
    private static UserPersonFragment personalFragment;

    /**
     * 注册fragment通信监听
     *
     * @param owner owner
     */
    public static void with(LifecycleOwner owner) {
        // Hands onFragmentIntent to LiveBusHelper together with the owner; every IntentBean posted
        // through postFragmentIntent is then dispatched to it.
        LiveBusHelper.addFragmentIntent(owner, MainDelegate::onFragmentIntent);
    }

    /**
     * Maps one action string to one effect: pushing or adding a fragment, starting a payment or
     * share helper, or re-posting a login request. The bundle is passed through untouched, and
     * several targets take none at all.
     */
    private static void onFragmentIntent(IntentBean bean) {
        // A bean whose action ObjectUtils treats as empty is dropped here, so the switch below
        // never runs on it.
        if (!ObjectUtils.isNotEmpty(bean.getAction())) {
            return;
        }
        // An action string that matches no case falls out of the switch and does nothing, so a
        // misspelt action fails silently.
        switch (bean.getAction()) {
            // "Product" and "push_shop_product" open the same fragment, as do "Shop" and
            // "push_shop"; changing one target without its twin splits their behaviour.
            case "Product":
                TransitionHelper.push(ShopProductFragment.newInstance(bean.getBundle()));
                break;
            case "Shop":
                TransitionHelper.push(ShopFragment.newInstance(bean.getBundle()));
                break;
            // "Web" and "push_app_product_web" both open AppWebProductFragment, while
            // "push_app_web" opens the plain AppWebFragment.
            case "Web":
                TransitionHelper.push(AppWebProductFragment.newInstance(bean.getBundle()));
                break;
            // These three cases start no page; each builds a new helper object and gives it the
            // bundle with the payment or share data.
            case "action_wx_chat":
                new WxChatUtils().payliy(bean.getBundle());
                break;
            case "action_alipay":
                new AliPayUtils().payliy(bean.getBundle());
                break;
            case "action_wx_share":
                new WxShareUtils().share(bean.getBundle());
                break;
            case "push_map_order_delivery":
                TransitionHelper.push(MapOrderDeliveryFragment.newInstance(bean.getBundle()));
                break;
            case "push_map_address_location":
                TransitionHelper.push(MapAddressLocationFragment.newInstance(bean.getBundle()));
                break;
            case "push_map_address_select":
                TransitionHelper.push(MapAddressSelectFragment.newInstance());
                break;
            // Uses add rather than push, like the cached tab actions at the end of the switch.
            case "add_map_market_home_list":
                TransitionHelper.add(MapMarketListHomeFragment.newInstance(bean.getBundle()));
                break;
            case "push_amap_market_user_list":
                TransitionHelper.push(MapMarketListUserFragment.newInstance(bean.getBundle()));
                break;
            case "push_amap_market_enclosure":
                TransitionHelper.push(MapMarketEnclosureFragment.newInstance(bean.getBundle()));
                break;
            case "push_user_collection":
                TransitionHelper.push(UserCollectionFragment.newInstance(bean.getBundle()));
                break;
            case "push_user_recharge":
                TransitionHelper.push(MapMarketListRechargeFragment.newInstance(bean.getBundle()));
                break;
            case "push_user_special":
                TransitionHelper.push(UserSpecialFragment.newInstance(bean.getBundle()));
                break;
            case "push_user_customer_opinion_fragment":
                TransitionHelper.push(UserCustomerOpinionFragment.newInstance());
                break;
            case "push_user_customer_fragment":
                TransitionHelper.push(UserCustomerFragment.newInstance());
                break;
            case "push_user_complaint":
                TransitionHelper.push(UserComplaintFragment.newInstance());
                break;
            case "push_user_person_about":
                TransitionHelper.push(UserPersonFragmentAbout.newInstance());
                break;
            case "push_user_address_edit":
                TransitionHelper.push(UserAddressEditFragment.newInstance(bean.getBundle()));
                break;
            case "push_user_person_edit":
                TransitionHelper.push(UserPersonEditFragment.newInstance());
                break;
            case "push_user_login":
                // One-tap login is tried only when MainActivity holds an auth helper and its
                // isAuthe flag is set; in every other case the normal login page is pushed
                // instead.
                if (MainActivity.mPhoneNumberAuthHelper != null && MainActivity.isAuthe) {
                    if (MainActivity.isShowAuth) {
                        // Clearing isShowAuth before the request means repeated "push_user_login"
                        // posts fetch no further tokens until MainActivity sets the flag again;
                        // while it is false this case does nothing.
                        MainActivity.isShowAuth = false;
                        MainActivity.mPhoneNumberAuthHelper.getLoginToken(ActivityUtils.getTopActivity(), 5000);
                    }
                } else {
                    TransitionHelper.push(UserLoginFragment.newInstance());
                }
                break;
            case "push_user_currency":
                TransitionHelper.push(UserCurrencyFragment.newInstance(bean.getBundle()));
                break;
            case "push_user_cureency_detail":
                TransitionHelper.push(UserCureencyDetailFragment.newInstance());
                break;
            case "push_user_red_packet":
                TransitionHelper.push(UserRedPacketFragment.newInstance());
                break;
            case "push_user_order":
                TransitionHelper.push(UserOrderFragment.newInstance(bean.getBundle()));
                break;
            case "push_user_address":
                TransitionHelper.push(UserAddressFragment.newInstance(bean.getBundle()));
                break;
            case "push_shop_product":
                TransitionHelper.push(ShopProductFragment.newInstance(bean.getBundle()));
                break;
            case "push_shop_search":
                TransitionHelper.push(ShopSearchFragment.newInstance());
                break;
            case "push_shop":
                TransitionHelper.push(ShopFragment.newInstance(bean.getBundle()));
                break;
            case "push_shop_search_details":
                TransitionHelper.push(ShopSearchDetailsFragment.newInstance(bean.getBundle()));
                break;
            case "push_basket_bill":
                TransitionHelper.push(BasketBillFragment.newInstance());
                break;
            case "push_basket_red_packet":
                TransitionHelper.push(BasketRedPacketFragment.newInstance(bean.getBundle()));
                break;
            case "push_basket":
                // Unlike "add_basket", this builds a new BasketFragment with false on each call
                // instead of reusing the cached one built with true.
                if (AppState.isLoggedIn) {
                    TransitionHelper.push(BasketFragment.newInstance(false));
                } else {
                    // Re-posting goes back through the bus into this same method, so a logged-out
                    // user reaches the "push_user_login" case above.
                    LiveBusHelper.postFragmentIntent(new IntentBean("push_user_login"));
                }
                break;
            case "push_basket_order":
                TransitionHelper.push(BasketOrderFragment.newInstance(bean.getBundle()));
                break;
            case "push_basket_to_be_paid":
                TransitionHelper.push(ToBePaidFragment.newInstance(bean.getBundle()));
                break;
            case "push_basket_pay_success":
                TransitionHelper.push(AppPayBasketFragment.newInstance(bean.getBundle()));
                break;
            case "push_category_details":
                TransitionHelper.push(CategoryDetailsFragment.newInstance(bean.getBundle()));
                break;
            case "pay_user_pay_success":
                // Calls onDownBack before pushing the recharge result page; the two calls must
                // stay in this order.
                TransitionHelper.onDownBack();
                TransitionHelper.push(AppPayRechargeFragment.newInstance(bean.getBundle()));
                break;
            case "push_app_product_web":
                TransitionHelper.push(AppWebProductFragment.newInstance(bean.getBundle()));
                break;
            case "push_app_web":
                TransitionHelper.push(AppWebFragment.newInstance(bean.getBundle()));
                break;
            case "add_person":
                // The cached personal fragment is only created once a logged-in user asks for it;
                // a logged-out request leaves the field null and posts a login request instead.
                if (AppState.isLoggedIn) {
                    if (personalFragment == null) {
                        personalFragment = UserPersonFragment.newInstance();
                    }
                    TransitionHelper.add(personalFragment);
                } else {
                    LiveBusHelper.postFragmentIntent(new IntentBean("push_user_login"));
                }
                break;
            case "add_basket":
                if (AppState.isLoggedIn) {
                    if (basketFragment == null) {
                        basketFragment = BasketFragment.newInstance(true);
                    }
                    TransitionHelper.add(basketFragment);
                } else {
                    LiveBusHelper.postFragmentIntent(new IntentBean("push_user_login"));
                }
                break;
            // Category and home tabs have no login check, so they are created and added for any
            // user.
            case "add_category":
                if (firstCategoryFragment == null) {
                    firstCategoryFragment = CategoryFragment.newInstance();
                }
                TransitionHelper.add(firstCategoryFragment);
                break;
            case "add_home":
                if (discoveryFragment == null) {
                    discoveryFragment = HomeFragment.newInstance();
                }
                TransitionHelper.add(discoveryFragment);
                break;
        }
    }

}
