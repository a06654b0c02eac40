/*
 * Formats dates, prices and amounts as display text and builds a styled price label. All methods
 * share static formatters, spans and one StringBuilder. getMonyString formats through
 * getPriceString, then places its spans by searching the built text for the decimal separator and
 * the slash.
 */
package io.tianyi.common.util;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FromatStringUtils {

    private static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final DecimalFormat redFormat = new DecimalFormat("####0.0");
    private static final DecimalFormat priceFormat = new DecimalFormat("####0.00");
    private static final RelativeSizeSpan boleSpan = new RelativeSizeSpan(1.4f);
    private static final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#B9B9B9"));
    /**
     * Shared by every getMonyString call, which clears it before each build.
     */
    private static final StringBuilder stringBuilder = new StringBuilder();

    /**
     * 日期对象转化为指定格式的字符串 eg. 2020-04-30
     *
     * @param date date obj
     * @return 默认日期字符串
     */
    public static String getYyyyMmDdString(Date date) {
        return dateFormat.format(date);
    }

    /**
     * Price字符串
     *
     * @param obj 例如double float String
     * @return 标准返回
     */
    public static String getPriceString(Object obj) {
        // A String is first parsed into a BigDecimal because DecimalFormat formats only numbers,
        // and a non-numeric string throws NumberFormatException; two decimals are always shown, so
        // 5 gives 5.00.
        return priceFormat.format(obj instanceof String ? new BigDecimal((String) obj) : obj);
    }

    /**
     * Red字符串
     *
     * @param obj 例如double float String
     * @return 标准返回
     */
    public static String getRedString(Object obj) {
        // Same path as getPriceString but with one decimal, so 2 gives 2.0.
        return redFormat.format(obj instanceof String ? new BigDecimal((String) obj) : obj);
    }

    /**
     * 价格 计量单位 字符串
     *
     * @param price 价格
     * @param unit 例如kg mg
     * @return 标准价格样式 前部字体大于后部
     */
    public static SpannableString getMonyString(double price, String unit) {
        // Clears whatever the previous call left in the shared builder.
        stringBuilder.setLength(0);
        stringBuilder.append("\u00A5").append(getPriceString(price));
        if (ObjectUtils.isNotEmpty(unit)) {
            stringBuilder.append("/").append(unit);
        }
        String str = stringBuilder.toString();
        SpannableString spannableString = new SpannableString(str);
        // The separator comes from priceFormat's own symbols, so it matches the character the
        // default locale put into the formatted price.
        int startInt = str.indexOf(priceFormat.getDecimalFormatSymbols().getDecimalSeparator());
        // Enlarges only the integer digits, from just after the yen sign up to the separator: for
        // 12.5 and kg the text is ¥12.50/kg, so indices 1 to 3, the digits 12, are drawn 1.4 times
        // larger.
        spannableString.setSpan(boleSpan, 1, startInt, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        if (ObjectUtils.isNotEmpty(unit)) {
            int startUnit = str.indexOf("/");
            // Greys the /unit tail, from the slash to the end of the text.
            spannableString.setSpan(colorSpan, startUnit, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

}
