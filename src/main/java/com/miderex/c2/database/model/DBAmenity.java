/*
 * A Realm object that stores a single amenity as text; the no-argument constructor leaves that
 * text null.
 */
package com.miderex.c2.database.model;

import io.realm.RealmObject;

public class DBAmenity extends RealmObject {

    private String amenity;

    public DBAmenity() {
    }

    public DBAmenity(String amenity) {
        this.amenity = amenity;
    }

    public String getAmenity() {
        return amenity;
    }

    public void setAmenity(String amenity) {
        this.amenity = amenity;
    }
}
