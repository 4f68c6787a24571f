/*
 * Opens a screen showing one layout and adds no behaviour beyond the AppCompat activity defaults.
 */
package com.miderex.c2.ui.fb;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.miderex.c2.R;

public class FbActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbactivity);
    }
}
