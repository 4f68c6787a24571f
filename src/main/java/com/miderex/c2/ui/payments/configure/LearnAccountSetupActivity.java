/*
 * Shows a fixed title and text explaining manual bank setup and verification by two deposits. It
 * uses the shared learn-more layout, and its back button only closes it.
 */
package com.miderex.c2.ui.payments.configure;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.miderex.c2.R;

/**
 * Explains the manual bank account setup and its verification.
 */
public class LearnAccountSetupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LearnDataPrivacyActivity uses the same layout, and only the two texts set below differ.
        setContentView(R.layout.activity_learn_more);

        ((TextView) findViewById(R.id.title_text_view)).setText("Manual account setup");
        ((TextView) findViewById(R.id.top_label)).setText("Enter your routing and account numbers. Two small deposits are then sent to the account.\n\nWhen they arrive (within 2 days), enter both amounts on the configure screen to verify the account.");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
    }
}
