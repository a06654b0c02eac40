/*
 * Fills a three-slot panel, with a slogan line, a shared text colour and an icon per slot, from a
 * MarketEntity. setSysData changes only what the entity supplies, so empty fields leave earlier
 * values in place.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.tianyi.api.ImageHelper;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.home.databinding.HomeWidgetHomeSysBinding;

public class HomeSysView extends ConstraintLayout {


    final HomeWidgetHomeSysBinding binding;

    public HomeSysView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflates the layout directly into this view.
        binding = HomeWidgetHomeSysBinding.inflate(LayoutInflater.from(context), this);

    }

    public void setSysData(MarketEntity marketEntity) {
        if (ObjectUtils.isNotEmpty(marketEntity.getSlogan())) {
            // Slogan parts are separated by ';': "a;b" fills the first two slots and leaves the
            // third untouched, and pieces past the third are ignored.
            String[] split = marketEntity.getSlogan().split(";");
            if (split.length > 0) {
                binding.homeWidgetHomeSysText1.setText(split[0]);
            }
            if (split.length > 1) {
                binding.homeWidgetHomeSysText2.setText(split[1]);
            }
            if (split.length > 2) {
                binding.homeWidgetHomeSysText3.setText(split[2]);
            }
        }
        if (ObjectUtils.isNotEmpty(marketEntity.getColor())) {
            String color = marketEntity.getColor();
            // A bare hex value such as "FF8800" gets a leading '#' so Color.parseColor accepts it.
            if (!marketEntity.getColor().contains("#")) {
                color = "#" + color;
            }
            int parseColor = Color.parseColor(color);
            binding.homeWidgetHomeSysText1.setTextColor(parseColor);
            binding.homeWidgetHomeSysText2.setTextColor(parseColor);
            binding.homeWidgetHomeSysText3.setTextColor(parseColor);
        }
        ImageHelper.loadSquare(getContext(), marketEntity.getIcon1(), binding.homeWidgetHomeSysImg1);
        ImageHelper.loadSquare(getContext(), marketEntity.getIcon2(), binding.homeWidgetHomeSysImg2);
        ImageHelper.loadSquare(getContext(), marketEntity.getIcon3(), binding.homeWidgetHomeSysImg3);
    }
}
