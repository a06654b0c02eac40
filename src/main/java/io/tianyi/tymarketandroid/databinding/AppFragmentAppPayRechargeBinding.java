/*
 * Binds the app_fragment_app_pay_recharge layout: a LinearLayout root with the
 * common_fragment_bar_state view, the detail_btn TextView and the order_price TextView. inflate
 * makes the view unattached, optionally adds it to parent, then passes it to bind. bind looks up
 * the three children in that order and throws a NullPointerException naming the first ID it does
 * not find.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppFragmentAppPayRechargeBinding implements ViewBinding {

    /**
     * Kept as a plain View, so any view type under common_fragment_bar_state binds.
     */
    public final View commonFragmentBarState;

    public final TextView detailBtn;

    public final TextView orderPrice;

    private final LinearLayout rootView;

    private AppFragmentAppPayRechargeBinding(LinearLayout rootView, View commonFragmentBarState,
                                             TextView detailBtn, TextView orderPrice) {
        this.rootView = rootView;
        this.commonFragmentBarState = commonFragmentBarState;
        this.detailBtn = detailBtn;
        this.orderPrice = orderPrice;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppFragmentAppPayRechargeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static AppFragmentAppPayRechargeBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_fragment_app_pay_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppFragmentAppPayRechargeBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup so that a break leaves it on the missing view.
        missingId: {
            id = R.id.common_fragment_bar_state;
            View commonFragmentBarState = rootView.findViewById(id);
            if (commonFragmentBarState == null) {
                break missingId;
            }

            id = R.id.detail_btn;
            TextView detailBtn = rootView.findViewById(id);
            if (detailBtn == null) {
                break missingId;
            }

            id = R.id.order_price;
            TextView orderPrice = rootView.findViewById(id);
            if (orderPrice == null) {
                break missingId;
            }

            // All three children were found. A root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new AppFragmentAppPayRechargeBinding((LinearLayout) rootView,
                    commonFragmentBarState, detailBtn, orderPrice);
        }
        // For example, without detail_btn, id is R.id.detail_btn here and order_price is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
