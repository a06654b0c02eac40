/*
 * A ViewPager that chooses per gesture whether paging, the parent or a linked RecyclerView's
 * vertical scroll gets the touch. dispatchTouchEvent records the down point, computes the
 * distances x and y on each move and sets the parent's disallow-intercept flag.
 * onInterceptTouchEvent reads the same x, y and isV fields, which dispatch updates first. When
 * setMaxScroll(true) is used, setRecyclerView must also be called, because the move handling
 * queries that list.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class MyViewPager extends ViewPager {

    private float downX;
    private float downY;
    float x;
    float y;
    private RecyclerView view;
    private boolean isV =false ;
    final int TouchSlop ;

    public MyViewPager(@NonNull Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isV =false ;
                x = 0;
                y = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                float moveX = ev.getX();
                float moveY = ev.getY();
                 x = Math.abs(moveX - downX);
                 y = Math.abs(moveY - downY);

                // Horizontal handling wins unless the vertical distance exceeds the horizontal by
                // more than the slop: with slop 8, x 10 and y 15, 18 > 15 keeps the touch; x 2 and
                // y 20 gives 10 < 20, so the vertical case applies.
                if (x + TouchSlop > y) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    if (maxScroll) {
                        float yDelta = (downY - moveY);     //  > 0 表示手指向上滑动
                        // The list is not at its top, so keep the touch here so it can scroll
                        // back.
                        if (view.canScrollVertically(-1)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else if (yDelta > 0) {

                            // An upward swipe from the list top latches isV for the rest of the
                            // gesture; later downward moves reach the empty branch, so the parent
                            // stays blocked.
                            isV =true ;
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }else if  (isV ) {
                        }
                        else {
                            // Let the parent intercept and drop this event for the pager.
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return false;
                        }
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                        return false;
                    }
                }
            }
            break;
            case MotionEvent.ACTION_UP:
                // A tap with no movement keeps the parent from intercepting.
                if (ev.getX()==downX && ev.getY()==downY){
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        // Exceptions from the standard dispatch are caught and the event is reported as consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 滑动超过阈值时：未开启 maxScroll 则拦截；已进入纵向滑动则交给子 View
            case MotionEvent.ACTION_MOVE:
                // Past the slop, ordinary mode always intercepts and takes the gesture from
                // children, while maxScroll mode leaves vertically latched gestures to the
                // children.
                if (x > TouchSlop || y > TouchSlop) {
                    if (maxScroll) {
                        if (isV){

                            return false;
                        }
                    } else {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (ev.getX() == downX && ev.getY() == downY) {
                    return  false;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Off by default; choose it before touches arrive, since both touch methods branch on it.
     */
    private boolean maxScroll;

    public void setMaxScroll(boolean maxScroll) {
        this.maxScroll = maxScroll;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        view = recyclerView;
    }
}
