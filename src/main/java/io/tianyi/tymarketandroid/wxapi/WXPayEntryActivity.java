/*
 * Receives WeChat payment results and, using the shared AppConfig.OrderType and OrderID, decides
 * how to confirm and report them. For order type 1, a success callback is confirmed by querying
 * the server for the order's paid flag, retrying up to three times. Other order types finish at
 * once. onDestroy posts the outcome through LiveBusHelper according to the order type, then clears
 * both AppConfig fields.
 */
package io.tianyi.tymarketandroid.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.common.entity1.OrderResult;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.tymarketandroid.config.AppConfig;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	/**
	 * Kept in a field so onNewIntent can pass later intents to the same SDK instance.
	 */
	private IWXAPI api;


	/**
	 * Counts server queries that failed or found the order unpaid; polling stops once it reaches
	 * 3.
	 */
	private int payRetryCount = 0;
	/**
	 * Set only when payment is confirmed; onDestroy reads it to decide what to post.
	 */
	private boolean isSuccess;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

		// Replaces the stored intent so getIntent returns the latest result, not the one that
		// first launched the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

			// 0 is the SDK's success code and -2 its user-cancel code; any other value is treated
			// as failure.
			if(resp.errCode == 0){
				Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
				// For type 1 the SDK callback alone does not set isSuccess; tryAfterPay sets it
				// only after the server reports the order paid.
				if(AppConfig.OrderType == 1){
					tryAfterPay(AppConfig.OrderID);
				}else {
					isSuccess = true;
					finish();
				}

			}else if (resp.errCode == -2){
				if(AppConfig.OrderType == 1){
					Toast.makeText(this, "支付取消", Toast.LENGTH_SHORT).show();
				}
				finish();
			}else {
				if(AppConfig.OrderType == 1){
					Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
				}
				finish();
			}
		}

	}

	/**
	 * 支付查询
	 */
	private void tryAfterPay(final String orderID){
		// Example: queries 1 to 3 all fail or come back unpaid, raising the count to 3, so the
		// fourth call shows the pending toast and finishes with isSuccess still false.
		if(payRetryCount>=3){
			Toast.makeText(this, "支付结果确认中...", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}

		ShopServerImp.getMainOrder(orderID, new RxAsynNetListener<OrderResult>() {
			@Override
			public void rxSuccess(OrderResult bean) {
				if(bean.isPay){
					isSuccess = true;
					finish();
				}else {
					payRetryCount++;
					// Waits one second on the main thread before querying again.
					new Handler(Looper.getMainLooper()).postDelayed(() -> tryAfterPay(orderID), 1000);
				}
			}

			@Override
			public void rxError(String tip) {
				payRetryCount++;
				new Handler(Looper.getMainLooper()).postDelayed(() -> tryAfterPay(orderID), 1000);
			}
		});
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Type 1 posts a fragment intent carrying the order ID, and only on success. Type 2 posts
		// the pay state whether it succeeded or not.
		if(isSuccess && AppConfig.OrderType == 1){
			IntentBean intentBean = new IntentBean("pay_user_pay_success");
			Bundle bundle = new Bundle();
			bundle.putString("OrderID",AppConfig.OrderID);
			intentBean.setBundle(bundle);
			LiveBusHelper.postFragmentIntent(intentBean);
		}

		if(AppConfig.OrderType == 2){
			LiveBusHelper.postPayState(isSuccess);
		}

		// Reset so a later payment result does not reuse this order's ID or type.
		AppConfig.OrderID = null;
		AppConfig.OrderType = 0;
	}
}
