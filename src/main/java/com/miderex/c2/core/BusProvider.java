package com.miderex.c2.core;

import org.greenrobot.eventbus.EventBus;

/**
 * The one event bus of the app; every screen posts and subscribes through it.
 */
public class BusProvider {

    private BusProvider() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
