/*
 * Records one tenant's rent payment: amount, whether and when it was paid, how, and who paid, with
 * @SerializedName fixing each JSON name for Gson. Each field has a getter, a setter and a fluent
 * method that returns this for chaining. equals, hashCode and toString cover all seven fields, and
 * toString labels the tenant key with its wire name.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class TenantPayments {
    @SerializedName("rent")
    private BigDecimal rent = null;

    /**
     * Boxed Boolean, so besides true and false it can be null, and unboxing a null into a boolean
     * throws NullPointerException.
     */
    @SerializedName("payed")
    private Boolean payed = null;

    @SerializedName("payedMethod")
    private PayedMethodEnum payedMethod = null;

    @SerializedName("tenantName")
    private String tenantName = null;

    /**
     * The Java name tenantKey is stored under the JSON name user_id, so Gson reads and writes
     * user_id while code uses getTenantKey and setTenantKey.
     */
    @SerializedName("user_id")
    private String tenantKey = null;

    @SerializedName("payedDate")
    private String payedDate = null;

    @SerializedName("tenantImageUrl")
    private String tenantImageUrl = null;

    /**
     * Payment method; Gson maps the exact strings CreditCard and Cash to these constants, and
     * toString returns those strings, so CREDITCARD prints as CreditCard. A JSON string matching
     * neither name deserializes to null.
     */
    public enum PayedMethodEnum {
        @SerializedName("CreditCard")
        CREDITCARD("CreditCard"),
        @SerializedName("Cash")
        CASH("Cash");

        private String value;

        PayedMethodEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Get rent
     *
     * @return rent
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getRent() {
        return rent;
    }

    public void setRent(BigDecimal rent) {
        this.rent = rent;
    }

    public TenantPayments rent(BigDecimal rent) {
        this.rent = rent;
        return this;
    }

    /**
     * Get payed
     *
     * @return payed
     **/
    @ApiModelProperty(example = "null", value = "")
    public Boolean getPayed() {
        return payed;
    }

    public void setPayed(Boolean payed) {
        this.payed = payed;
    }

    public TenantPayments payed(Boolean payed) {
        this.payed = payed;
        return this;
    }

    /**
     * Get payedMethod
     *
     * @return payedMethod
     **/
    @ApiModelProperty(example = "null", value = "")
    public PayedMethodEnum getPayedMethod() {
        return payedMethod;
    }

    public void setPayedMethod(PayedMethodEnum payedMethod) {
        this.payedMethod = payedMethod;
    }

    public TenantPayments payedMethod(PayedMethodEnum payedMethod) {
        this.payedMethod = payedMethod;
        return this;
    }

    /**
     * Get tenantName
     *
     * @return tenantName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public TenantPayments tenantName(String tenantName) {
        this.tenantName = tenantName;
        return this;
    }

    /**
     * Get tenantKey
     *
     * @return tenantKey
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTenantKey() {
        return tenantKey;
    }

    /**
     * The parameter keeps the JSON name user_id but fills tenantKey.
     */
    public void setTenantKey(String user_id) {
        this.tenantKey = user_id;
    }

    public TenantPayments tenantKey(String user_id) {
        this.tenantKey = user_id;
        return this;
    }

    /**
     * Get payedDate
     *
     * @return payedDate
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getPayedDate() {
        return payedDate;
    }

    public void setPayedDate(String payedDate) {
        this.payedDate = payedDate;
    }

    public TenantPayments payedDate(String payedDate) {
        this.payedDate = payedDate;
        return this;
    }

    /**
     * Get tenantImageUrl
     *
     * @return tenantImageUrl
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getTenantImageUrl() {
        return tenantImageUrl;
    }

    public void setTenantImageUrl(String tenantImageUrl) {
        this.tenantImageUrl = tenantImageUrl;
    }

    public TenantPayments tenantImageUrl(String tenantImageUrl) {
        this.tenantImageUrl = tenantImageUrl;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so no subclass instance is ever equal to a TenantPayments.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TenantPayments tenantPayments = (TenantPayments) o;
        // Fields are compared null-safely in a different order from their declaration, but all
        // seven are covered; rent uses BigDecimal.equals, so a rent of 100 and one of 100.00 are
        // not equal.
        return Objects.equals(this.rent, tenantPayments.rent) &&
                Objects.equals(this.payed, tenantPayments.payed) &&
                Objects.equals(this.tenantKey, tenantPayments.tenantKey) &&
                Objects.equals(this.tenantName, tenantPayments.tenantName) &&
                Objects.equals(this.payedMethod, tenantPayments.payedMethod) &&
                Objects.equals(this.tenantImageUrl, tenantPayments.tenantImageUrl) &&
                Objects.equals(this.payedDate, tenantPayments.payedDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal payments at equal hash
        // codes.
        return Objects.hash(rent, payed, tenantKey, tenantName, payedMethod, tenantImageUrl, payedDate);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TenantPayments {\n");

        sb.append("    rent: ").append(toIndentedString(rent)).append("\n");
        sb.append("    payed: ").append(toIndentedString(payed)).append("\n");
        // Labels the tenantKey value as user_id, matching the JSON name rather than the field
        // name.
        sb.append("    user_id: ").append(toIndentedString(tenantKey)).append("\n");
        sb.append("    tenantName: ").append(toIndentedString(tenantName)).append("\n");
        // payedMethod prints through its enum toString, giving CreditCard or Cash rather than the
        // constant name.
        sb.append("    payedMethod: ").append(toIndentedString(payedMethod)).append("\n");
        sb.append("    tenantImageUrl: ").append(toIndentedString(tenantImageUrl)).append("\n");
        sb.append("    payedDate: ").append(toIndentedString(payedDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Nulls print as the word null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Indents each line after the first by four spaces; a value printing as x and y on two
        // lines becomes x, a newline, four spaces, then y.
        return o.toString().replace("\n", "\n    ");
    }
}
