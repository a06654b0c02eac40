/*
 * Fetches the data for the home screen through the location, market and user server helpers and
 * publishes each result into its own LiveData field for the UI to observe. Each public method
 * starts one request. Its success callback writes the result with setValue. Its error callback is
 * empty, so a failed request leaves the field holding its previous value and no observer is
 * notified. Location and market results are also written into the shared AppState before they are
 * published, so code reading AppState sees them by the time observers run.
 */
package io.tianyi.home;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qiyukf.unicorn.api.Unicorn;

import io.tianyi.api.imp.LocationServerImp;
import io.tianyi.api.imp.MarketServerImp;
import io.tianyi.api.imp.UserServerImp;
import io.tianyi.common.AppState;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.LocationNewMarketEntitiy;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.common.entity.MarketCategoryListEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.common.entity.MarketRecommendEntity;
import io.tianyi.common.entity.MarketSeckillEntity;
import io.tianyi.common.entity.UserNewUserEntity;
import io.tianyi.common.entity1.RedPacketList;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.LocationHelper;

public class HomeViewModel extends ViewModel {
    /**
     * Nearby-market result of getLocationMarket, also kept in AppState.locationMarketEntity.
     */
    public final MutableLiveData<LocationMarketEntity> marketData = new MutableLiveData<>();
    /**
     * Current market details from getMarketInfo; the same object is stored in
     * AppState.marketEntity.
     */
    public final MutableLiveData<MarketEntity> markerInfoData = new MutableLiveData<>();
    public final MutableLiveData<MarketAdvertEntity> bannerData = new MutableLiveData<>();
    /**
     * Holds one advert item, not the whole list, because only the first item of the promotion
     * response is published.
     */
    public final MutableLiveData<MarketAdvertEntity.ItemsBean> promotionData = new MutableLiveData<>();
    public final MutableLiveData<MarketCategoryListEntity> categoryListData = new MutableLiveData<>();
    public final MutableLiveData<MarketSeckillEntity> seckillListData = new MutableLiveData<>();
    public final MutableLiveData<MarketRecommendEntity> recommendData = new MutableLiveData<>();
    public final MutableLiveData<MarketProductTagEntity> productTagData = new MutableLiveData<>();
    public final MutableLiveData<UserNewUserEntity> userNewData = new MutableLiveData<>();

    /**
     * Filled by isNewRead with the user's new red packet list.
     */
    public final MutableLiveData<RedPacketList> redPackData = new MutableLiveData<>();
    public final MutableLiveData<MarketAdvertEntity.ItemsBean> specialOffer = new MutableLiveData<>();
    /**
     * Market list near the device's current location, filled by getLocationNewMarketList.
     */
    public final MutableLiveData<LocationNewMarketEntitiy> locationNewMarket = new MutableLiveData<>();
    /**
     * The coordinates, distance and userTrueLat are forwarded to the request unchanged.
     */
    public void getLocationMarket(double lat, double lng, int distance, String userTrueLat) {
        LocationServerImp.getLocationMarket(lat, lng, distance, userTrueLat, new RxAsynNetListener<LocationMarketEntity>() {
            @Override
            public void rxSuccess(LocationMarketEntity data) {
                // Unicorn's cache is cleared before the new location market is stored, on every
                // successful response.
                Unicorn.clearCache();
                // Stored globally first so that observers of marketData read the same entity from
                // AppState.
                AppState.locationMarketEntity = data;
                marketData.setValue(data);
            }

            // Errors are dropped, so marketData keeps its old value.
            @Override
            public void rxError(String error) {

            }
        });
    }

    public void getMarketInfo(String marketId) {
        MarketServerImp.getMarketInfo(marketId, new RxAsynNetListener<MarketEntity>() {
            @Override
            public void rxSuccess(MarketEntity data) {
                // Shows a "switched to" toast only when a market was already known and the new id
                // differs. On the first load the stored id is null and no toast appears.
                // AppState.marketEntity itself must be non-null here, or the getId call throws.
                // For example, a stored id "A" with a response id "B" shows "已切换至" followed by the
                // new market name; a response id "A" shows nothing.
                if (AppState.marketEntity.getId() != null && !AppState.marketEntity.getId().equals(data.getId())) {
                    // The toast layout is inflated against the top activity from ActivityUtils,
                    // because this ViewModel holds no context.
                    View view = View.inflate(ActivityUtils.getTopActivity(), R.layout.home_toast_change_market, null);
                    TextView name = view.findViewById(R.id.home_toast_change_market_name);
                    name.setText("已切换至\n" + data.getName());
                    ToastUtil.showCustomShort(view);
                }
                // The global market is replaced only after the comparison, so the check above
                // always sees the previous market.
                AppState.marketEntity = data;
                markerInfoData.setValue(data);
            }

            @Override
            public void rxError(String error) {
            }
        });
    }

    /**
     * Passes 1 as the second argument to getBanner and publishes the whole advert entity
     * unchanged.
     */
    public void getBannerData(String marketId) {
        MarketServerImp.getBanner(marketId, 1, new RxAsynNetListener<MarketAdvertEntity>() {
            @Override
            public void rxSuccess(MarketAdvertEntity data) {
                bannerData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    public void getPromotionData(String marketId) {
        MarketServerImp.getPromotion(marketId, 4, new RxAsynNetListener<MarketAdvertEntity>() {
            @Override
            public void rxSuccess(MarketAdvertEntity data) {
                // The first advert of the list is the promotion shown.
                if (ObjectUtils.isNotEmpty(data.getItems())) {
                    // A null or empty item list publishes nothing, so observers keep the previous
                    // promotion.
                    promotionData.setValue(data.getItems().get(0));
                }
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    /**
     * Passes 1 as the second argument to getCategoryList, as getBannerData does for banners.
     */
    public void getCategoryList(String marketId) {
        MarketServerImp.getCategoryList(marketId, 1, new RxAsynNetListener<MarketCategoryListEntity>() {
            @Override
            public void rxSuccess(MarketCategoryListEntity data) {
                categoryListData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    public void getSeckillList(String marketId) {
        MarketServerImp.getSeckillList(marketId, new RxAsynNetListener<MarketSeckillEntity>() {
            @Override
            public void rxSuccess(MarketSeckillEntity data) {
                seckillListData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    public void getRecommendList(String marketId) {
        MarketServerImp.getRecommendList(marketId, new RxAsynNetListener<MarketRecommendEntity>() {
            @Override
            public void rxSuccess(MarketRecommendEntity data) {
                recommendData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    public void getProductTagList(String marketId) {
        MarketServerImp.getProductTagList(marketId, new RxAsynNetListener<MarketProductTagEntity>() {
            @Override
            public void rxSuccess(MarketProductTagEntity data) {
                productTagData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    public void getUserNew() {
        UserServerImp.getUserNew(new RxAsynNetListener<UserNewUserEntity>() {
            @Override
            public void rxSuccess(UserNewUserEntity data) {
                userNewData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }


    /**
     * 是否有新红包
     */
    public void isNewRead() {
        // Publishes the raw list; deciding whether any packet is new is left to the observer.
        UserServerImp.getNewRedPacketList(new RxAsynNetListener<RedPacketList>() {
            @Override
            public void rxSuccess(RedPacketList data) {
                redPackData.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }


    /**
     * 是否有新活动
     */
    public void isNewSpecialOffer(String marketId) {
        // The response is a single advert item and is published as is.
        MarketServerImp.getMarketSpecialOffer(marketId, new RxAsynNetListener<MarketAdvertEntity.ItemsBean>() {
            @Override
            public void rxSuccess(MarketAdvertEntity.ItemsBean data) {
                specialOffer.setValue(data);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

    /**
     * 切换附近商的market列表
     */
    public void getLocationNewMarketList() {
        // Reads the latest coordinates from the LocationHelper singleton, whose locationBean must
        // be non-null here, and passes 10 as the third argument.
        LocationServerImp.getLocationMarketList(LocationHelper.getInstance().locationBean.getLatitude(), LocationHelper.getInstance().locationBean.getLongitude(), 10, new RxAsynNetListener<LocationNewMarketEntitiy>() {
            @Override
            public void rxSuccess(LocationNewMarketEntitiy entitiy) {
                locationNewMarket.setValue(entitiy);
            }

            @Override
            public void rxError(String error) {

            }
        });
    }

}
