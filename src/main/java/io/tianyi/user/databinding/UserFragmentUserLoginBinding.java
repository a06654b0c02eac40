/*
 * Binds the user_fragment_user_login layout to its fourteen required child views: two text inputs,
 * a verify-code Button, a CheckBox, a ProgressBar, a RelativeLayout, images and texts. Both
 * inflate overloads produce a root and pass it to bind. bind resolves every child by id in a fixed
 * order and throws on the first one that is absent. Instances come only from bind through the
 * private constructor, and every field is final, so a binding either has all fourteen references
 * or does not exist.
 */
package io.tianyi.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.tianyi.user.R;

@SuppressWarnings("unused")
public final class UserFragmentUserLoginBinding implements ViewBinding
{
    /**
     * The root bind received. bind casts it to LinearLayout, so a layout with another root type
     * fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ImageView resolved from R.id.clear; clear2 below comes from a separate id.
     */
    @NonNull
    public final ImageView clear;

    @NonNull
    public final ImageView clear2;

    /**
     * The field is typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View commonFragmentBarState;

    /**
     * A Button resolved from R.id.get_verify_code.
     */
    @NonNull
    public final Button getVerifyCode;

    @NonNull
    public final ImageView includeHeadReturn;

    @NonNull
    public final TextView includeHeadTitle;

    @NonNull
    public final TextView login1;

    /**
     * Typed as a RelativeLayout container rather than a Button widget, so code that uses it sees
     * layout methods, not text or button methods.
     */
    @NonNull
    public final RelativeLayout loginBtn;

    /**
     * A ProgressBar resolved from R.id.login_progress.
     */
    @NonNull
    public final ProgressBar loginProgress;

    @NonNull
    public final TextView registerContract;

    /**
     * An EditText; its content is read through getText(), which returns an Editable rather than a
     * String.
     */
    @NonNull
    public final EditText registerUsername;

    /**
     * Also an EditText, resolved from R.id.register_verify_num, separate from registerUsername.
     */
    @NonNull
    public final EditText registerVerifyNum;

    @NonNull
    public final TextView userFragmentUserLoginNoCode;

    /**
     * A CheckBox; its state is read with isChecked() and changed with setChecked(boolean).
     */
    @NonNull
    public final CheckBox ybrBusinessUserLoginAgreementBtn;

    /**
     * The constructor is private, so instances come only from bind once all fourteen views were
     * found.
     */
    private UserFragmentUserLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
        @NonNull ImageView clear2, @NonNull View commonFragmentBarState,
        @NonNull Button getVerifyCode, @NonNull ImageView includeHeadReturn,
        @NonNull TextView includeHeadTitle, @NonNull TextView login1,
        @NonNull RelativeLayout loginBtn, @NonNull ProgressBar loginProgress,
        @NonNull TextView registerContract, @NonNull EditText registerUsername,
        @NonNull EditText registerVerifyNum, @NonNull TextView userFragmentUserLoginNoCode,
        @NonNull CheckBox ybrBusinessUserLoginAgreementBtn)
    {
        this.rootView = rootView;
        this.clear = clear;
        this.clear2 = clear2;
        this.commonFragmentBarState = commonFragmentBarState;
        this.getVerifyCode = getVerifyCode;
        this.includeHeadReturn = includeHeadReturn;
        this.includeHeadTitle = includeHeadTitle;
        this.login1 = login1;
        this.loginBtn = loginBtn;
        this.loginProgress = loginProgress;
        this.registerContract = registerContract;
        this.registerUsername = registerUsername;
        this.registerVerifyNum = registerVerifyNum;
        this.userFragmentUserLoginNoCode = userFragmentUserLoginNoCode;
        this.ybrBusinessUserLoginAgreementBtn = ybrBusinessUserLoginAgreementBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        // Returns the root captured during bind; for inflate results, this is the freshly inflated
        // layout root.
        return rootView;
    }

    @NonNull
    public static UserFragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater)
    {
        // No parent is given, so the root gets no parent layout params and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // The inflater never attaches here. This keeps the returned view as the layout root for
        // bind, while parent still supplies layout params when present.
        View root = inflater.inflate(R.layout.user_fragment_user_login, parent, false);
        // Requesting attachment with a null parent makes addView throw NullPointerException, so
        // callers passing true must supply a parent.
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentUserLoginBinding bind(@NonNull View rootView)
    {
        // Assigned before each findViewById. After a break, it names the first view that was not
        // found.
        int id;
        missingId:
            {
            // The lookups run in this order and stop at the first null. For example, if clear and
            // clear2 exist but common_fragment_bar_state does not, id stays at
            // R.id.common_fragment_bar_state and the remaining eleven lookups are skipped.
            id = R.id.clear;
            ImageView clear = rootView.findViewById(id);
            if (clear == null)
            {
                break missingId;
            }

            id = R.id.clear2;
            ImageView clear2 = rootView.findViewById(id);
            if (clear2 == null)
            {
                break missingId;
            }

            id = R.id.common_fragment_bar_state;
            View commonFragmentBarState = rootView.findViewById(id);
            if (commonFragmentBarState == null)
            {
                break missingId;
            }

            id = R.id.get_verify_code;
            Button getVerifyCode = rootView.findViewById(id);
            if (getVerifyCode == null)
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

            id = R.id.login_1;
            TextView login1 = rootView.findViewById(id);
            if (login1 == null)
            {
                break missingId;
            }

            id = R.id.login_btn;
            RelativeLayout loginBtn = rootView.findViewById(id);
            if (loginBtn == null)
            {
                break missingId;
            }

            id = R.id.login_progress;
            ProgressBar loginProgress = rootView.findViewById(id);
            if (loginProgress == null)
            {
                break missingId;
            }

            id = R.id.register_contract;
            TextView registerContract = rootView.findViewById(id);
            if (registerContract == null)
            {
                break missingId;
            }

            id = R.id.register_username;
            EditText registerUsername = rootView.findViewById(id);
            if (registerUsername == null)
            {
                break missingId;
            }

            id = R.id.register_verify_num;
            EditText registerVerifyNum = rootView.findViewById(id);
            if (registerVerifyNum == null)
            {
                break missingId;
            }

            id = R.id.user_fragment_user_login_no_code;
            TextView userFragmentUserLoginNoCode = rootView.findViewById(id);
            if (userFragmentUserLoginNoCode == null)
            {
                break missingId;
            }

            // This is the fourteenth and last check; when it passes, every field is known to be
            // non-null.
            id = R.id.ybr_business_user_login_agreement_btn;
            CheckBox ybrBusinessUserLoginAgreementBtn = rootView.findViewById(id);
            if (ybrBusinessUserLoginAgreementBtn == null)
            {
                break missingId;
            }

            // The constructor arguments follow the same order as the fields, so every argument
            // lands in the field of the same name.
            return new UserFragmentUserLoginBinding((LinearLayout) rootView, clear, clear2,
                commonFragmentBarState, getVerifyCode, includeHeadReturn, includeHeadTitle, login1,
                loginBtn, loginProgress, registerContract, registerUsername, registerVerifyNum,
                userFragmentUserLoginNoCode, ybrBusinessUserLoginAgreementBtn);
            }
        // getResourceName turns the failing numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view is reported as a NullPointerException naming its id, instead of
        // a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
