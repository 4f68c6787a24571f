/*
 * Holds one reservation's data: its key, start and end dates as strings, extra tenant keys and two
 * nullable Boolean flags. It is built either from explicit values or copied field by field from a
 * ReservationRealm. A null realm yields a placeholder whose key is DEFAULT_RESERVATION, and
 * isDefaultValue is how callers tell that placeholder apart.
 */
package com.miderex.c2.network.models;

import com.miderex.c2.data.ReservationRealm;

import java.util.List;

public class ReservationModel {

    private List<String> additionalTenantKeys;
    private String startDate;
    private String endDate;
    private String key;
    /**
     * Boxed Boolean, so it can be null as well as true or false, and so can approved.
     */
    private Boolean myReservation;
    private Boolean approved;

    /**
     * Key given to the placeholder built from a null ReservationRealm; any instance whose key
     * equals it, including one set through setKey, reports isDefaultValue as true.
     */
    public final static String DEFAULT_RESERVATION = "default_key";

    /**
     * Stores every argument as given, the list included, so later changes to the caller's list
     * show through getAdditionalTenantKeys.
     */
    public ReservationModel(List<String> additionalTenantKeys, String startDate, String endDate, String key, Boolean myReservation, Boolean approved) {
        this.additionalTenantKeys = additionalTenantKeys;
        this.startDate = startDate;
        this.endDate = endDate;
        this.key = key;
        this.myReservation = myReservation;
        this.approved = approved;
    }

    public ReservationModel(ReservationRealm servantReservation) {
        // With no realm only key is set; the list, dates and both flags stay null, so readers of a
        // placeholder must check for null.
        if (servantReservation == null)
            key = DEFAULT_RESERVATION;
        else {
            additionalTenantKeys = servantReservation.getAdditionalTenantKeys();
            startDate = servantReservation.getStartDate();
            endDate = servantReservation.getEndDate();
            key = servantReservation.getKey();
            myReservation = servantReservation.getMyReservation();
            approved = servantReservation.getApproved();
        }
    }


    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public List<String> getAdditionalTenantKeys() {
        return additionalTenantKeys;
    }

    public void setAdditionalTenantKeys(List<String> additionalTenantKeys) {
        this.additionalTenantKeys = additionalTenantKeys;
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
        return myReservation;
    }

    public void setMyReservation(Boolean myReservation) {
        this.myReservation = myReservation;
    }

    public boolean isDefaultValue() {
        return DEFAULT_RESERVATION.equals(key);
    }
}
