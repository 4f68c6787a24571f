/*
 * A read-only Gson model of a manager's login reply. It holds a token, the manager's key, first
 * and last names, a profile photo, a company key, a position and an email, each under a JSON key
 * of the same name. Nothing in the class assigns these fields. Any key missing from the JSON
 * therefore makes its getter return null, so callers should check each value before storing or
 * showing it.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * TokenAndKeyManagerWrapper: reply of auth/login/manager.
 */
public class TokenAndKeyManagerWrapper {

    @SerializedName("token")
    private String token = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * The JSON key is "profilePhoto". The field can be renamed only while this annotation keeps
     * that key, or the photo will parse as null.
     */
    @SerializedName("profilePhoto")
    private String profilePhoto = null;

    @SerializedName("companyKey")
    private String companyKey = null;

    @SerializedName("position")
    private String position = null;

    @SerializedName("email")
    private String email = null;

    @ApiModelProperty(example = "null", value = "")
    public String getToken() {
        return token;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getKey() {
        return key;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getFirstName() {
        return firstName;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getLastName() {
        return lastName;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getProfilePhoto() {
        return profilePhoto;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getCompanyKey() {
        return companyKey;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getPosition() {
        return position;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getEmail() {
        return email;
    }
}
