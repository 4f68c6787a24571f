package com.miderex.c2.core;

import android.view.MenuItem;

/**
 * A fragment opened from the side menu; it knows its drawer item so it can mark it checked.
 */
public abstract class SideMenuFragment extends C2Fragment {

    private MenuItem menuItem;

    public void setMenuItem(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    /**
     * Null when the fragment was not opened from the drawer.
     */
    public MenuItem getMenuItem() {
        return menuItem;
    }
}
