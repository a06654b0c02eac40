/*
 * Shows a full-width share dialog with a title, a close button, a background area and two share
 * buttons. The constructor sizes the window from the display metrics and routes each click through
 * onClick. onClick closes the dialog for the background and the close button, then passes every
 * click on to the listener set by SetOnClickListener.
 */
package io.tianyi.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import io.tianyi.common.ui.R;

/**
 * 分享弹窗
 */
public class ShareDialog extends Dialog implements View.OnClickListener {

    private final View mCancel;
    private View.OnClickListener mListener;

    public ShareDialog(Context context, String titleStr) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.common_ui_dialog_share);

        // The window attributes are edited before setParams fills in the size. x is set to the
        // display width and y to 0.
        WindowManager.LayoutParams attr = getWindow().getAttributes();
        attr.x = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        attr.y = 0;
        setParams(attr);

        View background = findViewById(R.id.background);
        mCancel = findViewById(R.id.action_close);
        View sessionBt = findViewById(R.id.session_bt);
        View bar_bt = findViewById(R.id.time_line_bt);
        TextView title = findViewById(R.id.title);
        title.setText(titleStr);


        // All four views share the onClick below, so the listener receives clicks on the
        // background and the close button as well as on the share buttons.
        background.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        sessionBt.setOnClickListener(this);
        bar_bt.setOnClickListener(this);
    }

    /*
     * 设置dialog属性
     */
    @SuppressWarnings("deprecation")
    private void setParams(WindowManager.LayoutParams params) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(
                metrics);
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        // Height is the screen height minus the top of the visible frame. For example, 2340 px
        // minus a frame top of 80 gives 2260 px.
        params.height = metrics.heightPixels - outRect.top;
        params.width = metrics.widthPixels;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Dismissal happens before forwarding, so the listener still runs after the dialog has
        // closed.
        if (i == R.id.background || v == mCancel) {
            dismiss();
        }
        if (mListener != null) {
            mListener.onClick(v);
        }
    }

    /**
     * item点击事件
     */
    public void SetOnClickListener(View.OnClickListener listener) {
        this.mListener = listener;
    }
}
