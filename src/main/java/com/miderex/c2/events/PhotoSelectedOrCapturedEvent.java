package com.miderex.c2.events;

import android.net.Uri;

/**
 * Posted when a photo or video has been picked from the gallery or captured by the camera.
 */
public class PhotoSelectedOrCapturedEvent {
    private Uri uri;

    public PhotoSelectedOrCapturedEvent(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
