/*
 * One text note under the JSON key "body". The empty constructor leaves the note null, and the
 * other constructor sets it.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * MoreInfo: one extra note of a MaintenanceTicket.
 */
public class MoreInfo {

    @SerializedName("body")
    private String body = null;

    /**
     * Leaves body null; Gson can build the object through this constructor.
     */
    public MoreInfo() {
    }

    public MoreInfo(String body) {
        this.body = body;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getBody() {
        return body;
    }
}
