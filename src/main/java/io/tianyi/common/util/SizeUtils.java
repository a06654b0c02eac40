/*
 * Converts dp to pixels through blankj utilcode's SizeUtils.
 */
package io.tianyi.common.util;

public class SizeUtils {

    public static int dp2px(float dpValue) {

        return com.blankj.utilcode.util.SizeUtils.dp2px(dpValue);
    }

}
