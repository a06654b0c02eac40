/*
 * Handles WeChat SDK callbacks delivered to this activity: the incoming intent is passed to the
 * SDK, which calls back onReq or onResp. For share-to-WeChat responses it shows a success or
 * failure toast. Every response closes the activity.
 */
package io.tianyi.tymarketandroid.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity  extends Activity implements IWXAPIEventHandler {

    private static final String APP_ID="YOUR_WX_APP_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        // Passes the launching intent to the SDK, which parses it and calls this activity's onReq
        // or onResp.
        iwxapi.handleIntent(getIntent(), this);

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only share responses get a toast. Responses of any other type still reach the finish()
        // below.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
                    break;
            }
            finish();
        }
        finish();
    }
}
