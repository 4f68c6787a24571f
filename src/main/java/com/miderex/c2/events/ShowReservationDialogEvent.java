/*
 * Bundles a ReservationModel with three strings: dateAndTime, an amenity name and an amenity key,
 * all returned as given. The fields are package-private and non-final, so code in the same package
 * can change them after construction even though there are no setters.
 */
package com.miderex.c2.events;

import com.miderex.c2.network.models.ReservationModel;

public class ShowReservationDialogEvent {
    ReservationModel reservationModel;
    String dateAndTime, amenityName, amenityKey;

    public ShowReservationDialogEvent(ReservationModel reservationModel, String dateAndTime, String amenityName, String amenityKey){
        this.reservationModel = reservationModel;
        this.dateAndTime = dateAndTime;
        this.amenityName = amenityName;
        this.amenityKey = amenityKey;
    }

    public ReservationModel getReservationModel() {
        return reservationModel;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getAmenityName() {
        return amenityName;
    }

    public String getAmenityKey(){ return amenityKey; }
}
