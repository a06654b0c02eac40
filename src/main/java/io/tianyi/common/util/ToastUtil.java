/*
 * Shows toasts through blankj ToastUtils. The Context parameters are accepted but never used, so
 * only the text and the method chosen decide what appears.
 */
package io.tianyi.common.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

/***
 * Toast相关的工具类
 */

public class ToastUtil {

    /**
     * 长toast
     *
     * @param context 暂时未使用
     * @param toast   内容
     */
    public static void showLong(Context context, String toast) {
        ToastUtils.showLong(toast);
    }

    /**
     * 短toast
     *
     * @param context 暂时未使用
     * @param toast   内容
     */
    public static void showShort(Context context, String toast) {
        ToastUtils.showShort(toast);
    }

    public static void showLong(String toast) {
        ToastUtils.showLong(toast);
    }

    public static void showCustomShort(View toast) {
        // Shows a view built by the caller as the toast, centred on screen with no offset.
        ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(toast);
    }
}
