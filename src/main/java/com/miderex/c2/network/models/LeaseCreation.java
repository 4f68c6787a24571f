/*
 * Gathers the data for creating a lease: start and end dates as strings, auto-renew and
 * split-payment flags, a due date and rent amount as BigDecimal, extra monthly charges, one main
 * tenant, further tenants and a lease URL. Each field maps to the JSON key named in its
 * SerializedName annotation. Every field has a fluent method that sets it and returns this for
 * chaining, plus a getter and a setter; the two list fields also have add methods. equals,
 * hashCode and toString all cover the same ten fields.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LeaseCreation {
    @SerializedName("startDate")
    private String startDate = null;

    @SerializedName("endDate")
    private String endDate = null;

    /**
     * Boolean objects rather than primitives, so null stays distinct from false; a caller that
     * unboxes getAutoRenew or getSplitPayment into a boolean gets a NullPointerException while the
     * field is null.
     */
    @SerializedName("autoRenew")
    private Boolean autoRenew = null;

    @SerializedName("splitPayment")
    private Boolean splitPayment = null;

    /**
     * dueDate is a BigDecimal, unlike the string startDate and endDate, and no code here limits
     * its range.
     */
    @SerializedName("dueDate")
    private BigDecimal dueDate = null;

    /**
     * The JSON key is spelled rentAmmount exactly as written here, so changing the annotation
     * value changes the key that is written and read.
     */
    @SerializedName("rentAmmount")
    private BigDecimal rentAmmount = null;

    /**
     * Starts empty rather than null so addAdditionalMonthlyChargesItem can be called on a new
     * object; additionalTenants below is set up the same way.
     */
    @SerializedName("additionalMonthlyCharges")
    private List<AdditionalPaymentWrapper> additionalMonthlyCharges = new ArrayList<>();

    @SerializedName("mainTenant")
    private TenantCreation mainTenant = null;

    @SerializedName("additionalTenants")
    private List<TenantCreation> additionalTenants = new ArrayList<>();

    @SerializedName("leaseUrl")
    private String leaseUrl = null;


    public LeaseCreation startDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    /**
     * Get startDate
     *
     * @return startDate
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public LeaseCreation endDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    /**
     * Get endDate
     *
     * @return endDate
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public LeaseCreation autoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
        return this;
    }

    /**
     * Get autoRenew
     *
     * @return autoRenew
     **/
    @ApiModelProperty(example = "null", value = "")
    public Boolean getAutoRenew() {
        return autoRenew;
    }

    public void setAutoRenew(Boolean autoRenew) {
        this.autoRenew = autoRenew;
    }

    public LeaseCreation splitPayment(Boolean splitPayment) {
        this.splitPayment = splitPayment;
        return this;
    }

    /**
     * Get splitPayment
     *
     * @return splitPayment
     **/
    @ApiModelProperty(example = "null", value = "")
    public Boolean getSplitPayment() {
        return splitPayment;
    }

    public void setSplitPayment(Boolean splitPayment) {
        this.splitPayment = splitPayment;
    }

    public LeaseCreation dueDate(BigDecimal dueDate) {
        this.dueDate = dueDate;
        return this;
    }

    /**
     * Get dueDate
     *
     * @return dueDate
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getDueDate() {
        return dueDate;
    }

    public void setDueDate(BigDecimal dueDate) {
        this.dueDate = dueDate;
    }

    public LeaseCreation rentAmmount(BigDecimal rentAmmount) {
        this.rentAmmount = rentAmmount;
        return this;
    }

    /**
     * Get rentAmmount
     *
     * @return rentAmmount
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getRentAmmount() {
        return rentAmmount;
    }

    public void setRentAmmount(BigDecimal rentAmmount) {
        this.rentAmmount = rentAmmount;
    }

    public LeaseCreation additionalMonthlyCharges(List<AdditionalPaymentWrapper> additionalMonthlyCharges) {
        // Keeps the caller's list object rather than a copy, so later adds through
        // addAdditionalMonthlyChargesItem also change that list; a null argument makes the add
        // method throw NullPointerException.
        this.additionalMonthlyCharges = additionalMonthlyCharges;
        return this;
    }

    public LeaseCreation addAdditionalMonthlyChargesItem(AdditionalPaymentWrapper additionalMonthlyChargesItem) {
        this.additionalMonthlyCharges.add(additionalMonthlyChargesItem);
        return this;
    }

    /**
     * Get additionalMonthlyCharges
     *
     * @return additionalMonthlyCharges
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<AdditionalPaymentWrapper> getAdditionalMonthlyCharges() {
        return additionalMonthlyCharges;
    }

    public void setAdditionalMonthlyCharges(List<AdditionalPaymentWrapper> additionalMonthlyCharges) {
        this.additionalMonthlyCharges = additionalMonthlyCharges;
    }

    public LeaseCreation mainTenant(TenantCreation mainTenant) {
        this.mainTenant = mainTenant;
        return this;
    }

    /**
     * Get mainTenant
     *
     * @return mainTenant
     **/
    @ApiModelProperty(example = "null", value = "")
    public TenantCreation getMainTenant() {
        return mainTenant;
    }

    public void setMainTenant(TenantCreation mainTenant) {
        this.mainTenant = mainTenant;
    }

    public LeaseCreation additionalTenants(List<TenantCreation> additionalTenants) {
        this.additionalTenants = additionalTenants;
        return this;
    }

    public LeaseCreation addAdditionalTenantsItem(TenantCreation additionalTenantsItem) {
        // Appends to whatever list is current; if the additionalTenants fluent method or
        // setAdditionalTenants stored an unmodifiable list, this add throws
        // UnsupportedOperationException.
        this.additionalTenants.add(additionalTenantsItem);
        return this;
    }

    /**
     * Get additionalTenants
     *
     * @return additionalTenants
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<TenantCreation> getAdditionalTenants() {
        return additionalTenants;
    }

    public void setAdditionalTenants(List<TenantCreation> additionalTenants) {
        this.additionalTenants = additionalTenants;
    }

    public LeaseCreation leaseUrl(String leaseUrl) {
        this.leaseUrl = leaseUrl;
        return this;
    }

    /**
     * Get leaseUrl
     *
     * @return leaseUrl
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getLeaseUrl() {
        return leaseUrl;
    }

    public void setLeaseUrl(String leaseUrl) {
        this.leaseUrl = leaseUrl;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // LeaseCreation, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LeaseCreation leasecreation = (LeaseCreation) o;
        // Null-safe field-by-field comparison. BigDecimal equality counts scale, so a rentAmmount
        // of 1200.0 and one of 1200.00 make two otherwise identical objects unequal. The lists
        // compare element by element in order.
        return Objects.equals(this.startDate, leasecreation.startDate) &&
                Objects.equals(this.endDate, leasecreation.endDate) &&
                Objects.equals(this.autoRenew, leasecreation.autoRenew) &&
                Objects.equals(this.splitPayment, leasecreation.splitPayment) &&
                Objects.equals(this.dueDate, leasecreation.dueDate) &&
                Objects.equals(this.rentAmmount, leasecreation.rentAmmount) &&
                Objects.equals(this.additionalMonthlyCharges, leasecreation.additionalMonthlyCharges) &&
                Objects.equals(this.mainTenant, leasecreation.mainTenant) &&
                Objects.equals(this.additionalTenants, leasecreation.additionalTenants) &&
                Objects.equals(this.leaseUrl, leasecreation.leaseUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hash codes;
        // changing a field after the object is used as a HashMap key or HashSet element makes it
        // unreachable by lookup.
        return Objects.hash(startDate, endDate, autoRenew, splitPayment, dueDate, rentAmmount, additionalMonthlyCharges, mainTenant, additionalTenants, leaseUrl);
    }


    @Override
    public String toString() {
        // Builds one labeled line per field; for example, a rentAmmount of 950 prints as "
        // rentAmmount: 950", and nested tenant and charge values go through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class Leasecreation {\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    autoRenew: ").append(toIndentedString(autoRenew)).append("\n");
        sb.append("    splitPayment: ").append(toIndentedString(splitPayment)).append("\n");
        sb.append("    dueDate: ").append(toIndentedString(dueDate)).append("\n");
        sb.append("    rentAmmount: ").append(toIndentedString(rentAmmount)).append("\n");
        sb.append("    additionalMonthlyCharges: ").append(toIndentedString(additionalMonthlyCharges)).append("\n");
        sb.append("    mainTenant: ").append(toIndentedString(mainTenant)).append("\n");
        sb.append("    additionalTenants: ").append(toIndentedString(additionalTenants)).append("\n");
        sb.append("    leaseUrl: ").append(toIndentedString(leaseUrl)).append("\n");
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
        // Shifts every line after the first four spaces right, so a nested object's multi-line
        // toString stays under its label; a null value prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }
}
