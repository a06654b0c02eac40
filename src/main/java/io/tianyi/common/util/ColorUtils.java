/*
 * Colour helpers that turn colour resource ids into ARGB ints and blend two ARGB colours channel
 * by channel for a given fraction.
 */
package io.tianyi.common.util;

import android.content.Context;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ColorUtils {

    /**
     * 将id转化为colorValue
     *
     * @param context 上下文
     * @param colorId id对应颜色
     * @return colorValue
     */
    public static int getColor(Context context, @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    /**
     * 渐变颜色
     *
     * @param fraction 渐变因子
     * @param startValue 起始color
     * @param endValue 终点color
     * @return 根据渐变因子fraction计算的color
     */
    public static int evaluate(float fraction, int startValue, int endValue) {

        // Each channel is taken from its own byte and interpolated on its own, then the four
        // results are shifted back and ORed together; with fraction 0.5 from 0xFF000000 to
        // 0xFFFFFFFF, red becomes 0 + (int)(0.5 * 255) = 127, giving 0xFF7F7F7F.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA2 = (endValue >> 24) & 0xff;
        int endR2 = (endValue >> 16) & 0xff;
        int endG2 = (endValue >> 8) & 0xff;
        int endB2 = endValue & 0xff;

        // Each channel stays within its byte only while fraction is between 0 and 1, because the
        // truncated product is added without clamping.
        return (startA + (int) (fraction * (endA2 - startA))) << 24
                | (startR + (int) (fraction * (endR2 - startR))) << 16
                | (startG + (int) (fraction * (endG2 - startG))) << 8
                | (startB + (int) (fraction * (endB2 - startB)));
    }

}
