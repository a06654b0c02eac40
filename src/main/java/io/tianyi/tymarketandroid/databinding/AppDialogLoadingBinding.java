/*
 * Wraps the app_dialog_loading layout, whose only view is an ImageView root, so the binding
 * exposes nothing beyond getRoot.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppDialogLoadingBinding implements ViewBinding {

    private final ImageView rootView;

    private AppDialogLoadingBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static AppDialogLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppDialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_dialog_loading, parent, false);
        // The root was inflated unattached and is added here, so parent must be non-null in this
        // branch.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppDialogLoadingBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException; a null root was already rejected
        // above.
        return new AppDialogLoadingBinding((ImageView) rootView);
    }
}
