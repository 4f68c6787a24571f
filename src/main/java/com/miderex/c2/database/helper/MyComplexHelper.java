/*
 * Stores the complex's amenities as strings on one PersonalComplex row and reads them back.
 * getMyComplex supplies the first stored row, or a new unmanaged one when none exists, and both
 * the writer and the reader go through it.
 */
package com.miderex.c2.database.helper;

import android.support.annotation.NonNull;

import com.miderex.c2.database.model.PersonalComplex;
import com.miderex.c2.network.models.Facility;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MyComplexHelper {

    public static void saveAmenities(List<Facility.Amenity> amenities) {
        Realm realm = Realm.getDefaultInstance();

        List<String> stringList = new ArrayList<>();
        // A null list or null entries are skipped, so the stored list can end up empty and still
        // replaces the earlier one.
        if (amenities != null) {
            for (Facility.Amenity amenity : amenities) {
                if (amenity != null) {
                    stringList.add(amenity.toString());
                }
            }
        }

        realm.executeTransaction(realmLocal -> {
            PersonalComplex complex = getMyComplex(realmLocal);

            complex.setAmenities(stringList);

            realmLocal.copyToRealmOrUpdate(complex);
        });

        realm.close();
    }

    @NonNull
    private static PersonalComplex getMyComplex(Realm realm) {

        RealmResults<PersonalComplex> personalComplexes = realm.where(PersonalComplex.class).findAll();

        if (personalComplexes.size() == 0) {
            return new PersonalComplex();
        } else {
            return personalComplexes.get(0);
        }
    }

    public static List<String> getAmenities() {
        List<String> amenities = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();

        PersonalComplex complex = getMyComplex(realm);

        // A null list gives an empty result, and the realm is closed on this path too.
        if (complex.getAmenities() == null) {
            realm.close();
            return amenities;
        }

        // Names are copied into a plain list before close, since managed data cannot be read
        // afterwards.
        for (String amenity : complex.getAmenities()) {
            amenities.add(amenity);
        }

        realm.close();
        return amenities;
    }
}
