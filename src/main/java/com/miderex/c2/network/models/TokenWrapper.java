package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * TokenWrapper: the new token after a password reset.
 */
public class TokenWrapper {

    @SerializedName("token")
    private String token = null;

    @ApiModelProperty(example = "null", value = "")
    public String getToken() {
        return token;
    }
}
