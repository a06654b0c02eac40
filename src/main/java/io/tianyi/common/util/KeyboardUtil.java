/*
 * Thin static wrappers over the utilcode library's KeyboardUtils: showing needs no argument, while
 * hiding needs the Activity to act on.
 */
package io.tianyi.common.util;

import android.app.Activity;

import com.blankj.utilcode.util.KeyboardUtils;

/**
 * 软键盘相关的工具类
 */
public class KeyboardUtil {

    /**
     * 弹出软键盘
     */
    public static void showKeyboard() {
        KeyboardUtils.showSoftInput();
    }

    /**
     * 隐藏软键盘
     *
     * @param activity 当前Activity
     */
    public static void hideKeyboard(Activity activity) {
        KeyboardUtils.hideSoftInput(activity);
    }

}
