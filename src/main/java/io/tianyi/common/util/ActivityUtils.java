/*
 * Thin static wrappers that hand Activity-stack lookups and shutdown straight to blankj utilcode's
 * ActivityUtils, so callers depend on this class instead of the library.
 */
package io.tianyi.common.util;

import android.app.Activity;

public class ActivityUtils {

    /**
     * 获得栈顶Activity
     *
     * @return {@link Activity}
     */
    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }

    /**
     * 结束全部Activity
     */
    public static void finishAllActivities() {
        com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
    }

}
