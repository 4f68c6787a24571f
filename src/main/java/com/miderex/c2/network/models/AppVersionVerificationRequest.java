package com.miderex.c2.network.models;

/**
 * Body of POST Config: the app's version. AppVersionVerificationResponse is the reply model.
 */
public class AppVersionVerificationRequest {

    private String version;

    public AppVersionVerificationRequest(String version) {
        this.version = version;
    }
}
