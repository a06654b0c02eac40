/*
 * A loading dialog whose only behaviour is to make itself non-cancelable; the base dialog fragment
 * supplies the binding and calls the three hooks.
 */
package io.tianyi.tymarketandroid.dialog;

import android.os.Bundle;

import io.tianyi.tymarketandroid.databinding.AppDialogLoadingBinding;
import io.tianyi.ui.base.BaseDialogFragment;

public class LoadingDialog extends BaseDialogFragment<AppDialogLoadingBinding> {

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setCancelable(false) stops the back key and outside touches from dismissing the dialog,
        // so only code can close it.
        getDialog().setCancelable(false);
    }

    @Override
    protected void initEvent() {

    }

}
