/*
 * Wraps one SelectableTenant; the constructor sets it and setTenant can replace it, with null
 * accepted either way.
 */
package com.miderex.c2.events;

import com.miderex.c2.ui.notifications.SelectableTenant;

public class SelectTenantEvent {

    private SelectableTenant tenant;

    public SelectTenantEvent(SelectableTenant tenant) {
        this.tenant = tenant;
    }

    public SelectableTenant getTenant() {
        return tenant;
    }

    public void setTenant(SelectableTenant tenant) {
        this.tenant = tenant;
    }
}
