/*
 * Carries a single identity_token string; the empty constructor leaves it null until
 * setIdentity_token is called or the one-argument constructor is used instead.
 */
package com.miderex.c2.network.models;

public class LayerChallangeResponse {
    private String identity_token;

    public LayerChallangeResponse() {
    }

    public LayerChallangeResponse(String identity_token) {
        this.identity_token = identity_token;
    }

    public String getIdentity_token() {
        return identity_token;
    }

    public void setIdentity_token(String identity_token) {
        this.identity_token = identity_token;
    }
}
