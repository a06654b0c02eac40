/*
 * Shows the about screen: it inflates the layout, writes "V" plus the installed app's version name
 * into a text view, sends the header back button to a back transition, and makes one row post a
 * "push_app_web" fragment intent with a fixed page address under "href". setVersionName writes
 * into mVersion, so it can only run after onCreateView has bound that view.
 */
package io.tianyi.user.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;

public class UserPersonFragmentAbout extends Base2Fragment {
    private TextView mVersion;

    public static UserPersonFragmentAbout newInstance() {
        UserPersonFragmentAbout fragment = new UserPersonFragmentAbout();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_fragment_user_about, container, false);
        mVersion = view.findViewById(R.id.version_tv);
        view.findViewById(R.id.include_head_return).setOnClickListener(v -> TransitionHelper.onDownBack());

        //版本号
        setVersionName();

        setState(view.findViewById(R.id.common_fragment_bar_state), R.color.system_color);
        view.findViewById(R.id.user_fragment_user_about_yszc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentBean intentBean = new IntentBean("push_app_web");
                Bundle bundle = new Bundle();
                bundle.putString("href", "https://www.shop.example/html/xy_user.html");
                intentBean.setBundle(bundle);
                LiveBusHelper.postFragmentIntent(intentBean);
            }
        });
        return view;
    }

    /**
     * 获取版本名字
     */
    public void setVersionName() {
        try {
            // Reads versionName for this app's own package; any failure, including a missing
            // context, is caught and only printed, leaving the text view as laid out.
            String versionCode = getContext().getPackageManager().
                    getPackageInfo(getContext().getPackageName(), 16384).versionName;
            mVersion.setText("V"+versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
