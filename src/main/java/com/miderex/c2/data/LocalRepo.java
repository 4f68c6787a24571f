/*
 * Singleton data layer over the default Realm for amenities, their reservations and the signed-in
 * user's credentials, wrapping each blocking helper in an RxJava Observable or Single. Every
 * helper opens its own Realm instance and closes it before returning, copying managed rows into
 * plain models while the instance is still open. Reservations are not rows of their own: add, edit
 * and delete read an amenity's JSON reservation list, change it and write it back inside one write
 * transaction. The current-reservation methods just delegate to the CurrentReservationModel
 * singleton.
 */
package com.miderex.c2.data;

import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.database.model.PersonalUser;
import com.miderex.c2.network.models.AmenityListModel;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.KeyWrapper;
import com.miderex.c2.network.models.ReservationModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

class LocalRepo {

    private static LocalRepo instance;

    private LocalRepo() {
    }

    public static LocalRepo getInstance() {
        if (instance == null) {
            instance = new LocalRepo();
        }
        return instance;
    }

    /**
     * Any exception while saving becomes a false emission rather than an error; with no
     * subscribeOn it runs on the subscribing thread.
     */
    Observable<Boolean> saveAmenitiesRx(AmenityListModel amenityListModel) {
        return Observable.fromCallable(() -> {
            try {
                saveAmenities(amenityListModel);
            } catch (Exception e) {
                return false;
            }
            return true;
        });
    }

    /**
     * Each row is copied into an AmenityModel before close, since managed Realm objects cannot be
     * read once their instance is closed.
     */
    private AmenityListModel getAmenities() {
        Realm realm = Realm.getDefaultInstance();
        List<AmenityRealm> amenities = realm.where(AmenityRealm.class).findAll();
        List<AmenityModel> amenitiesListModel = new ArrayList<>();
        for (AmenityRealm realmAmenity : amenities) {
            amenitiesListModel.add(new AmenityModel(realmAmenity));
        }
        realm.close();
        return new AmenityListModel(amenitiesListModel);
    }

    private void saveAmenities(AmenityListModel amenitiesListModel) {
        Realm realm = Realm.getDefaultInstance();
        try {
        // All amenities are upserted in one transaction keyed by amenityKey, so a stored row is
        // fully overwritten; an incoming amenity without reservations is saved with a null
        // reservation list, replacing any kept locally.
        realm.executeTransaction(realmInstance -> {
            for (AmenityModel amenity : amenitiesListModel.getAmenities()) {
                AmenityRealm amenityRealm = new AmenityRealm(amenity);
                realmInstance.copyToRealmOrUpdate(amenityRealm);
            }
        });
        } finally {
            // Runs even when the transaction throws, which Realm cancels before rethrowing.
            realm.close();
        }
    }

    Observable<AmenityListModel> getAmenitiesRx() {
        return Observable.fromCallable(this::getAmenities)
                .subscribeOn(Schedulers.io());
    }

    /**
     * No subscribeOn here, so the query runs on whichever thread subscribes.
     */
    Single<AmenityModel> getAmenityRx(String amenityKey) {
        return Single.fromCallable(() -> getAmenity(amenityKey));
    }

    private AmenityModel getAmenity(String amenityKey) {
        Realm realm = Realm.getDefaultInstance();
        // findFirst yields null when no amenity has this key, and that null is passed on to
        // AmenityModel.
        AmenityRealm amenity = realm.where(AmenityRealm.class).equalTo("amenityKey", amenityKey).findFirst();
        AmenityModel amenityModel = new AmenityModel(amenity);
        realm.close();
        return amenityModel;
    }

    Observable<CredentialsModel> getCredentialsRx() {
        return Observable.fromCallable(this::getCredentials)
                .subscribeOn(Schedulers.io());
    }

    Single<KeyWrapper> addReservationRx(String amenityKey, ReservationModel reservationModel) {
        return Single.fromCallable(() -> addReservation(amenityKey, reservationModel))
                .subscribeOn(Schedulers.io());
    }

    Single<KeyWrapper> editReservationRx(String amenityKey, ReservationModel reservationModel, String reservationKey) {
        return Single.fromCallable(() -> editReservation(amenityKey, reservationModel, reservationKey))
                .subscribeOn(Schedulers.io());

    }

    Single<KeyWrapper> deleteReservationRx(String amenityKey, String reservationKey) {
        return Single.fromCallable(() -> deleteReservation(amenityKey, reservationKey))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Precondition: an amenity with this key must already be stored, since the query result is
     * used without a null check.
     */
    private KeyWrapper addReservation(String amenityKey, ReservationModel reservationModel) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmInstance -> {
            AmenityRealm amenityRealm = realmInstance.where(AmenityRealm.class)
                    .equalTo("amenityKey", amenityKey)
                    .findFirst();
            // A fresh parsed list, safe to modify; null when the amenity has no stored
            // reservations, so an empty list is started.
            List<ReservationModel> dbReservations = amenityRealm.getReservationModels();
            if (dbReservations == null) {
                dbReservations = new ArrayList<>();
            }
            // Appended without checking for an existing entry with the same key.
            dbReservations.add(reservationModel);
            amenityRealm.setReservationModels(dbReservations);
            realmInstance.copyToRealmOrUpdate(amenityRealm);
        });
        realm.close();
        // The returned key is the reservation's own key; none is generated here.
        KeyWrapper keyWrapper = new KeyWrapper();
        keyWrapper.setKey(reservationModel.getKey());
        return keyWrapper;
    }

    private KeyWrapper editReservation(String amenityKey, ReservationModel reservationModel, String reservationKey) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmInstance -> {
            AmenityRealm amenityRealm = realmInstance.where(AmenityRealm.class)
                    .equalTo("amenityKey", amenityKey)
                    .findFirst();
            List<ReservationModel> dbReservations = amenityRealm.getReservationModels();
            // Removes only the first entry whose key matches; if none matches, the new model is
            // still appended, so an edit of an unknown key acts as an add.
            for (int i = 0; i < dbReservations.size(); i++) {
                ReservationModel oldModel = dbReservations.get(i);
                if (oldModel.getKey().equals(reservationKey)) {
                    dbReservations.remove(i);
                    break;
                }
            }
            // The edited reservation moves to the end of the list, so list order is not preserved
            // across edits.
            dbReservations.add(reservationModel);
            amenityRealm.setReservationModels(dbReservations);
            realmInstance.copyToRealmOrUpdate(amenityRealm);
        });
        realm.close();
        KeyWrapper keyWrapper = new KeyWrapper();
        keyWrapper.setKey(reservationModel.getKey());
        return keyWrapper;
    }

    /**
     * Returns the requested key whether or not a matching reservation was found and removed.
     */
    private KeyWrapper deleteReservation(String amenityKey, String reservationKey) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(realmInstance -> {
            AmenityRealm amenityRealm = realmInstance.where(AmenityRealm.class)
                    .equalTo("amenityKey", amenityKey)
                    .findFirst();
            List<ReservationModel> dbReservations = amenityRealm.getReservationModels();
            for (int i = 0; i < dbReservations.size(); i++) {
                ReservationModel oldModel = dbReservations.get(i);
                if (oldModel.getKey().equals(reservationKey)) {
                    dbReservations.remove(i);
                    break;
                }
            }
            amenityRealm.setReservationModels(dbReservations);
            realmInstance.copyToRealmOrUpdate(amenityRealm);
        });
        realm.close();
        KeyWrapper keyWrapper = new KeyWrapper();
        keyWrapper.setKey(reservationKey);
        return keyWrapper;
    }

    private CredentialsModel getCredentials() {
        MyUserHelper.getMyUser();
        Realm realm = Realm.getDefaultInstance();
        try {
            // The first PersonalUser row is taken as the current user; with no stored user, get(0)
            // throws and getCredentialsRx emits an error.
            RealmResults<PersonalUser> persons = realm.where(PersonalUser.class).findAll();
            String bearer = persons.get(0).getBearerToken();
            String ck = persons.get(0).getComplexKey();
            String tk = persons.get(0).getTenantKey();
            return new CredentialsModel(ck, bearer, tk);
        } finally {
            realm.close();
        }
    }

    /**
     * These three calls share the CurrentReservationModel singleton, so every caller sees the same
     * in-progress reservation.
     */
    void clearCurrentReservation() {
        CurrentReservationModel.getInstance().clearReservation();
    }

    void updateCurrentReservation(ReservationModel model) {
        CurrentReservationModel.getInstance().setReservationModel(model);
    }

    ReservationModel getCurrentReservation() {
        return CurrentReservationModel.getInstance().getReservationModel();

    }
}
