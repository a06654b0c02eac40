package io.tianyi.shop.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import io.tianyi.common.util.ActivityUtils;
import io.tianyi.common.util.KeyboardUtil;

/**
 * Hides the soft keyboard when the user touches outside a registered search EditText. Until
 * setEditTextView is called, touches pass through untouched. On each ACTION_DOWN the touch's raw
 * screen position is checked against the field's on-screen bounds. On a miss the field loses focus
 * and the top activity's keyboard is hidden, and the event is then dispatched as usual.
 */
public class SearchLinearLayout extends LinearLayout {
    EditText homeFragmentSearchEt;

    public SearchLinearLayout(Context context) {
        super(context);
    }

    public SearchLinearLayout(Context context, AttributeSet attr)
    {
        super(context, attr);
    }

    public SearchLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setEditTextView(EditText homeFragmentSearchEt){
        this.homeFragmentSearchEt=homeFragmentSearchEt;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Only ACTION_DOWN is checked, so the test runs once per gesture rather than on every
        // move.
        if(homeFragmentSearchEt!=null&&ev.getAction() == MotionEvent.ACTION_DOWN){
            if(isShouldHideKeyboard(homeFragmentSearchEt,ev)){
                homeFragmentSearchEt.clearFocus();
                KeyboardUtil.hideKeyboard(ActivityUtils.getTopActivity());
            }
        }
        // The event is always passed on, so the touched child still handles it after the keyboard
        // is hidden.
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {

        if (v != null && (v instanceof EditText)) {
            int[] l = { 0, 0 };
            v.getLocationOnScreen(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // The comparisons are strict, so edges count as outside. With left 100 and width 200,
            // right is 300, and a rawX of 300 hides the keyboard.
            return !(event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom);

        }
        return false;

    }
}
