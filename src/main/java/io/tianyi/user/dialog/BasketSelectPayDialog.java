/*
 * Shows a dialog where the user picks a payment method for an existing order. The order id comes
 * in through the fragment arguments. Each of the two buttons calls pay with its type string, and
 * any click then dismisses the dialog. pay sends a recharge-order request through AppVolleyClient.
 * On success it posts a fragment intent on LiveBusHelper whose action matches the chosen type,
 * with a bundle carrying the response's apiID and a type of 1.
 */
package io.tianyi.user.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import io.tianyi.api.volley.AppApiHandler;
import io.tianyi.api.volley.AppVolleyClient;
import io.tianyi.common.AppState;
import io.tianyi.common.entity1.Order;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.BaseDialogFragment;
import io.tianyi.user.R;
import io.tianyi.user.databinding.BasketDialogSelectPayBinding;

public class BasketSelectPayDialog extends BaseDialogFragment<BasketDialogSelectPayBinding> implements View.OnClickListener {

    /**
     * This is filled from the arguments in initView and read by pay as the recharge id of the
     * request.
     */
    private String orderID;

    /**
     * For the system, which re-creates a shown dialog from its arguments.
     */
    public BasketSelectPayDialog() {
    }

    /**
     * The order id travels in the arguments, so that it survives re-creation of the fragment.
     */
    public BasketSelectPayDialog(String orderID) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderID", orderID);
        setArguments(bundle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        orderID = getArguments().getString("OrderID");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        mViewBinding.userFragmentUserRechargeAlipay.setOnClickListener(this);
        mViewBinding.userFragmentUserRechargeWechat.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists by onResume, so it is repositioned here to sit at the bottom of the
        // screen at full width.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_fragment_user_recharge_alipay) {
            pay("Alipay");
        } else if (v.getId() == R.id.user_fragment_user_recharge_wechat) {
            pay("WeiXin");
        }
        // The dialog closes right after pay starts the request, so the success callback runs with
        // this dialog gone. Any other clicked view only dismisses.
        dismiss();
    }

    private void pay(String mPayType) {
        //生成支付请求
        Order order = new Order();
        // The phone number comes from the shared AppState, so it must be set before a payment is
        // requested.
        order.telephone = AppState.UserPhone;
        order.rechargeId = orderID;
        order.payType = mPayType;
        AppVolleyClient.with(getContext()).creatRechargeOrder(order, new AppApiHandler<Order>() {
            @Override
            public void onSuccess(int code, Order result) {
                IntentBean inner = null;
                // The action name follows the pay type string passed to pay; the bundle carries
                // the server's order id, not the local orderID.
                if (mPayType.equals("WeiXin")) {
                    inner = new IntentBean("action_wx_chat");
                } else if (mPayType.equals("Alipay")) {
                    inner = new IntentBean("action_alipay");
                }
                Bundle bundle = new Bundle();
                bundle.putString("OrderID", result.apiID);
                bundle.putInt("type",1);
                inner.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(inner);
            }

            @Override
            public void onFailure(int code, String message) {

            }
        });
    }
}
