package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * PasswordWrapper: body of auth/reset/tenant and auth/reset/manager (the new password and, on a
 * change, the current one; the caller is identified by the Authorization header).
 */
public class PasswordWrapper {

    @SerializedName("password")
    private String password = null;

    @SerializedName("oldPassword")
    private String oldPassword = null;

    public PasswordWrapper(String password) {
        this.password = password;
    }

    public PasswordWrapper(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getPassword() {
        return password;
    }
}
