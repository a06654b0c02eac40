/*
 * Holds typed references to the nine required child views of the user_fragment_user_customer
 * layout, so callers don't need to repeat view lookups. Both inflate overloads build the root view
 * and pass it to bind. bind can also be called directly on a root that is already inflated. bind
 * looks up each child by id in a fixed order and fails on the first one that is absent. Instances
 * come only from bind through the private constructor, and every field is final, so the references
 * never change after binding.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

@SuppressWarnings("unused")
public final class UserFragmentUserCustomerBinding implements ViewBinding
{
    /**
     * This is the root passed to bind. bind casts it to LinearLayout, so binding a root of any
     * other view type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /** action phone service */
    @NonNull
    public final LinearLayout actionPhoneService;

    /** action self service */
    @NonNull
    public final LinearLayout actionSelfService;

    /**
     * Bar state
     */
    @NonNull
    public final View commonFragmentBarState;

    /** include head return */
    @NonNull
    public final ImageView includeHeadReturn;

    /** include head title */
    @NonNull
    public final TextView includeHeadTitle;

    /** progressBar */
    @NonNull
    public final ProgressBar progressBar;

    /** time tv1 */
    @NonNull
    public final TextView timeTv1;

    /** time tv2 */
    @NonNull
    public final TextView timeTv2;

    /** web view */
    @NonNull
    public final WebView webView;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every argument
     * has already been checked for null.
     */
    private UserFragmentUserCustomerBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout actionPhoneService, @NonNull LinearLayout actionSelfService,
        @NonNull View commonFragmentBarState, @NonNull ImageView includeHeadReturn,
        @NonNull TextView includeHeadTitle, @NonNull ProgressBar progressBar,
        @NonNull TextView timeTv1, @NonNull TextView timeTv2, @NonNull WebView webView)
    {
        this.rootView = rootView;
        this.actionPhoneService = actionPhoneService;
        this.actionSelfService = actionSelfService;
        this.commonFragmentBarState = commonFragmentBarState;
        this.includeHeadReturn = includeHeadReturn;
        this.includeHeadTitle = includeHeadTitle;
        this.progressBar = progressBar;
        this.timeTv1 = timeTv1;
        this.timeTv2 = timeTv2;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        // Returns the same view bind received; for an inflate result, that is the freshly inflated
        // layout root.
        return rootView;
    }

    @NonNull
    public static UserFragmentUserCustomerBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the inflater has no parent layout params to apply to the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentUserCustomerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // Attaching is done by hand below, which lets bind receive the layout root rather than the
        // parent that LayoutInflater returns when it attaches itself.
        View root = inflater.inflate(R.layout.user_fragment_user_customer, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentUserCustomerBinding bind(@NonNull View rootView)
    {
        // Holds the id of the lookup in progress. It is set before each findViewById, so after a
        // break it names the first view that was missing.
        int id;
        missingId:
            {
            // findViewById searches rootView and its descendants. The lookups run in this order
            // and stop at the first null, so at most one missing id is reported. For example, if
            // action_phone_service is found but action_self_service is not, the break leaves id at
            // R.id.action_self_service and the later lookups never run.
            id = R.id.action_phone_service;
            LinearLayout actionPhoneService = rootView.findViewById(id);
            if (actionPhoneService == null)
            {
                break missingId;
            }

            id = R.id.action_self_service;
            LinearLayout actionSelfService = rootView.findViewById(id);
            if (actionSelfService == null)
            {
                break missingId;
            }

            id = R.id.common_fragment_bar_state;
            View commonFragmentBarState = rootView.findViewById(id);
            if (commonFragmentBarState == null)
            {
                break missingId;
            }

            id = R.id.include_head_return;
            ImageView includeHeadReturn = rootView.findViewById(id);
            if (includeHeadReturn == null)
            {
                break missingId;
            }

            id = R.id.include_head_title;
            TextView includeHeadTitle = rootView.findViewById(id);
            if (includeHeadTitle == null)
            {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null)
            {
                break missingId;
            }

            id = R.id.time_tv1;
            TextView timeTv1 = rootView.findViewById(id);
            if (timeTv1 == null)
            {
                break missingId;
            }

            id = R.id.time_tv2;
            TextView timeTv2 = rootView.findViewById(id);
            if (timeTv2 == null)
            {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null)
            {
                break missingId;
            }

            // Reached only when all nine lookups returned a view.
            return new UserFragmentUserCustomerBinding((LinearLayout) rootView,
                actionPhoneService, actionSelfService, commonFragmentBarState, includeHeadReturn,
                includeHeadTitle, progressBar, timeTv1, timeTv2, webView);
            }
        // getResourceName turns the numeric id into its package:type/entry form, for example
        // ending in ":id/web_view", so the message names the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view is reported as a NullPointerException, which keeps
        // the @NonNull promise on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
