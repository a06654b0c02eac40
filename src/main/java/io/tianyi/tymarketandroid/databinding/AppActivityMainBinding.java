/*
 * Wraps the app_activity_main layout, whose root FrameLayout is itself the container field, so
 * bind needs no child lookups.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppActivityMainBinding implements ViewBinding {

    public final FrameLayout container;

    private final FrameLayout rootView;

    private AppActivityMainBinding(FrameLayout rootView, FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AppActivityMainBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no parent layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static AppActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppActivityMainBinding bind(View rootView) {
        // Checked explicitly, because with no findViewById call nothing else would reject a null
        // root before the casts.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container and rootView end up as the same object. A root that is not a FrameLayout
        // throws ClassCastException here.
        FrameLayout container = (FrameLayout) rootView;

        return new AppActivityMainBinding((FrameLayout) rootView, container);
    }
}
