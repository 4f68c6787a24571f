/*
 * A Gson body that carries an email and a password under the keys "email" and "password". Both are
 * set once by the constructor and have no setters.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Login: body of auth/login/tenant, auth/login/vendor and auth/login/manager.
 */
public class Login {

    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    public Login(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getEmail() {
        return email;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getPassword() {
        return password;
    }
}
