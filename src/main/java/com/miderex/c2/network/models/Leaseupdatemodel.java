/*
 * Carries a lease update as JSON through Gson: apartment key, start and end dates, rent, extra
 * payments, renewal and split-payment flags, one main tenant and any further tenants. Dates and
 * the rent amount are plain strings, so nothing here parses or checks them. Each property has a
 * chained fluent setter that returns this, plus a getter and setter over the same field. The two
 * list properties also get an add method that appends to whatever list the field holds at that
 * moment. equals, hashCode and toString cover the same nine fields in the same order.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Leaseupdatemodel   {
  @SerializedName("apartmentKey")
  private String apartmentKey = null;

  @SerializedName("startDate")
  private String startDate = null;

  @SerializedName("endDate")
  private String endDate = null;

  /**
   * Gson matches the key literally, so the JSON must spell it rentAmmount exactly; the Java field
   * name could change without affecting the JSON.
   */
  @SerializedName("rentAmmount")
  private String rentAmmount = null;

  /**
   * The key is matched with its capital A as written; the list starts empty so
   * addAdditionalPAymentsItem works on a new instance.
   */
  @SerializedName("additionalPAyments")
  private List<AdditionalPaymentWrapper> additionalPAyments = new ArrayList<AdditionalPaymentWrapper>();

  /**
   * Boxed Boolean, so null means unset and differs from false; equals treats a null flag and a
   * false flag as different.
   */
  @SerializedName("autoRenew")
  private Boolean autoRenew = null;

  @SerializedName("splitPayment")
  private Boolean splitPayment = null;

  @SerializedName("mainTenant")
  private TenantCreation mainTenant = null;

  /**
   * Starts as an empty list, while mainTenant is a single value that stays null until set; equals
   * compares the two separately.
   */
  @SerializedName("additionalTenants")
  private List<TenantCreation> additionalTenants = new ArrayList<TenantCreation>();

  public Leaseupdatemodel apartmentKey(String apartmentKey) {
    this.apartmentKey = apartmentKey;
    return this;
  }

   /**
   * Get apartmentKey
   * @return apartmentKey
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getApartmentKey() {
    return apartmentKey;
  }

  public void setApartmentKey(String apartmentKey) {
    this.apartmentKey = apartmentKey;
  }

  public Leaseupdatemodel startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

   /**
   * Get startDate
   * @return startDate
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getStartDate() {
    return startDate;
  }

  public void setStartDate(String startDate) {
    this.startDate = startDate;
  }

  public Leaseupdatemodel endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

   /**
   * Get endDate
   * @return endDate
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getEndDate() {
    return endDate;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public Leaseupdatemodel rentAmmount(String rentAmmount) {
    this.rentAmmount = rentAmmount;
    return this;
  }

   /**
   * Get rentAmmount
   * @return rentAmmount
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getRentAmmount() {
    return rentAmmount;
  }

  public void setRentAmmount(String rentAmmount) {
    this.rentAmmount = rentAmmount;
  }

  /**
   * Keeps the caller's list itself, so items added later through addAdditionalPAymentsItem go into
   * that same list and the caller sees them.
   */
  public Leaseupdatemodel additionalPAyments(List<AdditionalPaymentWrapper> additionalPAyments) {
    this.additionalPAyments = additionalPAyments;
    return this;
  }

  /**
   * Appends to the list the field holds now; after additionalPAyments(null) or
   * setAdditionalPAyments(null) this throws NullPointerException.
   */
  public Leaseupdatemodel addAdditionalPAymentsItem(AdditionalPaymentWrapper additionalPAymentsItem) {
    this.additionalPAyments.add(additionalPAymentsItem);
    return this;
  }

   /**
   * Get additionalPAyments
   * @return additionalPAyments
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<AdditionalPaymentWrapper> getAdditionalPAyments() {
    return additionalPAyments;
  }

  public void setAdditionalPAyments(List<AdditionalPaymentWrapper> additionalPAyments) {
    this.additionalPAyments = additionalPAyments;
  }

  public Leaseupdatemodel autoRenew(Boolean autoRenew) {
    this.autoRenew = autoRenew;
    return this;
  }

   /**
   * Get autoRenew
   * @return autoRenew
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getAutoRenew() {
    return autoRenew;
  }

  public void setAutoRenew(Boolean autoRenew) {
    this.autoRenew = autoRenew;
  }

  public Leaseupdatemodel splitPayment(Boolean splitPayment) {
    this.splitPayment = splitPayment;
    return this;
  }

   /**
   * Get splitPayment
   * @return splitPayment
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getSplitPayment() {
    return splitPayment;
  }

  public void setSplitPayment(Boolean splitPayment) {
    this.splitPayment = splitPayment;
  }

  /**
   * Only the reference is stored, so changes made later to the TenantCreation object are reflected
   * in equals, hashCode and toString.
   */
  public Leaseupdatemodel mainTenant(TenantCreation mainTenant) {
    this.mainTenant = mainTenant;
    return this;
  }

   /**
   * Get mainTenant
   * @return mainTenant
  **/
  @ApiModelProperty(example = "null", value = "")
  public TenantCreation getMainTenant() {
    return mainTenant;
  }

  public void setMainTenant(TenantCreation mainTenant) {
    this.mainTenant = mainTenant;
  }

  public Leaseupdatemodel additionalTenants(List<TenantCreation> additionalTenants) {
    this.additionalTenants = additionalTenants;
    return this;
  }

  /**
   * Appends to the current additionalTenants list, which is empty for a new instance; it throws
   * NullPointerException if the list was replaced with null.
   */
  public Leaseupdatemodel addAdditionalTenantsItem(TenantCreation additionalTenantsItem) {
    this.additionalTenants.add(additionalTenantsItem);
    return this;
  }

   /**
   * Get additionalTenants
   * @return additionalTenants
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<TenantCreation> getAdditionalTenants() {
    return additionalTenants;
  }

  public void setAdditionalTenants(List<TenantCreation> additionalTenants) {
    this.additionalTenants = additionalTenants;
  }


  /**
   * Equal only for the exact same class with all nine fields equal under Objects.equals; lists
   * must match element by element in order, and mainTenant is compared through its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Leaseupdatemodel leaseupdatemodel = (Leaseupdatemodel) o;
    return Objects.equals(this.apartmentKey, leaseupdatemodel.apartmentKey) &&
        Objects.equals(this.startDate, leaseupdatemodel.startDate) &&
        Objects.equals(this.endDate, leaseupdatemodel.endDate) &&
        Objects.equals(this.rentAmmount, leaseupdatemodel.rentAmmount) &&
        Objects.equals(this.additionalPAyments, leaseupdatemodel.additionalPAyments) &&
        Objects.equals(this.autoRenew, leaseupdatemodel.autoRenew) &&
        Objects.equals(this.splitPayment, leaseupdatemodel.splitPayment) &&
        Objects.equals(this.mainTenant, leaseupdatemodel.mainTenant) &&
        Objects.equals(this.additionalTenants, leaseupdatemodel.additionalTenants);
  }

  /**
   * Hashes the same nine fields that equals compares, so equal instances always get equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(apartmentKey, startDate, endDate, rentAmmount, additionalPAyments, autoRenew, splitPayment, mainTenant, additionalTenants);
  }


  /**
   * Prints one field per line; nested values such as the tenant and payment lists pass through
   * toIndentedString, so their own line breaks stay indented under this block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Leaseupdatemodel {\n");
    
    sb.append("    apartmentKey: ").append(toIndentedString(apartmentKey)).append("\n");
    sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("    rentAmmount: ").append(toIndentedString(rentAmmount)).append("\n");
    sb.append("    additionalPAyments: ").append(toIndentedString(additionalPAyments)).append("\n");
    sb.append("    autoRenew: ").append(toIndentedString(autoRenew)).append("\n");
    sb.append("    splitPayment: ").append(toIndentedString(splitPayment)).append("\n");
    sb.append("    mainTenant: ").append(toIndentedString(mainTenant)).append("\n");
    sb.append("    additionalTenants: ").append(toIndentedString(additionalTenants)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null, so toString never throws on an unset field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
