/*
 * Holds typed references to the views of the app_activity_agrement_web layout: a LinearLayout root
 * with backBtn, commonFragmentBarState, progressBar, teile and webView. inflate builds the layout
 * and hands it to bind. bind looks up each child by ID in a fixed order and fails with a
 * NullPointerException naming the first ID it cannot find, so renaming or removing any of these
 * IDs in the layout breaks binding.
 */
package io.tianyi.tymarketandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.tianyi.tymarketandroid.R;

public final class AppActivityAgrementWebBinding implements ViewBinding {

    public final LinearLayout backBtn;

    public final View commonFragmentBarState;

    public final ProgressBar progressBar;

    public final TextView teile;

    public final WebView webView;

    /**
     * The layout root, cast to LinearLayout in bind; every public field is looked up through it.
     */
    private final LinearLayout rootView;

    private AppActivityAgrementWebBinding(LinearLayout rootView, LinearLayout backBtn, View commonFragmentBarState,
                                          ProgressBar progressBar, TextView teile, WebView webView) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.commonFragmentBarState = commonFragmentBarState;
        this.progressBar = progressBar;
        this.teile = teile;
        this.webView = webView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppActivityAgrementWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AppActivityAgrementWebBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still takes layout params from parent, but adds the
        // view only in the step below. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.app_activity_agrement_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppActivityAgrementWebBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores its ID in id before searching, so after a break id names the missing
        // view. The labeled block is left only by the return or a break.
        missingId: {
            id = R.id.back_btn;
            LinearLayout backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.common_fragment_bar_state;
            View commonFragmentBarState = rootView.findViewById(id);
            if (commonFragmentBarState == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.teile;
            TextView teile = rootView.findViewById(id);
            if (teile == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all five views were found. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new AppActivityAgrementWebBinding((LinearLayout) rootView, backBtn,
                    commonFragmentBarState, progressBar, teile, webView);
        }
        // For example, a layout lacking web_view ends here with id equal to R.id.web_view, and the
        // message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
