/*
 * A read-only holder of a manager's email, full name and image URL. No member here assigns them,
 * so each stays null unless parsing fills it.
 */
package com.miderex.c2.network.models;

/**
 * A manager of an amenity (AmenityModel.selectedManagers).
 */
public class ManagerModel {

    private String email;
    private String fullName;
    private String imageUrl;

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
