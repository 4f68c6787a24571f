/*
 * Holds one maintenance request as a mutable bean: area, category, description, anonymity flag,
 * consent to enter the apartment, photo URLs and extra notes. Callers either pass all seven values
 * to the full constructor, or start from the empty one and fill fields through setters. Two nested
 * enums list the accepted category and area codes. Each constant carries its wire string, which
 * both its Gson @SerializedName annotation and its toString give. The bean stores category and
 * area as plain strings, so nothing here ties those fields to the enum constants.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaintenanceTicketCreation {

    private  String ticketNumber;
    private String problemCategory;
    private String problemArea;
    private String problemDescription;
    /**
     * Boxed Boolean, so an instance built with the no-argument constructor reports null, not
     * false, until a value is set.
     */
    private Boolean anonymous;
    private String openedBy;
    private List<String> photosUrl;
    private Boolean approvedEnteringTheApertment;
    private String moreInfo;

    /**
     * Parameter order differs from field order: area comes before category, so swapping the first
     * two string arguments stores each value in the other field with no compile error.
     */
    public MaintenanceTicketCreation(String problemArea, String problemCategory, String problemDescription, Boolean anonymous, Boolean approvedEnteringTheApertment, List<String> photosUrl, String moreInfo) {
        this.problemArea = problemArea;
        this.problemCategory = problemCategory;
        this.problemDescription = problemDescription;
        this.anonymous = anonymous;
        this.approvedEnteringTheApertment = approvedEnteringTheApertment;
        this.photosUrl = photosUrl;
        this.moreInfo = moreInfo;
    }

    public MaintenanceTicketCreation() {

    }

    public String getProblemCategory() {
        return problemCategory;
    }

    public void setProblemCategory(String problemCategory) {
        this.problemCategory = problemCategory;
    }

    public String getProblemArea() {
        return problemArea;
    }

    public void setProblemArea(String problemArea) {
        this.problemArea = problemArea;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public Boolean getAnonymous() {
        return anonymous;
    }

    /**
     * Takes a primitive boolean, so this setter can never store null; only the full constructor
     * can leave the field null.
     */
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public Boolean getApprovedEnteringTheApartment() {
        return approvedEnteringTheApertment;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * object.
     */
    public List<String> getPhotosUrl() {
        return photosUrl;
    }

    public void setPhotosUrl(List<String> photosUrl) {
        this.photosUrl = photosUrl;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public void setApprovedEnteringTheApertment(Boolean approvedEnteringTheApertment) {
        this.approvedEnteringTheApertment = approvedEnteringTheApertment;
    }

    /**
     * Constant names equal their wire codes, so name() and toString() give the same text here,
     * e.g. gas_and_appliances for both.
     */
    public enum ProblemCategoryEnum {
        @SerializedName("plumbing")
        plumbing("plumbing"),

        @SerializedName("electricity")
        electricity("electricity"),

        @SerializedName("gas_and_appliances")
        gas_and_appliances("gas_and_appliances"),

        @SerializedName("ac")
        ac("ac"),

        @SerializedName("windows_and_doors")
        windows_and_doors("windows_and_doors"),

        @SerializedName("sanitation")
        sanitation("sanitation"),

        @SerializedName("general")
        general("general"),

        @SerializedName("lighting")
        lighting("lighting"),

        @SerializedName("other")
        other("other");

        private String value;

        ProblemCategoryEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // String.valueOf turns a null value into the text null instead of throwing; every
            // constant here passes a non-null literal.
            return String.valueOf(value);
        }
    }

    public enum ProblemAreaEnum {
        @SerializedName("myApartment")
        MYAPARTMENT("myApartment"),

        @SerializedName("complexArea")
        COMPLEXAREA("complexArea");

        private String value;

        ProblemAreaEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

}
