/*
 * Shares a product to WeChat using Bundle values. For the timeline, it downloads the product's
 * share image through AppVolleyClient and sends it as an image to Moments. Otherwise it loads the
 * bitmap at url and sends a mini program card to a chat. The card's path carries the product ID
 * and the current user's phone. Thumbnails are compressed by WxUtil.bmpToByteArray to stay near
 * its 128 KB limit.
 */
package io.tianyi.tymarketandroid.utils;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.tianyi.api.ImageHelper;
import io.tianyi.api.volley.AppImageHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ToastUtil;

public class WxShareUtils {

    public void share(Bundle bundle){

        String mProductID = bundle.getString("mProductID") ;
        boolean isTimeLine = bundle.getBoolean("isTimeLine") ;
        String name = bundle.getString("name") ;
        String des = bundle.getString("des") ;
        String url = bundle.getString("url") ;
        final IWXAPI mIwxApi = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), "YOUR_WX_APP_ID",true);
        // When WeChat is missing, the user sees a toast and nothing is loaded.
        if (!mIwxApi.isWXAppInstalled()) {
            ToastUtil.showLong("您还未安装微信客户端");
            return ;
        }
        if (isTimeLine){
            AppVolleyClient.with(ActivityUtils.getTopActivity()).getShareProductData(mProductID, new AppImageHandler<Bitmap>() {


                @Override
                public void onSuccess(Bitmap bitmap) {
                    // The full bitmap becomes the shared image; only the scaled copy below is
                    // recycled.
                    WXImageObject imgObj = new WXImageObject(bitmap);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // Scales to a fixed 75×125 whatever the source aspect ratio, so wide images
                    // are distorted.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 75, 125, true);
                    // Passing true recycles thumbBmp after compression, leaving the original
                    // bitmap intact for imgObj.
                    msg.thumbData = WxUtil.bmpToByteArray(thumbBmp, true);  // 设置缩略图


                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    mIwxApi.sendReq(req);
                }

                @Override
                public void onFailure(String error) {
                    ToastUtil.showLong("获取图片失败，请重新分享");
                }


            });
        }else {

            ImageHelper.loadBitmap(ActivityUtils.getTopActivity(), url, new ImageHelper.onBitmapLister() {
                @Override
                public void bitmap(Bitmap bitmap) {
                    WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
                    miniProgramObj.webpageUrl = "https://h5.shop.example/";
                    miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                    miniProgramObj.userName = "YOUR_MINI_PROGRAM_ID";
                    // For example, product 42 gives "...details?id=42&invitePhone=" followed by
                    // AppState.UserPhone, with values appended as-is.
                    miniProgramObj.path = "/pages/components/share/details/details?id=" + mProductID + "&invitePhone=" + AppState.UserPhone;


                    // 小程序消息封面图片，小于128k

                    WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
                    msg.title = name;
                    msg.description = des;
                    // The loaded bitmap itself is compressed and recycled here, so it must not be
                    // reused after this call.
                    msg.thumbData = WxUtil.bmpToByteArray(bitmap, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = buildTransaction();
                    req.message = msg;
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    mIwxApi.sendReq(req);
                }
            });
        }

    }
    /**
     * Tags each request with the current millisecond time after the "img" prefix.
     */
    private static String buildTransaction() {
        return "img" + System.currentTimeMillis();
    }





}
