/*
 * Binds the user_fragment_user_gallery layout to its two required children, a RecyclerView image
 * grid and a select button. Both inflate overloads delegate to bind, which checks each id in turn
 * and throws if a view is absent. A returned binding therefore always holds both views.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

@SuppressWarnings("unused")
public final class UserFragmentUserGalleryBinding implements ViewBinding
{
    /**
     * The root given to bind. bind casts it to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /** image grid */
    @NonNull
    public final RecyclerView imageGrid;

    /** select button */
    @NonNull
    public final Button selectButton;

    /**
     * The constructor is private, so only bind can create instances, after both lookups succeeded.
     */
    private UserFragmentUserGalleryBinding(@NonNull LinearLayout rootView,
        @NonNull RecyclerView imageGrid, @NonNull Button selectButton)
    {
        this.rootView = rootView;
        this.imageGrid = imageGrid;
        this.selectButton = selectButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static UserFragmentUserGalleryBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates without a parent, so no parent layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentUserGalleryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching, so the value returned is the layout root. Attaching, when
        // requested, happens below and requires a non-null parent.
        View root = inflater.inflate(R.layout.user_fragment_user_gallery, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentUserGalleryBinding bind(@NonNull View rootView)
    {
        // Holds the id being resolved, so a break reports the first missing one: image_grid is
        // checked before select_button.
        int id;
        missingId:
            {
            id = R.id.image_grid;
            RecyclerView imageGrid = rootView.findViewById(id);
            if (imageGrid == null)
            {
                break missingId;
            }

            id = R.id.select_button;
            Button selectButton = rootView.findViewById(id);
            if (selectButton == null)
            {
                break missingId;
            }

            return new UserFragmentUserGalleryBinding((LinearLayout) rootView, imageGrid,
                selectButton);
            }
        // Converts the missing numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
