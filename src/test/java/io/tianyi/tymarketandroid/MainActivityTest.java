package io.tianyi.tymarketandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;

import io.tianyi.api.AppCalls;
import io.tianyi.api.ServerAnswers;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.dialog.LoginDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * What MainActivity does for every page: a product that any page adds goes into the basket with its
 * first sku, for a logged-in user; a logged-out one is asked to log in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        AppState.locationMarketEntity.setMarketId("m1");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        BasketHelper.clear();
    }

    @After
    public void tearDown() {
        AppState.isLoggedIn = false;
        AppState.Token = null;
        BasketHelper.clear();
        ServerAnswers.settle();
        main.pause().stop().destroy();
    }

    @Test
    public void anAddedProductGoesIntoTheBasketWithItsFirstSkuOnlyWhenLoggedIn() {
        ProductEntity strawberry = new Gson().fromJson(
                "{id:'p6',name:'草莓',price:29.9,limitNum:2,state:true,shop:{id:'s2',name:'鲜丰水果'}}", ProductEntity.class);

        LiveBusHelper.postAddCart(new AddCartBean(strawberry, null, null));
        ShadowLooper.idleMainLooper();
        assertNotNull(main.get().getSupportFragmentManager().findFragmentByTag(LoginDialog.class.getName()));
        assertEquals(0, BasketHelper.getTotalCount());

        AppCalls.login(AppCalls.newPhone());
        AppState.isLoggedIn = true;
        LiveBusHelper.postAddCart(new AddCartBean(strawberry, null, null));
        LiveBusHelper.postAddCart(new AddCartBean(strawberry, null, null));
        ServerAnswers.settle();
        assertEquals(2, BasketHelper.getCount("p6", "k7"));
        assertEquals("鲜丰水果", BasketHelper.getShops().get(0).name);
    }
}
