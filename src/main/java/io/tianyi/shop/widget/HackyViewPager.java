/*
 * Subclasses ViewPager only to guard one method. Both constructors just pass through, so the pager
 * can be built in code or from layout XML.
 */
package io.tianyi.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the photo viewer's zoomable pages: a multi-touch gesture can make ViewPager's
 * intercept throw "pointerIndex out of range"; such an event is then not intercepted instead of
 * crashing the viewer.
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
