package com.miderex.c2.network.models;

/**
 * Request and reply of Users/login/tenant. The request carries only email and password; the reply
 * is the tenant's lease plus the token and the ids the app stores. A refused login comes back with
 * a null id and a message.
 */
public class LoginNewAccount extends TenantLeaseModel {

    private String email;
    private String password;

    private String message;
    private String propertyPhone;
    private String token;
    private String communityId;
    private String companyId;
    private boolean isPassTemp;

    public LoginNewAccount(String email, String password) {
        this.email = email;
        this.password = password;
    }

    public String getEmail() {
        return email;
    }

    public String getMessage() {
        return message;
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

    /**
     * True when the tenant signed in with a temporary password, which must be changed first.
     */
    public boolean isPassTemp() {
        return isPassTemp;
    }
}
