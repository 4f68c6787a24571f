/*
 * Holds a lease's apartment, tenant list and end date for display, read from and written to JSON
 * through Gson's @SerializedName keys. Each property has a fluent method that sets the field and
 * returns this, so calls can be chained, plus a plain getter and setter over the same field.
 * equals, hashCode and toString all read the same three fields, so instances with equal values
 * compare and hash alike.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Leasedisplaymodel   {
  @SerializedName("apartment")
  private String apartment = null;

  /**
   * Starts as an empty list rather than null, so addTenantsItem works on a new instance; after
   * tenants(null) or setTenants(null), addTenantsItem throws NullPointerException.
   */
  @SerializedName("tenants")
  private List<TenantDisplayModel> tenants = new ArrayList<TenantDisplayModel>();

  @SerializedName("endDate")
  private String endDate = null;

  public Leasedisplaymodel apartment(String apartment) {
    this.apartment = apartment;
    return this;
  }

   /**
   * Get apartment
   * @return apartment
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getApartment() {
    return apartment;
  }

  public void setApartment(String apartment) {
    this.apartment = apartment;
  }

  /**
   * Stores the given list itself, not a copy, so later changes the caller makes to it show up here
   * and in equals.
   */
  public Leasedisplaymodel tenants(List<TenantDisplayModel> tenants) {
    this.tenants = tenants;
    return this;
  }

  public Leasedisplaymodel addTenantsItem(TenantDisplayModel tenantsItem) {
    this.tenants.add(tenantsItem);
    return this;
  }

   /**
   * Get tenants
   * @return tenants
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<TenantDisplayModel> getTenants() {
    return tenants;
  }

  public void setTenants(List<TenantDisplayModel> tenants) {
    this.tenants = tenants;
  }

  public Leasedisplaymodel endDate(String endDate) {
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


  /**
   * Equal only when the classes match exactly and all three fields match by Objects.equals; tenant
   * lists must hold equal elements in the same order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Leasedisplaymodel leasedisplaymodel = (Leasedisplaymodel) o;
    return Objects.equals(this.apartment, leasedisplaymodel.apartment) &&
        Objects.equals(this.tenants, leasedisplaymodel.tenants) &&
        Objects.equals(this.endDate, leasedisplaymodel.endDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(apartment, tenants, endDate);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Leasedisplaymodel {\n");
    
    sb.append("    apartment: ").append(toIndentedString(apartment)).append("\n");
    sb.append("    tenants: ").append(toIndentedString(tenants)).append("\n");
    sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing; a two-line value "x" then "y"
    // comes back as "x", a line break, four spaces and "y", so it lines up under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
