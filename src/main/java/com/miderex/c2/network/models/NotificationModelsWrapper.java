/*
 * Holds a list of NotificationModel under one field named items; there is no setter, and the
 * no-argument constructor leaves the list null.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class NotificationModelsWrapper {
    private List<NotificationModel> items;

    public NotificationModelsWrapper(List<NotificationModel> items) {
        this.items = items;
    }

    public NotificationModelsWrapper() {
    }

    public List<NotificationModel> getItems() {
        return items;
    }
}
