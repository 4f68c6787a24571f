/*
 * Shows a fixed title and text about how bank details are handled, in the shared learn-more
 * layout. Its back button only closes the screen.
 */
package com.miderex.c2.ui.payments.configure;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.miderex.c2.R;

/**
 * Explains how the bank account's data is kept private.
 */
public class LearnDataPrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with LearnAccountSetupActivity, and only the title and body text
        // set here differ.
        setContentView(R.layout.activity_learn_more);

        ((TextView) findViewById(R.id.title_text_view)).setText("Your data and privacy");
        ((TextView) findViewById(R.id.top_label)).setText("Your bank details go over an encrypted connection to our payment processor and are never stored on this device or by us.\n\nThey are used only to take the payments you make.");
        findViewById(R.id.back_btn).setOnClickListener(view -> finish());
    }
}
