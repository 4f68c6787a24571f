/*
 * Realm persistence form of a reservation. The list of additional tenant keys and the two Boolean
 * flags are kept as JSON text built with Gson, and their getters parse that text back on every
 * call. The dates and key are copied through unchanged.
 */
package com.miderex.c2.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miderex.c2.network.models.ReservationModel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.util.List;

public class ReservationRealm extends RealmObject {
    /**
     * The server-issued key is the primary key, so inserting a reservation with an existing key
     * collides with the stored row.
     */
    @PrimaryKey
    private String key;
    private String startDate;
    private String endDate;
    private String additionalTenantKeys;
    private String myReservation;
    private String approved;

    /**
     * No-argument constructor that Realm needs in order to create instances when reading.
     */
    public ReservationRealm() {

    }

    /**
     * Gson writes a null list or Boolean as the text "null", which parses back to null. So a
     * missing value keeps its null through storage.
     */
    public ReservationRealm(ReservationModel reservationModel) {
        Type listStringType = new TypeToken<List<String>>() {
        }.getType();
        Type booleanType = new TypeToken<Boolean>() {
        }.getType();
        Gson gson = new Gson();
        // For example, the keys a and b are stored as ["a","b"].
        this.additionalTenantKeys = gson.toJson(reservationModel.getAdditionalTenantKeys(), listStringType);
        this.setStartDate(reservationModel.getStartDate());
        this.setEndDate(reservationModel.getEndDate());
        this.setKey(reservationModel.getKey());
        // true is stored as the text "true", and getMyReservation parses it back to Boolean.TRUE.
        this.myReservation = gson.toJson(reservationModel.getMyReservation(), booleanType);
        this.approved = gson.toJson(reservationModel.getApproved(), booleanType);
    }

    /**
     * Each call parses the stored text again and returns a new list, so changing the result does
     * not change the record.
     */
    public List<String> getAdditionalTenantKeys() {
        Type listType = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(additionalTenantKeys, listType);
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getMyReservation() {
        return new Gson().fromJson(myReservation, new TypeToken<Boolean>() {
        }.getType());
    }

    public Boolean getApproved() {
        return new Gson().fromJson(approved, new TypeToken<Boolean>() {
        }.getType());
    }


}
