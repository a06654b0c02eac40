/*
 * Loads the address from the "href" extra into a WebView with JavaScript on. The Chrome client
 * copies each page title into the header text and drives a progress bar that hides once loading
 * reaches 100. The back button only finishes this activity.
 */
package io.tianyi.tymarketandroid;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import io.tianyi.tymarketandroid.databinding.AppActivityAgrementWebBinding;

/**
 * Shows the agreement page whose address comes in the "href" extra, before the app itself starts.
 */
public class AgrementWebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppActivityAgrementWebBinding binding = AppActivityAgrementWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(v -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links open inside this WebView instead of in another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.teile.setText(title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows again whenever a later load reports progress below 100.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("href"));
    }
}
