/*
 * Entry screen that gates start-up on a stored agreement flag, then initialises services on an IO
 * thread and opens MainActivity. onCreate either shows SplashAgrementDialog or goes straight to
 * initSplash and initPermission. initSplash starts the background task, whose final step loadTime
 * spins until the volatile isPermission flag is set. That flag is set by the location callback
 * registered in initGould, or directly when the permission is denied. So MainActivity is launched
 * only after the location attempt ends or is skipped.
 */
package io.tianyi.tymarketandroid;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import io.tianyi.api.RetrofitHelper;
import io.tianyi.common.AppState;
import io.tianyi.common.bean.LocationChangeBean;
import io.tianyi.common.db.TokenDao;
import io.tianyi.common.face.RxAsynLocatListener;
import io.tianyi.common.util.MmkvUtils;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.common.util.RxAsynUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.LocationHelper;
import io.tianyi.tymarketandroid.dialog.SplashAgrementDialog;

import java.util.Set;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the boolean "agrement" in the private "TY" preferences decides whether the dialog
        // appears; it is written once, when the user accepts.
        SharedPreferences sp = getSharedPreferences("TY", MODE_PRIVATE);
        boolean agrement;
        agrement = sp.getBoolean("agrement", false);
        // With agreement already stored, the background task starts first and then location setup;
        // the loop in loadTime waits for the location callback either way.
        if (agrement) {
            initSplash();
            initPermission();
        } else {
            SplashAgrementDialog dialog = new SplashAgrementDialog();
            // The dialog reports the user's choice through registerModel; true stores the
            // agreement and continues start-up, false closes the app.
            dialog.registerModel.observe(this, aBoolean -> {
                if (aBoolean) {
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("agrement", true);
                    editor.apply();
                    // Below API 23 location permission is granted at install, so location setup
                    // runs directly and its callback sets isPermission for loadTime.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ActivityCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                            // With the permission denied, no location callback is registered, so
                            // the flag is set here directly; otherwise loadTime would never return
                            // and MainActivity would never open.
                            isPermission = true;
                        } else {
                            initPermission();
                        }
                    } else {
                        initPermission();
                    }
                    initSplash();
                } else {
                    finish();
                }
            });
            dialog.show(getSupportFragmentManager(), "splash");
        }
    }

    private void initSplash() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        ioInitData();
    }

    private void ioInitData() {
        RxAsynUtils.executeLocalTask(new RxAsynLocatListener() {
            @Override
            public Object doInIoThread() {
                AppState.Version = 375;
                MmkvUtils.getInstance(getApplicationContext());
                // Runs in this order because later steps depend on earlier ones: MMKV is set up
                // before initUser reads it, and initUser fills AppState.UserPhone before
                // regToJpush uses it. loadTime must stay last because it blocks the thread.
                RetrofitHelper.with(System.getProperty("tymarket.server", "https://backend.example"));
                initUser();
                regToWx();
                regToJpush();
                loadTime();
                return 0;
            }

            @Override
            public void rxSuccess(Object mInfo) {
                // Called only after doInIoThread returns, so the main screen opens only once
                // loadTime has seen isPermission set.
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                overridePendingTransition(0, R.anim.activity_splash_out);
                finish();
            }
        });
    }

    /**
     * 微信注册
     */
    private void regToWx() {
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 初始化登录
     */
    private void initUser() {
        // Reads the stored phone and token from MMKV, then moves a token found only in TokenDao
        // into MMKV. It is deleted there after being read, so the move happens at most once.
        AppState.UserPhone = MmkvUtils.getInstance(this).decodeString("user_phone");
        AppState.Token = MmkvUtils.getInstance(this).decodeString("koten");
        if (ObjectUtils.isEmpty(AppState.Token)) {
            try {
                TokenDao tokenDao = new TokenDao(this);
                String token = tokenDao.Get();
                if (ObjectUtils.isNotEmpty(token)) {
                    tokenDao.Delete();
                    MmkvUtils.getInstance(this).encode("koten", token);
                    AppState.Token = token;
                }
            } catch (Exception ignored) {

            }
        }
        // Login state comes only from a token being present; the token is not checked with the
        // server here.
        if (ObjectUtils.isNotEmpty(AppState.Token)) {
            AppState.isLoggedIn = true;
        }
    }

    /**
     * 初始化推送
     */
    private void regToJpush() {
        try {
            JPushInterface.init(getApplicationContext());
            // A push alias is set only when a phone number was stored; without one JPush is
            // initialised with no alias.
            if (ObjectUtils.isNotEmpty(AppState.UserPhone)) {
                JPushInterface.setAlias(
                        getApplicationContext(),
                        AppState.UserPhone,
                        new TagAliasCallback() {
                            @Override
                            public void gotResult(int i, String s, Set<String> set) {
                                // retry setting the alias on result code 6002
                                if (i == 6002) {
                                    // Passing this reuses the same callback, so the retry repeats
                                    // for as long as that result code comes back.
                                    JPushInterface.setAlias(
                                            getApplicationContext(),
                                            AppState.UserPhone,
                                            this);
                                }
                            }
                        }
                );
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Written by the location callback and read by the IO thread in loadTime; volatile makes the
     * write visible to that loop.
     */
    private volatile boolean isPermission = false;

    /**
     * Blocks the calling IO thread until isPermission becomes true; it has no timeout.
     */
    private void loadTime() {
        while (true) {
            if (isPermission) {
                break;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-runs location setup after any permission result, whatever grantResults holds.
        initPermission();
    }

    private void initPermission() {
        initGould();
    }

    private void initGould() {
        LocationHelper.getInstance().with();
        // The callback sets isPermission whether or not the location succeeds, so start-up goes on
        // either way. Only a successful fix is stored in AppState.locationChangeBean, marked with
        // from = 1.
        LiveBusHelper.addLocationMap(this, locationBean -> {
            if (locationBean.isSuccess()) {
                LocationChangeBean bean = new LocationChangeBean();
                bean.setLatitude(locationBean.getLatitude());
                bean.setLongitude(locationBean.getLongitude());
                bean.setFrom(1);
                AppState.locationChangeBean = bean;
            }
            isPermission = true;
        });
        LocationHelper.getInstance().startOneLocation(this);
    }

}
