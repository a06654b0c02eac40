/*
 * Fetches version info from the app server and compares it with the literal app version "3.7.5".
 * Below upgradeVersion, a non-cancelable forced update dialog is shown. At or above
 * currentVersion, the app may instead prompt the user to enable notifications, at most once every
 * seven days. Anything in between gets an optional update dialog. The activity captured at
 * construction supplies the preferences and the notification dialog.
 */
package io.tianyi.tymarketandroid.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import io.tianyi.api.imp.AppServerImp;
import io.tianyi.common.entity1.Version;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.dialog.UpdateDialog;
import io.tianyi.tymarketandroid.dialog.VersionDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Date;

public class VersionUtils {

    final Activity activity;
    /**
     * Key in the "TY" preferences holding the millisecond time the notification hint was last
     * shown.
     */
    public final  String ON_SHOW_NOTIFICATION_HINT_TIME = "OnShowNotificationHintTime";
    public VersionUtils(){
        activity = ActivityUtils.getTopActivity();
    }

    public void getVersion(){
        AppServerImp.getVersion(new RxAsynNetListener<Version>() {
            @Override
            public void rxSuccess(Version version) {

                if (ObjectUtils.isNotEmpty(version)){
                    //有必须强制更新的时候
                    if (compareVersion("3.7.5", version.upgradeVersion) < 0){
                        UpdateDialog updateDialog = new UpdateDialog(version,"3.7.5",true);
                        updateDialog.setCancelable(false);
                        updateDialog.show(TransitionHelper.getFragment(), "");
                    }else if (compareVersion("3.7.5", version.currentVersion) >= 0){
                        // AppOpsManager exists from KITKAT, so the notification check only runs
                        // there.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                            if(!isNotificationEnabled(activity)){
                                SharedPreferences prefs = activity.getSharedPreferences("TY", Context.MODE_PRIVATE);
                                // Defaults to epoch 0, so the first check always passes the
                                // interval test.
                                Long  preTime = prefs.getLong(ON_SHOW_NOTIFICATION_HINT_TIME, new Date(0).getTime());
                                Long nowTime = new Date().getTime();
                                // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week.
                                if(nowTime-preTime>=604800000){
                                    SharedPreferences.Editor prefsEdit = prefs.edit();
                                    // The time is saved before the dialog shows, so the next hint
                                    // waits a full week whatever the user does.
                                    prefsEdit.putLong(ON_SHOW_NOTIFICATION_HINT_TIME,nowTime);
                                    prefsEdit.apply();
                                    VersionDialog versionDialog = new VersionDialog(activity);
                                    versionDialog.setCancelable(false);
                                    versionDialog.show();
                                }
                            }
                        }


                    }else {
                        UpdateDialog updateDialog = new UpdateDialog(version,"3.7.5",false);
                        updateDialog.show(TransitionHelper.getFragment(), "");
                    }
                }
            }

            // Errors are ignored; no dialog appears.
            @Override
            public void rxError(String message) {

            }

        });
    }
    /**
     * Compares dot-separated parts numerically, left to right, treating missing parts as 0. For
     * example, "3.7" vs "3.7.0" gives 0, and "3.10" vs "3.9" gives 1 because 10 > 9.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = versionPart(x, i);
            int q = versionPart(y, i);
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        // Drops everything from the first non-digit onward: "5-beta" becomes "5", and "rc1"
        // becomes "" and so counts as 0.
        String digits = parts[i].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * Calls AppOpsManager.checkOpNoThrow with OP_POST_NOTIFICATION through reflection. Any
     * exception yields false, which the caller treats as notifications being off.
     */
    private boolean isNotificationEnabled(Context context) {

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationField = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // For a static field, Field.get ignores its argument, so Integer.class here has no
            // effect.
            int value = (int) opPostNotificationField.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
