/*
 * Sets up process-wide services when the app starts: first the WebView data directory, then the
 * Unicorn customer-service SDK. Unicorn gets default status-bar notification options and a
 * GlideImageLoader. On Android P and later, any process other than the main one gets its own
 * WebView data directory suffix. That process name is found by matching this process's pid against
 * the running app processes.
 */
package io.tianyi.tymarketandroid.config;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;

import java.util.List;

/**
 * 应用入口
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化其它
        initWebView();
        // initWebView runs first because the data directory suffix only takes effect if it is set
        // before any WebView is used in the process.
        Unicorn.init(this, "YOUR_QIYU_APP_KEY", options(), new GlideImageLoader(this));
    }

    //初始化客服基本信息
    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        /**
         * 状态栏通知配置
         */
        StatusBarNotificationConfig statusBarNotificationConfig = new StatusBarNotificationConfig();
        options.statusBarNotificationConfig = statusBarNotificationConfig;
        return options;
    }

    private void initWebView(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                String processName = getProcessName(this);//获取进程
                // The main process keeps the default WebView directory. Any other process of the
                // app gets a separate directory named after itself, because WebView data cannot be
                // shared between processes.
                if (!getPackageName().equals(processName)) {
                    //判断不等于默认进程名称
                    WebView.setDataDirectorySuffix(processName);
                    //设置 WebView 的数据目录
                }
            } catch (Exception ignored) {

            }
        }

    }

    /**
     * 系统方法：获取程序进程名称
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfoList = manager.getRunningAppProcesses();
        // 查询当前活动进程中是否包含本进程
        for (ActivityManager.RunningAppProcessInfo processInfo : processInfoList) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        // Reached when no running process has this pid.
        return null;
    }
}
