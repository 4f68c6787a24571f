/*
 * Carries one of two payloads, chosen by constructor: a list of SelectableTenant items, or a list
 * of DBComplexTenant entries together with one newly added DBComplexTenant. Each constructor fills
 * only its own fields, so the other getters return null; for example, getTenants() is null on an
 * event built with the two-argument form, and a receiver must check which payload is present.
 */
package com.miderex.c2.events;

import com.miderex.c2.database.model.DBComplexTenant;
import com.miderex.c2.ui.notifications.SelectableTenant;

import java.util.List;

/**
 * This event is fired whenever
 * the list of the neighbors to block is updated.
 */
public class UpdateBlockedTenantsListEvent {
    private List<SelectableTenant> tenants;
    private List<DBComplexTenant> blockedTenantList;
    private DBComplexTenant newBlockedTenant;

    public UpdateBlockedTenantsListEvent(List<SelectableTenant> tenants) {
        this.tenants = tenants;
    }

    public UpdateBlockedTenantsListEvent(List<DBComplexTenant> blockedTenantList,
                                         DBComplexTenant newBlockedTenant) {
        this.blockedTenantList = blockedTenantList;
        this.newBlockedTenant = newBlockedTenant;
    }

    public List<SelectableTenant> getTenants() {
        return tenants;
    }

    public List<DBComplexTenant> getBlockedTenantList() {
        return blockedTenantList;
    }

    public DBComplexTenant getAddedBlockedTenant() {
        return newBlockedTenant;
    }
}
