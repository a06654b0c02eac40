package io.tianyi.user.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

/**
 * A view binding class for the 'user_adapter_user_collection_shop.xml' layout.
 */
public final class UserAdapterUserCollectionShopBinding implements ViewBinding {

    /**
     * The root view this class manages.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView imageView2;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView imageView3;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView imageView4;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView relativeLayout1Img;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView relativeLayout1Text;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final RelativeLayout relativeLayout2;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView relativeLayout2Img;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView relativeLayout2Text;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final ImageView relativeLayoutImg;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView relativeLayoutText;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final LinearLayout shopFragmentShopStartView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView textView;

    /**
     * Another view in the managed layout.
     */
    @NonNull
    public final TextView textView2;

    /**
     * Constructor is private.
     * <p>
     * Use {@link #inflate(LayoutInflater)} or {@link #inflate(LayoutInflater, ViewGroup, boolean)} to create an instance.
     */
    private UserAdapterUserCollectionShopBinding(
        @NonNull CardView rootView,
        @NonNull ImageView imageView2,
        @NonNull ImageView imageView3,
        @NonNull ImageView imageView4,
        @NonNull RelativeLayout relativeLayout,
        @NonNull RelativeLayout relativeLayout1,
        @NonNull ImageView relativeLayout1Img,
        @NonNull TextView relativeLayout1Text,
        @NonNull RelativeLayout relativeLayout2,
        @NonNull ImageView relativeLayout2Img,
        @NonNull TextView relativeLayout2Text,
        @NonNull ImageView relativeLayoutImg,
        @NonNull TextView relativeLayoutText,
        @NonNull LinearLayout shopFragmentShopStartView,
        @NonNull TextView textView,
        @NonNull TextView textView2
    ) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.relativeLayout = relativeLayout;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout1Img = relativeLayout1Img;
        this.relativeLayout1Text = relativeLayout1Text;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout2Img = relativeLayout2Img;
        this.relativeLayout2Text = relativeLayout2Text;
        this.relativeLayoutImg = relativeLayoutImg;
        this.relativeLayoutText = relativeLayoutText;
        this.shopFragmentShopStartView = shopFragmentShopStartView;
        this.textView = textView;
        this.textView2 = textView2;
    }

    /**
     * Returns the root view this object manages.
     *
     * @return The root view
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Creates an object for the specified layout file. This is equivalent to the other 'inflate' methods.
     *
     * @param layoutInflater LayoutInflater instance to use when inflating the layout file
     * @return A value of the declaring type
     */
    @NonNull
    public static UserAdapterUserCollectionShopBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static UserAdapterUserCollectionShopBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflated detached; the parent, if any, only provides layout params until it is added
        // explicitly below.
        View root = layoutInflater.inflate(R.layout.user_adapter_user_collection_shop, parent, false);
        if (attachToRoot) {
            // attachToRoot true demands a non-null parent, or this call throws.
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
    public static UserAdapterUserCollectionShopBinding bind(@NonNull View view) {

        // Updated before every lookup so the error path can report exactly which of the fifteen
        // views was missing first.
        int id;
        // Each of the fifteen lookups below may end this block early; the constructor runs only
        // when all are found.
        missingId:
        {
            // Lookups go in this fixed order, so with several views absent, the earliest one here
            // is the one reported.
            id = R.id.imageView2;
            ImageView imageView2 = view.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = view.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView imageView4 = view.findViewById(id);
            if (imageView4 == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = view.findViewById(id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = view.findViewById(id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.relativeLayout1_img;
            ImageView relativeLayout1Img = view.findViewById(id);
            if (relativeLayout1Img == null) {
                break missingId;
            }

            id = R.id.relativeLayout1_text;
            TextView relativeLayout1Text = view.findViewById(id);
            if (relativeLayout1Text == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            RelativeLayout relativeLayout2 = view.findViewById(id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout2_img;
            ImageView relativeLayout2Img = view.findViewById(id);
            if (relativeLayout2Img == null) {
                break missingId;
            }

            id = R.id.relativeLayout2_text;
            TextView relativeLayout2Text = view.findViewById(id);
            if (relativeLayout2Text == null) {
                break missingId;
            }

            id = R.id.relativeLayout_img;
            ImageView relativeLayoutImg = view.findViewById(id);
            if (relativeLayoutImg == null) {
                break missingId;
            }

            id = R.id.relativeLayout_text;
            TextView relativeLayoutText = view.findViewById(id);
            if (relativeLayoutText == null) {
                break missingId;
            }

            id = R.id.shop_fragment_shop_start_view;
            LinearLayout shopFragmentShopStartView = view.findViewById(id);
            if (shopFragmentShopStartView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = view.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = view.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // Requires the layout root to be a CardView; another root type causes a
            // ClassCastException instead of the missing-view error.
            return new UserAdapterUserCollectionShopBinding((CardView) view, imageView2, imageView3, imageView4, relativeLayout, relativeLayout1, relativeLayout1Img, relativeLayout1Text, relativeLayout2, relativeLayout2Img, relativeLayout2Text, relativeLayoutImg, relativeLayoutText, shopFragmentShopStartView, textView, textView2);
        }

        // Turns the failed id into its resource name so the exception message identifies the view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
