/*
 * Pages products by tag: each pager page is a two-column grid RecyclerView showing one tag's
 * products. Each page and its adapter are built once per position and cached in two parallel
 * lists, so returning to a position reuses its list. Every time a page is shown, instantiateItem
 * asks the cached adapter to load the tag at that position.
 */
package io.tianyi.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.ui.adapter.BaseProductAdapter;
import io.tianyi.ui.face.OnAdapteProductrListener;
import io.tianyi.ui.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeShopVpAdapter extends PagerAdapter {
    private final OnAdapteProductrListener listener;
    private List<MarketProductTagEntity.ItemsBean> items = new ArrayList<>();

    /**
     * Both lists are indexed by page position and padded with nulls. They are always filled
     * together, so a cached view at a position means its adapter is there too.
     */
    private final List<RecyclerView> listView = new ArrayList<>();
    private final List<BaseProductAdapter> listAdapter = new ArrayList<>();

    public HomeShopVpAdapter(OnAdapteProductrListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView data = getView(container.getContext(), position);
        // The page's product adapter is refreshed with the tag id at this position every time,
        // including for reused views.
        listAdapter.get(position).updateProductTag(items.get(position).getId());
        container.addView(data);
        return data;
    }

    public RecyclerView getView(Context context, int position) {
        if (listView.size() > position && listView.get(position) != null) {
            return listView.get(position);
        }
        RecyclerView goodsListView = new RecyclerView(context);
        goodsListView.setNestedScrollingEnabled(false);
        RecyclerViewUtils.setGridLayout(goodsListView, 2);
        RecyclerViewUtils.addShopProductPool(goodsListView);
        RecyclerViewUtils.addGridItemDecoration(goodsListView, 2, SizeUtils.dp2px(10.0F));
        HomeProductAdapter homeProductAdapter = new HomeProductAdapter(goodsListView.getContext());
        homeProductAdapter.setOnListener(listener, true);
        goodsListView.setAdapter(homeProductAdapter);
        // Pads both lists up to the position. For example, with empty lists and position 3, four
        // nulls are added to each and then index 3 is set.
        while (listView.size() <= position) {
            listView.add(null);
            listAdapter.add(null);
        }
        listView.set(position, goodsListView);
        listAdapter.set(position, homeProductAdapter);
        return goodsListView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the cached list and adapter stay for reuse.
        container.removeView((View) object);

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;

    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager recreate its loaded pages after notifyDataSetChanged, so
        // setData runs instantiateItem again for them.
        return PagerAdapter.POSITION_NONE;
    }

    public void setData(List<MarketProductTagEntity.ItemsBean> list) {
        items = list;
        notifyDataSetChanged();
    }

    /**
     * Scrolls every cached page list back to its first item.
     */
    public void initPostion() {
        for (RecyclerView view : listView) {
            if (view != null) {
                view.scrollToPosition(0);
            }
        }
    }
}
