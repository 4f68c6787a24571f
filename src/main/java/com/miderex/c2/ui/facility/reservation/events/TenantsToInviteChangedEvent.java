/*
 * Wraps one list of string keys, stored and returned as the same reference, so changes made
 * through any holder show through.
 */
package com.miderex.c2.ui.facility.reservation.events;

import java.util.List;

public class TenantsToInviteChangedEvent {
    private final List<String> tenantsKeys;

    public TenantsToInviteChangedEvent(List<String> tenantsKeys) {
        this.tenantsKeys = tenantsKeys;
    }

    public List<String> getTenantsKeys() {
        return tenantsKeys;
    }
}
