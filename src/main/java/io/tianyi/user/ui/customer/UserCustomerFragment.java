/*
 * Builds a customer-service screen. A WebView loads a help page while a progress bar tracks the
 * load, and two labels show the market's service hours from AppState.marketEntity. The
 * self-service action requires a login and then posts a navigation intent. The phone-service
 * action opens the Unicorn online service for the market's group ID, or opens the dialer with the
 * service phone number when no group ID is set.
 */
package io.tianyi.user.ui.customer;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import io.tianyi.common.AppState;
import io.tianyi.common.util.ObjectUtils;
import io.tianyi.middle.LiveBusHelper;
import io.tianyi.middle.TransitionHelper;
import io.tianyi.middle.bean.IntentBean;
import io.tianyi.middle.dialog.LoginDialog;
import io.tianyi.ui.base.Base2Fragment;
import io.tianyi.user.R;

/**客户服务界面*/
public class UserCustomerFragment extends Base2Fragment implements View.OnClickListener {

    private View mSelfService;
    private View mPhoneService;
    /**
     * Shown while the page loads below 100 percent and hidden at 100, driven by the
     * WebChromeClient callback.
     */
    private ProgressBar progressBar;

    public static UserCustomerFragment newInstance() {
        return new UserCustomerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.user_fragment_user_customer, container, false);
        View stateView = contentView.findViewById(R.id.common_fragment_bar_state);
        setState(stateView, R.color.system_color);
        WebView webView = contentView.findViewById(R.id.web_view);
        progressBar = contentView.findViewById(R.id.progressBar);
        mSelfService = contentView.findViewById(R.id.action_self_service);
        mPhoneService = contentView.findViewById(R.id.action_phone_service);
        contentView.findViewById(R.id.include_head_return).setOnClickListener((v -> TransitionHelper.onDownBack()));
        WebSettings webSettings = webView.getSettings();
        // The help page is loaded with JavaScript enabled and with no caching, so every open
        // fetches it from the network.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mSelfService.setOnClickListener(this);
        mPhoneService.setOnClickListener(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link in this same WebView and returns true, so navigation
                // stays inside the screen.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is made visible again only if it had been hidden, which covers a new
                // page starting after an earlier one finished.
                if (newProgress < 100) {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                progressBar.setProgress(newProgress);
                // Hidden only at exactly 100. Any lower value leaves it showing with the current
                // progress.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl("https://help.example/html/help.html");

        TextView timeTv1 = contentView.findViewById(R.id.time_tv1);
        TextView timeTv2 = contentView.findViewById(R.id.time_tv2);

        // Begin and end times of 08:00 and 20:00 give the text "(08:00-20:00)", and the same text
        // goes into both labels.
        String timeStr = "(" + AppState.marketEntity.getBeginTime() +  "-" + AppState.marketEntity.getEndTime() +  ")";

        timeTv1.setText(timeStr);
        timeTv2.setText(timeStr);

        return contentView;
    }

    @Override
    public void onClick(View view) {
        if (view == mSelfService) {
            // A user who is not logged in gets the login dialog and no navigation. After logging
            // in, the action must be tapped again.
            if (!AppState.isLoggedIn) {
                new LoginDialog().show(TransitionHelper.getFragment(), "");
            } else {

                LiveBusHelper.postFragmentIntent(new IntentBean("push_user_customer_opinion_fragment"));
            }
        } else if (view == mPhoneService) {

            try {
                // A non-empty group ID is parsed with Long.valueOf for the online service.
                // Otherwise ACTION_DIAL opens the dialer with the number filled in but does not
                // place the call. Any exception on either path, such as a non-numeric group ID, is
                // caught and silently dropped.
                if (ObjectUtils.isNotEmpty(AppState.marketEntity.getQiYuGroupID())) {
                    ConsultSource source = new ConsultSource("", "", "");
                    source.groupId = Long.valueOf(AppState.marketEntity.getQiYuGroupID());
                    Unicorn.openServiceActivity(getContext(), "在线客服", source);
                } else {
                    //直接进入拨号界面
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppState.marketEntity.getServicePhone())));//跳转到拨号界面
                }
            } catch (Exception e) {
            }
        }
    }
}
