/*
 * Drives the market home page: it resolves the user's location to a market, loads that market's
 * sections, and sends every result through one onChanged(Object) that branches on the result's
 * runtime type. initData starts the chain with the stored location. A LocationMarketEntity with
 * state 1 whose market id differs from the current market triggers getMarkData, which fires nine
 * view-model requests. Each section result updates its view and counts down the shared
 * countDownLatch, which pull-to-refresh waits on before it stops the spinner. Outer scrolling is
 * forwarded to the title and to the child HomeShopFragment, and taps and tab clicks become
 * IntentBean posts on LiveBusHelper.
 */
package io.tianyi.home;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.indicator.CircleIndicator;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.LocationNewMarketEntitiy;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.common.entity.MarketRecommendEntity;
import io.tianyi.common.entity.MarketSeckillEntity;
import io.tianyi.common.entity.ProductEntity;
import io.tianyi.common.entity.ProductListEntity;
import io.tianyi.common.entity.UserNewUserEntity;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.common.face.RxAsynLocatListener;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.RxAsynUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.home.adapter.HomeBannerAdapter;
import io.tianyi.home.adapter.HomeCategoryAdapter;
import io.tianyi.home.databinding.HomeFragmentHomeBinding;
import io.tianyi.home.dialog.NewRedEnvelopesDialog;
import io.tianyi.home.dialog.SpecialOfferDialog;
import io.tianyi.middle.BasketHelper;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.AddCartBean;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.bean.RefreshCartBean;
import io.tianyi.ui.adapter.BaseProductAdapter;
import io.tianyi.ui.base.BaseFragment;
import io.tianyi.ui.face.OnAdapteProductrListener;
import io.tianyi.ui.face.OnBottomTabBarListener;
import io.tianyi.ui.utils.ImmerBarUtils;
import io.tianyi.ui.utils.RecyclerViewUtils;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The fragment is its own observer for all view-model LiveData and both bus events, and its own
 * click, scroll, refresh and tab listener. It is also the product listener handed to
 * HomeShopFragment, so adapters there call back into onItemClick, onItemChildClick and onLoadMore
 * here.
 */
public class HomeFragment extends BaseFragment<HomeViewModel, HomeFragmentHomeBinding> implements ViewTreeObserver.OnGlobalLayoutListener, Observer, View.OnClickListener, NestedScrollView.OnScrollChangeListener, OnAdapteProductrListener, SwipeRefreshLayout.OnRefreshListener, OnBottomTabBarListener
{
    private HomeShopFragment homeShopFragment;
    private HomeCategoryAdapter homeCategoryAdapter;

    /**
     * Counted down once per section result in onChanged. Before it waits, onRefresh swaps in a
     * latch of 9, one per request started by getMarkData, so only counts made after that swap
     * decide when a refresh ends.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(100);
    /**
     * False while the fragment is hidden, so onResume restarts the banner only when the home page
     * is the one shown.
     */
    private boolean isShow = true;

    public static HomeFragment newInstance()
    {
        return new HomeFragment();
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        ImmerBarUtils.setTitleMrgin(getActivity(), mViewBinding.homeIncludeHomeBanner);
        mViewBinding.homeFragmentHomeTabBar.setTab(0);
        mViewBinding.homeIncludeHomeBanner.setAdapter(new HomeBannerAdapter(null));
        mViewBinding.homeIncludeHomeBanner.setBannerRound(SizeUtils.dp2px(7.0F));
        mViewBinding.homeIncludeHomeBanner.setIndicator(new CircleIndicator(getContext()));
        mViewBinding.homeIncludeHomeBanner.setIndicatorSpace(20);
        mViewBinding.homeIncludeHomeBanner.setIndicatorWidth(SizeUtils.dp2px(6.0F), SizeUtils.dp2px(6.0F));
        mViewBinding.homeIncludeHomeBanner.setIndicatorNormalColor(0x66333333);
        mViewBinding.homeIncludeHomeBanner.setIndicatorSelectedColorRes(R.color.commen_white);


        // Five category cells per row; the category branch of onChanged pads the list to fit this
        // width.
        RecyclerViewUtils.setGridLayout(mViewBinding.homeIncludeHomeRv, 5);
        homeCategoryAdapter = new HomeCategoryAdapter();
        mViewBinding.homeIncludeHomeRv.setAdapter(homeCategoryAdapter);
        // The shop fragment is added once here, with this fragment as its product listener.
        // onScrollChange, onRefresh and the product-tag branch all reach it through
        // homeShopFragment, so they rely on initView having run first.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        homeShopFragment = HomeShopFragment.newInstance(this);
        transaction.add(R.id.home_fragment_home_fm, homeShopFragment);
        transaction.commit();

    }

    @Override
    protected void initEvent()
    {
        // The listener removes itself on its first call in onGlobalLayout, so the sizing there
        // happens once, after the first layout pass.
        getView().getViewTreeObserver().addOnGlobalLayoutListener(this);
        mViewBinding.homeIncludeHomeNewUser.setOnClickListener(this);
        mViewBinding.homeFragmentHomeSrl.setOnRefreshListener(this);
        mViewBinding.homeFragmentHomeMynsv.setOnScrollChangeListener(this);
        mViewBinding.homeIncludeHomePromotion.setOnClickListener(this);
        mViewBinding.homeIncludeHomeSystem.setOnClickListener(this);
        mViewBinding.homeIncludeHomeSeckill.setOnlickListener(this);
        // Every LiveData here and both bus subscriptions share onChanged, which tells them apart
        // only by the runtime class of the value, so two sources delivering the same class land in
        // the same branch.
        mViewModel.marketData.observe(this, this);
        mViewModel.markerInfoData.observe(this, this);
        mViewModel.bannerData.observe(this, this);
        mViewModel.promotionData.observe(this, this);
        mViewModel.categoryListData.observe(this, this);
        mViewModel.seckillListData.observe(this, this);
        mViewModel.recommendData.observe(this, this);
        mViewModel.productTagData.observe(this, this);
        mViewModel.userNewData.observe(this, this);
        mViewModel.redPackData.observe(this, this);
        mViewModel.specialOffer.observe(this, this);
        mViewModel.locationNewMarket.observe(this, this);
        LiveBusHelper.addLocationChange(this, this);
        LiveBusHelper.addRefreshCart(this, this);
        mViewBinding.homeFragmentHomeTabBar.setTabBarListener(this);
    }

    @Override
    protected void initData()
    {
        // Replays the last stored location through the same branch that a location-change event
        // takes, so the first load and later location changes share one path.
        onChanged(AppState.locationChangeBean);
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        if (hidden)
        {
            isShow = false;
        }
        else
        {
            isShow = true;
            initResume();
        }
    }
    /**
     * Restarts the banner and defers the two user checks for logged-in users to the next idle
     * moment of this thread's looper; returning false drops the idle handler, so each call runs
     * the checks once.
     */
    private void initResume()
    {
        mViewBinding.homeIncludeHomeBanner.start();
        Looper.myQueue().addIdleHandler(() -> {
            if (AppState.isLoggedIn)
            {
                mViewModel.isNewRead();
                mViewModel.getUserNew();
            }
            return false;
        });
    }
    @Override
    public void onResume()
    {
        super.onResume();
        if(isShow)
        {
            initResume();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Banner autoplay stops while paused and is restarted by initResume.
        mViewBinding.homeIncludeHomeBanner.stop();
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.home_include_home_promotion)
        {
            // The promotion's url goes under ProductID, ShopID and href at once while its adType
            // names the target page, so whichever page opens finds the key it reads. Before
            // promotion data arrives, the tap does nothing.
            MarketAdvertEntity.ItemsBean bean = mViewModel.promotionData.getValue();
            if (ObjectUtils.isNotEmpty(bean))
            {
                IntentBean intentBean = new IntentBean(bean.getAdType());
                Bundle bundle = new Bundle();
                bundle.putString("ProductID", bean.getUrl());
                bundle.putBoolean("InShop", false);
                bundle.putString("ShopID", bean.getUrl());
                bundle.putString("href", bean.getUrl());
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }
        else if (id == R.id.home_include_home_system)
        {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_fragment"));
        }
        else if (id == R.id.home_include_home_new_user)
        {
            // The new-user page gets the market's background picture, so the tap does nothing
            // until market info has arrived.
            MarketEntity bean = mViewModel.markerInfoData.getValue();
            if (ObjectUtils.isNotEmpty(bean))
            {
                IntentBean intentBean = new IntentBean("push_user_special");
                Bundle bundle = new Bundle();
                bundle.putString("newUserBackgroundPicture", bean.getNewUserBackgroundPicture());
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }
    }

    @Override
    public void onGlobalLayout()
    {
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The title's collapse range ends at the banner's bottom edge.
        mViewBinding.homeFragmentHomeTitle.addScrollMax(mViewBinding.homeIncludeHomeBanner.getBottom());
        ViewGroup.LayoutParams layoutParams = mViewBinding.homeFragmentHomeFm.getLayoutParams();
        // Example: a root of 2000 px, an expanded title of 200 px and a tab bar of 150 px give
        // 1650 px, so the shop container fills exactly the space between the title and the tab
        // bar.
        layoutParams.height = Objects.requireNonNull(getView()).getMeasuredHeight() - mViewBinding.homeFragmentHomeTitle.getMaxTitleHeight() - mViewBinding.homeFragmentHomeTabBar.getMeasuredHeight();
        // Params are set only when the height differs, which avoids a needless layout request.
        if (mViewBinding.homeFragmentHomeFm.getMeasuredHeight() != layoutParams.height)
        {
            mViewBinding.homeFragmentHomeFm.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
    {
        mViewBinding.homeFragmentHomeTitle.addScrollY(scrollY);
        // The threshold is the outer scroll at which the container's top meets the expanded
        // title's bottom, e.g. a top of 1400 and a title of 200 give 1200. It is recomputed on
        // every scroll because sections above the container can change height as data arrives.
        homeShopFragment.addScrollMax(mViewBinding.homeFragmentHomeFm.getTop() - mViewBinding.homeFragmentHomeTitle.getMaxTitleHeight());
        homeShopFragment.setNestedScroll(scrollY);
    }

    @Override
    public void onChanged(Object needObject)
    {
        // Null or empty values, as ObjectUtils judges them, stop here before any branch runs.
        if (ObjectUtils.isEmpty(needObject))
        {
            return;
        }
        if (needObject instanceof LocationChangeBean)
        {
            LocationChangeBean changeBean = (LocationChangeBean) needObject;
            // Stored so that initData and a refresh without a market id can replay it.
            AppState.locationChangeBean = changeBean;
            // 经纬度或地址变化发生
            mViewModel.getLocationMarket(changeBean.getLatitude(), changeBean.getLongitude(), changeBean.getFrom(), changeBean.getName());
        }
        else if (needObject instanceof LocationMarketEntity)
        {
            LocationMarketEntity locationMarketEntity = (LocationMarketEntity) needObject;

            mViewBinding.homeFragmentHomeTitle.setLocationData(locationMarketEntity.getInfo());
            // With state 1 the home page is shown, and the sections reload only when a current
            // market exists and its id differs from the located one. Any other state opens the map
            // market list, using the location text as its name.
            if (locationMarketEntity.getState() == 1)
            {
                LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
                if (ObjectUtils.isNotEmpty(AppState.marketEntity) && ObjectUtils.isNotEquals(AppState.marketEntity.getId(), locationMarketEntity.getMarketId()))
                {
                    getMarkData(locationMarketEntity.getMarketId());
                }
            }
            else
            {
                IntentBean intentBean = new IntentBean("add_map_market_home_list");
                Bundle bundle = new Bundle();
                bundle.putString("name", locationMarketEntity.getInfo());
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);

            }
        }
        else if (needObject instanceof MarketEntity)
        {
            MarketEntity marketEntity = (MarketEntity) needObject;
            BasketHelper.getToNative();
            mViewBinding.homeFragmentHomeTitle.setMarketData(marketEntity);
            mViewBinding.homeIncludeHomeSystem.setSysData(marketEntity);
            // Sets the end of the seckill countdown from the market's end seconds.
            mViewBinding.homeIncludeHomeSeckill.setEndTime(marketEntity.getEndSecond());
            ImageHelper.loadImg(getContext(), marketEntity.getBackgroundPicture(), mViewBinding.homeIncludeHomeBg);
            ImageHelper.loadRectangle(getContext(), marketEntity.getNewUserPicture(), mViewBinding.homeIncludeHomeNewUser);
            countDownLatch.countDown();
        }
        else if (needObject instanceof MarketAdvertEntity.ItemsBean)
        {
            MarketAdvertEntity.ItemsBean itemsBean = (MarketAdvertEntity.ItemsBean) needObject;
            // Ads classified as "Window" open the special-offer dialog without counting down. Of
            // the rest, only Product, Shop and Web types fill the promotion image and count down,
            // so any other type leaves a refresh waiting until its 10 s limit.
            if ("Window".equals(itemsBean.getAdClassify()))
            {
                SpecialOfferDialog.getInsten(itemsBean).loadImage(getContext(), getChildFragmentManager());
            }
            else if ("Product".equals(itemsBean.getAdType()) || "Shop".equals(itemsBean.getAdType()) || "Web".equals(itemsBean.getAdType()))
            {
                ImageHelper.loadRectangle(getContext(), itemsBean.getPicture(), mViewBinding.homeIncludeHomePromotion);
                countDownLatch.countDown();
            }
        }
        else if (needObject instanceof MarketCategoryListEntity)
        {
            MarketCategoryListEntity marketListEntity = (MarketCategoryListEntity) needObject;
            List<MarketCategoryListEntity.ItemsBean> items = marketListEntity.getItems();
            // Two blank items are appended to the entity's own list, e.g. 8 categories become 10
            // cells, two full rows of the five-column grid.
            items.add(new MarketCategoryListEntity.ItemsBean());
            items.add(new MarketCategoryListEntity.ItemsBean());
            homeCategoryAdapter.setNewInstance(items);
            countDownLatch.countDown();
        }
        else if (needObject instanceof MarketAdvertEntity)
        {
            MarketAdvertEntity marketAdvertEntity = (MarketAdvertEntity) needObject;
            mViewBinding.homeIncludeHomeBanner.setDatas(marketAdvertEntity.getItems());
            countDownLatch.countDown();
        }
        else if (needObject instanceof MarketSeckillEntity)
        {
            MarketSeckillEntity marketSeckillEntity = (MarketSeckillEntity) needObject;
            mViewBinding.homeIncludeHomeSeckill.setData(marketSeckillEntity.getItems());
            countDownLatch.countDown();
        }
        else if (needObject instanceof MarketRecommendEntity)
        {
            MarketRecommendEntity recommendEntity = (MarketRecommendEntity) needObject;
            mViewBinding.homeFragmentHomeRecommend.setData(recommendEntity.getItems());
            mViewBinding.homeFragmentHomeRecommend.setSysColor(recommendEntity.getItems());
            countDownLatch.countDown();
        }
        else if (needObject instanceof MarketProductTagEntity)
        {
            MarketProductTagEntity marketProductTagEntity = (MarketProductTagEntity) needObject;
            homeShopFragment.setData(marketProductTagEntity.getItems());
            countDownLatch.countDown();
        }
        else if (needObject instanceof UserNewUserEntity)
        {
            UserNewUserEntity userNewUserEntity = (UserNewUserEntity) needObject;
            // Visibility is written only when it changes. The latch is counted down whether the
            // entry is shown or hidden.
            int visibility = mViewBinding.homeIncludeHomeNewUser.getVisibility();
            if (userNewUserEntity.isIsShow())
            {
                if (visibility != View.VISIBLE)
                {
                    mViewBinding.homeIncludeHomeNewUser.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                if (visibility != View.GONE)
                {
                    mViewBinding.homeIncludeHomeNewUser.setVisibility(View.GONE);
                }
            }


            countDownLatch.countDown();
        }
        else if (needObject instanceof RefreshCartBean)
        {
            // A cart change only refreshes the tab bar badge and does not touch the latch.
            mViewBinding.homeFragmentHomeTabBar.setBasketCount(BasketHelper.getTotalCount());
        }
        else if (needObject instanceof RedPacketList)
        {

            RedPacketList redPackets = (RedPacketList) needObject;
            // Platform red packets take priority. Only when there are none is the special-offer
            // request sent, for AppState.marketEntity's id, which must be set by then. This way at
            // most one of the two dialogs follows from one result.
            if (ObjectUtils.isNotEmpty(redPackets) && ObjectUtils.isNotEmpty(redPackets.items))
            {
                //平台发红包
                new NewRedEnvelopesDialog(redPackets).show(getChildFragmentManager(), "");
            }
            else
            {
                //特价
                mViewModel.isNewSpecialOffer(AppState.marketEntity.getId());
            }
        }
        else if (needObject instanceof LocationNewMarketEntitiy)
        {
            LocationNewMarketEntitiy locationNewMarketEntitiy = (LocationNewMarketEntitiy) needObject;
            mViewBinding.homeIncludeHomeNearby.setData(locationNewMarketEntitiy);
            countDownLatch.countDown();
        }
    }


    /**
     * Starts nine requests, one for each counting branch of onChanged: market info, banner,
     * promotion, categories, seckill, recommend, product tags, new user and nearby markets. The
     * refresh latch of 9 depends on this count staying in step.
     */
    private void getMarkData(final String marketId)
    {
        mViewModel.getMarketInfo(marketId);
        mViewModel.getBannerData(marketId);
        mViewModel.getPromotionData(marketId);
        mViewModel.getCategoryList(marketId);
        mViewModel.getSeckillList(marketId);
        mViewModel.getRecommendList(marketId);
        mViewModel.getProductTagList(marketId);
        mViewModel.getUserNew();
        mViewModel.getLocationNewMarketList();
    }

    @Override
    public void onRefresh()
    {
        RxAsynUtils.executeLocalTask(new RxAsynLocatListener<Boolean>()
        {
            @Override
            public Boolean doInIoThread()
            {
                // Replaced before any request starts, so their results count down the new latch
                // and not a stale one.
                countDownLatch = new CountDownLatch(9);
                // Without a market id the location path runs instead. It reaches getMarkData only
                // under the state-1, changed-market condition; otherwise fewer than nine results
                // arrive and the wait ends at its 10 s limit.
                if (ObjectUtils.isEmpty(AppState.locationMarketEntity.getMarketId()))
                {
                    onChanged(AppState.locationChangeBean);
                }
                else
                {
                    getMarkData(AppState.locationMarketEntity.getMarketId());
                }
                try
                {
                    //阻塞当前线程 10s 后释放所有请求
                    countDownLatch.await(10 * 1000, TimeUnit.MILLISECONDS);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                // Returns true whether the wait finished, timed out or was interrupted, so the
                // spinner is always cleared in rxSuccess.
                return true;
            }

            @Override
            public void rxSuccess(Boolean needObject)
            {
                // The shop threshold is recomputed after the reload, because the sections above
                // the container may have changed height.
                homeShopFragment.addScrollMax(mViewBinding.homeFragmentHomeFm.getTop() - mViewBinding.homeFragmentHomeTitle.getMaxTitleHeight());
                mViewBinding.homeFragmentHomeSrl.setRefreshing(false);
            }
        });
    }

    @Override
    public void onItemChildClick(View childview, ProductEntity productEntity, int posetion)
    {
        // Sends the product, the tapped view and the tab bar's basket view together on the
        // add-cart bus.
        LiveBusHelper.postAddCart(new AddCartBean(productEntity, childview, mViewBinding.homeFragmentHomeTabBar.getBasketContent()));
    }

    @Override
    public void onItemClick(View childview, ProductEntity productEntity)
    {
        // Opens the product detail page keyed by the product id.
        IntentBean intentBean = new IntentBean("push_shop_product");
        Bundle bundle = new Bundle();
        bundle.putString("ProductID", productEntity.getId());
        intentBean.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(intentBean);
    }

    @Override
    public void onBarClick(int barId)
    {
        // Each tab id maps to one page name posted on the bus; an unknown id posts nothing.
        if (barId == R.id.common_tab_bar_home)
        {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_home"));
        }
        else if (barId == R.id.common_tab_bar_category)
        {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_category"));
        }
        else if (barId == R.id.common_tab_bar_category_basket)
        {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_basket"));
        }
        else if (barId == R.id.common_tab_bar_category_perseon)
        {
            LiveBusHelper.postFragmentIntent(new IntentBean("add_person"));
        }
    }

    @Override
    public void onLoadMore(BaseProductAdapter baseProductAdapter, String filte, int tagCount, int nextIndex)
    {
        // Fetches the next page for the adapter that asked and hands the items back to that same
        // adapter; an error leaves the adapter unchanged.
        MarketServerImp.getProductList(filte, nextIndex, tagCount, new RxAsynNetListener<ProductListEntity>()
        {
            @Override
            public void rxSuccess(ProductListEntity productListEntity)
            {
                baseProductAdapter.setData(productListEntity.getItems());
            }

            @Override
            public void rxError(String message)
            {

            }
        });
    }
}
