/*
 * Lays out four recommendation cards, each with a title, an introduction and two pictures, and
 * opens a web page for the card tapped. setData keeps the list and fills as many cards as it
 * covers, in order. onClick reads the kept list to find the tapped card's url and posts it as an
 * href intent. setSysColor separately tints each card's title from a hex colour string on the
 * matching item.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.MarketRecommendEntity;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.home.R;
import io.tianyi.home.databinding.HomeWidgetHomeRecommendBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;

import java.util.List;

public class HomeRecommendView extends LinearLayout implements View.OnClickListener {

    private final HomeWidgetHomeRecommendBinding binding;

    /**
     * Kept for onClick, which can only use what the last setData call stored.
     */
    private List<MarketRecommendEntity.ItemsBean> recommendEntity;

    public HomeRecommendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The view sets its own width to match the parent and its height to wrap content.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.commen_bg);
        int padding = SizeUtils.dp2px(10);
        setPadding(padding, 0, padding, 0);
        binding = HomeWidgetHomeRecommendBinding.inflate(LayoutInflater.from(context), this);
        binding.homeWidgetHomeRecommendLayout1.setOnClickListener(this);
        binding.homeWidgetHomeRecommendLayout2.setOnClickListener(this);
        binding.homeWidgetHomeRecommendLayout3.setOnClickListener(this);
        binding.homeWidgetHomeRecommendLayout4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Null or empty data, or no setData call yet, makes every tap do nothing.
        if (ObjectUtils.isEmpty(recommendEntity))
            return;
        String url = null;
        int id = v.getId();
        if (id == R.id.home_widget_home_recommend_layout1) {
            // Each card maps to a fixed index; a card that the list does not cover does nothing.
            url = recommendEntity.get(0).getUrl();
        } else if (id == R.id.home_widget_home_recommend_layout2 && recommendEntity.size() > 1) {
            url = recommendEntity.get(1).getUrl();
        } else if (id == R.id.home_widget_home_recommend_layout3 && recommendEntity.size() > 2) {
            url = recommendEntity.get(2).getUrl();
        } else if (id == R.id.home_widget_home_recommend_layout4 && recommendEntity.size() > 3) {
            url = recommendEntity.get(3).getUrl();
        }

        // A null or empty url posts nothing, so a card with no matching item, or an item without
        // an address, stays inert.
        if (ObjectUtils.isNotEmpty(url)) {
            IntentBean bean = new IntentBean("push_app_product_web");
            Bundle bundle = new Bundle();
            bundle.putString("href", url);
            bean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(bean);
        }
    }

    public void setData(List<MarketRecommendEntity.ItemsBean> data) {
        // Stored before the empty check, so an empty list turns clicks off while the cards keep
        // the text and pictures they showed before.
        recommendEntity = data;
        if (ObjectUtils.isEmpty(data))
            return;
        // Binds only the cards the list covers; a shorter list stops after its last item.
        MarketRecommendEntity.ItemsBean item0 = data.get(0);
        binding.homeWidgetHomeRecommendText11.setText(item0.getName());
        binding.homeWidgetHomeRecommendText12.setText(item0.getIntroduction());
        // loadTjpd fills the card's two image views from the item's two picture addresses.
        ImageHelper.loadTjpd(getContext(), item0.getPicture1(), binding.homeWidgetHomeRecommendImg11);
        ImageHelper.loadTjpd(getContext(), item0.getPicture2(), binding.homeWidgetHomeRecommendImg12);

        if (data.size() < 2)
            return;
        MarketRecommendEntity.ItemsBean item1 = data.get(1);
        binding.homeWidgetHomeRecommendText21.setText(item1.getName());
        binding.homeWidgetHomeRecommendText22.setText(item1.getIntroduction());
        ImageHelper.loadTjpd(getContext(), item1.getPicture1(), binding.homeWidgetHomeRecommendImg21);
        ImageHelper.loadTjpd(getContext(), item1.getPicture2(), binding.homeWidgetHomeRecommendImg22);

        if (data.size() < 3)
            return;
        MarketRecommendEntity.ItemsBean item2 = data.get(2);
        binding.homeWidgetHomeRecommendText31.setText(item2.getName());
        binding.homeWidgetHomeRecommendText32.setText(item2.getIntroduction());
        ImageHelper.loadTjpd(getContext(), item2.getPicture1(), binding.homeWidgetHomeRecommendImg31);
        ImageHelper.loadTjpd(getContext(), item2.getPicture2(), binding.homeWidgetHomeRecommendImg32);

        // With exactly three items the method stops here, and the fourth card keeps its previous
        // content.
        if (data.size() < 4)
            return;
        MarketRecommendEntity.ItemsBean item3 = data.get(3);
        binding.homeWidgetHomeRecommendText41.setText(item3.getName());
        binding.homeWidgetHomeRecommendText42.setText(item3.getIntroduction());
        ImageHelper.loadTjpd(getContext(), item3.getPicture1(), binding.homeWidgetHomeRecommendImg41);
        ImageHelper.loadTjpd(getContext(), item3.getPicture2(), binding.homeWidgetHomeRecommendImg42);
    }

    /**
     * Each colour is a hex string without the leading '#'; for example, FF5722 becomes #FF5722.
     * Color.parseColor throws IllegalArgumentException on a string it cannot read. Only titles are
     * tinted, and data must not be null because size() is called first.
     */
    public void setSysColor(List<MarketRecommendEntity.ItemsBean> data) {
        if (data.size() > 0) {
            int color = Color.parseColor("#" + data.get(0).getColor());
            binding.homeWidgetHomeRecommendText11.setTextColor(color);
        }
        if (data.size() > 1) {
            int color = Color.parseColor("#" + data.get(1).getColor());
            binding.homeWidgetHomeRecommendText21.setTextColor(color);
        }
        if (data.size() > 2) {
            int color = Color.parseColor("#" + data.get(2).getColor());
            binding.homeWidgetHomeRecommendText31.setTextColor(color);
        }
        if (data.size() > 3) {
            int color = Color.parseColor("#" + data.get(3).getColor());
            binding.homeWidgetHomeRecommendText41.setTextColor(color);
        }
    }
}
