package com.miderex.c2.events;

import com.miderex.c2.core.C2Fragment;

/*
 * This class represents an event of the action of removing a {@link C2Fragment}
 * which is currently presented.
 */

public class RemoveFragmentEvent {

    private C2Fragment fragment;
    private int name;

    public RemoveFragmentEvent(String name){
    }

    public RemoveFragmentEvent(C2Fragment fragment) {
        this.fragment = fragment;
    }

    public C2Fragment getFragment() {
        return fragment;
    }

    /**
     * Stays 0 until setName is called.
     */
    public int getName() {
        return this.name;
    }
    public void setName(int name) {
        this.name= name;
    }
}
