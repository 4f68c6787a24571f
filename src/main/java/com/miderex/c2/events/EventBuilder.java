/*
 * Default builder hook: buildPhotoPickedEvent ignores every argument and returns null unless a
 * subclass overrides it.
 */
package com.miderex.c2.events;

import android.view.View;

public abstract class EventBuilder {
    public Object buildPhotoPickedEvent(Object result,
                                        int requestCode,
                                        View sender,
                                        boolean hidePhotosPicker) {

        return null;
    }
}
