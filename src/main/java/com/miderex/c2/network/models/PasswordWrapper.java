package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * PasswordWrapper: body of auth/reset/tenant and auth/reset/manager (the new password; the caller
 * is identified by the Authorization header).
 */
public class PasswordWrapper {

    @SerializedName("password")
    private String password = null;

    public PasswordWrapper(String password) {
        this.password = password;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getPassword() {
        return password;
    }
}
