/*
 * Shows the delivery fee tip as a dialog with its own window background; its text states that
 * orders reaching the free delivery amount from AppState.marketEntity pay no delivery fee, and its
 * button closes it.
 */
package io.tianyi.takeout.dialog;

import android.os.Bundle;
import android.view.View;

import io.tianyi.basket.R;
import io.tianyi.basket.databinding.BasketDialogBasketDeliveryTipBinding;
import io.tianyi.common.AppState;
import io.tianyi.ui.base.BaseDialogFragment;

public class BasketDeliveryTipsDialog extends BaseDialogFragment<BasketDialogBasketDeliveryTipBinding> implements View.OnClickListener {

    @Override
    protected void initView(Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.basket_dialog_basket_delivery_tip_bg);
    }

    @Override
    protected void initEvent() {
        mViewBinding.basketDialogBasketDeliveryTipButton.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // The amount is inserted exactly as getFreePrice returns it, with no formatting.
        mViewBinding.basketDialogBasketDeliveryTipText.setText("1.订单金额满" + AppState.marketEntity.getFreePrice()+"元时，免配送费。");
    }

    @Override
    public void onClick(View v) {
        this.dismiss();

    }
}
