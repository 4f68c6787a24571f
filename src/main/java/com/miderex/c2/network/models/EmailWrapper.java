/*
 * Holds one email address that Gson writes under the JSON key "email"; only the constructor sets
 * it, and it may be null.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * EmailWrapper: body of auth/forget/tenant and auth/forget/manager.
 */
public class EmailWrapper {

    @SerializedName("email")
    private String email = null;

    public EmailWrapper(String email) {
        this.email = email;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getEmail() {
        return email;
    }
}
