/*
 * Created through newInstance with a bundle holding "href", and loads that address into a WebView
 * with JavaScript on. Each page title goes to the bar, and the progress bar hides at 100. The
 * WebView lives until the fragment itself is destroyed.
 */
package io.tianyi.tymarketandroid.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.tianyi.middle.TransitionHelper;
import io.tianyi.tymarketandroid.R;
import io.tianyi.tymarketandroid.databinding.AppFragmentWebBinding;
import io.tianyi.ui.base.Base2Fragment;

/**
 * A plain web page, from the "href" argument, with a title bar and a back button.
 */
public class AppWebFragment extends Base2Fragment {

    private AppFragmentWebBinding binding;

    public static AppWebFragment newInstance(Bundle bundle) {
        AppWebFragment fragment = new AppWebFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AppFragmentWebBinding.inflate(inflater, container, false);
        setState(binding.commonFragmentBarState, R.color.commen_white);
        // Back leaves through the app's page stack rather than finishing an activity.
        binding.backBtn.setOnClickListener(v -> TransitionHelper.onDownBack());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.teile.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        // Arguments are required: a fragment made without newInstance gets null from
        // getArguments() and throws here.
        binding.webView.loadUrl(getArguments().getString("href"));
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding field is kept until now so the WebView can still be reached for destroy
        // after the view hierarchy is gone.
        binding.webView.destroy();
    }
}
