package io.tianyi.user.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * A view binding class for the 'user_adapter_user_order_list.xml' layout.
 */
public final class UserAdapterUserOrderListBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final LinearLayout actionCheck;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final LinearLayout actionReview;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final LinearLayout actionShop;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final LinearLayout actionWatchDesc;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView addressTv;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView createTimeTv;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView orderPrice;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView phoneTv;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final RecyclerView productList;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView receiverTv;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView remarkTv;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView shopName;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private UserAdapterUserOrderListBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout actionCheck,
        @NonNull LinearLayout actionReview,
        @NonNull LinearLayout actionShop,
        @NonNull LinearLayout actionWatchDesc,
        @NonNull TextView addressTv,
        @NonNull TextView createTimeTv,
        @NonNull TextView orderPrice,
        @NonNull TextView phoneTv,
        @NonNull RecyclerView productList,
        @NonNull TextView receiverTv,
        @NonNull TextView remarkTv,
        @NonNull TextView shopName
    ) {
        this.rootView = rootView;
        this.actionCheck = actionCheck;
        this.actionReview = actionReview;
        this.actionShop = actionShop;
        this.actionWatchDesc = actionWatchDesc;
        this.addressTv = addressTv;
        this.createTimeTv = createTimeTv;
        this.orderPrice = orderPrice;
        this.phoneTv = phoneTv;
        this.productList = productList;
        this.receiverTv = receiverTv;
        this.remarkTv = remarkTv;
        this.shopName = shopName;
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
    public static UserAdapterUserOrderListBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static UserAdapterUserOrderListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached even with a parent; the parent supplies layout params and is attached
        // to explicitly below.
        View root = layoutInflater.inflate(R.layout.user_adapter_user_order_list, parent, false);
        if (attachToRoot) {
            // Throws if attachToRoot is true but parent is null.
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
    public static UserAdapterUserOrderListBinding bind(@NonNull View view) {

        // Updated before each of the twelve lookups so the error path names the first one that
        // failed.
        int id;
        // Any of the twelve lookups below can leave this block; only a complete set of views
        // reaches the constructor.
        missingId:
        {
            id = R.id.action_check;
            LinearLayout actionCheck = view.findViewById(id);
            if (actionCheck == null) {
                break missingId;
            }

            id = R.id.action_review;
            LinearLayout actionReview = view.findViewById(id);
            if (actionReview == null) {
                break missingId;
            }

            id = R.id.action_shop;
            LinearLayout actionShop = view.findViewById(id);
            if (actionShop == null) {
                break missingId;
            }

            id = R.id.action_watch_desc;
            LinearLayout actionWatchDesc = view.findViewById(id);
            if (actionWatchDesc == null) {
                break missingId;
            }

            id = R.id.address_tv;
            TextView addressTv = view.findViewById(id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.create_time_tv;
            TextView createTimeTv = view.findViewById(id);
            if (createTimeTv == null) {
                break missingId;
            }

            id = R.id.order_price;
            TextView orderPrice = view.findViewById(id);
            if (orderPrice == null) {
                break missingId;
            }

            id = R.id.phone_tv;
            TextView phoneTv = view.findViewById(id);
            if (phoneTv == null) {
                break missingId;
            }

            id = R.id.product_list;
            RecyclerView productList = view.findViewById(id);
            if (productList == null) {
                break missingId;
            }

            id = R.id.receiver_tv;
            TextView receiverTv = view.findViewById(id);
            if (receiverTv == null) {
                break missingId;
            }

            id = R.id.remark_tv;
            TextView remarkTv = view.findViewById(id);
            if (remarkTv == null) {
                break missingId;
            }

            id = R.id.shop_name;
            TextView shopName = view.findViewById(id);
            if (shopName == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; a different root fails with a
            // ClassCastException.
            return new UserAdapterUserOrderListBinding((LinearLayout) view, actionCheck, actionReview, actionShop, actionWatchDesc, addressTv, createTimeTv, orderPrice, phoneTv, productList, receiverTv, remarkTv, shopName);
        }

        // Gives the exception the resource name of the missing view instead of its numeric id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
