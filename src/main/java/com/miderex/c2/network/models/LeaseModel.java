/*
 * Describes an existing lease: start and expiration dates as strings, a lease URL, a key, and the
 * full names of the main tenant and the complex owner, each tied to a JSON key through
 * SerializedName. Fluent methods set a field and return this, while getters and setters read and
 * write the same fields. apartmentKey has only a getter and no SerializedName annotation, and it
 * is left out of equals, hashCode and toString.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class LeaseModel {

    /**
     * Without SerializedName, Gson's default naming maps this field by its Java name; no method
     * here sets it, so getApartmentKey returns null unless deserialization fills it.
     */
    private String apartmentKey;
    @SerializedName("startedDate")
    private String startedDate = null;

    @SerializedName("expirationDate")
    private String expirationDate = null;

    @SerializedName("leaseUrl")
    private String leaseUrl = null;

    @SerializedName("key")
    private String key = null;

    @SerializedName("mainTenantFullName")
    private String mainTenantFullName = null;

    @SerializedName("complexOwnerFullName")
    private String complexOwnerFullName = null;

    public LeaseModel startedDate(String startedDate) {
        this.startedDate = startedDate;
        return this;
    }

    /**
     * Get startedDate
     *
     * @return startedDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getStartedDate() {
        // The required flag in the annotation only documents the field for Swagger; nothing in
        // this class rejects a null startedDate, expirationDate or leaseUrl.
        return startedDate;
    }

    public void setStartedDate(String startedDate) {
        this.startedDate = startedDate;
    }

    public LeaseModel expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    /**
     * Get expirationDate
     *
     * @return expirationDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public LeaseModel leaseUrl(String leaseUrl) {
        this.leaseUrl = leaseUrl;
        return this;
    }

    /**
     * Get leaseUrl
     *
     * @return leaseUrl
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getLeaseUrl() {
        return leaseUrl;
    }

    public void setLeaseUrl(String leaseUrl) {
        this.leaseUrl = leaseUrl;
    }

    public LeaseModel key(String key) {
        this.key = key;
        return this;
    }

    /**
     * Get key
     *
     * @return key
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public LeaseModel mainTenantFullName(String mainTenantFullName) {
        this.mainTenantFullName = mainTenantFullName;
        return this;
    }

    /**
     * main tenant in lease
     *
     * @return mainTenantFullName
     **/
    @ApiModelProperty(example = "null", value = "main tenant in lease")
    public String getMainTenantFullName() {
        return mainTenantFullName;
    }

    public void setMainTenantFullName(String mainTenantFullName) {
        this.mainTenantFullName = mainTenantFullName;
    }

    public LeaseModel complexOwnerFullName(String complexOwnerFullName) {
        this.complexOwnerFullName = complexOwnerFullName;
        return this;
    }

    /**
     * Get complexOwnerFullName
     *
     * @return complexOwnerFullName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getComplexOwnerFullName() {
        return complexOwnerFullName;
    }

    public void setComplexOwnerFullName(String complexOwnerFullName) {
        this.complexOwnerFullName = complexOwnerFullName;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // LeaseModel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LeaseModel leaseModel = (LeaseModel) o;
        // Compares the six serialized fields with null-safe Objects.equals; two models that differ
        // only in apartmentKey compare equal.
        return Objects.equals(this.startedDate, leaseModel.startedDate) &&
                Objects.equals(this.expirationDate, leaseModel.expirationDate) &&
                Objects.equals(this.leaseUrl, leaseModel.leaseUrl) &&
                Objects.equals(this.key, leaseModel.key) &&
                Objects.equals(this.mainTenantFullName, leaseModel.mainTenantFullName) &&
                Objects.equals(this.complexOwnerFullName, leaseModel.complexOwnerFullName);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal models always hash alike and apartmentKey
        // has no effect on the hash.
        return Objects.hash(startedDate, expirationDate, leaseUrl, key, mainTenantFullName, complexOwnerFullName);
    }


    @Override
    public String toString() {
        // Prints one line per serialized field; a model with only key set to k1 prints "    key:
        // k1" and null for the other five.
        StringBuilder sb = new StringBuilder();
        sb.append("class LeaseModel {\n");
        sb.append("    startedDate: ").append(toIndentedString(startedDate)).append("\n");
        sb.append("    expirationDate: ").append(toIndentedString(expirationDate)).append("\n");
        sb.append("    leaseUrl: ").append(toIndentedString(leaseUrl)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("    mainTenantFullName: ").append(toIndentedString(mainTenantFullName)).append("\n");
        sb.append("    complexOwnerFullName: ").append(toIndentedString(complexOwnerFullName)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts every line after the first four spaces right so nested multi-line text stays
        // under its label; null prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Only accessor for apartmentKey; there is no matching setter or fluent method.
     */
    public String getApartmentKey() {
        return apartmentKey;
    }
}
