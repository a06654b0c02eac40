package io.tianyi.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.tianyi.api.imp.AddressServerImp;
import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.async.UploadAssetTask;
import io.tianyi.common.entity.BasketOrderEntity;
import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.OrderCancleEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.ShopEntity;
import io.tianyi.common.entity.ShopFavorEntity;
import io.tianyi.common.entity.UserNewUserEntity;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.AddressList;
import io.tianyi.common.entity1.AlipaySign;
import io.tianyi.common.entity1.AssetResult;
import io.tianyi.common.entity1.Fare;
import io.tianyi.common.entity1.FeedBack;
import io.tianyi.common.entity1.IntegralList;
import io.tianyi.common.entity1.LoginModel;
import io.tianyi.common.entity1.Market;
import io.tianyi.common.entity1.NewOrderProduct;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.OrderCount;
import io.tianyi.common.entity1.OrderDelivery;
import io.tianyi.common.entity1.OrderList;
import io.tianyi.common.entity1.OrderResult;
import io.tianyi.common.entity1.OrderShop;
import io.tianyi.common.entity1.Product;
import io.tianyi.common.entity1.ProductSku;
import io.tianyi.common.entity1.RechargeList;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.common.entity1.RedPacketCount;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.common.entity1.Result;
import io.tianyi.common.entity1.User;
import io.tianyi.common.entity1.WeiXinPaySign;
import io.tianyi.common.face.AsyncTaskListener;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

/**
 * The account, address, favourite, order and payment calls (UserServerImp, AddressServerImp,
 * AppServerImp and AppVolleyClient), through the replacement server, each logged in as its own
 * phone by the login screen's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCallsTest {

    @Before
    public void pointAtServer() {
        AppCalls.server();
        AppState.Token = null;
    }

    @Test
    public void loginRefusesAWrongCodeAndLogoutEndsTheToken() {
        String phone = AppCalls.newPhone();
        assertEquals("\"请输入正确的手机号\"", AppCalls.rx(l -> UserServerImp.getPhoneCode("12345", l)).error);
        AppCalls.rx(l -> UserServerImp.getPhoneNoCode(phone, l)).ok();
        LoginModel wrong = new LoginModel();
        wrong.username = phone;
        wrong.code = "wrong";
        AppCalls.Got<LoginModel> refused = AppCalls.volley(h -> AppCalls.client().loginForCode(wrong, h));
        assertEquals(400, refused.status);
        assertTrue(refused.error.contains("验证码错误"));
        assertNotNull("no user without a token", AppCalls.rx(UserServerImp::getUserFull).error);

        AppCalls.login(phone);
        User user = AppCalls.<User>rx(UserServerImp::getUserFull).ok();
        assertEquals(phone, user.username);
        assertEquals(2, user.redBagCount);
        assertTrue(AppCalls.<UserNewUserEntity>rx(UserServerImp::getUserNew).ok().isIsShow());
        // The new-user packets are shown once.
        assertEquals(2, AppCalls.<RedPacketList>rx(UserServerImp::getNewRedPacketList).ok().items.size());
        assertEquals(0, AppCalls.<RedPacketList>rx(UserServerImp::getNewRedPacketList).ok().items.size());
        assertEquals("小明", AppCalls.<User>volley(h -> AppCalls.client().updateUserNickname("小明", h)).ok().nickname);

        AppCalls.<User>volley(h -> AppCalls.client().cancleUser(h)).ok();
        assertNotNull(AppCalls.rx(UserServerImp::getUserFull).error);
    }

    @Test
    public void addressesUploadsAndFavourites() throws Exception {
        AppCalls.login(AppCalls.newPhone());
        Address added = AppCalls.<Address>volley(h -> AppCalls.client().addAddress(address("观前街", 31.311, 120.625), h)).ok();
        assertEquals("天意集市·平江店", added.marketName);
        assertTrue(added.isIn);
        assertFalse(AppCalls.<AddressList>rx(l -> AddressServerImp.getUserMarketAddresses("m2", l)).ok().items.get(0).isIn);
        Address outside = address("石湖景区", 31.25, 120.59);
        outside.telephone = "123";
        assertEquals(400, AppCalls.<Address>volley(h -> AppCalls.client().addAddress(outside, h)).status);

        Address edit = AppCalls.<Address>rx(l -> AddressServerImp.getAddressByID(added.apiID, l)).ok();
        edit.houseNumber = "9号";
        AppCalls.<Address>volley(h -> AppCalls.client().updateAddress(added.apiID, edit, h)).ok();
        AppCalls.<Address>volley(h -> AppCalls.client().setAddressUse(added.apiID, h)).ok();
        Address inUse = AppCalls.<AddressList>rx(AddressServerImp::getUserAddresses).ok().items.get(0);
        assertEquals("观前街9号", inUse.address);
        assertTrue(inUse.isDefault);
        // The home page's market lookup names the address in use when the market's area holds it.
        assertEquals(added.apiID, AppCalls.<LocationMarketEntity>rx(l -> LocationServerImp.getLocationMarket(31.32, 120.63, 1, "", l)).ok().getAddressId());
        AppCalls.rx(l -> AddressServerImp.deleteAddress(added.apiID, l)).ok();
        assertTrue(AppCalls.<AddressList>rx(AddressServerImp::getUserAddresses).ok().items.isEmpty());

        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        UploadAssetTask upload = new UploadAssetTask(AppCalls.server().baseUrl() + "/upload?fileType=Picture");
        AppCalls.Got<AssetResult> uploaded = new AppCalls.Got<>();
        upload.setPostExecuteListener(new AsyncTaskListener<AssetResult>() {
            @Override
            public void onPostExecute(AssetResult result) {
                uploaded.data = result;
                uploaded.done = true;
            }
        });
        upload.execute(picture.getPath());
        String url = AppCalls.await(uploaded).ok().url;
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }
        AppCalls.<User>volley(h -> AppCalls.client().updateUserAsset(url, h)).ok();
        assertEquals(url, AppCalls.<User>rx(UserServerImp::getUserFull).ok().logo);

        ShopFavorEntity on = new ShopFavorEntity();
        on.isFavor = true;
        AppCalls.<ShopFavorEntity>volley(h -> AppCalls.client().postProductFavor(on, "p9", h)).ok();
        AppCalls.<ShopFavorEntity>volley(h -> AppCalls.client().postShopFavor(on, "s3", h)).ok();
        assertTrue(AppCalls.<Product>rx(l -> ShopServerImp.getProduct("p9", l)).ok().isFavor);
        assertTrue(AppCalls.<ShopEntity>rx(l -> ShopServerImp.getShop("s3", l)).ok().isFavor);
        assertEquals("p9", AppCalls.<ProductListEntity>rx(l -> UserServerImp.getCollectionProduct(0, 10, l)).ok().getItems().get(0).getId());
        CollectionShopEntity shops = AppCalls.<CollectionShopEntity>rx(l -> UserServerImp.getCollectionShop(0, 10, l)).ok();
        assertEquals(3, shops.getItems().get(0).getProducts().getItems().size());
        AppCalls.<ShopFavorEntity>volley(h -> AppCalls.client().postProductFavor(new ShopFavorEntity(), "p9", h)).ok();
        assertTrue(AppCalls.<ProductListEntity>rx(l -> UserServerImp.getCollectionProduct(0, 10, l)).ok().getItems().isEmpty());
    }

    @Test
    public void anOrderIsTotalledFromTheServersPricesAndStaysUnpaidUntilCancelled() {
        AppCalls.login(AppCalls.newPhone());
        Address home = AppCalls.<Address>volley(h -> AppCalls.client().addAddress(address("平江路历史街区", 31.316, 120.631), h)).ok();
        Order order = order("m1", home.apiID, "s2", "k7", 2);
        order.price = 0.01;
        assertEquals(0, AppCalls.<Fare>volley(h -> AppCalls.client().getFareByAddress("m1", home.apiID, order, h)).ok().fare, 0);
        assertEquals(5, AppCalls.<Fare>volley(h -> AppCalls.client().getFareByAddress("m1", "", order("m1", home.apiID, "s2", "k7", 1), h)).ok().fare, 0);
        assertTrue(AppCalls.<Order>volley(h -> AppCalls.client().creatMarketOrder(order("m1", home.apiID, "s2", "k7", 3), h)).error.contains("限购"));

        RedPacketCount usable = AppCalls.<RedPacketCount>rx(l -> UserServerImp.getPrePayRedPacketCount(59.8, l)).ok();
        assertEquals(2, usable.count);
        assertEquals(10, usable.amount);
        order.redBag = new RedPacket();
        order.redBag.id = usable.id;
        Order made = AppCalls.<Order>volley(h -> AppCalls.client().creatMarketOrder(order, h)).ok();
        assertEquals(49.8, made.price, 1e-9);

        BasketOrderEntity info = AppCalls.<BasketOrderEntity>rx(l -> UserServerImp.getBasketOrder(made.apiID, l)).ok();
        assertEquals(59.8, info.getTotal(), 1e-9);
        assertEquals(10, info.getRedBagPrice(), 0);
        assertEquals("草莓", info.getOrders().getItems().get(0).getOrderProducts().getItems().get(0).getProduct().getName());
        assertEquals(1, AppCalls.<RedPacketCount>rx(UserServerImp::getRedBagCount).ok().hasUse);

        // Sign data for the billing service; nothing here pays.
        assertEquals("Sign=WXPay", AppCalls.<WeiXinPaySign>rx(l -> AppServerImp.getWeiXinOrderSign(made.apiID, l)).ok().packageID);
        assertTrue(AppCalls.<AlipaySign>rx(l -> AppServerImp.getAlipayOrderSign(made.apiID, l)).ok().sign.contains("\"total_amount\":\"49.80\""));
        OrderResult state = AppCalls.<OrderResult>rx(l -> ShopServerImp.getMainOrder(made.apiID, l)).ok();
        assertFalse(state.isPay);
        assertEquals(0, AppCalls.<OrderCount>rx(UserServerImp::getUserOrderCount).ok().payNum);

        OrderCancleEntity reason = new OrderCancleEntity();
        reason.cancelReason = "不想要了";
        AppCalls.<ShopFavorEntity>volley(h -> AppCalls.client().postOrderCancle(reason, made.apiID, h)).ok();
        assertEquals(0, AppCalls.<RedPacketCount>rx(UserServerImp::getRedBagCount).ok().hasUse);
        assertEquals(17, AppCalls.<Product>rx(l -> ShopServerImp.getProduct("p6", l)).ok().num);
        assertNotNull(AppCalls.rx(l -> AppServerImp.getWeiXinOrderSign(made.apiID, l)).error);

        RechargeList recharges = AppCalls.<RechargeList>rx(AppServerImp::getRechargeList).ok();
        Order recharge = new Order();
        recharge.rechargeId = recharges.items.get(1).apiID;
        recharge.payType = "Alipay";
        Order rechargeMade = AppCalls.<Order>volley(h -> AppCalls.client().creatRechargeOrder(recharge, h)).ok();
        assertEquals(100, rechargeMade.price, 0);
        assertFalse(AppCalls.<OrderResult>rx(l -> ShopServerImp.getMainOrder(rechargeMade.apiID, l)).ok().isPay);

        FeedBack empty = new FeedBack();
        assertEquals(400, AppCalls.<FeedBack>volley(h -> AppCalls.client().postFeedBack(empty, h)).status);
        FeedBack said = new FeedBack();
        said.content = "送货很快";
        assertEquals("送货很快", AppCalls.<FeedBack>volley(h -> AppCalls.client().postFeedBack(said, h)).ok().content);
    }

    @Test
    public void paidOrdersMoveFromDeliveryToReview() {
        // The seeded customer: a balance of 200 and past orders in every state.
        AppCalls.login("13800138000");
        OrderList delivering = AppCalls.<OrderList>rx(l -> UserServerImp.getUserOrderList("20", 0, l)).ok();
        assertEquals(1, delivering.total);
        Order shipped = delivering.items.get(0);
        assertEquals("鲜丰水果", shipped.shop.name);
        OrderDelivery delivery = AppCalls.<OrderDelivery>rx(l -> ShopServerImp.getOrderDelivery(shipped.apiID, l)).ok();
        assertEquals(31.316, Double.parseDouble(delivery.targetLatitude), 1e-9);
        assertEquals(2, delivery.prompt.split("\\|").length);

        assertNotNull(AppCalls.<Result>volley(h -> AppCalls.client().submitReview(shipped.apiID, 5, h)).error);
        AppCalls.<Result>volley(h -> AppCalls.client().checkOrder(shipped.apiID, h)).ok();
        assertEquals(2, AppCalls.<OrderCount>rx(UserServerImp::getUserOrderCount).ok().confirmNum);
        AppCalls.<Result>volley(h -> AppCalls.client().submitReview(shipped.apiID, 5, h)).ok();
        OrderList reviewed = AppCalls.<OrderList>rx(l -> UserServerImp.getUserOrderList("40", 0, l)).ok();
        assertEquals(2, reviewed.total);
        assertTrue(reviewed.items.stream().anyMatch(o -> o.apiID.equals(shipped.apiID) && o.status.equals("Review")));

        // Paid from the balance in full: no payment needed, the order waits for delivery.
        AppCalls.<Address>volley(h -> AppCalls.client().addAddress(address("拙政园", 31.324, 120.628), h)).ok();
        String addressId = AppCalls.<AddressList>rx(l -> AddressServerImp.getUserMarketAddresses("m1", l)).ok().items.get(1).apiID;
        Order byBalance = order("m1", addressId, "s3", "k13", 2);
        byBalance.isUseJf = true;
        Order made = AppCalls.<Order>volley(h -> AppCalls.client().creatMarketOrder(byBalance, h)).ok();
        assertEquals(0, made.price, 0);
        assertEquals("Pay", made.status);
        // 2 x 18.8 and the fare of 5 below the market's free-delivery price.
        assertEquals(157.4, AppCalls.<User>rx(UserServerImp::getUserFull).ok().remain, 1e-9);
        assertEquals(2, AppCalls.<OrderList>rx(l -> UserServerImp.getUserOrderList("10", 0, l)).ok().total);
        IntegralList flows = AppCalls.<IntegralList>rx(l -> UserServerImp.getIntegralList(0, l)).ok();
        assertEquals(-42.6, flows.items.get(0).amount, 1e-9);
        assertEquals(157.4, flows.items.get(0).total, 1e-9);
    }

    private static Address address(String name, double lat, double lng) {
        Address a = new Address();
        a.receiver = "王五";
        a.telephone = "13900000000";
        a.name = name;
        a.houseNumber = "5号";
        a.location = "苏州市";
        a.latitude = lat;
        a.longitude = lng;
        a.from = 3;
        return a;
    }

    /** An order as the bill screen builds it: one shop, one line. */
    private static Order order(String marketId, String addressId, String shopId, String skuId, int num) {
        Order order = new Order();
        order.payType = "WeiXin";
        order.market = new Market();
        order.market.apiID = marketId;
        order.userAddress = new Address();
        order.userAddress.apiID = addressId;
        OrderShop part = new OrderShop();
        part.shop = new ShopEntity();
        part.shop.apiId = shopId;
        part.remark = "";
        NewOrderProduct line = new NewOrderProduct();
        line.product = new Product();
        line.num = num;
        line.sku = new ProductSku();
        line.sku.apiID = skuId;
        part.orderProducts.items.add(line);
        order.orders.items.add(part);
        return order;
    }
}
