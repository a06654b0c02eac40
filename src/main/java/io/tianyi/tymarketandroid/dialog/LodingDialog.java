/*
 * A loading dialog that leaves the screen behind it undimmed and shows an animated loading image.
 * The image is loaded through ImageHelper into the binding's image view; the base dialog fragment
 * supplies the binding and calls the three hooks.
 */
package io.tianyi.tymarketandroid.dialog;

import android.os.Bundle;

import io.tianyi.api.ImageHelper;
import io.tianyi.tymarketandroid.R;
import io.tianyi.tymarketandroid.databinding.AppDialogLodingBinding;
import io.tianyi.ui.base.BaseDialogFragment;

public class LodingDialog extends BaseDialogFragment<AppDialogLodingBinding> {
    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A dim amount of 0 keeps the content behind the dialog at full brightness instead of
        // darkening it.
        getDialog().getWindow().setDimAmount(0);
        ImageHelper.loadSquare(getContext(),R.drawable.common_ui_loading_gif,mViewBinding.commonDialogLodingImg);
    }

    @Override
    protected void initEvent() {

    }
}
