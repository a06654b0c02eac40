/*
 * Wraps LiveEventBus channels for fragment navigation, location results, location changes, adding
 * to the cart, refreshing the cart and basket pay state. Each pair shares one string key: the add
 * method registers an observer bound to a lifecycle owner, and the post method publishes to the
 * same key, so the two strings must stay equal. The cart-add, cart-refresh and pay-state channels
 * observe sticky, so a new observer also gets the last posted value. The other channels deliver
 * only values posted after the observer registers.
 */
package io.tianyi.middle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;

import io.tianyi.common.bean.LocationBean;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;

public class LiveBusHelper {

    /**
     * 跳转
     *
     */
    public static void addFragmentIntent(LifecycleOwner owner, Observer<IntentBean> observer) {
        // The observer is tied to owner and stops receiving events once the owner is destroyed.
        LiveEventBus.get("fragment_intent", IntentBean.class).observe(owner,observer);
    }
    public static void postFragmentIntent(IntentBean bean) {
        LiveEventBus.get("fragment_intent").post(bean);
    }

    /**
     * 地址图
     *
     */
    public static void addLocationMap(LifecycleOwner owner, Observer<LocationBean> observer) {
        LiveEventBus.get("location_map", LocationBean.class).observe(owner,observer);
    }
    public static void postLocationMap(LocationBean bean) {
        LiveEventBus.get("location_map").post(bean);
    }

    /**
     * 地址变更
     *
     */
    public static void addLocationChange(LifecycleOwner owner, Observer<LocationChangeBean> observer) {
        LiveEventBus.get("location_change", LocationChangeBean.class).observe(owner,observer);
    }
    public static void postLocationChange(LocationChangeBean bean) {
        LiveEventBus.get("location_change").post(bean);
    }

    /**
     * 添加购物车
     *
     */
    public static void addAddCart(LifecycleOwner owner, Observer<AddCartBean> observer) {
        // Sticky: an observer registered after a post still receives the latest AddCartBean.
        LiveEventBus.get("add_cart", AddCartBean.class).observeSticky(owner,observer);
    }
    public static void postAddCart(AddCartBean bean) {
        LiveEventBus.get("add_cart").post(bean);
    }

    /**
     * 刷新购物车
     *
     */
    public static void addRefreshCart(LifecycleOwner owner, Observer<RefreshCartBean> observer) {
        LiveEventBus.get("refresh_cart", RefreshCartBean.class).observeSticky(owner,observer);
    }
    public static void postRefreshCart(RefreshCartBean bean) {
        LiveEventBus.get("refresh_cart").post(bean);
    }

    /**
     * 购物车支付状态
     *
     */
    public static void addPayState(LifecycleOwner owner, Observer<Boolean> observer) {
        LiveEventBus.get("basket_pay_state", Boolean.class).observeSticky(owner,observer);
    }
    public static void postPayState(Boolean bean) {
        LiveEventBus.get("basket_pay_state").post(bean);
    }
}
