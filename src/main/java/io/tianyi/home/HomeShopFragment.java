/*
 * Shows the market's products as tag pages in a ViewPager, with a header view bound to the pager,
 * inside the home page. HomeFragment creates it through newInstance with its product listener,
 * feeds it tags through setData, and on every outer scroll calls addScrollMax and then
 * setNestedScroll. Once the outer scroll reaches maxScroll, the header and pager switch to their
 * max style and the pager scrolls its current list; below that point they switch back.
 */
package io.tianyi.home;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.home.adapter.HomeShopVpAdapter;
import io.tianyi.home.databinding.HomeFragmentHomeShopBinding;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.face.OnAdapteProductrListener;

import java.util.List;

public class HomeShopFragment extends BaseFragment<HomeViewModel, HomeFragmentHomeShopBinding> implements ViewPager.OnPageChangeListener
{

    private OnAdapteProductrListener listener;
    private HomeShopVpAdapter shopVpAdapter;
    /**
     * Stays at 9999 until the parent first calls addScrollMax, so no style switch happens before
     * then.
     */
    private int maxScroll = 9999;
    /**
     * Tracks the current style, so each switch in setNestedScroll runs once per crossing rather
     * than on every scroll event.
     */
    private boolean isMaxStyle = false;

    public static HomeShopFragment newInstance(OnAdapteProductrListener listener)
    {
        HomeShopFragment homeShopFragment = new HomeShopFragment();
        // The listener must be set before initView, which hands it to the pager adapter.
        homeShopFragment.listener = listener;
        return homeShopFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        shopVpAdapter = new HomeShopVpAdapter(listener);
        mViewBinding.homeFragmentHomeShopVp.setOffscreenPageLimit(3);
        mViewBinding.homeFragmentHomeShopVp.setAdapter(shopVpAdapter);
        mViewBinding.homeFragmentHomeShopHmv.setViewPager(mViewBinding.homeFragmentHomeShopVp);
        // Page 0's list is the pager's scroll target at start; onPageSelected moves the target to
        // each selected page.
        mViewBinding.homeFragmentHomeShopVp.setRecyclerView(shopVpAdapter.getView(getContext(), 0));
    }

    @Override
    protected void initEvent()
    {
        mViewBinding.homeFragmentHomeShopVp.addOnPageChangeListener(this);
    }

    @Override
    protected void initData()
    {
    }

    public void setNestedScroll(int scrollY)
    {
        // Example with maxScroll 1200: a scroll of 1250 switches to max style, and a later 1190
        // switches back and resets the adapter's page positions through initPostion.
        if (scrollY >= maxScroll && !isMaxStyle)
        {
            mViewBinding.homeFragmentHomeShopHmv.setMaxStyle();
            mViewBinding.homeFragmentHomeShopVp.setMaxScroll(true);
            isMaxStyle = true;
        }
        else if (scrollY < maxScroll && isMaxStyle)
        {
            mViewBinding.homeFragmentHomeShopHmv.setDefaultStyle();
            mViewBinding.homeFragmentHomeShopVp.setMaxScroll(false);
            shopVpAdapter.initPostion();
            isMaxStyle = false;
        }
    }

    public void addScrollMax(int scrollMax)
    {
        this.maxScroll = scrollMax;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {

    }

    @Override
    public void onPageSelected(int position)
    {
        mViewBinding.homeFragmentHomeShopHmv.setPostion(position);
        mViewBinding.homeFragmentHomeShopVp.setRecyclerView(shopVpAdapter.getView(getContext(), position));
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {

    }

    /**
     * The header and the adapter get the same list, so tabs and pages line up by index.
     */
    public void setData(List<MarketProductTagEntity.ItemsBean> items)
    {
        mViewBinding.homeFragmentHomeShopHmv.setData(items);
        shopVpAdapter.setData(items);
    }
}
