/*
 * Receives the Uri of a media item to add to a list.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.net.Uri;

public interface AddPhotoListener {
    void photoAdded(Uri photo);
}
