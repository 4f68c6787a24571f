/*
 * Holds a single payment for Gson: its method, due and paid dates as strings, a status enum,
 * itemised subject/value lines, a key and a total balance. getTotal sums the itemised lines, and
 * getDueDateToPresentableString treats dueDate as epoch milliseconds and formats it as a short
 * month-and-day label. equals, hashCode and toString cover six fields; totalBalance is left out of
 * all three and has no setter.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Payment {
    @SerializedName("paymentMethod")
    private String paymentMethod = null;
    @SerializedName("dueDate")
    private String dueDate = null;
    @SerializedName("paidDate")
    private String paidDate = null;
    @SerializedName("status")
    private StatusEnum status = null;
    @SerializedName("subjectAndValues")
    private List<SubjectAndValueWrapper> subjectAndValues = new ArrayList<>();
    @SerializedName("paymentKey")
    private String paymentKey = null;
    /**
     * No setter exists; the value comes only from deserialization and is not used in equals,
     * hashCode or toString.
     */
    @SerializedName("totalBalance")
    private Long totalBalance = null;

    /**
     * Sums the value of every line in order; for lines of 100 and 25.5 the result is 125.5. An
     * empty list gives 0.0, and a list set to null throws NullPointerException.
     */
    public double getTotal()  {
        double total = 0.0;
        for(SubjectAndValueWrapper subjectAndValueWrapper : subjectAndValues) {
            total += subjectAndValueWrapper.getValue();
        }

        return total;
    }


    public Payment paymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
        return this;
    }


    /**
     * Get paymentMethod
     *
     * @return paymentMethod
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Payment dueDate(String dueDate) {
        this.dueDate = dueDate;
        return this;
    }


    /**
     * Get dueDate
     *
     * @return dueDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public Payment paidDate(String paidDate) {
        this.paidDate = paidDate;
        return this;
    }


    /**
     * Get paidDate
     *
     * @return paidDate
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(String paidDate) {
        this.paidDate = paidDate;
    }

    public Payment status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * Stores the given list without copying, so later item adds and getTotal use the caller's
     * list.
     */
    public Payment subjectAndValues(List<SubjectAndValueWrapper> subjectAndValues) {
        this.subjectAndValues = subjectAndValues;
        return this;
    }

    /**
     * Appends to the current list; a null list set earlier throws NullPointerException.
     */
    public Payment addSubjectAndValuesItem(SubjectAndValueWrapper subjectAndValuesItem) {
        this.subjectAndValues.add(subjectAndValuesItem);
        return this;
    }


    /**
     * Get subjectAndValues
     *
     * @return subjectAndValues
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public List<SubjectAndValueWrapper> getSubjectAndValues() {
        return subjectAndValues;
    }

    public void setSubjectAndValues(List<SubjectAndValueWrapper> subjectAndValues) {
        this.subjectAndValues = subjectAndValues;
    }

    public Payment paymentKey(String paymentKey) {
        this.paymentKey = paymentKey;
        return this;
    }


    /**
     * Get paymentKey
     *
     * @return paymentKey
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getpaymentKey() {
        return paymentKey;
    }

    public void setpaymentKey(String paymentKey) {
        this.paymentKey = paymentKey;
    }


    @Override
    public int hashCode() {
        // Covers the same six fields as equals; totalBalance is excluded, so payments differing
        // only in balance compare equal.
        return Objects.hash(paymentMethod, dueDate, paidDate, status, subjectAndValues, paymentKey);
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Payment payment = (Payment) o;
        return Objects.equals(this.paymentMethod, payment.paymentMethod) &&
                Objects.equals(this.dueDate, payment.dueDate) &&
                Objects.equals(this.paidDate, payment.paidDate) &&
                Objects.equals(this.status, payment.status) &&
                Objects.equals(this.subjectAndValues, payment.subjectAndValues) &&
                Objects.equals(this.paymentKey, payment.paymentKey);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Payment {\n");

        sb.append("    paymentMethod: ").append(toIndentedString(paymentMethod)).append("\n");
        sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
        sb.append("    paidDate: ").append(toIndentedString(paidDate)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    subjectAndValues: ").append(toIndentedString(subjectAndValues)).append("\n");
        sb.append("    paymentKey: ").append(toIndentedString(paymentKey)).append("\n");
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


    public enum StatusEnum {
        @SerializedName("due")
        due("due"),

        @SerializedName("paid")
        paid("paid"),

        @SerializedName("waitingForPaymentConfirmation")
        waitingForPaymentConfirmation("waitingForPaymentConfirmation");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * dueDate must hold epoch milliseconds as decimal digits; null or any other text throws
     * NumberFormatException from Long.parseLong. The "MMM dd" pattern gives an abbreviated month
     * name and a two-digit day in the default locale and time zone.
     */
    public String getDueDateToPresentableString() {
        long miliSec = Long.parseLong(dueDate);
        Date date = new Date(miliSec);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd");
        return  simpleDateFormat.format(date);
    }

    public String getPaymentKey() {
        return paymentKey;
    }

    public Long getTotalBalance() {
        return totalBalance;
    }
}
