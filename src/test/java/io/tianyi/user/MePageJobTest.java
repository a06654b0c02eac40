/*
 * Logs the seeded customer in, opens the me tab and checks the account figures the page read from
 * the server. It then taps each row and checks the class of the page that opens. A back press and
 * an idle main looper follow every row, so the next tap starts from the me tab again.
 */
package io.tianyi.user;

import static io.tianyi.tymarketandroid.AppStartTest.laterLaunch;
import static io.tianyi.tymarketandroid.AppStartTest.logIn;
import static io.tianyi.tymarketandroid.AppStartTest.tap;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import io.tianyi.api.ServerAnswers;
import io.tianyi.map.ui.market.MapMarketListUserFragment;
import io.tianyi.tymarketandroid.AppStartTest;
import io.tianyi.tymarketandroid.MainActivity;
import io.tianyi.user.ui.about.UserPersonFragmentAbout;
import io.tianyi.user.ui.address.UserAddressFragment;
import io.tianyi.user.ui.collection.UserCollectionFragment;
import io.tianyi.user.ui.currency.UserCurrencyFragment;
import io.tianyi.user.ui.customer.UserCustomerFragment;
import io.tianyi.user.ui.edit.UserPersonEditFragment;
import io.tianyi.user.ui.order.UserOrderFragment;
import io.tianyi.user.ui.redpacket.UserRedPacketFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The me tab shows the seeded customer's account from the server, and each row opens its page. */
@RunWith(RobolectricTestRunner.class)
public class MePageJobTest {

    @Rule
    public final TestRule process = AppStartTest.process();

    private MainActivity main;

    @Before
    public void setUp() {
        // The activity is kept so the test can press back on it after each row.
        main = laterLaunch();
    }

    @Test
    public void theSeededCustomersAccountAndEachRowsPage() {
        logIn("13800138000");
        View me = tap(R.id.common_tab_bar_category_perseon).requireView();
        // Lets pending server answers reach the page before its text views are read.
        ServerAnswers.settle();
        StringBuilder shown = new StringBuilder();
        // Each text is followed by one space, in the order of this id array, so the expected
        // string ends in a space.
        for (int id : new int[]{R.id.txt_nickname, R.id.txt_username, R.id.coin_tv, R.id.red_packet_count_tv,
                R.id.wait_send_count, R.id.wait_recevie_count, R.id.wait_remarke_count}) {
            shown.append(((TextView) me.findViewById(id)).getText()).append(' ');
        }
        assertEquals("集市老顾客 13800138000 200.00 2 1 1 1 ", shown.toString());

        // LinkedHashMap keeps insertion order, so the rows are tapped in the order they are put
        // here.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.cover_btn, UserPersonEditFragment.class);
        rows.put(R.id.coin_btn, UserCurrencyFragment.class);
        rows.put(R.id.red_packet_layout_btn, UserRedPacketFragment.class);
        rows.put(R.id.action_order2, UserOrderFragment.class);
        rows.put(R.id.address_btn, UserAddressFragment.class);
        rows.put(R.id.collection_btn, UserCollectionFragment.class);
        rows.put(R.id.aftersale_btn, MapMarketListUserFragment.class);
        rows.put(R.id.action_service, UserCustomerFragment.class);
        rows.put(R.id.about_btn, UserPersonFragmentAbout.class);
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            // tap returns the fragment the row opened, and its exact class is compared, so a
            // subclass would not match.
            assertEquals(row.getValue(), tap(row.getKey()).getClass());
            main.onBackPressed();
            // Runs the posted back navigation before the next row is tapped.
            ShadowLooper.idleMainLooper();
        }
    }
}
