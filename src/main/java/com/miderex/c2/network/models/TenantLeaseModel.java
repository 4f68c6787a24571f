/*
 * Read-only view of one lease: its id, term, unit, property details, payment settings and the
 * tenants on it, exposed through getters only, with no constructor or setters, so every field
 * stays null until filled reflectively, such as by a JSON deserializer.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class TenantLeaseModel {

    private String id;
    /**
     * The lease term is kept as two strings, leaseFrom and leaseTo, so any ordering or overlap
     * check needs parsing first.
     */
    private String leaseFrom;
    private String leaseTo;
    private String unitNumber;
    private String propertyName;
    private String propertyCode;
    private String paymentAccepted;
    private String propertyEmail;
    /**
     * The property's external payment portal, opened by RentcafeActivity.
     */
    private String paymentPortalUrl;
    private List<TenantLeaseItem> tenants;

    public String getId() {
        return id;
    }

    public String getLeaseFrom() {
        return leaseFrom;
    }

    public String getLeaseTo() {
        return leaseTo;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public String getPropertyCode() {
        return propertyCode;
    }

    public String getPropertyEmail() {
        return propertyEmail;
    }

    public List<TenantLeaseItem> getTenants() {
        return tenants;
    }

    public String getPaymentAccepted() {
        return paymentAccepted;
    }

    public String getPaymentPortalUrl() {
        return paymentPortalUrl;
    }
}
