/*
 * Holds the data for one row of the reservation list: the amenity key, the amenity name and the
 * reservation model. All three are set in the constructor and can be changed through setters. The
 * adapter reads all three when it binds a row. On display, the name may be replaced by a string
 * resource found under that name.
 */
package com.miderex.c2.ui.overview.rv;

import com.miderex.c2.network.models.ReservationModel;

public class OverviewReservationItem {

    private String amenityKey;
    private String amenityName;
    private ReservationModel reservationModel;
    
    /**
     * No null checks are made. A null model makes the row's showData fail when it reads the dates.
     */
    public OverviewReservationItem(String amenityKey, String amenityName, ReservationModel reservationModel) {
        this.amenityKey = amenityKey;
        this.amenityName = amenityName;
        this.reservationModel = reservationModel;
    }

    public String getAmenityKey() {
        return amenityKey;
    }

    public void setAmenityKey(String amenityKey) {
        this.amenityKey = amenityKey;
    }

    public String getAmenityName() {
        return amenityName;
    }

    public void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }

    public ReservationModel getReservationModel() {
        return reservationModel;
    }

    public void setReservationModel(ReservationModel reservationModel) {
        this.reservationModel = reservationModel;
    }
}
