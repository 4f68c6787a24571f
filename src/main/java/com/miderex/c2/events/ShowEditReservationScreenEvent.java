/*
 * Pairs a ReservationModel with an amenity key for a receiver to read; both are set only in the
 * constructor and have getters but no setters.
 */
package com.miderex.c2.events;

import com.miderex.c2.network.models.ReservationModel;

public class ShowEditReservationScreenEvent {
    private ReservationModel reservationModel;
    private String amenityKey;

    public ShowEditReservationScreenEvent(ReservationModel reservationModel, String amenityKey) {
        this.reservationModel = reservationModel;
        this.amenityKey = amenityKey;
    }

    public ReservationModel getReservationModel() {
        return reservationModel;
    }

    public String getAmenityKey(){ return amenityKey; }
}
