/*
 * Lets the user pick one of two payment options for an existing order and hands the choice back
 * through TransitionHelper.onDownBack. The constructor stores the order id in the fragment
 * arguments, and initView reads it back. Each of the two option buttons leads to pay, after which
 * the dialog closes.
 */
package io.tianyi.takeout.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import io.tianyi.basket.R;
import io.tianyi.basket.databinding.BasketDialogSelectPayBinding;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.BaseDialogFragment;

public class BasketOrderPayDialog extends BaseDialogFragment<BasketDialogSelectPayBinding> implements View.OnClickListener {
    private String orderID;

    /**
     * For the system, which re-creates a shown dialog from its arguments.
     */
    public BasketOrderPayDialog() {
    }

    /**
     * The order id travels in the arguments, so that it survives re-creation of the fragment.
     */
    public BasketOrderPayDialog(String orderID) {
        Bundle bundle = new Bundle();
        bundle.putString("OrderID", orderID);
        setArguments(bundle);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Relies on the one-argument constructor having set arguments; with only the empty
        // constructor, getArguments returns null.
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
        // Done on every resume, pinning the window to the bottom edge at full width.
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

        // Runs for any click, so the dialog closes after either choice.
        this.dismiss();

    }

    /**
     * 选择支付方式
     *
     * @param i 0 支付宝，其他 微信
     */
    private void pay(int i) {
        // The receiver finds the order id under OrderID and the chosen code under type.
        if (i == 0) {//支付宝
            Bundle bundle = new Bundle();
            bundle.putString("OrderID", orderID);
            bundle.putInt("type", 0);
            TransitionHelper.onDownBack(bundle);
        } else {//微信
            Bundle bundle = new Bundle();
            bundle.putString("OrderID", orderID);
            bundle.putInt("type", 1);
            TransitionHelper.onDownBack(bundle);
        }
    }
}
