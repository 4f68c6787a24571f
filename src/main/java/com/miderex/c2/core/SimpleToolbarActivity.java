package com.miderex.c2.core;

import android.support.v7.widget.Toolbar;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity;

/**
 * A screen whose layout has a Toolbar with id toolbar, used as the action bar. Subclasses set
 * their own content view and then call initToolbar.
 */
public abstract class SimpleToolbarActivity extends BaseActivity {

    /**
     * Needs the content view set and a theme without a window action bar.
     */
    protected void initToolbar(int titleRes, boolean showHomeAsUp) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(titleRes);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
