/*
 * Has no fields; an instance conveys information only through its class.
 */
package com.miderex.c2.ui.facility.reservation.events;

public class HideReservationInfoEvent {
    public HideReservationInfoEvent() {
    }
}
