/*
 * Immutable value with four text fields, set by the constructor and never checked for null.
 * tenantKey is the one field that identifies the tenant; the others are for display.
 */
package com.miderex.c2.model.tenant;

/**
 * A tenant as shown in the tenant lists: picture, name, apartment and key.
 */
public class Tenant {

    private String imageUrl;
    private String name;
    private String apartmentName;
    private String tenantKey;

    public Tenant(String imageUrl, String name, String apartmentName, String tenantKey) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.apartmentName = apartmentName;
        this.tenantKey = tenantKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public String getTenantKey() {
        return tenantKey;
    }
}
