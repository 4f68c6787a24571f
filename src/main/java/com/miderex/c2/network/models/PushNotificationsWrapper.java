/*
 * Wraps a list of PushNotifications entries. The only constructor requires the list, which is
 * stored by reference.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class PushNotificationsWrapper {

    private List<PushNotifications> items;

    public PushNotificationsWrapper(List<PushNotifications> items) {
        this.items = items;
    }

    public List<PushNotifications> getItems() {
        return items;
    }

    public void setItems(List<PushNotifications> items) {
        this.items = items;
    }
}
