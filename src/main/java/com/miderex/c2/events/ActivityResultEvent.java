/*
 * Carries one activity result, the request code, result code and returned Intent, plus an
 * isTakePhoto flag set by whoever creates it. The three result values are final, and nothing here
 * rejects a null Intent.
 */
package com.miderex.c2.events;

import android.content.Intent;

public class ActivityResultEvent {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;
    /**
     * Not final like the others, yet no setter exists, so it is also fixed after construction.
     */
    private boolean isTakePhoto;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data, boolean isTakePhoto) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.isTakePhoto = isTakePhoto;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }

    public boolean isTakePhoto() {
        return isTakePhoto;
    }
}
