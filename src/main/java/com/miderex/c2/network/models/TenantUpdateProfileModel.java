package com.miderex.c2.network.models;

/**
 * Request and reply of UserData/{tenantId}/update when the photo changes too (TProfile is the
 * variant without a photo).
 */
public class TenantUpdateProfileModel {

    private String firstName;
    private String lastName;
    private String photoUrl;

    private boolean status;
    private String message;

    public TenantUpdateProfileModel(String firstName, String lastName, String photoUrl) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.photoUrl = photoUrl;
    }

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
