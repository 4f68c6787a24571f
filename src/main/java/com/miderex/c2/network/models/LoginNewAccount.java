package com.miderex.c2.network.models;

import java.util.List;

/**
 * Request and reply of Users/login/tenant. The request carries only email and password; the reply
 * is the tenant's lease (the same fields as TenantLeaseModel) plus the token and the ids the app
 * stores. A refused login comes back with a null id and a message.
 */
public class LoginNewAccount {

    private String email;
    private String password;

    private String id;
    private String message;
    private String leaseFrom;
    private String leaseTo;
    private String unitNumber;
    private String propertyName;
    private String propertyCode;
    private String propertyEmail;
    private String propertyPhone;
    private String token;
    private String communityId;
    private String companyId;
    private List<TenantLeaseItem> tenants;
    private boolean isPassTemp;

    public LoginNewAccount(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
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

    public String getPropertyPhone() {
        return propertyPhone;
    }

    public String getToken() {
        return token;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public List<TenantLeaseItem> getTenants() {
        return tenants;
    }

    /**
     * True when the tenant signed in with a temporary password, which must be changed first.
     */
    public boolean isPassTemp() {
        return isPassTemp;
    }
}
