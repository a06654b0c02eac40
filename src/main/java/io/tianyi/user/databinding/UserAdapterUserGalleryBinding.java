package io.tianyi.user.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * A view binding class for the 'user_adapter_user_gallery.xml' layout.
 */
public final class UserAdapterUserGalleryBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView image;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView selected;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private UserAdapterUserGalleryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image, @NonNull ImageView selected) {
        this.rootView = rootView;
        this.image = image;
        this.selected = selected;
    }

    /**
     * Returns the root view this object manages.
     *
     * @return The root view
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Creates an object for the specified layout file. This is equivalent to the other 'inflate' methods.
     *
     * @param layoutInflater LayoutInflater instance to use when inflating the layout file
     * @return A value of the declaring type
     */
    @NonNull
    public static UserAdapterUserGalleryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Creates an object for the specified layout file.  Will conditionally inflate the object into
     * the specified parent view.
     *
     * @param layoutInflater LayoutInflater instance to use when inflating the layout file
     * @param parent         View to bind to
     * @param attachToRoot   Whether to attach to the root
     * @return A value of the declaring type
     */
    @SuppressLint({"PrivateResource"})
    @NonNull
    public static UserAdapterUserGalleryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The root is inflated without attaching so bind receives it directly; the parent only
        // shapes its layout params.
        View root = layoutInflater.inflate(R.layout.user_adapter_user_gallery, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the inflated views into an object of the declaring type. The provided view hierarchy is
     * checked to contain all the views required by this binding, and a {@link NullPointerException}
     * is thrown if any view is missing.
     *
     * @param view The root view to bind
     * @return A value of the declaring type
     */
    @NonNull
    public static UserAdapterUserGalleryBinding bind(@NonNull View view) {

        // Remembers which id was searched last, so a failure names the missing view.
        int id;
        missingId:
        {
            // Stops at the first absent view; image is checked before selected, so if both are
            // missing, image is the one reported.
            id = R.id.image;
            ImageView image = view.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.selected;
            ImageView selected = view.findViewById(id);
            if (selected == null) {
                break missingId;
            }

            // The layout root must be a RelativeLayout for this cast to succeed.
            return new UserAdapterUserGalleryBinding((RelativeLayout) view, image, selected);
        }

        // Converts the failed id to its resource name for the thrown exception.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
