/*
 * Binds the user_fragment_user_cuttency layout: a header return image, a bar state view, several
 * text views, a RecyclerView named rechargeList and a plain View field named
 * userFragmentUserCuttencyButton. Either inflate overload creates the root and passes it to bind,
 * which resolves the seven children by id in a fixed order and stops at the first that is absent.
 * Instances exist only when every lookup succeeded, and all fields are final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

@SuppressWarnings("unused")
public final class UserFragmentUserCuttencyBinding implements ViewBinding
{
    /**
     * The root given to bind. It must be a LinearLayout, because bind casts it without checking.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bar state
     */
    @NonNull
    public final View commonFragmentBarState;

    /** detail btn */
    @NonNull
    public final TextView detailBtn;

    /** include head return */
    @NonNull
    public final ImageView includeHeadReturn;

    /** qmb count tv */
    @NonNull
    public final TextView qmbCountTv;

    /** recharge list */
    @NonNull
    public final RecyclerView rechargeList;

    /** text view 9 */
    @NonNull
    public final TextView textView9;

    /** user fragment user cuttency button */
    @NonNull
    public final View userFragmentUserCuttencyButton;

    /**
     * The constructor is private, so the only path to an instance is bind, after every view was
     * found.
     */
    private UserFragmentUserCuttencyBinding(@NonNull LinearLayout rootView,
        @NonNull View commonFragmentBarState, @NonNull TextView detailBtn,
        @NonNull ImageView includeHeadReturn, @NonNull TextView qmbCountTv,
        @NonNull RecyclerView rechargeList, @NonNull TextView textView9,
        @NonNull View userFragmentUserCuttencyButton)
    {
        this.rootView = rootView;
        this.commonFragmentBarState = commonFragmentBarState;
        this.detailBtn = detailBtn;
        this.includeHeadReturn = includeHeadReturn;
        this.qmbCountTv = qmbCountTv;
        this.rechargeList = rechargeList;
        this.textView9 = textView9;
        this.userFragmentUserCuttencyButton = userFragmentUserCuttencyButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        // Returns the root captured by bind; for inflate results, this is the newly inflated view.
        return rootView;
    }

    @NonNull
    public static UserFragmentUserCuttencyBinding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentUserCuttencyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // attachToParent is always false here, so the result is the layout root. Attaching is done
        // separately below, which keeps bind operating on the layout's own root.
        View root = inflater.inflate(R.layout.user_fragment_user_cuttency, parent, false);
        // If attachToParent is true, parent must be non-null, since it is dereferenced directly.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentUserCuttencyBinding bind(@NonNull View rootView)
    {
        // Set before each lookup. When the block is exited early, it still holds the id whose
        // lookup returned null.
        int id;
        missingId:
            {
            id = R.id.common_fragment_bar_state;
            View commonFragmentBarState = rootView.findViewById(id);
            if (commonFragmentBarState == null)
            {
                break missingId;
            }

            id = R.id.detail_btn;
            TextView detailBtn = rootView.findViewById(id);
            if (detailBtn == null)
            {
                break missingId;
            }

            id = R.id.include_head_return;
            ImageView includeHeadReturn = rootView.findViewById(id);
            if (includeHeadReturn == null)
            {
                break missingId;
            }

            id = R.id.qmb_count_tv;
            TextView qmbCountTv = rootView.findViewById(id);
            if (qmbCountTv == null)
            {
                break missingId;
            }

            // rechargeList is returned as the RecyclerView instance; any adapter or layout manager
            // it needs is not set here.
            id = R.id.recharge_list;
            RecyclerView rechargeList = rootView.findViewById(id);
            if (rechargeList == null)
            {
                break missingId;
            }

            id = R.id.textView9;
            TextView textView9 = rootView.findViewById(id);
            if (textView9 == null)
            {
                break missingId;
            }

            // Last lookup. If only this view is missing, the error names
            // R.id.user_fragment_user_cuttency_button after all six earlier lookups succeeded.
            id = R.id.user_fragment_user_cuttency_button;
            View userFragmentUserCuttencyButton = rootView.findViewById(id);
            if (userFragmentUserCuttencyButton == null)
            {
                break missingId;
            }

            // Reached only when all seven views are present.
            return new UserFragmentUserCuttencyBinding((LinearLayout) rootView,
                commonFragmentBarState, detailBtn, includeHeadReturn, qmbCountTv, rechargeList,
                textView9, userFragmentUserCuttencyButton);
            }
        // Turns the failing numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking any required view fails here rather than yielding a binding with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
