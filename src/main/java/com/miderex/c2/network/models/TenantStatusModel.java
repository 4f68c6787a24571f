/*
 * Read-only status record of property code, tanantyardi, email and status, with getters only and
 * no setter or constructor, so fields stay null unless set reflectively.
 */
package com.miderex.c2.network.models;

public class TenantStatusModel {

    private String propertyCode;
    private String tanantyardi;
    private String email;
    private String status;

    public String getEmail() {
        return email;
    }

    public String getPropertyCode() {
        return propertyCode;
    }


    public String getStatus() {
        return status;
    }

    public String getTanantyardi() {
        return tanantyardi;
    }
}
