/*
 * Login prompt dialog. A click on the login button posts a PUSH_USER_LOGIN intent event through
 * LiveBusHelper so a login page can be opened. A click on either button then closes the dialog.
 * initEvent wires both buttons to this dialog's onClick, while initView and initData do nothing.
 */
package io.tianyi.middle.dialog;

import android.os.Bundle;
import android.view.View;

import io.tianyi.common.middle.R;
import io.tianyi.common.middle.databinding.CommonUiDialogLoginBinding;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.config.IntentConfig;
import io.tianyi.ui.base.BaseDialogFragment;

public class LoginDialog extends BaseDialogFragment<CommonUiDialogLoginBinding> implements View.OnClickListener {

    public static LoginDialog newInstance() {
        return new LoginDialog();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        mViewBinding.btnCancel.setOnClickListener(this);
        mViewBinding.loginBtn.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_btn) {
            LiveBusHelper.postFragmentIntent(new IntentBean(IntentConfig.PUSH_USER_LOGIN));
        }
        // This runs for every click, so cancel only dismisses.
        dismiss();
    }
}
