/*
 * Describes a tenant for display: name, image address, contact details, three BigDecimal figures,
 * ticket keys, tenancy start and key, with @SerializedName fixing each JSON name for Gson. Every
 * field has a getter, a plain setter and a fluent method returning this, so values can be chained,
 * as in new TenantDisplayModel().fullName("A").addTicketKeysItem("t1"). equals, hashCode and
 * toString all cover the same ten fields, and toString nests values through toIndentedString.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TenantDisplayModel {
    @SerializedName("fullName")
    private String fullName = null;

    @SerializedName("imageUrl")
    private String imageUrl = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    @SerializedName("eMail")
    private String eMail = null;

    /**
     * age, partInRent and paymentScore are BigDecimal, which take part in equals with scale
     * counted, so 1.0 and 1.00 differ.
     */
    @SerializedName("age")
    private BigDecimal age = null;

    @SerializedName("partInRent")
    private BigDecimal partInRent = null;

    @SerializedName("paymentScore")
    private BigDecimal paymentScore = null;

    /**
     * Starts as an empty mutable list rather than null so addTicketKeysItem can append on a
     * freshly constructed instance without first calling a setter.
     */
    @SerializedName("ticketKeys")
    private List<String> ticketKeys = new ArrayList<String>();

    @SerializedName("tenantSince")
    private String tenantSince = null;

    @SerializedName("key")
    private String key = null;

    /**
     * Get fullName
     *
     * @return fullName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public TenantDisplayModel fullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    /**
     * Get imageUrl
     *
     * @return imageUrl
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public TenantDisplayModel imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * Get phoneNumber
     *
     * @return phoneNumber
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public TenantDisplayModel phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Get eMail
     *
     * @return eMail
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getEMail() {
        return eMail;
    }

    public void setEMail(String eMail) {
        this.eMail = eMail;
    }

    public TenantDisplayModel eMail(String eMail) {
        this.eMail = eMail;
        return this;
    }

    /**
     * Get age
     *
     * @return age
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getAge() {
        return age;
    }

    public void setAge(BigDecimal age) {
        this.age = age;
    }

    public TenantDisplayModel age(BigDecimal age) {
        this.age = age;
        return this;
    }

    /**
     * Get partInRent
     *
     * @return partInRent
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getPartInRent() {
        return partInRent;
    }

    public void setPartInRent(BigDecimal partInRent) {
        this.partInRent = partInRent;
    }

    public TenantDisplayModel partInRent(BigDecimal partInRent) {
        this.partInRent = partInRent;
        return this;
    }

    /**
     * Get paymentScore
     *
     * @return paymentScore
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getPaymentScore() {
        return paymentScore;
    }

    public void setPaymentScore(BigDecimal paymentScore) {
        this.paymentScore = paymentScore;
    }

    public TenantDisplayModel paymentScore(BigDecimal paymentScore) {
        this.paymentScore = paymentScore;
        return this;
    }

    /**
     * Get ticketKeys
     *
     * @return ticketKeys
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<String> getTicketKeys() {
        return ticketKeys;
    }

    /**
     * Stores the caller's list itself, so a later addTicketKeysItem appends to that list and the
     * caller sees the new items; passing null leaves no list to append to.
     */
    public void setTicketKeys(List<String> ticketKeys) {
        this.ticketKeys = ticketKeys;
    }

    public TenantDisplayModel ticketKeys(List<String> ticketKeys) {
        this.ticketKeys = ticketKeys;
        return this;
    }

    /**
     * Appends to whatever list ticketKeys currently holds and returns this; it throws
     * NullPointerException if ticketKeys was set to null, and UnsupportedOperationException if it
     * was set to a fixed-size list such as one from Arrays.asList.
     */
    public TenantDisplayModel addTicketKeysItem(String ticketKeysItem) {
        this.ticketKeys.add(ticketKeysItem);
        return this;
    }

    /**
     * Get tenantSince
     *
     * @return tenantSince
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTenantSince() {
        return tenantSince;
    }

    public void setTenantSince(String tenantSince) {
        this.tenantSince = tenantSince;
    }

    public TenantDisplayModel tenantSince(String tenantSince) {
        this.tenantSince = tenantSince;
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

    public TenantDisplayModel key(String key) {
        this.key = key;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact same class keeps a subclass instance from ever equalling a
        // TenantDisplayModel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TenantDisplayModel tenantDisplayModel = (TenantDisplayModel) o;
        // Compares all ten fields null-safely; BigDecimal fields use BigDecimal.equals, which
        // counts scale, so an age of 30 and an age of 30.0 make two otherwise identical models
        // unequal, and ticketKeys compare element by element in order, so [a, b] differs from [b,
        // a].
        return Objects.equals(this.fullName, tenantDisplayModel.fullName) &&
                Objects.equals(this.imageUrl, tenantDisplayModel.imageUrl) &&
                Objects.equals(this.phoneNumber, tenantDisplayModel.phoneNumber) &&
                Objects.equals(this.eMail, tenantDisplayModel.eMail) &&
                Objects.equals(this.age, tenantDisplayModel.age) &&
                Objects.equals(this.partInRent, tenantDisplayModel.partInRent) &&
                Objects.equals(this.paymentScore, tenantDisplayModel.paymentScore) &&
                Objects.equals(this.ticketKeys, tenantDisplayModel.ticketKeys) &&
                Objects.equals(this.tenantSince, tenantDisplayModel.tenantSince) &&
                Objects.equals(this.key, tenantDisplayModel.key);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; because ticketKeys is mutable, adding a key
        // after the model is placed in a HashSet or used as a HashMap key changes its hash and the
        // entry can no longer be found.
        return Objects.hash(fullName, imageUrl, phoneNumber, eMail, age, partInRent, paymentScore, ticketKeys, tenantSince, key);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TenantDisplayModel {\n");

        sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
        sb.append("    imageUrl: ").append(toIndentedString(imageUrl)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        sb.append("    eMail: ").append(toIndentedString(eMail)).append("\n");
        sb.append("    age: ").append(toIndentedString(age)).append("\n");
        sb.append("    partInRent: ").append(toIndentedString(partInRent)).append("\n");
        sb.append("    paymentScore: ").append(toIndentedString(paymentScore)).append("\n");
        // ticketKeys prints through List.toString, for example [t1, t2], and an empty list prints
        // as [].
        sb.append("    ticketKeys: ").append(toIndentedString(ticketKeys)).append("\n");
        sb.append("    tenantSince: ").append(toIndentedString(tenantSince)).append("\n");
        sb.append("    key: ").append(toIndentedString(key)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Nulls print as the word null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so values spanning several lines stay indented
        // inside the braces; single-line values pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
