package com.miderex.c2.utils;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * Runtime permission requests as observables, through RxPermissions.
 */
public class PermissionManager {

    private static PermissionManager instance;

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        if (instance == null) {
            instance = new PermissionManager();
        }
        return instance;
    }

    /**
     * Emits true when the permission is (or becomes) granted, false when it is denied.
     */
    public Observable<Boolean> requestPermissionRx(Activity activity, String permission) {
        return new RxPermissions(activity).request(permission);
    }
}
