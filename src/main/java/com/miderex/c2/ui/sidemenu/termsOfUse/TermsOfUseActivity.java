/*
 * Shows a screen whose WebView loads a terms-of-use page from a fixed web address at creation, and
 * closes when a view in the layout calls closeActivity.
 */
package com.miderex.c2.ui.sidemenu.termsOfUse;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.miderex.c2.R;

public class TermsOfUseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms_of_use);

        // This must run after setContentView, because only then can initWebView find the WebView.
        initWebView();
    }

    private void initWebView() {
        WebView webView = (WebView) findViewById(R.id.webview);
        webView.loadUrl("https://portal.example/legal/terms/residents/en/");
    }

    /**
     * The View parameter matches the signature required for handlers named in a layout's onClick
     * attribute; finish drops back to the previous screen.
     */
    public void closeActivity(View view) {
        finish();
    }
}
