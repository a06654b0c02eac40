/*
 * Binds the app_fragment_app_pay_basket layout: a LinearLayout root with two TextViews whose IDs
 * mention pay success home and person, the common_fragment_bar_state view, a HotProductView, the
 * include_head_return ImageView, a nested linearLayout, the order_price TextView and view2.
 * inflate creates the layout unattached and passes it to bind, which resolves the eight children
 * in field order. The first missing child ends binding with a NullPointerException naming its ID,
 * so dropping or renaming any of these IDs breaks every caller at bind time.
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
import io.tianyi.ui.widget.compinent.HotProductView;

public final class AppFragmentAppPayBasketBinding implements ViewBinding {

    public final TextView basketFragmentBaseketPaySuccessHome;

    public final TextView basketFragmentBaseketPaySuccessPerson;

    public final View commonFragmentBarState;

    /**
     * A custom widget from io.tianyi.ui. The generic findViewById result is cast on assignment, so
     * a view of another type under hot_product_view throws ClassCastException.
     */
    public final HotProductView hotProductView;

    public final ImageView includeHeadReturn;

    /**
     * Child looked up by R.id.linearLayout; the rootView field holds the layout root.
     */
    public final LinearLayout linearLayout;

    public final TextView orderPrice;

    public final View view2;

    /**
     * The inflated root returned by getRoot; all public fields are looked up through it.
     */
    private final LinearLayout rootView;

    private AppFragmentAppPayBasketBinding(LinearLayout rootView,
                                           TextView basketFragmentBaseketPaySuccessHome,
                                           TextView basketFragmentBaseketPaySuccessPerson, View commonFragmentBarState,
                                           HotProductView hotProductView, ImageView includeHeadReturn,
                                           LinearLayout linearLayout, TextView orderPrice, View view2) {
        this.rootView = rootView;
        this.basketFragmentBaseketPaySuccessHome = basketFragmentBaseketPaySuccessHome;
        this.basketFragmentBaseketPaySuccessPerson = basketFragmentBaseketPaySuccessPerson;
        this.commonFragmentBarState = commonFragmentBarState;
        this.hotProductView = hotProductView;
        this.includeHeadReturn = includeHeadReturn;
        this.linearLayout = linearLayout;
        this.orderPrice = orderPrice;
        this.view2 = view2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppFragmentAppPayBasketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params even when not attaching. attachToParent true with a null
     * parent throws when addView is called.
     */
    public static AppFragmentAppPayBasketBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_fragment_app_pay_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppFragmentAppPayBasketBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block exits by return on success, or by break on the first null with id left
        // on the missing view's ID.
        missingId: {
            id = R.id.basket_fragment_baseket_pay_success_home;
            TextView basketFragmentBaseketPaySuccessHome = rootView.findViewById(id);
            if (basketFragmentBaseketPaySuccessHome == null) {
                break missingId;
            }

            id = R.id.basket_fragment_baseket_pay_success_person;
            TextView basketFragmentBaseketPaySuccessPerson = rootView.findViewById(id);
            if (basketFragmentBaseketPaySuccessPerson == null) {
                break missingId;
            }

            id = R.id.common_fragment_bar_state;
            View commonFragmentBarState = rootView.findViewById(id);
            if (commonFragmentBarState == null) {
                break missingId;
            }

            id = R.id.hot_product_view;
            HotProductView hotProductView = rootView.findViewById(id);
            if (hotProductView == null) {
                break missingId;
            }

            id = R.id.include_head_return;
            ImageView includeHeadReturn = rootView.findViewById(id);
            if (includeHeadReturn == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.order_price;
            TextView orderPrice = rootView.findViewById(id);
            if (orderPrice == null) {
                break missingId;
            }

            // Kept as a plain View, so any view type under this ID binds.
            id = R.id.view2;
            View view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed.
            return new AppFragmentAppPayBasketBinding((LinearLayout) rootView,
                    basketFragmentBaseketPaySuccessHome, basketFragmentBaseketPaySuccessPerson,
                    commonFragmentBarState, hotProductView, includeHeadReturn, linearLayout, orderPrice,
                    view2);
        }
        // For example, with include_head_return absent, the four earlier lookups succeed and the
        // message names include_head_return. The later three children are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
