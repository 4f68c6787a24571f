package com.miderex.c2.events;

/**
 * This event is fired once a tenant is selected in
 * the ConfigureNotificationsFragment
 */

public class TenantSelectedEvent {

    /**
     * Fixed at construction, since there is no setter.
     */
    private String tenantKey;

    public TenantSelectedEvent(String tenantKey){
        this.tenantKey = tenantKey;
    }

    public String getTenantKey() {
        return tenantKey;
    }
}
