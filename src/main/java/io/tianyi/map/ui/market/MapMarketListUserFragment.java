/*
 * Lists markets near LocationHelper's stored location so the user can pick one. The market type
 * comes from the "type" argument, and the header text comes from the view model's title LiveData.
 * Picking a market publishes a LocationChangeBean with from set to 2 and the market's name, and
 * then removes this fragment from the screen stack.
 */
package io.tianyi.map.ui.market;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity.LocationMarketListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.map.R;
import io.tianyi.map.adapter.MapMarketListUserAdapter;
import io.tianyi.map.databinding.MapFragmentMapMarketListUserBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.utils.RecyclerViewUtils;

/*
 * 地图-选择用户市场
 */
public class MapMarketListUserFragment extends BaseFragment<MapMarketViewModel, MapFragmentMapMarketListUserBinding> implements Observer<LocationMarketListEntity>, OnItemClickListener {

    public static MapMarketListUserFragment newInstance(Bundle args) {
        MapMarketListUserFragment fragment = new MapMarketListUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(@Nullable Bundle saveBundle) {
        setState(mViewBinding.commonFragmentBarState, R.color.commen_white);
        mViewBinding.mapFragmentMarketUserListTitleReturn.setOnClickListener((view -> TransitionHelper.onDownBack()));
        RecyclerViewUtils.setRvVLayout(mViewBinding.mapFragmentMarketUserListRecycler);
        homeMarketAdapter = new MapMarketListUserAdapter();
        mViewBinding.mapFragmentMarketUserListRecycler.setAdapter(homeMarketAdapter);
    }

    @Override
    protected void initEvent() {
        mViewModel.marketData.observe(this, this);
        // The header is not set here directly; it follows whatever title the view model emits.
        mViewModel.title.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mViewBinding.mapFragmentMapMarketListUserTitle.setText(s);
            }
        });
    }

    @Override
    protected void initData() {
        homeMarketAdapter.setOnItemClickListener(this);
        // A missing "type" argument falls back to 0, the same market type the home and recharge
        // lists request.
        mViewModel.getLocationMarketList(LocationHelper.getInstance().locationBean.getLatitude(), LocationHelper.getInstance().locationBean.getLongitude(), getArguments().getInt("type",0));
    }


    private MapMarketListUserAdapter homeMarketAdapter;

    @Override
    public void onChanged(LocationMarketListEntity locationMarketListEntity) {
        // Each new result replaces the whole list.
        homeMarketAdapter.setNewInstance(locationMarketListEntity.getItems());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The tapped row's MarketEntity supplies the coordinates and name; from 2 marks a chosen
        // market, and AppState is not updated on this path.
        MarketEntity marketEntity = (MarketEntity) baseQuickAdapter.getData().get(i);
        LocationChangeBean locationChangeBean = new LocationChangeBean();
        locationChangeBean.setLatitude(marketEntity.getLatitude());
        locationChangeBean.setLongitude(marketEntity.getLongitude());
        locationChangeBean.setFrom(2);
        locationChangeBean.setName(marketEntity.getName());
        LiveBusHelper.postLocationChange(locationChangeBean);
        TransitionHelper.remove(this);
    }
}
