/*
 * Wraps one URL string as a Realm object; getUrl and setUrl go through the realmGet$/realmSet$
 * pair, which a Realm-managed copy overrides to reach the stored value.
 */
package com.miderex.c2.database.model;

import io.realm.PhotoUrlRealmProxyInterface;
import io.realm.RealmObject;

public class PhotoUrl extends RealmObject implements PhotoUrlRealmProxyInterface {
    private String url;

    public PhotoUrl(String url) {
        this.url = url;
    }

    public PhotoUrl() {
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }



    public String realmGet$url() {
        return url;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }
}
