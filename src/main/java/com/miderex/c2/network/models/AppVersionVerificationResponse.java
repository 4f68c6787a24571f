/*
 * Carries whether an update is required. The constructor takes a primitive and so never stores
 * null, but the setter accepts null.
 */
package com.miderex.c2.network.models;

public class AppVersionVerificationResponse {

    private Boolean updateRequired;

    public AppVersionVerificationResponse(boolean updateRequired) {
        this.updateRequired = updateRequired;
    }

    public Boolean getUpdateRequired() {
        return updateRequired;
    }

    public void setUpdateRequired(Boolean updateRequired) {
        this.updateRequired = updateRequired;
    }
}
