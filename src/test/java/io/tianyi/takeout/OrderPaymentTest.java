/*
 * Pushes order pages onto a MapHost, which records the intents the pages post, and drives payment
 * through LiveBusHelper's pay-state bus. posted() filters those records by action, so a test can
 * count payment requests and success pages. The to-be-paid page starts a payment as soon as it is
 * shown, using the way given in its mPayType argument. A pay-state event then either moves on to
 * the success page or leaves the page showing unpaid. The order page gets a parsed order through
 * its view model's orderData, with the order time set relative to now so the five-minute pay
 * window can be timed.
 */
package io.tianyi.takeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import io.tianyi.basket.R;
import io.tianyi.common.entity.BasketOrderEntity;
import io.tianyi.common.util.GsonUtils;
import io.tianyi.map.MapHost;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.takeout.dialog.BasketOrderPayDialog;
import io.tianyi.takeout.ui.order.BasketOrderFragment;
import io.tianyi.takeout.ui.order.BasketOrderViewModel;
import io.tianyi.takeout.ui.tobepaid.ToBePaidFragment;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Paying a new order: the to-be-paid page pays the way chosen at checkout, takes only its own
 * payment's outcome, pays again the way chosen on the order page; the order page allows paying
 * for five minutes from the order's time and puts its goods back in the basket.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {

    private MapHost host;

    @Before
    public void setUp() throws Exception {
        host = new MapHost();
        BasketRowsTest.emptyBasket(host.activity);
    }

    @After
    public void tearDown() {
        // The pages' bus observers and timers end with their activity, as in the app.
        host.close();
    }

    /**
     * Keeps the posting order, so get(0) is the first intent with that action.
     */
    private List<Bundle> posted(String action) {
        List<Bundle> bundles = new ArrayList<>();
        for (IntentBean bean : host.intentBeans) {
            if (action.equals(bean.getAction())) {
                bundles.add(bean.getBundle());
            }
        }
        return bundles;
    }

    /**
     * Opens the to-be-paid page for order o1; in these tests 1 posts action_wx_chat and 0 posts
     * action_alipay.
     */
    private ToBePaidFragment toBePaid(int payType) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderID", "o1");
        bundle.putInt("mPayType", payType);
        return host.push(ToBePaidFragment.newInstance(bundle));
    }

    @Test
    public void theToBePaidPagePaysTheChosenWayOnceAndTakesOnlyItsOwnOutcome() {
        // A stale success already on the bus before the page exists must not count as this
        // payment's outcome.
        LiveBusHelper.postPayState(true); // left from an earlier payment
        ToBePaidFragment page = toBePaid(1);
        page.onResume(); // as TransitionHelper does when a page above it is closed

        // The extra onResume did not start a second payment: one request only.
        assertEquals(1, posted("action_wx_chat").size());
        assertEquals("o1", posted("action_wx_chat").get(0).getString("OrderID"));
        assertEquals(2, posted("action_wx_chat").get(0).getInt("type"));
        assertTrue(posted("push_basket_pay_success").isEmpty());

        // A failed outcome keeps the page on top and sets its state text to unpaid.
        LiveBusHelper.postPayState(false);
        assertSame(page, TransitionHelper.getLastFragment());
        assertTrue(posted("push_basket_pay_success").isEmpty());
        assertEquals("订单尚未支付",
                ((TextView) page.getView().findViewById(R.id.basket_to_be_paid_state)).getText().toString());
    }

    @Test
    public void aWayChosenOnTheOrderPageIsPaidAndAPaidOrderGoesOnToTheSuccessPage() {
        ToBePaidFragment page = toBePaid(0);
        assertEquals(1, posted("action_alipay").size());
        LiveBusHelper.postPayState(false);

        host.push(new Fragment()); // the order page
        BasketOrderPayDialog dialog = new BasketOrderPayDialog("o1");
        dialog.show(host.activity.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        // Choosing WeChat in the dialog brings the to-be-paid page back on top and posts one
        // WeChat request after the earlier Alipay one.
        dialog.getDialog().findViewById(R.id.user_fragment_user_recharge_wechat).performClick();
        ShadowLooper.idleMainLooper();
        assertSame(page, TransitionHelper.getLastFragment());
        assertEquals(1, posted("action_wx_chat").size());
        assertEquals(2, posted("action_wx_chat").get(0).getInt("type"));

        // This success is the page's own, so the success page is posted for o1 and takes the top.
        LiveBusHelper.postPayState(true);
        assertEquals("o1", posted("push_basket_pay_success").get(0).getString("OrderID"));
        assertNotSame(page, TransitionHelper.getLastFragment());
    }

    private BasketOrderFragment order(long age) {
        // The order time is written as text, age milliseconds before now.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - age));
        // jfMoney 2 is expected on screen as -¥2.00, and the two products' counts 2 and 1 add up
        // to 3 units for buying again.
        String json = "{receiver:'张三',telephone:'13800000000',address:'菜市路1号',total:12,fare:3,redBagPrice:0,"
                + "jfMoney:2,price:13,orderNumber:'N1',time:'" + time + "',payType:'Alipay',orders:{items:[{"
                + "shop:{id:'A',name:'店铺A'},remark:'',orderProducts:{items:["
                + "{product:{id:'p1',name:'青菜'},sku:{id:'s1',name:'500g',num:9},num:2,price:4},"
                + "{product:{id:'p2',name:'豆腐'},sku:{id:'s2',name:'1块',num:9},num:1,price:4}]}}]}}";
        Bundle bundle = new Bundle();
        bundle.putString("OrderID", "o1");
        BasketOrderFragment page = host.push(BasketOrderFragment.newInstance(bundle));
        new ViewModelProvider(page).get(BasketOrderViewModel.class).orderData
                .setValue(GsonUtils.fromJsonObject(json, BasketOrderEntity.class));
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void anOrderCanBePaidForFiveMinutesFromItsTime() {
        // An order 90 s old has 3:30 of its five minutes left; the pattern accepts 3:20 to 3:39,
        // since the clock runs while the page is set up.
        View page = order(90_000).getView();
        TextView pay = page.findViewById(R.id.text_qzf);
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertTrue(pay.getText().toString(), pay.getText().toString().matches("去支付03:[23]\\d"));
        assertEquals(View.GONE, page.findViewById(R.id.textView14).getVisibility());
        assertEquals("-¥2.00", ((TextView) page.findViewById(R.id.textView16)).getText().toString());

        // Four more minutes pass the end of the window: the pay button hides and the text_zfcs
        // view shows.
        ShadowLooper.idleMainLooper(4, TimeUnit.MINUTES);
        assertEquals(View.GONE, pay.getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.text_zfcs).getVisibility());

        // An order ten minutes old opens with the window already over.
        View late = order(600_000).getView();
        assertEquals(View.GONE, late.findViewById(R.id.text_qzf).getVisibility());
        assertEquals(View.VISIBLE, late.findViewById(R.id.text_zfcs).getVisibility());
    }

    @Test
    public void buyingAgainPutsTheOrdersGoodsInTheBasketAndCancellingAsksForAReason() {
        View page = order(60_000).getView();
        // Buying again adds 2 + 1 = 3 units, shows the basket badge with 3 and sets
        // ToBePaidFragment.isInputOrder.
        page.findViewById(R.id.textView5).performClick();
        assertEquals(3, BasketHelper.getTotalCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.basket_fragment_basket_order_card).getVisibility());
        assertEquals("3", ((TextView) page.findViewById(R.id.basket_fragment_basket_order_card_text)).getText().toString());
        assertTrue(ToBePaidFragment.isInputOrder);

        page.findViewById(R.id.cardView).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.basket_fragment_basket_order_cancle).getVisibility());
        page.findViewById(R.id.basket_dialog_basket_order_cancle_button).performClick();
        // Confirming the cancel with no reason chosen posts no add_basket intent.
        assertTrue(posted("add_basket").isEmpty());
        page.findViewById(R.id.basket_dialog_basket_order_cancle_layout2).performClick();
        page.findViewById(R.id.basket_dialog_basket_order_cancle_layout3).performClick();
        // Reasons are single choice: selecting the third unselects the second.
        assertTrue(page.findViewById(R.id.basket_dialog_basket_order_cancle_layout3).isSelected());
        assertFalse(page.findViewById(R.id.basket_dialog_basket_order_cancle_layout2).isSelected());
    }
}
