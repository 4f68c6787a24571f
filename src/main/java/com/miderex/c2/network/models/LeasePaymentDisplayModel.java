/*
 * Holds the payment view for one apartment: the apartment and due date as strings, a list of
 * TenantPayments and a list of AdditionalPaymentWrapper charges, each mapped to the JSON key in
 * its SerializedName annotation. Both lists start empty so their add methods work on a new object,
 * and the fluent methods return this for chaining. equals, hashCode and toString all use the same
 * four fields.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeasePaymentDisplayModel {
    @SerializedName("apartment")
    private String apartment = null;

    /**
     * dueDate is a plain string here, unlike the BigDecimal dueDate in LeaseCreation, so it
     * compares and prints as text.
     */
    @SerializedName("dueDate")
    private String dueDate = null;

    @SerializedName("tenantPayments")
    private List<TenantPayments> tenantPayments = new ArrayList<>();

    @SerializedName("charges")
    private List<AdditionalPaymentWrapper> charges = new ArrayList<>();

    public LeasePaymentDisplayModel apartment(String apartment) {
        this.apartment = apartment;
        return this;
    }

    /**
     * Get apartment
     *
     * @return apartment
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public LeasePaymentDisplayModel dueDate(String dueDate) {
        this.dueDate = dueDate;
        return this;
    }

    /**
     * Get dueDate
     *
     * @return dueDate
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public LeasePaymentDisplayModel tenantPayments(List<TenantPayments> tenantPayments) {
        // Stores the given list itself, so a caller holding that reference sees later
        // addTenantPaymentsItem calls; a null list makes that add throw NullPointerException.
        this.tenantPayments = tenantPayments;
        return this;
    }

    public LeasePaymentDisplayModel addTenantPaymentsItem(TenantPayments tenantPaymentsItem) {
        this.tenantPayments.add(tenantPaymentsItem);
        return this;
    }

    /**
     * Get tenantPayments
     *
     * @return tenantPayments
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<TenantPayments> getTenantPayments() {

        // Returns the live list, not a copy, so adding to the result changes this model and with
        // it the results of equals and hashCode.
        return tenantPayments;
    }

    public void setTenantPayments(List<TenantPayments> tenantPayments) {
        this.tenantPayments = tenantPayments;
    }

    public LeasePaymentDisplayModel charges(List<AdditionalPaymentWrapper> charges) {
        this.charges = charges;
        return this;
    }

    public LeasePaymentDisplayModel addChargesItem(AdditionalPaymentWrapper chargesItem) {
        // Appends one charge to the current list; duplicates are kept because a List does no
        // de-duplication.
        this.charges.add(chargesItem);
        return this;
    }

    /**
     * Get charges
     *
     * @return charges
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<AdditionalPaymentWrapper> getCharges() {
        return charges;
    }

    public void setCharges(List<AdditionalPaymentWrapper> charges) {
        this.charges = charges;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // LeasePaymentDisplayModel.
        LeasePaymentDisplayModel apartmentpayment = (LeasePaymentDisplayModel) o;
        // Lists compare element by element in order, so the same tenant payments in a different
        // order make two models unequal.
        return Objects.equals(this.apartment, apartmentpayment.apartment) &&
                Objects.equals(this.dueDate, apartmentpayment.dueDate) &&
                Objects.equals(this.tenantPayments, apartmentpayment.tenantPayments) &&
                Objects.equals(this.charges, apartmentpayment.charges);
    }

    @Override
    public int hashCode() {
        // The hash follows list contents, so changing either list after the model goes into a
        // hash-based collection changes its hash and breaks lookups.
        return Objects.hash(apartment, dueDate, tenantPayments, charges);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With apartment 4B and both lists empty, the output has the label line, "    apartment:
        // 4B", "    dueDate: null", the two lists as [] and the closing brace.
        sb.append("class LeasePaymentDisplayModel {\n");
        sb.append("    apartment: ").append(toIndentedString(apartment)).append("\n");
        sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
        sb.append("    tenantPayments: ").append(toIndentedString(tenantPayments)).append("\n");
        sb.append("    charges: ").append(toIndentedString(charges)).append("\n");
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
        // Shifts every line after the first four spaces right, e.g. "x\ny" becomes "x\n    y", so
        // list contents stay indented under their label.
        return o.toString().replace("\n", "\n    ");
    }
}
