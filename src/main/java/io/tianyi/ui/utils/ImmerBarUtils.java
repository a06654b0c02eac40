/*
 * Thin wrappers over ImmersionBar. They set up the status bar for an activity and offset a title
 * view below the status bar by a margin, by padding, or by sizing a status-bar view.
 */
package io.tianyi.ui.utils;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;

public class ImmerBarUtils {

    public static void into(Activity activity) {
        // Uses dark status-bar text and enables keyboard handling with the unspecified soft-input
        // mode.
        ImmersionBar.with(activity)
                .statusBarDarkFont(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
                .keyboardEnable(true)
                .init();
    }

    public static void setTitleMrgin(Activity activity, View view) {
        ImmersionBar.setTitleBarMarginTop(activity, view);
    }

    public static void setTitlePadding(Activity activity, View view) {
        ImmersionBar.setTitleBar(activity, view);
    }

    public static void setTitleHeight(Activity activity, View view) {
        ImmersionBar.setStatusBarView(activity, view);
    }


}
