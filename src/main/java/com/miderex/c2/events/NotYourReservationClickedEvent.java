package com.miderex.c2.events;

/**
 * Informing the Reservation fragment that the
 * selected Reservation is not belong to
 * selected apartment/tenant pair
 */
public class NotYourReservationClickedEvent {
}
