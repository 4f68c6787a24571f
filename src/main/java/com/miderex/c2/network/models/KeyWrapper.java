package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * KeyWrapper: the key of a created, edited or deleted item.
 */
public class KeyWrapper {

    @SerializedName("key")
    private String key = null;

    @ApiModelProperty(example = "null", value = "")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
