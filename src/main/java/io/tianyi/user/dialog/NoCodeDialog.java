/*
 * Shows a two-button dialog. textView6 only dismisses it. textView7 dismisses it and then forwards
 * the click to the listener given to the constructor.
 */
package io.tianyi.user.dialog;

import android.os.Bundle;
import android.view.View;

import io.tianyi.ui.base.BaseDialogFragment;
import io.tianyi.user.databinding.UserDialogNoDoceBinding;

public class NoCodeDialog extends BaseDialogFragment<UserDialogNoDoceBinding> {
    /**
     * This is held in a plain field rather than the arguments, so an instance built with the
     * no-arg constructor has no listener, and textView7 then only dismisses.
     */
    View.OnClickListener onClickListener;

    public NoCodeDialog() {
    }

    public NoCodeDialog(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        mViewBinding.textView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mViewBinding.textView7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, so the listener runs with the dialog already dismissed; a null
                // listener (e.g. after recreation) is skipped.
                dismiss();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
