package com.miderex.c2.events;

import com.miderex.c2.core.C2Fragment;

/*
 * This class represents an event of the action of replacing a new {@link C2Fragment} from current screen.
 */

public class ReplaceFragmentEvent {

    private C2Fragment fragment;
    /**
     * False by default; replaceInsteadOfAdd() switches it on.
     */
    private boolean replaceInsteadOfAdd = false;

    public ReplaceFragmentEvent(C2Fragment fragment) {
        this.fragment = fragment;
    }

    public C2Fragment getFragment() {
        return fragment;
    }

    public void setFragment(C2Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns this for chaining after the constructor. The flag can only be turned on; nothing
     * clears it again.
     */
    public ReplaceFragmentEvent replaceInsteadOfAdd() {
        replaceInsteadOfAdd = true;
        return this;
    }

    public boolean isReplaceInsteadOfAdd() {
        return replaceInsteadOfAdd;
    }

    // nothing actually happens
    @Deprecated
    public ReplaceFragmentEvent dontAddToBackstack() {
        return this;
    }
}
