/*
 * Starts a WeChat Pay for the order in a Bundle. The order ID and type go into AppConfig static
 * fields. If the WeChat client is installed, the payment parameters are fetched from the app
 * server, copied into a PayReq and handed to WeChat. sendReq only launches WeChat, so this class
 * sees no payment result.
 */
package io.tianyi.tymarketandroid.utils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.tianyi.api.imp.AppServerImp;
import io.tianyi.common.entity1.WeiXinPaySign;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.tymarketandroid.config.AppConfig;

public class WxChatUtils {

    private final Activity mActivity;



    public WxChatUtils(){
        mActivity = ActivityUtils.getTopActivity();
    }

    public void payliy(Bundle bundle){
        // Kept in static AppConfig fields, so the values stay readable after this short-lived
        // object is gone.
        AppConfig.OrderID = bundle.getString("OrderID");
        AppConfig.OrderType = bundle.getInt("type",0);

        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, "YOUR_WX_APP_ID");
        // Without WeChat installed, only a toast shows and no server request is made.
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(mActivity, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        }else {

            AppServerImp.getWeiXinOrderSign(AppConfig.OrderID, new RxAsynNetListener<WeiXinPaySign>() {
                @Override
                public void rxSuccess(WeiXinPaySign bean) {
                    PayReq req = new PayReq();
                    // Server fields map one-to-one onto PayReq; note that packageID fills
                    // packageValue.
                    req.appId = bean.appid;
                    req.partnerId = bean.partnerid;
                    req.prepayId = bean.prepayid;
                    req.nonceStr = bean.noncestr;
                    req.timeStamp = bean.timestamp;
                    req.packageValue = bean.packageID;
                    req.sign = bean.sign;
                    iwxapi.sendReq(req);
                }
                @Override
                public void rxError(String message) {
                    ToastUtil.showLong(message);

                }
            });

        }
    }




}
