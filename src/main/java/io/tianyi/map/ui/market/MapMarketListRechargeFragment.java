/*
 * Lets the user pick the market a recharge belongs to and pay for it with Alipay or WeChat.
 * initData reads the Recharge from the "recharge" argument and loads markets of type 0 around
 * LocationHelper's stored location into the adapter. Tapping either pay button checks that a
 * market is selected, ignores repeat taps within two seconds, and creates a recharge order through
 * AppVolleyClient. When that succeeds, it posts a fragment intent for the matching payment action,
 * carrying the new order's id.
 */
package io.tianyi.map.ui.market;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import java.util.List;

import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.LocationMarketListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity1.Market;
import io.tianyi.common.entity1.Order;
import io.tianyi.common.entity1.Recharge;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.map.R;
import io.tianyi.map.adapter.MapMarketListRechargeAdapter;
import io.tianyi.map.databinding.MapFragmentMapMarketListRechargeBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.utils.RecyclerViewUtils;

/*
 * 地图-充值市场
 */
public class MapMarketListRechargeFragment extends BaseFragment<MapMarketViewModel, MapFragmentMapMarketListRechargeBinding> implements Observer<LocationMarketListEntity>, View.OnClickListener {

    public static MapMarketListRechargeFragment newInstance(Bundle args) {
        MapMarketListRechargeFragment fragment = new MapMarketListRechargeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(@Nullable Bundle saveBundle) {

        mViewBinding.includeHeadReturn.setOnClickListener(v -> TransitionHelper.onDownBack());

        setState(mViewBinding.commonFragmentBarState, R.color.commen_white);

        RecyclerViewUtils.setRvVLayout(mViewBinding.userFragmentUserRechargeRv);
        RecyclerViewUtils.addRecyclerItemDecoration(mViewBinding.userFragmentUserRechargeRv, R.drawable.map_adapter_map_market_list_recharge_divider);
        adapter = new MapMarketListRechargeAdapter();
        mViewBinding.userFragmentUserRechargeRv.setAdapter(adapter);
    }

    @Override
    protected void initEvent() {
        mViewModel.marketData.observe(this, this);
        mViewBinding.userFragmentUserRechargeAlipay.setOnClickListener(this);
        mViewBinding.userFragmentUserRechargeWechat.setOnClickListener(this);
    }

    /**
     * Read once in initData and reused for every order this screen creates, so a pay click depends
     * on initData having run.
     */
    private Recharge recharge;

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        recharge = bundle.getParcelable("recharge");
        mViewModel.getLocationMarketList(LocationHelper.getInstance().locationBean.getLatitude(), LocationHelper.getInstance().locationBean.getLongitude(), 0);
    }

    private MapMarketListRechargeAdapter adapter;

    @Override
    public void onChanged(LocationMarketListEntity locationMarketListEntity) {
        List<MarketEntity> itemBean = locationMarketListEntity.getItems();
        adapter.setNewInstance(itemBean);
    }

    private long lastDown = 0;

    @Override
    public void onClick(View v) {
        // An adapter selection index at or beyond the list size counts as nothing chosen; with an
        // empty list even index 0 fails, and a toast asks the user to choose a market.
        if (adapter.getSelect() >= adapter.getData().size()) {
            ToastUtil.showLong("请选择充值市场");
            return;
        }
        // Repeat taps are throttled at 2000 ms: lastDown starts at 0, so the first tap passes, a
        // tap at 11500 after one at 10000 is dropped, and one at 12100 goes through. Taps rejected
        // by the selection check never update lastDown.
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastDown < 2 * 1000) {
            return;
        }
        lastDown = currentTime;
        MarketEntity marketEntity = adapter.getData().get(adapter.getSelect());
        int id = v.getId();
        if (id == R.id.user_fragment_user_recharge_alipay) {
            RechargeBySelect(recharge, marketEntity, "Alipay");
        } else if (id == R.id.user_fragment_user_recharge_wechat) {
            RechargeBySelect(recharge, marketEntity, "WeiXin");
        }
    }

    /**
     * The order combines the user's phone from AppState, the recharge's apiID, the pay type string
     * and a Market that carries only the selected market's id.
     */
    private void RechargeBySelect(Recharge recharge, MarketEntity marketEntity, final String payType) {
        Order order = new Order();
        order.telephone = AppState.UserPhone;
        order.rechargeId = recharge.apiID;
        order.payType = payType;
        Market market = new Market();
        market.apiID = marketEntity.getId();
        order.market = market;
        AppVolleyClient.with(getContext()).creatRechargeOrder(order, new AppApiHandler<Order>() {
            @Override
            public void onSuccess(int api, Order orderResult) {
                IntentBean intentBean = null;
                // The pay type strings passed from onClick decide the intent name: "WeiXin" maps
                // to action_wx_chat and "Alipay" to action_alipay.
                if (payType.equals("WeiXin")) {
                    intentBean = new IntentBean("action_wx_chat");
                } else if (payType.equals("Alipay")) {
                    intentBean = new IntentBean("action_alipay");
                }
                Bundle bundle = new Bundle();
                bundle.putString("OrderID", orderResult.apiID);
                // The receiving payment screen gets the created order's apiID under "OrderID" and
                // type 1.
                bundle.putInt("type", 1);
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }

            @Override
            public void onFailure(int api, String errmsg) {

            }
        });
    }
}
