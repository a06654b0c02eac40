/*
 * A SwipeRefreshLayout that returns false from dispatchTouchEvent while refreshing, so no touch
 * reaches it or its children until the refresh ends.
 */
package io.tianyi.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout{
    public MySwipeRefreshLayout(Context context) {
        super(context);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
                super(context, attrs);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
                if (isRefreshing()){
                        return false;
                    }
                return super.dispatchTouchEvent(ev);
            }
    }
