/*
 * Holds a list of MaintenanceTicket under one field named items; the no-argument constructor
 * leaves the list null until setItems is called.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class MaintenanceTicketWrapper {
 private List<MaintenanceTicket> items;

    public MaintenanceTicketWrapper(List<MaintenanceTicket> items) {
        this.items = items;
    }

    public MaintenanceTicketWrapper() {
    }

    public List<MaintenanceTicket> getItems() {
        return items;
    }

    public void setItems(List<MaintenanceTicket> items) {
        this.items = items;
    }
}
