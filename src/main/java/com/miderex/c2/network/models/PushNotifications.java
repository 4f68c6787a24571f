/*
 * Models one push-notification preference as a key from a fixed enum paired with an on/off
 * Boolean. Gson reads and writes both fields through @SerializedName, and each enum constant
 * serializes under a name identical to its own. Fluent methods set a field and return this for
 * chaining. equals and hashCode use both fields, and toString renders them in an indented block.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class PushNotifications {

    /**
     * Gets or Sets pushMethodKey
     */
    public enum PushMethodKeyEnum {
        /**
         * Each constant carries the same string as its serialized name, so toString and the JSON
         * form agree.
         */
        @SerializedName("pushNotifications")
        pushNotifications("pushNotifications"),
        @SerializedName("receiveMessages")
        receiveMessages("receiveMessages"),
        @SerializedName("openTicketStatusChanged")
        openTicketStatusChanged("openTicketStatusChanged"),
        @SerializedName("mainFacilityStatusChanged")
        mainFacilityStatusChanged("mainFacilityStatusChanged"),
        @SerializedName("paymentIsDue")
        paymentIsDue("paymentIsDue"),
        @SerializedName("paymentSubmitted")
        paymentSubmitted("paymentSubmitted"),
        @SerializedName("roommatePaymentOverdue")
        roommatePaymentOverdue("roommatePaymentOverdue"),
        @SerializedName("KeepAnnonymos")
        KeepAnnonymos("KeepAnnonymos");

        /**
         * Always set from the constant's literal in the constructor and never changed afterwards.
         */
        private String value;

        PushMethodKeyEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            // String.valueOf would yield "null" for a null value, but every constant passes a
            // literal.
            return String.valueOf(value);
        }
    }

    @SerializedName("pushMethodKey")
    private PushMethodKeyEnum pushMethodKey = null;

    @SerializedName("pushMethodValue")
    private Boolean pushMethodValue = null;

    /**
     * There is no no-argument constructor, so both values must be supplied when creating an
     * instance in code.
     */
    public PushNotifications(PushMethodKeyEnum pushMethodKey, Boolean pushMethodValue) {
        this.pushMethodKey = pushMethodKey;
        this.pushMethodValue = pushMethodValue;
    }

    /**
     * Replaces the key and returns this, so a call such as
     * pushMethodKey(paymentIsDue).pushMethodValue(true) updates both fields in one chain.
     */
    public PushNotifications pushMethodKey(PushMethodKeyEnum pushMethodKey) {
        this.pushMethodKey = pushMethodKey;
        return this;
    }

    /**
     * Get pushMethodKey
     *
     * @return pushMethodKey
     **/
    @ApiModelProperty(example = "null", required = true, value = "enum {pushNotifications, receiveMessages, openTicketStatusChanged, mainFacilityStatusChanged, paymentIsDue,  paymentSubmitted, roommatePaymentOverdue, bookedAmenityDue}")
    public PushMethodKeyEnum getPushMethodKey() {
        return pushMethodKey;
    }

    public void setPushMethodKey(PushMethodKeyEnum pushMethodKey) {
        this.pushMethodKey = pushMethodKey;
    }

    /**
     * Accepts null as well as true or false, because the field is a boxed Boolean.
     */
    public PushNotifications pushMethodValue(Boolean pushMethodValue) {
        this.pushMethodValue = pushMethodValue;
        return this;
    }

    /**
     * Get pushMethodValue
     *
     * @return pushMethodValue
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public Boolean getPushMethodValue() {
        return pushMethodValue;
    }

    public void setPushMethodValue(Boolean pushMethodValue) {
        this.pushMethodValue = pushMethodValue;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PushNotifications pushNotifications = (PushNotifications) o;
        // Enum keys compare by identity and the Boolean compares by value, and two null fields
        // count as equal.
        return Objects.equals(this.pushMethodKey, pushNotifications.pushMethodKey) &&
                Objects.equals(this.pushMethodValue, pushNotifications.pushMethodValue);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal objects give equal hash codes.
        return Objects.hash(pushMethodKey, pushMethodValue);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class PushNotifications {\n");

        // The key prints through the enum's toString, which gives its string value, for example
        // "paymentIsDue".
        sb.append("    pushMethodKey: ").append(toIndentedString(pushMethodKey)).append("\n");
        sb.append("    pushMethodValue: ").append(toIndentedString(pushMethodValue)).append("\n");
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
        // Indents each line after the first by four spaces so nested output lines up under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
