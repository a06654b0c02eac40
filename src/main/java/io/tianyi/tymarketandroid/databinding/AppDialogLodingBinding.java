/*
 * Binds the app_dialog_loding layout: a LinearLayout root holding the ImageView
 * commonDialogLodingImg. AppDialogLoadingBinding's root is the image itself, but this binding must
 * find the image by ID. If the image is absent, bind throws a NullPointerException naming
 * common_dialog_loding_img.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppDialogLodingBinding implements ViewBinding {

    public final ImageView commonDialogLodingImg;

    private final LinearLayout rootView;

    private AppDialogLodingBinding(LinearLayout rootView, ImageView commonDialogLodingImg) {
        this.rootView = rootView;
        this.commonDialogLodingImg = commonDialogLodingImg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppDialogLodingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppDialogLodingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_dialog_loding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppDialogLodingBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // id is set before the lookup so the failure path can report which view was missing.
            id = R.id.common_dialog_loding_img;
            ImageView commonDialogLodingImg = rootView.findViewById(id);
            if (commonDialogLodingImg == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new AppDialogLodingBinding((LinearLayout) rootView, commonDialogLodingImg);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
