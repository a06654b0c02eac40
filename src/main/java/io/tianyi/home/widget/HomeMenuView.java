/*
 * Draws a four-tab menu in which each tab has a title and a subtitle; it highlights the chosen tab
 * and can drive a ViewPager. A tap maps the tab to an index from 0 to 3 and recolours through
 * setPostion. If a pager was set through setViewPager, it then switches the page without
 * animation. setData fills the titles and subtitles from the first four items, and setDefaultStyle
 * and setMaxStyle animate the background colour, top padding and subtitle height between an
 * expanded and a collapsed look over 200 ms.
 */
package io.tianyi.home.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.tianyi.common.entity.MarketProductTagEntity;
import io.tianyi.common.util.ColorUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.SizeUtils;
import io.tianyi.home.R;
import io.tianyi.home.databinding.HomeWidgetHomeMenuBinding;

import java.util.List;

public class HomeMenuView extends LinearLayout implements View.OnClickListener {
    
    final HomeWidgetHomeMenuBinding binding;
    /**
     * Full top padding in the expanded look; the animator scales it by the animated fraction.
     */
    final int paddingTop = SizeUtils.dp2px(10);
    private int text_height = SizeUtils.dp2px(17);
    private int text_min_height = SizeUtils.dp2px(2);
    private int text_min_margin = SizeUtils.dp2px(1);
    /**
     * One LayoutParams object is shared by all four subtitles, so a change made in the animator
     * applies to every one of them.
     */
    private final LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, text_height);
    /**
     * The two colours the animator blends the background between.
     */
    int commen_white = ColorUtils.getColor(getContext(), R.color.commen_white);
    int commen_bg = ColorUtils.getColor(getContext(), R.color.commen_bg);

    public HomeMenuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setPadding(0, paddingTop, 0, 0);
        binding = HomeWidgetHomeMenuBinding.inflate(LayoutInflater.from(context), this);

        binding.homeWidgetHomeMenuItem10.setOnClickListener(this);
        binding.homeWidgetHomeMenuItem20.setOnClickListener(this);
        binding.homeWidgetHomeMenuItem30.setOnClickListener(this);
        binding.homeWidgetHomeMenuItem40.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // An id that matches no tab falls back to position 0.
        int position = 0;
        int id = v.getId();
        if (id == R.id.home_widget_home_menu_item10) {
            position = 0;
        } else if (id == R.id.home_widget_home_menu_item20) {
            position = 1;
        } else if (id == R.id.home_widget_home_menu_item30) {
            position = 2;
        } else if (id == R.id.home_widget_home_menu_item40) {
            position = 3;
        }
        setPostion(position);
        // Without a pager, only the highlight changes.
        if (home_fragment_home_vp != null)
            home_fragment_home_vp.setCurrentItem(position, false);
    }

    /**
     * Resets all four tabs to the plain colours with no subtitle background, then highlights one.
     * A position outside 0 to 3 leaves every tab plain.
     */
    public void setPostion(int position) {
        int color_49CF5F = 0xFF49CF5F;
        int color_333333 = 0xFF333333;
        int color_777777 = 0xFF777777;
        int color_fff = 0xFFFFFFFF;

        binding.homeWidgetHomeMenuItem11.setTextColor(color_333333);
        binding.homeWidgetHomeMenuItem21.setTextColor(color_333333);
        binding.homeWidgetHomeMenuItem31.setTextColor(color_333333);
        binding.homeWidgetHomeMenuItem41.setTextColor(color_333333);

        binding.homeWidgetHomeMenuItem12.setTextColor(color_777777);
        binding.homeWidgetHomeMenuItem22.setTextColor(color_777777);
        binding.homeWidgetHomeMenuItem32.setTextColor(color_777777);
        binding.homeWidgetHomeMenuItem42.setTextColor(color_777777);

        binding.homeWidgetHomeMenuItem12.setBackground(null);
        binding.homeWidgetHomeMenuItem22.setBackground(null);
        binding.homeWidgetHomeMenuItem32.setBackground(null);
        binding.homeWidgetHomeMenuItem42.setBackground(null);

        switch (position) {
            case 0:
                binding.homeWidgetHomeMenuItem11.setTextColor(color_49CF5F);
                binding.homeWidgetHomeMenuItem12.setTextColor(color_fff);
                binding.homeWidgetHomeMenuItem12.setBackgroundResource(R.drawable.home_widget_home_menu_bg);
                break;
            case 1:
                binding.homeWidgetHomeMenuItem21.setTextColor(color_49CF5F);
                binding.homeWidgetHomeMenuItem22.setTextColor(color_fff);
                binding.homeWidgetHomeMenuItem22.setBackgroundResource(R.drawable.home_widget_home_menu_bg);
                break;
            case 2:
                binding.homeWidgetHomeMenuItem31.setTextColor(color_49CF5F);
                binding.homeWidgetHomeMenuItem32.setTextColor(color_fff);
                binding.homeWidgetHomeMenuItem32.setBackgroundResource(R.drawable.home_widget_home_menu_bg);
                break;
            case 3:
                binding.homeWidgetHomeMenuItem41.setTextColor(color_49CF5F);
                binding.homeWidgetHomeMenuItem42.setTextColor(color_fff);
                binding.homeWidgetHomeMenuItem42.setBackgroundResource(R.drawable.home_widget_home_menu_bg);
                break;
        }
    }

    private ViewPager home_fragment_home_vp;

    public void setViewPager(ViewPager home_fragment_home_vp) {
        this.home_fragment_home_vp = home_fragment_home_vp;
    }

    /**
     * A non-empty list must hold at least four items, since indices 1 to 3 are read with no size
     * check. Items past the fourth are ignored.
     */
    public void setData(List<MarketProductTagEntity.ItemsBean> data) {
        if (ObjectUtils.isEmpty(data))
            return;
        MarketProductTagEntity.ItemsBean item0 = data.get(0);
        binding.homeWidgetHomeMenuItem11.setText(item0.getName());
        binding.homeWidgetHomeMenuItem12.setText(item0.getIntroduction());

        MarketProductTagEntity.ItemsBean item1 = data.get(1);
        binding.homeWidgetHomeMenuItem21.setText(item1.getName());
        binding.homeWidgetHomeMenuItem22.setText(item1.getIntroduction());

        MarketProductTagEntity.ItemsBean item2 = data.get(2);
        binding.homeWidgetHomeMenuItem31.setText(item2.getName());
        binding.homeWidgetHomeMenuItem32.setText(item2.getIntroduction());

        MarketProductTagEntity.ItemsBean item3 = data.get(3);
        binding.homeWidgetHomeMenuItem41.setText(item3.getName());
        binding.homeWidgetHomeMenuItem42.setText(item3.getIntroduction());
    }

    /**
     * Animates the fraction from 0 up to 1, growing padding and subtitles back to full size;
     * setMaxStyle runs the same steps from 1 down to 0.
     */
    public void setDefaultStyle() {
        viewAnimator(0, 1);
    }

    public void setMaxStyle() {
        viewAnimator(1, 0);
    }

    private void viewAnimator(int min, int max) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(min, max).setDuration(200);
        valueAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setBackgroundColor(ColorUtils.evaluate(value, commen_white, commen_bg));

            // At a fraction of 0.5 the 10dp padding becomes 5dp, truncated to whole pixels.
            int paddingTop = (int) (this.paddingTop * value);
            setPadding(0, paddingTop, 0, 0);

            textParams.height = (int) (text_height * value);

            // Keeps the subtitle from vanishing. At 0.1 the height 17dp × 0.1 = 1.7dp falls below
            // 2dp, so it is held at 2dp with a 2dp top margin.
            if (textParams.height < text_min_height) {
                textParams.height = text_min_height;
                textParams.topMargin = text_min_height;
            }
            // Only the full 17dp height restores the 1dp margin; heights in between keep whatever
            // margin was last set.
            if (textParams.height >= text_height)
                textParams.topMargin = text_min_margin;

            // Re-applying the shared object to each subtitle makes it lay out with the new size.
            binding.homeWidgetHomeMenuItem12.setLayoutParams(textParams);
            binding.homeWidgetHomeMenuItem22.setLayoutParams(textParams);
            binding.homeWidgetHomeMenuItem32.setLayoutParams(textParams);
            binding.homeWidgetHomeMenuItem42.setLayoutParams(textParams);
        });
        valueAnimator.start();
    }

}
