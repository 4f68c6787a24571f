/*
 * Carries no data, so a receiver can react only to its type.
 */
package com.miderex.c2.ui.facility.reservation.events;

public class CurrentReservationChangedEvent {
    public CurrentReservationChangedEvent() {
    }
}
