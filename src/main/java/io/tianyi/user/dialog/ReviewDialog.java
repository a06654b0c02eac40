/*
 * Shows the user_dialog_review layout with a review button, a close button and a rating bar. The
 * constructor routes both buttons to this dialog's onClick, which forwards to the listener set
 * through SetOnClickListener. It relays rating changes to the listener from
 * setOnRatingBarChangeListener. Both listeners are read when an event arrives, so they can be set
 * at any point after construction. The window size is computed once, in the constructor, from the
 * display metrics.
 */
package io.tianyi.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import io.tianyi.user.R;

public class ReviewDialog extends Dialog implements View.OnClickListener{

    private View.OnClickListener mListener;
    private RatingBar.OnRatingBarChangeListener mRatingListener;

    /**
     * 构造函数 布局加载
     * @param context
     */
    public ReviewDialog(@NonNull Context context) {
        super(context, R.style.TransparentDialog);
        setContentView(R.layout.user_dialog_review);
        View review = findViewById(R.id.review_btn);
        View close = findViewById(R.id.close_btn);
        RatingBar ratingBar =  findViewById(R.id.rating_bar);
        review.setOnClickListener(this);
        close.setOnClickListener(this);
        // The listener field is checked on every change, so a listener set later still receives
        // events, and with none set the changes are dropped.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {
            if (mRatingListener != null) {
                mRatingListener.onRatingChanged(ratingBar1, rating, fromUser);
            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.x = getWindow().getWindowManager().getDefaultDisplay().getWidth();
        params.y = 0;
        setParams(params);
    }

    /**
     * 重置view布局界面
     * @param params
     */
    private void setParams(WindowManager.LayoutParams params) {
        DisplayMetrics d = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(d);//获取手机整个屏幕的大小
        Rect outRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        //设置屏幕的高度
        params.height = d.heightPixels - outRect.top;
        //设置屏幕的宽度
        params.width = d.widthPixels;
    }

    /**
     * 点击时分发点击事件
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Both buttons arrive here; the listener tells them apart by v.getId(). Nothing here
        // dismisses the dialog, so the close button closes it only if the listener does so.
        if (mListener !=null){
            mListener.onClick(v);
        }
    }
    /**
     * 点击事件监听接口
     * @param listener
     */
    public void SetOnClickListener(View.OnClickListener listener){
        mListener = listener;
    }

    /**
     * 设置RatingBar的改变事件
     * @param listener
     */
    public void setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener listener) {
        mRatingListener = listener;
    }
}
