/*
 * Bundles three payment buckets (overdue, unpaid and paid), each as a sum and a count, mapped to
 * JSON by Gson through @SerializedName. Each field has a getter, a void setter, and a fluent
 * setter that returns this so calls can be chained. equals, hashCode and toString all cover the
 * same six fields, so two instances with matching values compare equal and hash alike.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

public class OverViewPayments {
    /**
     * The JSON key matches the field name; all six fields start null until they are set or filled
     * from JSON.
     */
    @SerializedName("overdueSum")

    private BigDecimal overdueSum = null;

    @SerializedName("overdueCount")

    private BigDecimal overdueCount = null;

    @SerializedName("unpayedSum")

    private BigDecimal unpayedSum = null;

    @SerializedName("unpayedCount")

    private BigDecimal unpayedCount = null;

    @SerializedName("payedSum")

    private BigDecimal payedSum = null;

    @SerializedName("payedCount")

    private BigDecimal payedCount = null;

    /**
     * Fluent form of setOverdueSum; returning this allows chains such as new
     * OverViewPayments().overdueSum(a).overdueCount(b).
     */
    public OverViewPayments overdueSum(BigDecimal overdueSum) {
        this.overdueSum = overdueSum;
        return this;
    }

    /**
     * Get overdueSum
     *
     * @return overdueSum
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getOverdueSum() {
        return overdueSum;
    }

    public void setOverdueSum(BigDecimal overdueSum) {
        this.overdueSum = overdueSum;
    }

    /**
     * Counts are held as BigDecimal like the sums, so a count can carry a fractional part or
     * scale.
     */
    public OverViewPayments overdueCount(BigDecimal overdueCount) {
        this.overdueCount = overdueCount;
        return this;
    }

    /**
     * Get overdueCount
     *
     * @return overdueCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getOverdueCount() {
        return overdueCount;
    }

    public void setOverdueCount(BigDecimal overdueCount) {
        this.overdueCount = overdueCount;
    }

    public OverViewPayments unpayedSum(BigDecimal unpayedSum) {
        this.unpayedSum = unpayedSum;
        return this;
    }

    /**
     * Get unpayedSum
     *
     * @return unpayedSum
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getUnpayedSum() {
        return unpayedSum;
    }

    public void setUnpayedSum(BigDecimal unpayedSum) {
        this.unpayedSum = unpayedSum;
    }

    public OverViewPayments unpayedCount(BigDecimal unpayedCount) {
        this.unpayedCount = unpayedCount;
        return this;
    }

    /**
     * Get unpayedCount
     *
     * @return unpayedCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getUnpayedCount() {
        return unpayedCount;
    }

    public void setUnpayedCount(BigDecimal unpayedCount) {
        this.unpayedCount = unpayedCount;
    }

    public OverViewPayments payedSum(BigDecimal payedSum) {
        this.payedSum = payedSum;
        return this;
    }

    /**
     * Get payedSum
     *
     * @return payedSum
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getPayedSum() {
        return payedSum;
    }

    public void setPayedSum(BigDecimal payedSum) {
        this.payedSum = payedSum;
    }

    public OverViewPayments payedCount(BigDecimal payedCount) {
        this.payedCount = payedCount;
        return this;
    }

    /**
     * Get payedCount
     *
     * @return payedCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getPayedCount() {
        return payedCount;
    }

    public void setPayedCount(BigDecimal payedCount) {
        this.payedCount = payedCount;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OverViewPayments overViewPayments = (OverViewPayments) o;
        // BigDecimal.equals also compares scale, so a sum of 1.0 and one of 1.00 make the objects
        // unequal.
        return Objects.equals(this.overdueSum, overViewPayments.overdueSum) &&
                Objects.equals(this.overdueCount, overViewPayments.overdueCount) &&
                Objects.equals(this.unpayedSum, overViewPayments.unpayedSum) &&
                Objects.equals(this.unpayedCount, overViewPayments.unpayedCount) &&
                Objects.equals(this.payedSum, overViewPayments.payedSum) &&
                Objects.equals(this.payedCount, overViewPayments.payedCount);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, so equal objects always produce the same hash.
        return Objects.hash(overdueSum, overdueCount, unpayedSum, unpayedCount, payedSum, payedCount);
    }


    @Override
    public String toString() {
        // Each field goes on its own line, indented four spaces, so nested values stay readable.
        StringBuilder sb = new StringBuilder();
        sb.append("class OverViewPayments {\n");

        sb.append("    overdueSum: ").append(toIndentedString(overdueSum)).append("\n");
        sb.append("    overdueCount: ").append(toIndentedString(overdueCount)).append("\n");
        sb.append("    unpayedSum: ").append(toIndentedString(unpayedSum)).append("\n");
        sb.append("    unpayedCount: ").append(toIndentedString(unpayedCount)).append("\n");
        sb.append("    payedSum: ").append(toIndentedString(payedSum)).append("\n");
        sb.append("    payedCount: ").append(toIndentedString(payedCount)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
