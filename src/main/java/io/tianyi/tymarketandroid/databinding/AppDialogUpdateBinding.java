/*
 * Binds the app_dialog_update layout: a LinearLayout root with actionDown, bottomLayout,
 * btnCancel, imageView, title and versionContent. As in the notification dialog binding,
 * background is the root itself. bind looks up the six children in field order and throws a
 * NullPointerException naming the first ID it fails to find. Callers get the binding from inflate
 * or bind and reach the views through its public final fields.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppDialogUpdateBinding implements ViewBinding {

    public final TextView actionDown;

    /**
     * Same object as the root view, not a separate child.
     */
    public final LinearLayout background;

    public final LinearLayout bottomLayout;

    public final ImageView btnCancel;

    public final ImageView imageView;

    public final TextView title;

    public final TextView versionContent;

    private final LinearLayout rootView;

    private AppDialogUpdateBinding(LinearLayout rootView, TextView actionDown, LinearLayout background,
                                   LinearLayout bottomLayout, ImageView btnCancel, ImageView imageView, TextView title,
                                   TextView versionContent) {
        this.rootView = rootView;
        this.actionDown = actionDown;
        this.background = background;
        this.bottomLayout = bottomLayout;
        this.btnCancel = btnCancel;
        this.imageView = imageView;
        this.title = title;
        this.versionContent = versionContent;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppDialogUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppDialogUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated without attaching, so layout params come from parent. Attaching is done
        // separately only when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.app_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppDialogUpdateBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.action_down;
            TextView actionDown = rootView.findViewById(id);
            if (actionDown == null) {
                break missingId;
            }
            // background needs no lookup because it is the root. A root that is not a LinearLayout
            // throws ClassCastException here, before the remaining lookups run.
            LinearLayout background = (LinearLayout) rootView;

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            ImageView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Last lookup. If version_content is absent, the message names it even though the
            // other five views were found.
            id = R.id.version_content;
            TextView versionContent = rootView.findViewById(id);
            if (versionContent == null) {
                break missingId;
            }

            // All six children were found, and background and rootView refer to the same
            // LinearLayout.
            return new AppDialogUpdateBinding((LinearLayout) rootView, actionDown, background,
                    bottomLayout, btnCancel, imageView, title, versionContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
