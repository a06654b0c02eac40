/*
 * Binds the user_fragment_user_customer_opinion layout: one text input, four image views, a header
 * return image, a header right-side text and a bar state view, all held in final fields. Either
 * inflate overload produces the root and passes it to bind, which fetches the eight children by id
 * in a fixed order. If any one is absent, binding fails before an instance exists. So a returned
 * object always has every reference set.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

@SuppressWarnings("unused")
public final class UserFragmentUserCustomerOpinionBinding implements ViewBinding
{
    /**
     * This is the view bind received. It is cast to LinearLayout there, so a layout whose root is
     * another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bar state
     */
    @NonNull
    public final View commonFragmentBarState;

    /** content et */
    @NonNull
    public final EditText contentEt;

    /** img 0 */
    @NonNull
    public final ImageView img0;

    /** img 1 */
    @NonNull
    public final ImageView img1;

    /** img 2 */
    @NonNull
    public final ImageView img2;

    /** img 3 */
    @NonNull
    public final ImageView img3;

    /** include head return */
    @NonNull
    public final ImageView includeHeadReturn;

    /** include head right */
    @NonNull
    public final TextView includeHeadRight;

    /**
     * The constructor is private, so only bind creates instances, after all eight lookups have
     * succeeded.
     */
    private UserFragmentUserCustomerOpinionBinding(@NonNull LinearLayout rootView,
        @NonNull View commonFragmentBarState, @NonNull EditText contentEt, @NonNull ImageView img0,
        @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
        @NonNull ImageView includeHeadReturn, @NonNull TextView includeHeadRight)
    {
        this.rootView = rootView;
        this.commonFragmentBarState = commonFragmentBarState;
        this.contentEt = contentEt;
        this.img0 = img0;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.includeHeadReturn = includeHeadReturn;
        this.includeHeadRight = includeHeadRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        // Returns the root captured at bind time; for inflate results, this is the view the
        // inflater created.
        return rootView;
    }

    @NonNull
    public static UserFragmentUserCustomerOpinionBinding inflate(
        @NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and no attachment, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentUserCustomerOpinionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater is passed false even when the caller wants attachment. That way the
        // returned view is the layout root, which bind needs, rather than the parent.
        View root = inflater
            .inflate(R.layout.user_fragment_user_customer_opinion, parent, false);
        // Attaching by hand requires a non-null parent. Calling with true and a null parent throws
        // NullPointerException from addView.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentUserCustomerOpinionBinding bind(@NonNull View rootView)
    {
        // Tracks the id being looked up, so that after a break the error message names exactly the
        // first missing view.
        int id;
        missingId:
            {
            id = R.id.common_fragment_bar_state;
            View commonFragmentBarState = rootView.findViewById(id);
            if (commonFragmentBarState == null)
            {
                break missingId;
            }

            id = R.id.content_et;
            EditText contentEt = rootView.findViewById(id);
            if (contentEt == null)
            {
                break missingId;
            }

            // The four image views are looked up from img_0 to img_3 in order. For example, a
            // layout missing img_2 stops here with id left at R.id.img_2, and img_3 is never
            // looked up.
            id = R.id.img_0;
            ImageView img0 = rootView.findViewById(id);
            if (img0 == null)
            {
                break missingId;
            }

            id = R.id.img_1;
            ImageView img1 = rootView.findViewById(id);
            if (img1 == null)
            {
                break missingId;
            }

            id = R.id.img_2;
            ImageView img2 = rootView.findViewById(id);
            if (img2 == null)
            {
                break missingId;
            }

            id = R.id.img_3;
            ImageView img3 = rootView.findViewById(id);
            if (img3 == null)
            {
                break missingId;
            }

            id = R.id.include_head_return;
            ImageView includeHeadReturn = rootView.findViewById(id);
            if (includeHeadReturn == null)
            {
                break missingId;
            }

            id = R.id.include_head_right;
            TextView includeHeadRight = rootView.findViewById(id);
            if (includeHeadRight == null)
            {
                break missingId;
            }

            // Reached only after all eight lookups found a view; the constructor then stores them
            // as they are.
            return new UserFragmentUserCustomerOpinionBinding((LinearLayout) rootView,
                commonFragmentBarState, contentEt, img0, img1, img2, img3, includeHeadReturn,
                includeHeadRight);
            }
        // Converts the numeric id into its package:type/entry resource name so the failure message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as a NullPointerException naming that id, instead of a
        // binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
