/*
 * Home map screen that lists markets near the current location under a bottom tab bar. initView
 * builds the list and the tab bar, initEvent subscribes to the market list and to location events,
 * and initData loads markets of type 0 around LocationHelper's stored location. Unless an earlier
 * refusal was recorded, initData also requests fine-location permission while showing a tip
 * dialog. Both a successful location fix and a tap on a market publish a LocationChangeBean, with
 * from set to 1 or 2, and then remove this fragment.
 */
package io.tianyi.map.ui.market;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity.LocationMarketListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.map.R;
import io.tianyi.map.adapter.MapMarketListHomeAdapter;
import io.tianyi.map.databinding.MapFragmentMapMarketListHomeBinding;
import io.tianyi.map.dialog.LocationTipDialog;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.utils.RecyclerViewUtils;

/*
 * 地图-首页市场列表
 */
public class MapMarketListHomeFragment extends BaseFragment<MapMarketViewModel, MapFragmentMapMarketListHomeBinding> implements View.OnClickListener, Observer<LocationMarketListEntity>, OnItemClickListener {
    /**
     * Created in initView, shown in initData while the permission request is pending, and
     * dismissed in onRequestPermissionsResult whatever the outcome.
     */
    LocationTipDialog locationTipDialog;

    public static MapMarketListHomeFragment newInstance(Bundle args) {
        MapMarketListHomeFragment fragment = new MapMarketListHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(@Nullable Bundle saveBundle) {
        setState(mViewBinding.commonFragmentBarState, R.color.system_color);
        RecyclerViewUtils.setRvVLayout(mViewBinding.homeFragmentHomeMarkerRecycler);
        homeMarketAdapter = new MapMarketListHomeAdapter();
        mViewBinding.homeFragmentHomeMarkerRecycler.setAdapter(homeMarketAdapter);
        mViewBinding.mapFragmentMapListHomeTabBar.setTab(0);
        // The badge is recomputed from BasketHelper's total on every refresh-cart event, not
        // updated incrementally.
        LiveBusHelper.addRefreshCart(this, refreshCartBean -> mViewBinding.mapFragmentMapListHomeTabBar.setBasketCount(BasketHelper.getTotalCount()));
        // Each known tab id is translated into a named fragment intent on the bus; any other id
        // does nothing.
        mViewBinding.mapFragmentMapListHomeTabBar.setTabBarListener(id -> {
            if (id == R.id.common_tab_bar_home) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
            } else if (id == R.id.common_tab_bar_category) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_category"));
            } else if (id == R.id.common_tab_bar_category_basket) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_basket"));
            } else if (id == R.id.common_tab_bar_category_perseon) {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_person"));
            }
        });
        locationTipDialog = new LocationTipDialog();
    }

    @Override
    protected void initEvent() {
        mViewBinding.homeFragmentHomeMarkerTitleLocation.setOnClickListener(this);
        mViewBinding.mapFragmentMapListHomeTabBar.clearListener();
        mViewBinding.mapFragmentMapListHomeTabBar.setOnClickListener(this);
        mViewModel.marketData.observe(this, this);
        LocationHelper.getInstance().with();
        // Only this device-location path stores the bean in AppState.locationChangeBean before
        // posting it, and from 1 marks the source as the fix rather than a chosen market.
        LiveBusHelper.addLocationMap(this, locationBean -> {
            if (locationBean.isSuccess()) {
                LocationChangeBean locationChangeBean = new LocationChangeBean();
                locationChangeBean.setLatitude(locationBean.getLatitude());
                locationChangeBean.setLongitude(locationBean.getLongitude());
                locationChangeBean.setFrom(1);
                AppState.locationChangeBean = locationChangeBean;
                LiveBusHelper.postLocationChange(locationChangeBean);
                TransitionHelper.remove(this);
            }
        });
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        mViewBinding.homeFragmentHomeMarkerTitleLocation.setText(bundle.getString("name"));
        homeMarketAdapter.setOnItemClickListener(this);
        // The list is centred on whatever LocationHelper's locationBean holds at this moment, and
        // type 0 is fixed for this screen.
        mViewModel.getLocationMarketList(LocationHelper.getInstance().locationBean.getLatitude(), LocationHelper.getInstance().locationBean.getLongitude(), 0);
        // The "location" flag becomes 1 after a refusal in onRequestPermissionsResult, and from
        // then on the prompt is skipped. Otherwise the dialog and request appear only while the
        // permission is actually denied.
        if (MmkvUtils.getInstance(getActivity()).decodeInt("location") != 1) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                locationTipDialog.show(getChildFragmentManager(), "");
                // Request code 0 is not checked in onRequestPermissionsResult, which treats any
                // result as this request.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // result starts true, so an empty grantResults array, as from a cancelled request, counts
        // as granted and starts a location fix.
        boolean result = true;
        for (int res : grantResults) {
            //只要有一个权限禁止，权限就申请不成功
            if (res != 0) {
                result = false;
                break;
            }
        }
        //如果此时我们可以拿到权限，下一步进行定位
        if (result) {
            LocationHelper.getInstance().startOneLocation(getContext());
        } else {
            // Recording 1 under "location" stops initData from asking again on later visits.
            MmkvUtils.getInstance(null).encode("location", 1);
        }
        locationTipDialog.dismiss();
    }

    private MapMarketListHomeAdapter homeMarketAdapter;

    @Override
    public void onChanged(LocationMarketListEntity locationMarketListEntity) {
        // setNewInstance replaces the whole list with the new items instead of appending them.
        homeMarketAdapter.setNewInstance(locationMarketListEntity.getItems());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_fragment_home_marker_title_location) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_map_address_select"));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The cast assumes the adapter's data holds MarketEntity items, which is what onChanged
        // loads into it.
        MarketEntity marketEntity = (MarketEntity) baseQuickAdapter.getData().get(i);
        LocationChangeBean locationChangeBean = new LocationChangeBean();
        locationChangeBean.setLatitude(marketEntity.getLatitude());
        locationChangeBean.setLongitude(marketEntity.getLongitude());
        // from 2 marks a market picked by hand and carries its name; unlike the location path,
        // AppState is not updated here.
        locationChangeBean.setFrom(2);
        locationChangeBean.setName(marketEntity.getName());
        LiveBusHelper.postLocationChange(locationChangeBean);
        TransitionHelper.remove(this);
    }
}
