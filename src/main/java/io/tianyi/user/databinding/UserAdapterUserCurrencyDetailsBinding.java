package io.tianyi.user.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * A view binding class for the 'user_adapter_user_currency_details.xml' layout.
 */
public final class UserAdapterUserCurrencyDetailsBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view of the managed file.
     */
    @NonNull
    public final LinearLayout flowsItem;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView integralTv;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView remarkTv;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView timeTv;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private UserAdapterUserCurrencyDetailsBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout flowsItem,
        @NonNull TextView integralTv,
        @NonNull TextView remarkTv,
        @NonNull TextView timeTv
    ) {
        this.rootView = rootView;
        this.flowsItem = flowsItem;
        this.integralTv = integralTv;
        this.remarkTv = remarkTv;
        this.timeTv = timeTv;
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
    public static UserAdapterUserCurrencyDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static UserAdapterUserCurrencyDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached, with the parent used only for layout params; attachment happens below
        // when requested.
        View root = layoutInflater.inflate(R.layout.user_adapter_user_currency_details, parent, false);
        if (attachToRoot) {
            // A null parent combined with attachToRoot true throws here.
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
    public static UserAdapterUserCurrencyDetailsBinding bind(@NonNull View view) {

        // Holds the id of the view being searched; only the ids after the root cast can end up
        // here on failure.
        int id;
        missingId:
        {
            // flowsItem is the layout root obtained by cast, not by lookup, so it never reaches
            // the missing-view path; a non-LinearLayout root throws ClassCastException.
            LinearLayout flowsItem = (LinearLayout) view;

            id = R.id.integral_tv;
            TextView integralTv = view.findViewById(id);
            if (integralTv == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = view.findViewById(id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.time_tv;
            TextView timeTv = view.findViewById(id);
            if (timeTv == null) {
                break missingId;
            }

            // rootView and flowsItem are the same view object.
            return new UserAdapterUserCurrencyDetailsBinding((LinearLayout) view, flowsItem, integralTv, remarkTv, timeTv);
        }

        // Resolves the failing id to its resource name for the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
