/*
 * Full-screen help page: onCreate sets the layout and loads a fixed help address into its web
 * view.
 */
package com.miderex.c2.ui.sidemenu.helpCenter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.miderex.c2.R;

    public class HelpCenterActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_help_center);
            initWebView();
        }

        private void initWebView() {
            WebView myWebView = findViewById(R.id.webview);
            myWebView.loadUrl("https://help.example/hc/en-us");
        }

        /**
         * Takes a View so that its signature fits a layout onClick handler; it only finishes the
         * activity.
         */
        public void closeActivity(View v) {
            finish();
        }
    }
