/*
 * Stores a set of amenity names as one comma-separated string under a numeric Realm primary key,
 * splitting and joining it in the list accessors.
 */
package com.miderex.c2.database.model;

import com.cloudinary.utils.StringUtils;

import io.realm.PersonalComplexRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalComplex extends RealmObject implements PersonalComplexRealmProxyInterface {

    @PrimaryKey
    private long id;

    private String amenities;

    public PersonalComplex(RealmList<DBAmenity> amenities) {
    }

    public PersonalComplex() {
    }

    public List<String> getAmenities() {
        // Null or empty text gives a new empty list; otherwise splitting trims spaces around
        // commas, so "pool , gym" gives [pool, gym]. The split result is fixed-size, so adding to
        // it throws.
        return realmGet$amenities() == null || realmGet$amenities().isEmpty() ? new ArrayList<String>() : Arrays.asList(realmGet$amenities().split("\\s*,\\s*"));
    }

    public void setAmenities(List<String> amenities) {
        realmSet$amenities(StringUtils.join(amenities, ","));
    }


    public String realmGet$amenities() {
        return amenities;
    }

    public long realmGet$id() {
        return id;
    }

    public void realmSet$amenities(String amenities) {
        this.amenities = amenities;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }
}
