/*
 * Carries an integer increment; the no-argument constructor leaves it at 0, the other sets it.
 */
package com.miderex.c2.events;

public class NotificationsUpdatedEvent {

    private int increment = 0;

    public NotificationsUpdatedEvent() {
    }

    public NotificationsUpdatedEvent(int increment) {
        this.increment = increment;
    }

    public int getIncrement() {
        return increment;
    }
}
