/*
 * Builds each adapter directly over hand-made entities, creates a single view holder and binds it
 * to several positions in turn. Every bind must therefore reset the views that an earlier item
 * changed. A bare FrameLayout inside a set-up AppCompatActivity supplies the parent and the
 * context. The last test drives the favourite-shop adapter's paging without any list, through its
 * load listener, initData, setData and onLoadMore.
 */
package io.tianyi.user.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import io.tianyi.common.entity.CollectionShopEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity1.Address;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.RedPacket;
import io.tianyi.user.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** How the package's list rows show their item's state, rebound on recycled rows as a list scrolls. */
@RunWith(RobolectricTestRunner.class)
public class UserListRowsTest {

    private FrameLayout parent;

    @Before
    public void setUp() {
        // setup() takes the activity through to resumed, so the rows are inflated with a live
        // activity's themed context.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        parent = new FrameLayout(activity);
    }

    /**
     * Every address gets the same street and house number; only the id and whether it lies inside
     * the market differ.
     */
    private static Address address(String id, boolean isIn) {
        Address address = new Address();
        address.apiID = id;
        address.isIn = isIn;
        address.name = "幸福路";
        address.houseNumber = "8号";
        return address;
    }

    @Test
    public void addressRowsWhenChoosingTheDeliveryAddress() {
        ArrayList<Address> list = new ArrayList<>();
        list.add(address("a", true));
        list.add(address("b", false));
        // setSelectAddress matches on apiID, so position 0 ("a") is the chosen address and
        // position 1 ("b") is not.
        UserAddressAdapter adapter = new UserAddressAdapter(list, parent.getContext(), false);
        adapter.setSelectAddress("a");
        UserAddressAdapter.PersonalAddressViewHolder row = adapter.onCreateViewHolder(parent, 0);
        View marker = row.itemView.findViewById(R.id.is_select);

        // The full address is name followed by houseNumber with no separator: "幸福路" + "8号" gives
        // "幸福路8号".
        adapter.onBindViewHolder(row, 0);
        assertEquals("幸福路8号", row.AddressFull.getText().toString());
        assertEquals("未填写", row.AddressName.getText().toString());
        assertTrue(marker.isSelected());
        assertFalse("the chosen address can't be deleted", row.ItemDelete.isEnabled());

        // the same row, recycled for an address outside the market
        adapter.onBindViewHolder(row, 1);
        // Address b is outside the market, so its marker is hidden and its name disabled. The
        // marker was selected by the bind before, which is why each bind must set these views
        // every time.
        assertEquals(View.GONE, marker.getVisibility());
        assertFalse(row.AddressName.isEnabled());
        assertTrue("an address not chosen can be deleted", row.ItemDelete.isEnabled());
    }

    @Test
    public void orderRowsOfferTheActionsOfTheirStatus() {
        ArrayList<Order> orders = new ArrayList<>();
        // One order per status, at positions 0, 1 and 2. Confirm should show review and the
        // remark, Ship should show watch-desc, and Pay should show neither of those nor check.
        for (String status : new String[]{"Confirm", "Ship", "Pay"}) {
            Order order = new Order();
            order.status = status;
            orders.add(order);
        }
        // Only the first order has a remark, so binding position 1 must hide the remark view
        // again.
        orders.get(0).remark = "少放辣";
        UserOrderListAdapter adapter = new UserOrderListAdapter(parent.getContext(), null, orders);
        UserOrderListAdapter.OrderViewHolder row = adapter.onCreateViewHolder(parent, 0);
        View review = row.itemView.findViewById(R.id.action_review);
        View watch = row.itemView.findViewById(R.id.action_watch_desc);
        View remark = row.itemView.findViewById(R.id.remark_tv);

        adapter.onBindViewHolder(row, 0);
        assertEquals(View.VISIBLE, review.getVisibility());
        assertEquals(View.GONE, watch.getVisibility());
        assertEquals(View.VISIBLE, remark.getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.GONE, review.getVisibility());
        assertEquals(View.VISIBLE, watch.getVisibility());
        assertEquals(View.GONE, remark.getVisibility());
        adapter.onBindViewHolder(row, 2);
        assertEquals(View.GONE, review.getVisibility());
        assertEquals(View.GONE, watch.getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.action_check).getVisibility());
    }

    @Test
    public void redPacketRowsShowTheTabsState() {
        // A FullDown packet with firstValue 5 and secondValue 30. The rule text is expected to
        // start with 满30, so secondValue is the figure shown first. Both dates are set, so each
        // has a value to show.
        RedPacket packet = new RedPacket();
        packet.name = "新人红包";
        packet.type = "FullDown";
        packet.firstValue = 5;
        packet.secondValue = 30;
        packet.beginTime = new Date(0);
        packet.endTime = new Date(0);
        ArrayList<RedPacket> list = new ArrayList<>(Collections.singletonList(packet));
        UserRedPacketListAdapter adapter = new UserRedPacketListAdapter(parent.getContext(), list);
        UserRedPacketListAdapter.MyRedPacketViewHolder row = adapter.onCreateViewHolder(parent, 0);
        TextView rule = row.itemView.findViewById(R.id.use_rule);

        // setState picks the tab. Under "10" the use button shows and the item is enabled. Under
        // "30" the use button hides, the lose label shows, the used label stays hidden and the
        // item is disabled.
        adapter.setState("10");
        adapter.onBindViewHolder(row, 0);
        assertTrue(rule.getText().toString().startsWith("满30"));
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.use_now).getVisibility());
        assertTrue(row.itemView.findViewById(R.id.red_packet_item).isEnabled());

        // The same holder is rebound, so every view that "10" set must be switched back.
        adapter.setState("30");
        adapter.onBindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.use_now).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.red_packet_lose_lable).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.red_packet_used_lable).getVisibility());
        assertFalse(row.itemView.findViewById(R.id.red_packet_item).isEnabled());
    }

    /**
     * Each shop carries an empty ProductListEntity rather than none.
     */
    private static List<CollectionShopEntity.ShopXEntity> shops(int count) {
        List<CollectionShopEntity.ShopXEntity> shops = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CollectionShopEntity.ShopXEntity shop = new CollectionShopEntity.ShopXEntity();
            shop.setProducts(new ProductListEntity());
            shops.add(shop);
        }
        return shops;
    }

    @Test
    public void favouriteShopsLoadTwentyAtATimeUntilAShortPage() {
        List<int[]> asked = new ArrayList<>();
        UserCollectionShopAdapter adapter = new UserCollectionShopAdapter();
        // Records each (offset, rows) pair the adapter asks for, in order.
        adapter.setOnLoadListener((offset, rows) -> asked.add(new int[]{offset, rows}));
        // initData empties the data and asks from offset 0. The third request, made by the second
        // initData, shows that its page size is 20.
        adapter.initData();
        adapter.setData(shops(20));
        // After a full page of 20, onLoadMore asks from offset 20. The 5 returned are fewer than
        // 20, so the data ends at 25 rows and the load-more status turns End.
        adapter.onLoadMore();
        adapter.setData(shops(5));
        assertEquals(25, adapter.getData().size());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        // A second initData clears all 25 rows and asks again from offset 0, which is the third
        // recorded request.
        adapter.initData();
        assertEquals(0, adapter.getData().size());
        assertEquals(3, asked.size());
        assertEquals(0, asked.get(0)[0]);
        assertEquals(20, asked.get(1)[0]);
        assertEquals(0, asked.get(2)[0]);
        assertEquals(20, asked.get(2)[1]);
    }
}
