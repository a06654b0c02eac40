/*
 * A home title bar that collapses as the page scrolls. The bar background blends from transparent
 * to white, the search box from white to the bg colour, and the menu row slides up by its own
 * height. addScrollMax must be called after layout, because it reads measured heights, before
 * addScrollY can map a scroll offset to the top state, the fully collapsed state or an
 * interpolated state. Three flags let each end state be applied once, until scrolling moves away
 * from it. Taps post navigation intents through LiveBusHelper, and the market tap also carries the
 * market's details in a bundle.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ColorUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.home.R;
import io.tianyi.home.databinding.HomeWidgetHomeTitleBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.utils.ImmerBarUtils;

public class HomeTitleView extends LinearLayout implements View.OnClickListener {


    /**
     * Set by addScrollMax; they stay zero until it runs.
     */
    private int maxScroll = 0;
    private int maxMenuMargin = 0;
    private int maxTitleHeight = 0;
    /**
     * One params object is reused for the menu row, and only its topMargin changes.
     */
    private final LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    /**
     * Record which end state was last applied, so repeated scroll events at an end do no extra
     * work.
     */
    private boolean minSlidingoff = false, maxSlidingoff = false, scroSlidingoff = false;

    private final HomeWidgetHomeTitleBinding binding;

    private int minBackgroudColor = ColorUtils.getColor(getContext(), R.color.commen_transparent);
    private int maxBackgroudColor = ColorUtils.getColor(getContext(), R.color.commen_white);
    private int minSearchBgColor = ColorUtils.getColor(getContext(), R.color.commen_white);
    private int maxSearchBgColor = ColorUtils.getColor(getContext(), R.color.commen_bg);

    /**
     * One rounded drawable is recoloured and set again on the search box, rather than creating a
     * new one.
     */
    private GradientDrawable gd;

    private MarketEntity marketInfoEntity;

    public HomeTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = HomeWidgetHomeTitleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        ImmerBarUtils.setTitleMrgin(ActivityUtils.getTopActivity(), binding.homeWidgetHomeTitleLayout);
        gd = new GradientDrawable();

        gd.setColor(minSearchBgColor);
        gd.setCornerRadius(SizeUtils.dp2px(15f));
        setBackgroundColor(minBackgroudColor);
        binding.homeWidgetHomeTitleSearch.setBackground(gd);

        binding.homeWidgetHomeTitleSearch.setOnClickListener(this);
        binding.homeWidgetHomeTitleCustomer.setOnClickListener(this);
        binding.homeWidgetHomeTitleLocation.setOnClickListener(this);
        binding.homeWidgetHomeTitleMarker.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.home_widget_home_title_search) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_shop_search"));
        } else if (id == R.id.home_widget_home_title_customer) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_fragment"));
        } else if (id == R.id.home_widget_home_title_location) {
            LiveBusHelper.postFragmentIntent(new IntentBean("push_map_address_select"));
        } else if (id == R.id.home_widget_home_title_marker) {
            // Does nothing until setMarketData has stored an entity.
            if (ObjectUtils.isNotEmpty(marketInfoEntity)) {
                Bundle bundle = new Bundle();
                bundle.putString("market_name", marketInfoEntity.getName());
                bundle.putString("market_adress", marketInfoEntity.getAddress());
                bundle.putString("market_id", marketInfoEntity.getId());
                bundle.putDouble("market_lat", marketInfoEntity.getLatitude());
                bundle.putDouble("market_lng", marketInfoEntity.getLongitude());
                IntentBean intentBean = new IntentBean("push_amap_market_enclosure");
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        }
    }


    /**
     * Example: a bar 200 px high with an 80 px menu gives maxTitleHeight 120, and height 500 gives
     * maxScroll 380. Before layout getHeight returns 0, which gives wrong limits.
     */
    public void addScrollMax(int height) {
        maxMenuMargin = binding.homeWidgetHomeTitleMenu.getHeight();
        maxTitleHeight = getHeight() - maxMenuMargin;
        maxScroll = height - maxTitleHeight;
    }

    public int getMaxTitleHeight() {
        return maxTitleHeight;
    }

    public void addScrollY(int y) {
        // The y <= 0 test comes first, so the top state wins even when maxScroll is 0 or negative.
        if (y <= 0) {
            minChange();
        } else if (y >= maxScroll) {
            maxChange();
        } else {
            scroChange(y);
        }
    }

    private void minChange() {

        // Already in the top state, so skip reapplying colours and layout.
        if (minSlidingoff) {
            return;
        }
        setBackgroundColor(minBackgroudColor);
        gd.setColor(minSearchBgColor);
        binding.homeWidgetHomeTitleSearch.setBackground(gd);
        layoutParams.topMargin = 0;
        binding.homeWidgetHomeTitleMenu.setLayoutParams(layoutParams);
        scroSlidingoff = false;
        minSlidingoff = true;
        maxSlidingoff = false;
    }

    private void maxChange() {
        if (maxSlidingoff) {
            return;
        }
        setBackgroundColor(maxBackgroudColor);

        gd.setColor(maxSearchBgColor);
        binding.homeWidgetHomeTitleSearch.setBackground(gd);

        // A negative margin equal to the menu height pulls the menu fully up behind the bar.
        layoutParams.topMargin = -maxMenuMargin;
        binding.homeWidgetHomeTitleMenu.setLayoutParams(layoutParams);

        scroSlidingoff = false;
        minSlidingoff = false;
        maxSlidingoff = true;
    }

    private void scroChange(float y) {
        // Fraction of the way to full collapse: with maxScroll 380 and y 190, s is 0.5, an 80 px
        // menu moves up 40 px, and both colours sit halfway.
        float s = (float) y / (float) (maxScroll);

        layoutParams.topMargin = (int) -(maxMenuMargin * s);
        binding.homeWidgetHomeTitleMenu.setLayoutParams(layoutParams);

        setBackgroundColor(ColorUtils.evaluate(s, minBackgroudColor, maxBackgroudColor));

        int evaluate = ColorUtils.evaluate(s, minSearchBgColor, maxSearchBgColor);
        gd.setColor(evaluate);
        binding.homeWidgetHomeTitleSearch.setBackground(gd);

        // Clearing both end flags makes the next minChange or maxChange apply its state again.
        if (!scroSlidingoff) {
            scroSlidingoff = true;
            minSlidingoff = false;
            maxSlidingoff = false;
        }
    }


    public void setLocationData(String str) {
        // INVISIBLE hides the text but keeps its space in the layout.
        if (ObjectUtils.isEmpty(str)) {
            binding.homeWidgetHomeTitleLocation.setVisibility(View.INVISIBLE);
        } else {
            binding.homeWidgetHomeTitleLocation.setVisibility(View.VISIBLE);
            binding.homeWidgetHomeTitleLocation.setText(str);
        }
    }

    /**
     * The entity must be non-null, since its name is read at once; it is kept for the marker tap.
     */
    public void setMarketData(MarketEntity marketInfoEntity) {
        this.marketInfoEntity = marketInfoEntity;
        if (ObjectUtils.isEmpty(marketInfoEntity.getName())) {
            binding.homeWidgetHomeTitleMarker.setVisibility(View.INVISIBLE);
        } else {
            binding.homeWidgetHomeTitleMarker.setVisibility(View.VISIBLE);
            binding.homeWidgetHomeTitleMarker.setText(marketInfoEntity.getName());
        }
    }
}
