/*
 * Shows a server error to the user. showFailureHint logs the raw body and trims it with
 * cleanErrorCode to the outer JSON object. It then parses the result as Result and shows the first
 * entry of modelState.error in a toast.
 */
package io.tianyi.common.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import io.tianyi.common.entity1.Result;

public class HttpUtil {

    public static void showFailureHint(Context context, String json) {
        if (context != null && json != null) {
            Log.e("showFailureHint json", json);
            json = cleanErrorCode(json);
            try {
                // Any failure along this chain, such as malformed JSON, a missing modelState or an
                // empty error list, ends in the generic toast instead.
                Toast.makeText(context, new Gson().fromJson(json, Result.class).modelState.error.get(0).toString(), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Toast.makeText(context, "服务器数据异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /***
     * TT服务器返回的 error数据不规范，用此方法清洗error
     */
    public static String cleanErrorCode(String json) {
        //防止错误信息中有额外特殊字符
        if (!json.startsWith("{") && json.contains("{")) {
            // Drops any text before the first opening brace, so xx{...} becomes {...}.
            json = json.substring(json.indexOf("{"));
        }
        if (!json.endsWith("}")) {
            // Cuts after the last closing brace; if there is none, lastIndexOf gives -1 and the
            // result is an empty string.
            json = json.substring(0, json.lastIndexOf("}") + 1);
        }
        return json;
    }

}
