/*
 * Binds the app_dialog_notification layout: a LinearLayout root with actionDown, bottomLayout,
 * btnCancel and imageView. The background field is the root itself rather than a looked-up child,
 * so background and getRoot return the same object. bind searches the four children in field order
 * and throws a NullPointerException naming the first ID it cannot find.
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

public final class AppDialogNotificationBinding implements ViewBinding {

    public final TextView actionDown;

    /**
     * Same object as rootView; bind assigns it by casting the root.
     */
    public final LinearLayout background;

    public final LinearLayout bottomLayout;

    public final ImageView btnCancel;

    public final ImageView imageView;

    private final LinearLayout rootView;

    private AppDialogNotificationBinding(LinearLayout rootView, TextView actionDown,
                                         LinearLayout background, LinearLayout bottomLayout, ImageView btnCancel, ImageView imageView) {
        this.rootView = rootView;
        this.actionDown = actionDown;
        this.background = background;
        this.bottomLayout = bottomLayout;
        this.btnCancel = btnCancel;
        this.imageView = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppDialogNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppDialogNotificationBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                       boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_dialog_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppDialogNotificationBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            id = R.id.action_down;
            TextView actionDown = rootView.findViewById(id);
            if (actionDown == null) {
                break missingId;
            }
            // background needs no lookup or null check because it is the root. id still holds
            // action_down here but is overwritten before the next lookup.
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

            // Reached only when all four lookups succeed, and rootView and background are passed
            // as the same view.
            return new AppDialogNotificationBinding((LinearLayout) rootView, actionDown, background,
                    bottomLayout, btnCancel, imageView);
        }
        // For example, a layout without btn_cancel arrives here with id equal to R.id.btn_cancel,
        // after action_down and bottom_layout were found and before image_view is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
