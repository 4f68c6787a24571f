/*
 * Has no fields or behaviour; only its class tells it apart from other events.
 */
package com.miderex.c2.ui.facility.reservation.events;

public class TimeClickedEvent {
    public TimeClickedEvent() {
    }
}
