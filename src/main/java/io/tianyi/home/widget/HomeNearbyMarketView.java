/*
 * Shows a titled horizontal list of nearby markets and reports choices through LiveBusHelper. The
 * constructor inflates the layout, sets up the adapter and wires the more link, which posts a
 * navigation intent with type 10. setData fills the title and replaces the list, or hides the
 * whole view when there are no markets. Tapping a market posts a location change carrying its
 * coordinates and name.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity.LocationNewMarketEntitiy;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.home.adapter.HomeNearbtMarketAdapter;
import io.tianyi.home.databinding.HomeWidgetHomeNearbyMarketBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.utils.RecyclerViewUtils;

public class HomeNearbyMarketView extends FrameLayout implements OnItemClickListener {

    private final HomeWidgetHomeNearbyMarketBinding binding;

    public HomeNearbyMarketView(@NonNull Context context) {
        this(context, null);
    }

    public HomeNearbyMarketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNearbyMarketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated straight into this FrameLayout, which the true argument attaches.
        binding = HomeWidgetHomeNearbyMarketBinding.inflate(LayoutInflater.from(context), this, true);
        RecyclerViewUtils.setRvHLayout(binding.homeIncludeHomeNearbyMarketRv);
        // The adapter is created before any data arrives, so setData only swaps its contents.
        nearbtMarketAdapter = new HomeNearbtMarketAdapter();
        nearbtMarketAdapter.setOnItemClickListener(this);
        binding.homeIncludeHomeNearbyMarketRv.setAdapter(nearbtMarketAdapter);
        binding.homeWidgetHomeNearbyMarketTitleMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentBean bean = new IntentBean("push_amap_market_user_list");
                Bundle bundle = new Bundle();
                bundle.putInt("type", 10);
                bean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(bean);
            }
        });
    }


    private final HomeNearbtMarketAdapter nearbtMarketAdapter;

    public void setData(LocationNewMarketEntitiy entitiy) {
        // Null data, null markets or a count of 0 hide the view; only a later call with markets
        // makes it visible again.
        if (entitiy == null || entitiy.getMarkets() == null || entitiy.getMarkets().getCount() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        binding.homeWidgetHomeNearbyMarketTitle.setText(entitiy.getTitle());
        // setNewInstance replaces the adapter's list rather than appending to it.
        nearbtMarketAdapter.setNewInstance(entitiy.getMarkets().getItems());
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only the constructor's market adapter registers this listener, so its items are read as
        // MarketEntity.
        MarketEntity item = (MarketEntity) adapter.getData().get(position);
        LocationChangeBean bean = new LocationChangeBean();
        bean.setLatitude(item.getLatitude());
        bean.setLongitude(item.getLongitude());
        bean.setFrom(2);
        bean.setName(item.getName());
        LiveBusHelper.postLocationChange(bean);
    }
}
