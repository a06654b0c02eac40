/*
 * Keeps a nested RecyclerView's drags from being taken by its parent unless the drag is steep. On
 * touch down it claims the event stream, stops any fling and records the start point. On each move
 * beyond the touch slop it measures the angle from horizontal, and it hands the stream back to the
 * parent when that angle exceeds 75 degrees.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 解决子类 RecyclerView 手势左右滑动与父容器手势滑动冲突
 */
public class AngleRecyclerView extends RecyclerView {

    /**
     * Set only in the two-argument constructor; the other constructors leave it 0.
     */
    int TouchSlop;

    public AngleRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AngleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        TouchSlop = configuration.getScaledTouchSlop();
    }

    public AngleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float dispatchdownX, dispatchdownY;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                stopScroll();
                dispatchdownX = event.getX();
                dispatchdownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                float distanceX = Math.abs(moveX - dispatchdownX);
                float distanceY = Math.abs(moveY - dispatchdownY);
                double length = Math.sqrt(distanceX * distanceX + distanceY * distanceY);
                if (distanceX < TouchSlop && distanceY < TouchSlop)
                    break;
                // Angle from horizontal in whole degrees. With dx 30 and dy 40 the length is 50
                // and asin(0.8) is about 53, so the list keeps the drag. With dx 10 and dy 50 it
                // is about 79, so the parent may intercept.
                int afterAngle = Math.round((float) (Math.asin(distanceY / length) * 360 / (2 * Math.PI)));
                if (afterAngle <= 75)
                    getParent().requestDisallowInterceptTouchEvent(true);
                else
                    getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
