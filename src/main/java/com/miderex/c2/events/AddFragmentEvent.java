package com.miderex.c2.events;

import com.miderex.c2.core.C2Fragment;

/*
 * This class represents an event of the action of adding a new {@link C2Fragment} to current screen.
 */
public class AddFragmentEvent {

    private C2Fragment fragment;
    /**
     * False means add; replaceInsteadOfAdd() switches it on.
     */
    private boolean replaceInsteadOfAdd = false;

    public AddFragmentEvent(C2Fragment fragment) {
        this.fragment = fragment;
    }

    public C2Fragment getFragment() {
        return fragment;
    }

    public void setFragment(C2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns this so it can be chained after the constructor. The flag can only be turned on;
     * nothing clears it again.
     */
    public AddFragmentEvent replaceInsteadOfAdd() {
        replaceInsteadOfAdd = true;
        return this;
    }

    public boolean isReplaceInsteadOfAdd() {
        return replaceInsteadOfAdd;
    }

    // nothing actually happens
    @Deprecated
    public AddFragmentEvent dontAddToBackstack() {
        return this;
    }
}
