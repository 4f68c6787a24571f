/*
 * Carries a single notification text string, set once in the constructor and read back unchanged.
 */
package com.miderex.c2.events;

public class ShowNotificationEvent {

    private String notificationContent;

    public ShowNotificationEvent(String notificationContent) {
        this.notificationContent = notificationContent;
    }

    public String getNotificationContent() {
        return notificationContent;
    }
}
