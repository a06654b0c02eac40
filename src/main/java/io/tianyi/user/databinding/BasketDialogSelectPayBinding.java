package io.tianyi.user.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * A view binding class for the 'basket_dialog_select_pay.xml' layout.
 */
public final class BasketDialogSelectPayBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView textView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView userFragmentUserRechargeAlipay;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView userFragmentUserRechargeWechat;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final View view;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private BasketDialogSelectPayBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView textView,
        @NonNull ImageView userFragmentUserRechargeAlipay,
        @NonNull ImageView userFragmentUserRechargeWechat,
        @NonNull View view
    ) {
        this.rootView = rootView;
        this.textView = textView;
        this.userFragmentUserRechargeAlipay = userFragmentUserRechargeAlipay;
        this.userFragmentUserRechargeWechat = userFragmentUserRechargeWechat;
        this.view = view;
    }

    /**
     * Returns the root view this object manages.
     *
     * @return The root view
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Creates an object for the specified layout file. This is equivalent to the other 'inflate' methods.
     *
     * @param layoutInflater LayoutInflater instance to use when inflating the layout file
     * @return A value of the declaring type
     */
    @NonNull
    public static BasketDialogSelectPayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is not
        // attached.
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
    public static BasketDialogSelectPayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The inflater is always called with attachToRoot false so the layout params come from
        // parent while the root stays detached; attaching is done by hand below so bind always
        // receives the layout root itself, not the parent.
        View root = layoutInflater.inflate(R.layout.basket_dialog_select_pay, parent, false);
        if (attachToRoot) {
            // Passing attachToRoot true with a null parent throws a NullPointerException here,
            // since parent is only nullable when nothing is attached.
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
    public static BasketDialogSelectPayBinding bind(@NonNull View view) {

        // Each lookup stores its id here before searching, so after a break this holds the id of
        // the first view that was missing.
        int id;
        // Any missing view breaks out of this block to the shared error path below; only a
        // complete set of views reaches the constructor.
        missingId:
        {
            id = R.id.textView;
            TextView textView = view.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.user_fragment_user_recharge_alipay;
            ImageView userFragmentUserRechargeAlipay = view.findViewById(id);
            if (userFragmentUserRechargeAlipay == null) {
                break missingId;
            }

            id = R.id.user_fragment_user_recharge_wechat;
            ImageView userFragmentUserRechargeWechat = view.findViewById(id);
            if (userFragmentUserRechargeWechat == null) {
                break missingId;
            }

            id = R.id.view;
            View view2 = view.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a ConstraintLayout; any other root type
            // fails with a ClassCastException rather than the missing-view error.
            return new BasketDialogSelectPayBinding((ConstraintLayout) view, textView, userFragmentUserRechargeAlipay, userFragmentUserRechargeWechat, view2);
        }

        // The resource name of the failed id is looked up so the exception names the missing view
        // instead of a bare integer.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
