/*
 * Keeps one mutable state string on the Android Application object, read by getState and replaced
 * by setState.
 */
package com.miderex.c2.network.models;

import android.app.Application;

public class GlobalVariable extends Application {
    private String myState;

    public String getState() {
        return myState;
    }

    public void setState(String s) {
        myState = s;
    }
}
