/*
 * ImageView whose height follows its measured width by a settable ratio plus a fixed extra. With
 * the defaults of 1:1 and 0 it is square.
 */
package io.tianyi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按宽高比显示的ImageView，默认正方形
 */
public class SquareImageView extends AppCompatImageView {
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private int mExtra = 0;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Takes effect on the next measure pass, since this does not request a layout itself.
     */
    public void setAspectRatio(int x, int y, int extra) {
        this.mAspectRatioX = x;
        this.mAspectRatioY = y;
        this.mExtra = extra;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Height is width × y / x + extra, with the division done on an int. Example: width 300, x
        // 4, y 3 and extra 10 gives 300 × 3 / 4 + 10 = 235.
        setMeasuredDimension(width, (int) ((double) width * mAspectRatioY) / mAspectRatioX + mExtra);
    }
}
