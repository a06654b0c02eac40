/*
 * Shows a non-cancelable agreement dialog and reports the user's choice through registerModel.
 * Clicks on the two buttons post false or true; the true case also dismisses the dialog. A click
 * on the text opens the user agreement page in AgrementWebActivity. initEvent wires the listeners
 * and builds the styled agreement text.
 */
package io.tianyi.tymarketandroid.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import io.tianyi.tymarketandroid.AgrementWebActivity;
import io.tianyi.tymarketandroid.R;
import io.tianyi.tymarketandroid.databinding.DailogSplashAgrementBinding;
import io.tianyi.ui.base.BaseDialogFragment;

public class SplashAgrementDialog extends BaseDialogFragment<DailogSplashAgrementBinding> implements View.OnClickListener {

    /**
     * Holds the user's decision for observers: false from button1, true from button2. postValue
     * delivers on the main thread after the click returns, and if several values are posted before
     * delivery, only the last is dispatched.
     */
    public final MutableLiveData<Boolean> registerModel = new MutableLiveData<>();

    public static SplashAgrementDialog newInstance(){
        return new SplashAgrementDialog();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getDialog().setCancelable(false);

    }

    @Override
    protected void initEvent() {
        // All three views share this dialog's onClick, which tells them apart by view id.
        mViewBinding.button1.setOnClickListener(this);
        mViewBinding.button2.setOnClickListener(this);
        mViewBinding.xieyi.setOnClickListener(this);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(
                "请充分阅读<<用户协议>>、<<免责声明>>、<<示例商店隐私政策>>，" +
                        "点击\"同意并继续\"按钮代表您已同意前述协议及 下列约定：为了给您提供浏览服务和保障账号安全，" +
                        "我们会申请系统权限收集设备信息；为了给您提供缓存服务， " +
                        "我们会申请系统存储权限；为了给您提供拍照服务，我们会申请系统摄像头权限；" +
                        "为了给您提供定位服务，我们会 使用第三方SDK获取定位。"
        );
        // Color.rgb(255, 0, 0) is opaque red.
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.rgb(255, 0,
                0));
        // Highlights the three agreement titles
        strBuilder.setSpan(fcs, 5, 35,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the SpannableStringBuilder directly keeps the span, so the red range shows in
        // the text view.
        mViewBinding.xieyi.setText(strBuilder);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button1) {
            // button1 posts false without dismissing, leaving the dialog on screen.
            registerModel.postValue(false);
        } else if (v.getId() == R.id.button2){
            // Dismisses before posting, so the dialog is already closing when observers receive
            // true.
            dismiss();
            registerModel.postValue(true);
        }else if (v.getId() == R.id.xieyi){
            // The page address travels in the href extra, which the opened activity reads.
            Intent intent = new Intent(getActivity(), AgrementWebActivity.class);
            intent.putExtra("href", "https://www.shop.example/html/xy_user.html");
            getActivity().startActivity(intent);
        }
    }
}
