package io.tianyi.user.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * A view binding class for the 'user_activity_user_gallery.xml' layout.
 */
public final class UserActivityUserGalleryBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private UserActivityUserGalleryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.container = container;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root view this object manages.
     *
     * @return The root view
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Creates an object for the specified layout file. This is equivalent to the other 'inflate' methods.
     *
     * @param layoutInflater LayoutInflater instance to use when inflating the layout file
     * @return A value of the declaring type
     */
    @NonNull
    public static UserActivityUserGalleryBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static UserActivityUserGalleryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The root is inflated detached even when a parent is given; the parent only supplies
        // layout params, and attaching happens below.
        View root = layoutInflater.inflate(R.layout.user_activity_user_gallery, parent, false);
        if (attachToRoot) {
            // Requires a non-null parent whenever attachToRoot is true, otherwise this call
            // throws.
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
    public static UserActivityUserGalleryBinding bind(@NonNull View view) {

        // Holds the id of the most recent lookup, so on failure it names the first view not found.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss, so only one missing id is
            // ever reported even if several are absent.
            id = R.id.container;
            FrameLayout container = view.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = view.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; a different root throws
            // ClassCastException.
            return new UserActivityUserGalleryBinding((LinearLayout) view, container, toolbar);
        }

        // Converts the failing id to its resource name for a readable exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
