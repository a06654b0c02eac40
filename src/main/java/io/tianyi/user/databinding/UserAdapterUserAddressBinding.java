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
 * A view binding class for the 'user_adapter_user_address.xml' layout.
 */
public final class UserAdapterUserAddressBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView addressText;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final LinearLayout clickContainer;

    /**
     * The root view of the managed file.
     */
    @NonNull
    public final LinearLayout container;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView deleteAddress;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView editAddress;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final LinearLayout isSelect;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView phoneText;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView userAdapterUserAddressShop;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private UserAdapterUserAddressBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView addressText,
        @NonNull LinearLayout clickContainer,
        @NonNull LinearLayout container,
        @NonNull TextView deleteAddress,
        @NonNull TextView editAddress,
        @NonNull LinearLayout isSelect,
        @NonNull TextView nameText,
        @NonNull TextView phoneText,
        @NonNull TextView userAdapterUserAddressShop
    ) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.clickContainer = clickContainer;
        this.container = container;
        this.deleteAddress = deleteAddress;
        this.editAddress = editAddress;
        this.isSelect = isSelect;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.userAdapterUserAddressShop = userAdapterUserAddressShop;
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
    public static UserAdapterUserAddressBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static UserAdapterUserAddressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated without attaching so that bind receives the layout root; attachment to the
        // parent is done explicitly afterwards.
        View root = layoutInflater.inflate(R.layout.user_adapter_user_address, parent, false);
        if (attachToRoot) {
            // A null parent with attachToRoot true fails here with a NullPointerException.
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
    public static UserAdapterUserAddressBinding bind(@NonNull View view) {

        // Records which id was being searched when the block is left early, for the error message
        // below.
        int id;
        missingId:
        {
            id = R.id.address_text;
            TextView addressText = view.findViewById(id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.click_container;
            LinearLayout clickContainer = view.findViewById(id);
            if (clickContainer == null) {
                break missingId;
            }

            // The container field is the layout root itself, so it is taken by a cast instead of a
            // lookup and can never trigger the missing-view path; it is the same object as the
            // root view.
            LinearLayout container = (LinearLayout) view;

            id = R.id.delete_address;
            TextView deleteAddress = view.findViewById(id);
            if (deleteAddress == null) {
                break missingId;
            }

            id = R.id.edit_address;
            TextView editAddress = view.findViewById(id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.is_select;
            LinearLayout isSelect = view.findViewById(id);
            if (isSelect == null) {
                break missingId;
            }

            id = R.id.name_text;
            TextView nameText = view.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.phone_text;
            TextView phoneText = view.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.user_adapter_user_address_shop;
            TextView userAdapterUserAddressShop = view.findViewById(id);
            if (userAdapterUserAddressShop == null) {
                break missingId;
            }

            // Both rootView and container receive the same cast view, so getRoot() and container
            // always refer to one LinearLayout.
            return new UserAdapterUserAddressBinding((LinearLayout) view, addressText, clickContainer, container, deleteAddress, editAddress, isSelect, nameText, phoneText, userAdapterUserAddressShop);
        }

        // The id left by the last lookup is resolved to its resource name to identify the missing
        // view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
