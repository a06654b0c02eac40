/*
 * Holds app-wide constants and mutable static session state shared by every screen: the server
 * base URL, payment type names, help page addresses, picture size suffixes, and login, device and
 * location data. The version code is read lazily from the package manager and cached in Version by
 * getVersion.
 */
package io.tianyi.common;

import android.content.pm.PackageManager;
import android.os.Build;

import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.entity.LocationMarketEntity;
import io.tianyi.common.entity.MarketEntity;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ObjectUtils;

/**
 * 类描述：应用状态类
 */
public class AppState {

    /**
     * The system property "tymarket.server" overrides the default server address when it is set.
     */
    public static final String BASE_URL = System.getProperty("tymarket.server", "https://api.shop.example");
    /**
     * Falls back to "NoModel" when the device reports an empty model.
     */
    public static final String PHONE_MODEL = (ObjectUtils.isEmpty(android.os.Build.MODEL) ? "NoModel" : android.os.Build.MODEL);
    public static final String MD5_KEY = "YOUR_MD5_KEY";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String PAY_TYPE_WEIXIN = "WeiXin";
    public static final String PAY_TYPE_ALIPAY = "Alipay";

    public static final String WEB_URL_KFBZ = "https://www.shop.example/html/help.html";
    public static final String WEB_URL_USER = "https://www.shop.example/html/xy_user.html";
    public static final String WEB_URL_BASKET = "https://web.shop.example/#/invite";


    public static final String PICTURE_BIG = "@!big";
    public static final String PICTURE_MID = "@!mid";
    public static final String PICTURE_SMALL = "@!small";
    public static final String PICTURE_SMALL_MID = "@!smallMid";

    /**
     * Zero means the version has not been read yet.
     */
    public static int Version; //应用程序版本号，首次获取后缓存
    public static boolean isLoggedIn; //应用程序登录状态

    public static String DeviceId = "";   //设备号
    public static String Token;     //登录Token
    public static String UserPhone; //登录手机号

    /**
     * These start as empty instances rather than null.
     */
    public static LocationChangeBean locationChangeBean = new LocationChangeBean(); //定位数据

    public static LocationMarketEntity locationMarketEntity = new LocationMarketEntity(); //定位网点

    public static MarketEntity marketEntity = new MarketEntity(); //覆盖 或存储的网点数据


    public static int getVersion() {
        if (0 == AppState.Version) {
            // Requires a top activity to exist at call time.
            PackageManager manager = ActivityUtils.getTopActivity().getPackageManager();
            try {
                AppState.Version = manager.getPackageInfo(ActivityUtils.getTopActivity().getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return AppState.Version;
    }

}
