/*
 * Binds the user_fragment_user_order layout to five required children: a bar state view, a header
 * return image, a header title, a TabLayout and a ViewPager. Both inflate overloads create the
 * root and pass it to bind. bind looks up each child by id in a fixed order and throws on the
 * first one missing. Instances exist only after every lookup succeeded, and the final fields keep
 * those references for the binding's lifetime.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.tianyi.user.R;

@SuppressWarnings("unused")
public final class UserFragmentUserOrderBinding implements ViewBinding
{
    /**
     * The root bind received. It is cast to LinearLayout without a check, so another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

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

    /** sliding tabs */
    @NonNull
    public final TabLayout slidingTabs;

    /** viewpager */
    @NonNull
    public final ViewPager viewpager;

    /**
     * The constructor is private, so bind is the only way to obtain an instance.
     */
    private UserFragmentUserOrderBinding(@NonNull LinearLayout rootView,
        @NonNull View commonFragmentBarState, @NonNull ImageView includeHeadReturn,
        @NonNull TextView includeHeadTitle, @NonNull TabLayout slidingTabs,
        @NonNull ViewPager viewpager)
    {
        this.rootView = rootView;
        this.commonFragmentBarState = commonFragmentBarState;
        this.includeHeadReturn = includeHeadReturn;
        this.includeHeadTitle = includeHeadTitle;
        this.slidingTabs = slidingTabs;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        // Returns the root captured in bind; for inflate results, this is the newly inflated view.
        return rootView;
    }

    @NonNull
    public static UserFragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and no attachment, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentUserOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater is told not to attach, so the returned view is the layout root that bind
        // needs. Any attaching happens in the next step.
        View root = inflater.inflate(R.layout.user_fragment_user_order, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentUserOrderBinding bind(@NonNull View rootView)
    {
        // Holds the current lookup id, so after a break it identifies the first missing view; for
        // example, R.id.sliding_tabs when only the tabs are absent.
        int id;
        missingId:
            {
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

            id = R.id.sliding_tabs;
            TabLayout slidingTabs = rootView.findViewById(id);
            if (slidingTabs == null)
            {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = rootView.findViewById(id);
            if (viewpager == null)
            {
                break missingId;
            }

            // Reached only when all five lookups returned a view.
            return new UserFragmentUserOrderBinding((LinearLayout) rootView, commonFragmentBarState,
                includeHeadReturn, includeHeadTitle, slidingTabs, viewpager);
            }
        // Converts the missing numeric id into its package:type/entry resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
