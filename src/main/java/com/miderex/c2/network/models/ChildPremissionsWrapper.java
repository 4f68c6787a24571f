/*
 * Holds one permission entry that pairs an access method key with a Boolean flag, and Gson maps
 * both to JSON through the SerializedName annotations. The fluent methods set a field and return
 * this so calls can be chained, while the plain setters and getters serve bean-style access.
 * equals and hashCode compare both fields with null-tolerant Objects helpers, and toString prints
 * them as an indented block.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ChildPremissionsWrapper
 */

public class ChildPremissionsWrapper {
  /**
   * This is the JSON key for the field; the enum constant itself is written using its own
   * SerializedName text, e.g. VIEWLEASE becomes "viewLease".
   */
  @SerializedName("accessMethodKey")
  private AccessMethodKeyEnum accessMethodKey = null;

  /**
   * A boxed Boolean, so an absent flag stays null instead of turning into false.
   */
  @SerializedName("accessMethodValue")
  private Boolean accessMethodValue = null;

  public ChildPremissionsWrapper accessMethodKey(AccessMethodKeyEnum accessMethodKey) {
    this.accessMethodKey = accessMethodKey;
    return this;
  }

   /**
   * Get accessMethodKey
   * @return accessMethodKey
  **/
  @ApiModelProperty(example = "null", value = "")
  public AccessMethodKeyEnum getAccessMethodKey() {
    return accessMethodKey;
  }

  public void setAccessMethodKey(AccessMethodKeyEnum accessMethodKey) {
    this.accessMethodKey = accessMethodKey;
  }

  public ChildPremissionsWrapper accessMethodValue(Boolean accessMethodValue) {
    this.accessMethodValue = accessMethodValue;
    return this;
  }

   /**
   * Get accessMethodValue
   * @return accessMethodValue
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getAccessMethodValue() {
    return accessMethodValue;
  }

  public void setAccessMethodValue(Boolean accessMethodValue) {
    this.accessMethodValue = accessMethodValue;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares getClass rather than using instanceof, so an instance of a subclass is never equal
    // to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChildPremissionsWrapper childPremissionsWrapper = (ChildPremissionsWrapper) o;
    return Objects.equals(this.accessMethodKey, childPremissionsWrapper.accessMethodKey) &&
        Objects.equals(this.accessMethodValue, childPremissionsWrapper.accessMethodValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accessMethodKey, accessMethodValue);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChildPremissionsWrapper {\n");

    sb.append("    accessMethodKey: ").append(toIndentedString(accessMethodKey)).append("\n");
    sb.append("    accessMethodValue: ").append(toIndentedString(accessMethodValue)).append("\n");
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
    // Indents every line after the first so multi-line values line up under their label, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets accessMethodKey
   */
  public enum AccessMethodKeyEnum {
    @SerializedName("viewPayments")
    VIEWPAYMENTS("viewPayments"),
    
    @SerializedName("viewLease")
    VIEWLEASE("viewLease"),
    
    @SerializedName("openServiceCall")
    OPENSERVICECALL("openServiceCall"),
    
    @SerializedName("sendAndReceiveMessages")
    SENDANDRECEIVEMESSAGES("sendAndReceiveMessages");

    /**
     * Holds the wire text for each constant; toString returns it, so VIEWPAYMENTS prints as
     * "viewPayments" rather than as its constant name.
     */
    private String value;

    AccessMethodKeyEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
}
