/*
 * Shows a screen whose WebView loads a privacy policy page from a fixed web address when the
 * activity is created, and closes again when a view in the layout calls closeActivity.
 */
package com.miderex.c2.ui.sidemenu.privacyPolicy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.miderex.c2.R;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_privacy_policy);

        WebView webView = (WebView) findViewById(R.id.webview);
        // This lookup only finds the WebView because setContentView has already run; before that,
        // findViewById returns null.
        webView.loadUrl("https://portal.example/legal/privacy/residents/en/");
    }

    /**
     * The public method with a single View parameter matches the signature Android requires for
     * handlers named in a layout's onClick attribute; finish returns to the previous screen.
     */
    public void closeActivity(View view) {
        finish();
    }
}
