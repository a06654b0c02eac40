/*
 * Lets the user pick one of two payment options for an order and announces the choice on
 * LiveBusHelper's fragment bus instead of returning it. The constructor puts the order id into the
 * fragment arguments, and initView reads it back. After either option, or any other click, the
 * dialog dismisses itself. It shares its layout binding with BasketOrderPayDialog.
 */
package io.tianyi.takeout.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import io.tianyi.basket.R;
import io.tianyi.basket.databinding.BasketDialogSelectPayBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.BaseDialogFragment;

public class BasketSelectPayDialog extends BaseDialogFragment<BasketDialogSelectPayBinding> implements View.OnClickListener {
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
        // As in the order pay dialog, arguments only exist when the one-argument constructor was
        // used.
        orderID = getArguments().getString("OrderID");
    }

    @Override
    protected void initEvent() {
        mViewBinding.userFragmentUserRechargeAlipay.setOnClickListener(this);
        mViewBinding.userFragmentUserRechargeWechat.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeated on every resume so the window stays at the bottom edge at full width.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.user_fragment_user_recharge_alipay) {
            pay(0);
        } else if (v.getId() == R.id.user_fragment_user_recharge_wechat) {
            pay(1);
        }

        this.dismiss();

    }

    /**
     * type is 2 for both options; the IntentBean action name, action_alipay or action_wx_chat, is
     * what tells the receiver which option was picked, and the bundle carries the order id under
     * OrderID.
     */
    private void pay(int i) {
        if (i == 0) {//支付宝
            IntentBean intentBean = new IntentBean("action_alipay");
            Bundle bundle = new Bundle();
            bundle.putString("OrderID", orderID);
            bundle.putInt("type", 2);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        } else {//微信
            IntentBean intentBean = new IntentBean("action_wx_chat");
            Bundle bundle = new Bundle();
            bundle.putString("OrderID", orderID);
            bundle.putInt("type", 2);
            intentBean.setBundle(bundle);
            LiveBusHelper.postFragmentIntent(intentBean);
        }
    }
}
