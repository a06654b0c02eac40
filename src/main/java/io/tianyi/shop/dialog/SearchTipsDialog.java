/*
 * Shows a two-button search-tips dialog. initEvent routes both buttons to onClick, which dismisses
 * on either button. For ok only, it then calls the listener's onConfirm, if a listener was given.
 */
package io.tianyi.shop.dialog;

import android.os.Bundle;
import android.view.View;

import io.tianyi.shop.R;
import io.tianyi.shop.databinding.ShopDialogSearchTipsBinding;
import io.tianyi.ui.base.BaseDialogFragment;

public class SearchTipsDialog extends BaseDialogFragment<ShopDialogSearchTipsBinding> implements View.OnClickListener{

    final OnDialogListenr listenr;

    public SearchTipsDialog() {
        // This constructor leaves listenr null, so ok only dismisses. A dialog that the system
        // re-creates through this constructor has no listener.
        this(null);
    }

    public SearchTipsDialog(OnDialogListenr listenr) {
        this.listenr = listenr;
    }
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {
        mViewBinding.homeDialogSearchTipsCances.setOnClickListener(this);
        mViewBinding.homeDialogSearchTipsOk.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.home_dialog_search_tips_cances){
            dismiss();
        }else if (id == R.id.home_dialog_search_tips_ok){
            dismiss();
            if (listenr != null){
                listenr.onConfirm();
            }
        }
    }

    public interface OnDialogListenr{
        void onConfirm();
    }
}
