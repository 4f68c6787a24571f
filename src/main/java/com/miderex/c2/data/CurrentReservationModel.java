/*
 * Process-wide singleton holding the reservation being built or edited, created lazily on first
 * getInstance. It starts with, and is reset by clearReservation to, a placeholder reservation
 * instead of null, so getReservationModel returns null only if a caller has set null.
 */
package com.miderex.c2.data;

import com.miderex.c2.network.models.ReservationModel;

public class CurrentReservationModel {

    private static CurrentReservationModel instance;
    private ReservationModel reservationModel = getNewReservation();

    private CurrentReservationModel() {
    }

    public static CurrentReservationModel getInstance() {
        if (instance == null) {
            instance = new CurrentReservationModel();
        }
        return instance;
    }

    public ReservationModel getReservationModel() {
        return reservationModel;
    }

    public void setReservationModel(ReservationModel reservationModel) {
        this.reservationModel = reservationModel;
    }

    public void clearReservation() {
        this.reservationModel = getNewReservation();
    }

    /**
     * Each call builds a new placeholder, so a cleared reservation never shares an object with the
     * one it replaced.
     */
    private ReservationModel getNewReservation() {
        return new ReservationModel(
                null,
                null,
                null,
                "default_key",
                false,
                false
        );
    }

}
