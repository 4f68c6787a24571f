/*
 * A Gson model of a vendor reply. It holds first and last names, an address, and four string
 * lists: emails, phones, professions and possible professions. No member assigns anything, so
 * every getter returns null for a key absent from the JSON.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * VendorLoginWrapper: reply of auth/login/vendor. The lists are mutable (MyUserHelper adds to
 * possibleProfessions).
 */
public class VendorLoginWrapper {

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("address")
    private String address = null;

    /**
     * The getters hand out the stored list itself, not a copy, so a change a caller makes to it
     * shows up in this object.
     */
    @SerializedName("emails")
    private List<String> emails = null;

    @SerializedName("phones")
    private List<String> phones = null;

    @SerializedName("professions")
    private List<String> professions = null;

    /**
     * Null when "possibleProfessions" is missing from the JSON, so a caller that adds to this list
     * must check for null first.
     */
    @SerializedName("possibleProfessions")
    private List<String> possibleProfessions = null;

    @ApiModelProperty(example = "null", value = "")
    public String getFirstName() {
        return firstName;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getLastName() {
        return lastName;
    }

    @ApiModelProperty(example = "null", value = "")
    public String getAddress() {
        return address;
    }

    @ApiModelProperty(example = "null", value = "")
    public List<String> getEmails() {
        return emails;
    }

    @ApiModelProperty(example = "null", value = "")
    public List<String> getPhones() {
        return phones;
    }

    @ApiModelProperty(example = "null", value = "")
    public List<String> getProfessions() {
        return professions;
    }

    @ApiModelProperty(example = "null", value = "")
    public List<String> getPossibleProfessions() {
        return possibleProfessions;
    }
}
