/*
 * A read-only line item read from JSON: a subject, an amount and a date string. There are no
 * setters or constructor arguments.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * SubjectAndValueWrapper: one line item of a Payment. date is "a-b-c" text (PaymentHelper
 * converts it).
 */
public class SubjectAndValueWrapper {

    @SerializedName("subject")
    private String subject = null;

    /**
     * A boxed Double, so a missing "value" stays null. Unboxing it straight into a double would
     * throw NullPointerException.
     */
    @SerializedName("value")
    private Double value = null;

    @SerializedName("date")
    private String date = null;

    @ApiModelProperty(example = "null", value = "")
    public String getSubject() {
        return subject;
    }

    @ApiModelProperty(example = "null", value = "")
    public Double getValue() {
        return value;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getDate() {
        return date;
    }
}
