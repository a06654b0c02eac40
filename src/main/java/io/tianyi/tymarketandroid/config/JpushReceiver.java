/*
 * Saves the text of each custom JPush message in the "TY" shared preferences. When the user opens
 * a notification, it brings MainActivity forward and turns that saved text into a navigation
 * event. The text has the form type@@argument, and the Product, Shop and Web types each post an
 * IntentBean with a matching bundle through LiveBusHelper. onMessage must run before
 * onNotifyMessageOpened for any navigation to happen. Only the latest custom message is kept,
 * because each one overwrites the same key.
 */
package io.tianyi.tymarketandroid.config;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import io.tianyi.common.util.ObjectUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.tymarketandroid.MainActivity;

/**
 * 跳转消息队列
 */
public class JpushReceiver extends JPushMessageReceiver {
    private static final String TAG = "JPush";

    @Override
    public void onMessage(Context context, CustomMessage message) {
        Log.e(TAG, "[onMessage] " + message);
        String str = message.message;
        SharedPreferences sp = context.getSharedPreferences("TY", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("JPushMessage", str);
        // apply writes to disk asynchronously, but reads from the same preferences in this process
        // see the new value at once.
        edit.apply();
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Intent mIntent = new Intent(context, MainActivity.class);
        // Starting an Activity from a non-Activity Context requires NEW_TASK. SINGLE_TOP reuses
        // MainActivity if it is already on top instead of stacking another copy.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(mIntent);
        SharedPreferences sp = context.getSharedPreferences("TY", Context.MODE_PRIVATE);
        // Reads the text saved by onMessage, not the opened notification's own payload; null when
        // nothing is stored. The value is cleared once read so it is used only once.
        String push = sp.getString("JPushMessage", null);
        sp.edit().remove("JPushMessage").apply();
        if (ObjectUtils.isNotEmpty(push)) {
            if (ObjectUtils.isNotEmpty(push)) {

                // 消息格式：类型@@参数
                String[] strings = push.split("@@");
                // Text without @@ is ignored because it splits into a single element, and "Shop@@"
                // also yields one element because trailing empty strings are dropped. For example,
                // "Shop@@42" gives ["Shop", "42"] and posts push_shop with ShopID 42. Any parts
                // after the second are ignored.
                if (strings.length > 1) {
                    if (strings[0].equals("Product")) {
                        IntentBean intentBean = new IntentBean("push_shop_product");
                        Bundle bundle = new Bundle();
                        bundle.putString("ProductID", strings[1]);
                        bundle.putBoolean("InShop", false);
                        intentBean.setBundle(bundle);
                        LiveBusHelper.postFragmentIntent(intentBean);
                    }
                    if (strings[0].equals("Shop")) {
                        IntentBean intentBean = new IntentBean("push_shop");
                        Bundle bundle = new Bundle();
                        bundle.putString("ShopID", strings[1]);
                        intentBean.setBundle(bundle);
                        LiveBusHelper.postFragmentIntent(intentBean);
                    }
                    if (strings[0].equals("Web")) {
                        String href = strings[1];
                        // A Web event is posted only when href is non-empty. For example,
                        // "Web@@@@x" splits to ["Web", "", "x"] and posts nothing.
                        if (ObjectUtils.isNotEmpty(href)) {
                            IntentBean intentBean = new IntentBean("push_app_web");
                            Bundle bundle = new Bundle();
                            bundle.putString("href", href);
                            intentBean.setBundle(bundle);
                            LiveBusHelper.postFragmentIntent(intentBean);
                        }
                    }
                }
            }
        }
    }
}
