/*
 * Device queries passed to blankj utilcode: a unique device identifier, and the app's usable
 * screen width, which follows the current orientation.
 */
package io.tianyi.common.util;

import com.blankj.utilcode.util.ScreenUtils;

//关于硬件相关的工具类
public class DeviceUtils {

    /**
     * 获得设备的唯一标识
     *
     * @return deviceID
     */
    public static String getDeviceId() {
        return com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId();
    }

    /**
     * 获得APP屏幕宽度-适配了横竖屏
     *
     * @return APPWidth
     */
    public static int getAppScreenWidth() {
        return ScreenUtils.getAppScreenWidth();
    }

}
