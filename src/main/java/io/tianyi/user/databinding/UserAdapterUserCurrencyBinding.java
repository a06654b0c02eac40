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
 * A view binding class for the 'user_adapter_user_currency.xml' layout.
 */
public final class UserAdapterUserCurrencyBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView priceTv;

    /**
     * The root view of the managed file.
     */
    @NonNull
    public final LinearLayout qmMonetyLayout;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView qmMoneyTv;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private UserAdapterUserCurrencyBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView priceTv,
        @NonNull LinearLayout qmMonetyLayout,
        @NonNull TextView qmMoneyTv
    ) {
        this.rootView = rootView;
        this.priceTv = priceTv;
        this.qmMonetyLayout = qmMonetyLayout;
        this.qmMoneyTv = qmMoneyTv;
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
    public static UserAdapterUserCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static UserAdapterUserCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The root is inflated without attaching so bind always sees the layout root; attaching is
        // done explicitly afterwards.
        View root = layoutInflater.inflate(R.layout.user_adapter_user_currency, parent, false);
        if (attachToRoot) {
            // If attachToRoot is true the parent must not be null, or this throws.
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
    public static UserAdapterUserCurrencyBinding bind(@NonNull View view) {

        // Carries the id of the last attempted lookup to the error path after a break.
        int id;
        missingId:
        {
            id = R.id.price_tv;
            TextView priceTv = view.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            // qmMonetyLayout is the layout root itself, taken by cast rather than lookup, so it
            // cannot be reported missing and is the same object as rootView.
            LinearLayout qmMonetyLayout = (LinearLayout) view;

            id = R.id.qm_money_tv;
            TextView qmMoneyTv = view.findViewById(id);
            if (qmMoneyTv == null) {
                break missingId;
            }

            // The same view is passed as both root and qmMonetyLayout; they always refer to one
            // LinearLayout.
            return new UserAdapterUserCurrencyBinding((LinearLayout) view, priceTv, qmMonetyLayout, qmMoneyTv);
        }

        // Looks up the resource name of the id that failed, for the exception text.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
