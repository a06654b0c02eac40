/*
 * Builds a screen with a back button and a submit button; submitting only shows a long success
 * toast and then steps back through TransitionHelper.onDownBack, so no field of the layout is read
 * or sent.
 */
package io.tianyi.user.ui.complaint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.tianyi.common.util.ToastUtil;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;

public class UserComplaintFragment extends Base2Fragment {

    public static UserComplaintFragment newInstance() {
        return new UserComplaintFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.user_fragment_user_complaint, container, false);
        contentView.findViewById(R.id.include_head_return).setOnClickListener((v -> TransitionHelper.onDownBack()));
        View stateView = contentView.findViewById(R.id.common_fragment_bar_state);
        // The toast comes before the back navigation, so the message is still on screen after this
        // fragment leaves.
        contentView.findViewById(R.id.fragment_ybr_user_feed_back_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtil.showLong("您的意见提交成功");
                TransitionHelper.onDownBack();
            }
        });
        // Colours the status-bar placeholder view with the system colour, the same way the app's
        // other screens set up their header.
        setState(stateView, R.color.system_color);
        return contentView;
    }
}
