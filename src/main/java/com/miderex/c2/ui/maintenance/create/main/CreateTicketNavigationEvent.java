package com.miderex.c2.ui.maintenance.create.main;

import android.support.v4.app.Fragment;

/**
 * Posted on the bus to move the creation flow forward or back.
 */
public class CreateTicketNavigationEvent {
    private Fragment fragment;

    /**
     * Fragment to be displayed, can be null in case of 'back' event as the event does not move forward.
     */
    public CreateTicketNavigationEvent(Fragment fragment) {
        // Null means "go back" rather than show a new step.
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
