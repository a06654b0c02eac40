/*
 * Starts an Alipay payment for the order named in a Bundle. It fetches the order signature from
 * the app server, runs the SDK PayTask on a new thread, then reads the result back on the main
 * thread. On status "9000", orders of type 1 are checked with the server by polling getMainOrder.
 * Other orders post success through LiveBusHelper at once. OrderID, OrderType and payRetryCount
 * are set on the instance and read later by the asynchronous callbacks.
 */
package io.tianyi.tymarketandroid.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import io.tianyi.api.imp.AppServerImp;
import io.tianyi.api.imp.ShopServerImp;
import io.tianyi.common.entity1.AlipaySign;
import io.tianyi.common.entity1.OrderResult;
import io.tianyi.common.face.RxAsynNetListener;
import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.tymarketandroid.bean.AliPayBean;

public class AliPayUtils {

    private String OrderID;
    private int OrderType;

    private int payRetryCount = 0;

    private final Activity mActivity;


    public AliPayUtils(){
        // The top activity is captured once, at construction, and used for PayTask and toasts, so
        // build this object while the paying screen is on top.
        mActivity = ActivityUtils.getTopActivity();
    }

    public void payliy(Bundle bundle){
        OrderID = bundle.getString("OrderID");
        // A missing "type" gives 0, which takes the non-verified success path in pay.
        OrderType = bundle.getInt("type",0);

        AppServerImp.getAlipayOrderSign(OrderID, new RxAsynNetListener<AlipaySign>() {
            @Override
            public void rxSuccess(AlipaySign alipaySign) {
                pay(alipaySign.sign,OrderID);
            }

            @Override
            public void rxError(String message) {
                // On a signing error only a toast appears; no pay state is posted.
                ToastUtil.showLong(message);
            }
        });


    }

    /***
     * 支付宝支付
     * @param sign 签名
     * @param orderId 订单号
     */
    private void pay(final String sign, final String orderId) {
        //在子线程中调用
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(mActivity);
            // PayTask.pay blocks until the user leaves the cashier, which is why this runs on the
            // thread started below rather than the main thread.
            String result = alipay.pay(sign, true);
            Handler handler1 = new Handler(Looper.getMainLooper());
            // Result handling is posted to the main looper, so LiveBusHelper posts and the Handler
            // used for retries run on the main thread.
            handler1.post(() -> {
                AliPayBean payResult = new AliPayBean(result);
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为“9000”则代表用户支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // Only type-1 orders wait for server confirmation; for others the client
                    // status alone counts as success.
                    if (OrderType==1){
                        AliPayUtils.this.afterPay(orderId);
                    }else {
                        LiveBusHelper.postPayState(true);
                    }
                } else {
                    // Any status other than "9000", including a user cancel, posts false.
                    LiveBusHelper.postPayState(false);
                }
            });
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /***
     * 支付成功后与服务器校验
     * @param orderId 订单号
     */
    private void afterPay(String orderId) {
        // An empty order ID ends here silently, with no pay state posted.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // The counter is reset so each verification gets its full set of attempts.
        payRetryCount = 0;
        tryAfterPay(orderId, 0);
    }

    /***
     * 尝试主订单请求
     * @param orderID 订单号
     * @param orderTAG 订单标记
     */
    private void tryAfterPay(final String orderID, int orderTAG) {
        // After three unpaid answers the loop stops: retries are spaced by a short delay, and
        // this cap is the only thing ending it.
        if (payRetryCount >= 3) {
            if (mActivity != null)
                Toast.makeText(mActivity, "请求超时或者支付失败，请刷新重试", Toast.LENGTH_SHORT).show();
            return;
        }

        // With no activity, no request is sent and nothing is shown.
        if (mActivity == null) {
            return;
        }
        ShopServerImp.getMainOrder(orderID, new RxAsynNetListener<OrderResult>() {
            @Override
            public void rxSuccess(OrderResult orderResult) {
                if (orderResult.isPay) {
                    final IntentBean intentBean = new IntentBean("pay_user_pay_success");
                    Bundle bundle = new Bundle();
                    // Uses the OrderID field, which equals orderID unless payliy ran again in the
                    // meantime.
                    bundle.putString("OrderID",OrderID);
                    intentBean.setBundle(bundle);
                    LiveBusHelper.postFragmentIntent(intentBean);
                } else {
                    // The counter goes 1, 2, 3 after each unpaid answer, so at most three requests
                    // are sent before the timeout toast.
                    payRetryCount++;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> tryAfterPay(orderID, orderTAG), 1000);
                }
            }
            @Override
            public void rxError(String message) {

            }

        });


    }

}
