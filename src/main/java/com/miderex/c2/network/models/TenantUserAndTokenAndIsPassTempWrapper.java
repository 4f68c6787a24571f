package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * TenantUserAndTokenAndIsPassTempWrapper: reply of auth/login/tenant. isPassTemp is true when the
 * tenant signed in with a temporary password and must choose a new one.
 */
public class TenantUserAndTokenAndIsPassTempWrapper {

    @SerializedName("tenantUser")
    private TenantLeaseItem tenantUser = null;

    @SerializedName("token")
    private String token = null;

    @SerializedName("isPassTemp")
    private Boolean isPassTemp = null;

    @ApiModelProperty(example = "null", value = "")
    public TenantLeaseItem getTenantUser() {
        return tenantUser;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getToken() {
        return token;
    }

    @ApiModelProperty(example = "null", value = "")
    public Boolean getIsPassTemp() {
        return isPassTemp;
    }
}
