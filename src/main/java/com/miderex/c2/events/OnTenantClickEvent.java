/*
 * Carries a tenant key and a list position, either of which can be left out: constructors without
 * the key leave it null, those without the position leave it 0, so a position of 0 alone cannot
 * tell "not given" from the first item.
 */
package com.miderex.c2.events;

public class OnTenantClickEvent {

    private String tenantKey;
    private int position;

    public OnTenantClickEvent() {
    }

    public OnTenantClickEvent(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public OnTenantClickEvent(int position, String tenantKey) {
        this.tenantKey = tenantKey;
        this.position = position;
    }

    public OnTenantClickEvent(int position) {
        this.position = position;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
