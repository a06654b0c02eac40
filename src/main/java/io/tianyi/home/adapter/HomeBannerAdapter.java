/*
 * Shows the market's banner adverts as full-size images and turns a tap into a navigation request.
 * Binding loads each item's picture. Clicks are handled by this adapter itself, which the
 * constructor registers as its own banner listener.
 */
package io.tianyi.home.adapter;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.MarketAdvertEntity;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<MarketAdvertEntity.ItemsBean,  HomeBannerAdapter.BannerViewHolder> implements OnBannerListener {
    public HomeBannerAdapter(List<MarketAdvertEntity.ItemsBean> datas) {
        super(datas);
        setOnBannerListener(this);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each page is a bare ImageView that fills the banner. FIT_XY stretches it so every
        // picture covers the whole area whatever its aspect ratio.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, MarketAdvertEntity.ItemsBean data, int position, int size) {
        ImageHelper.loadBanner(holder.imageView.getContext(), data.getPicture(), holder.imageView);
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // The cast relies on the click data being one of the ItemsBean entries this adapter binds.
        MarketAdvertEntity.ItemsBean bean = (MarketAdvertEntity.ItemsBean) data;
        // The advert type becomes the intent's target. The same url is put under every key a
        // target might read, so product, shop and web destinations each find their id or link.
        IntentBean intent = new IntentBean(bean.getAdType());
        Bundle bundle = new Bundle();
        bundle.putString("ProductID", bean.getUrl());
        bundle.putBoolean("InShop", false);
        bundle.putString("ShopID", bean.getUrl());
        bundle.putString("href", bean.getUrl());
        intent.setBundle(bundle);
        LiveBusHelper.postFragmentIntent(intent);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

}
