/*
 * Shows a loading animation in a dialog the user cannot cancel; it has no events or data of its
 * own, so whoever shows it must also dismiss it.
 */
package io.tianyi.takeout.dialog;

import android.os.Bundle;

import io.tianyi.api.ImageHelper;
import io.tianyi.basket.R;
import io.tianyi.basket.databinding.BasketDialogLoadingBinding;
import io.tianyi.ui.base.BaseDialogFragment;

public class LodingDialog extends BaseDialogFragment<BasketDialogLoadingBinding> {
    @Override
    protected void initView(Bundle savedInstanceState) {

        getDialog().setCancelable(false);// 设置点击屏幕Dialog不消失

        ImageHelper.loadSquare(getContext(), R.drawable.common_ui_loading_gif, mViewBinding.commonDialogLodingImg);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {

    }
}
