/*
 * A Gson model of one neighbour: a key, a photo URL, first and last names, an apartment name and
 * an entrance date as strings, plus a type enum. Every field starts null. Each string field has a
 * setter, but type has none, so this class never assigns it.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

/**
 * Neighbor: a resident of the complex. entranceDate is epoch milliseconds as text.
 */
public class Neighbor {

    /**
     * Gets or Sets type. Only REGULAR counts as an adult resident.
     */
    public enum TypeEnum {
        /**
         * Matches the lowercase JSON value "regular". With Gson's default enum handling, an
         * unrecognised value such as "adult" leaves type null.
         */
        @SerializedName("regular")
        REGULAR,

        @SerializedName("child")
        CHILD
    }

    @SerializedName("key")
    private String key = null;

    @SerializedName("profileUrl")
    private String profileUrl = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    /**
     * Null when the JSON has no "type" key, so callers comparing it to REGULAR must allow for
     * null.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("apartmentName")
    private String apartmentName = null;

    /**
     * Kept as text, so a caller turns it into a number itself; for example,
     * Long.parseLong("1500000000000") gives 1500000000000L.
     */
    @SerializedName("entranceDate")
    private String entranceDate = null;

    @ApiModelProperty(example = "null", value = "")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getProfileUrl() {
        return profileUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @ApiModelProperty(example = "null", value = "")
    public TypeEnum getType() {
        return type;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(String entranceDate) {
        this.entranceDate = entranceDate;
    }
}
