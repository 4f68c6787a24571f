/*
 * Holder for the complex key, bearer token and tenant key that LocalRepo reads from the stored
 * user; it has no setters and no getter for the tenant key.
 */
package com.miderex.c2.data;

class CredentialsModel {
    private String bearerToken;
    private String complexKey;
    private String tenantKey;

    CredentialsModel(String complexKey, String bearerToken, String tenantKey) {
        this.complexKey = complexKey;
        this.bearerToken = bearerToken;
        this.tenantKey = tenantKey;
    }

    public String getComplexKey() {
        return complexKey;
    }

    public String getBearerToken() {
        return bearerToken;
    }
}
