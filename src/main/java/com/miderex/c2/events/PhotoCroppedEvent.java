/*
 * Carries one Bitmap, fixed at construction since no setter exists.
 */
package com.miderex.c2.events;

import android.graphics.Bitmap;

public class PhotoCroppedEvent {
    private Bitmap bitmap;
    public PhotoCroppedEvent(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap(){
        return bitmap;
    }
}
