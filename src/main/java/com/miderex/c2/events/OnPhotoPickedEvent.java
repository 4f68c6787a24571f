package com.miderex.c2.events;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

public class OnPhotoPickedEvent {
    Uri uri;
    private boolean hidePhotosPicker;

    public static class Builder extends EventBuilder {

        @Override
        public Object buildPhotoPickedEvent(Object result,
                                            int requestCode,
                                            View sender,
                                            boolean hidePhotosPicker) {

            // result must be a Uri or null, otherwise the cast throws ClassCastException.
            // requestCode and sender are not used.
            return new OnPhotoPickedEvent((Uri) result, hidePhotosPicker);
        }
    }

    public OnPhotoPickedEvent(Uri uri, boolean hidePhotosPicker) {
        this.uri = uri;
        this.hidePhotosPicker = hidePhotosPicker;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public boolean isHidePhotosPicker() {
        return hidePhotosPicker;
    }

    public void setHidePhotosPicker(boolean hidePhotosPicker) {
        this.hidePhotosPicker = hidePhotosPicker;
    }

    /**
     * Looks up the file path in the MediaStore DATA column and returns the part from the last dot
     * on, dot included: "/a/b/img.jpg" gives ".jpg". Returns null when the query has no row or
     * the path has no dot.
     */
    public String getUriExtension(Context c) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor mediaCursor = c.getContentResolver().query(uri, proj, null, null, null);
        try {
            if (mediaCursor.moveToFirst()) {
                String filePath = mediaCursor.getString(mediaCursor.getColumnIndex(proj[0]));
                int dot = filePath.lastIndexOf(".");
                return dot < 0 ? null : filePath.substring(dot);
            } else {
                return null;
            }
        } finally {
            mediaCursor.close();
        }
    }
}
