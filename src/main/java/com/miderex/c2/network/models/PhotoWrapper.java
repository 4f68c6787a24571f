/*
 * Wraps one photo URL string; the no-argument constructor leaves it null until setPhotoUrl is
 * called.
 */
package com.miderex.c2.network.models;

public class PhotoWrapper {

    private String photoUrl;

    public PhotoWrapper(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public PhotoWrapper() {}

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
