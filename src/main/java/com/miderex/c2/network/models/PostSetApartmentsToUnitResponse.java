/*
 * Models the outcome of a bulk operation as a failed count, a total, and a list of
 * FailedOperationWrapper entries. Gson maps each field through @SerializedName. Fluent methods set
 * a field and return this, so calls can be chained. equals and hashCode both use all three fields,
 * and toString prints them in a nested, indented form.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PostSetApartmentsToUnitResponse {
  @SerializedName("failed")
  private BigDecimal failed = null;

  @SerializedName("total")
  private BigDecimal total = null;

  /**
   * Starts as an empty list so addFailedKeysItem can append without a null check.
   */
  @SerializedName("failedKeys")
  private List<FailedOperationWrapper> failedKeys = new ArrayList<>();

  public PostSetApartmentsToUnitResponse failed(BigDecimal failed) {
    this.failed = failed;
    return this;
  }

   /**
   * Get failed
   * @return failed
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getFailed() {
    return failed;
  }

  public void setFailed(BigDecimal failed) {
    this.failed = failed;
  }

  public PostSetApartmentsToUnitResponse total(BigDecimal total) {
    this.total = total;
    return this;
  }

   /**
   * Get total
   * @return total
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTotal() {
    return total;
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  /**
   * Swaps in the caller's list by reference; passing null here makes a later addFailedKeysItem
   * throw NullPointerException.
   */
  public PostSetApartmentsToUnitResponse failedKeys(List<FailedOperationWrapper> failedKeys) {
    this.failedKeys = failedKeys;
    return this;
  }

  /**
   * Appends to whichever list is current, which is the caller's own list if failedKeys or
   * setFailedKeys supplied one.
   */
  public PostSetApartmentsToUnitResponse addFailedKeysItem(FailedOperationWrapper failedKeysItem) {
    this.failedKeys.add(failedKeysItem);
    return this;
  }

   /**
   * Get failedKeys
   * @return failedKeys
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<FailedOperationWrapper> getFailedKeys() {
    return failedKeys;
  }

  public void setFailedKeys(List<FailedOperationWrapper> failedKeys) {
    this.failedKeys = failedKeys;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PostSetApartmentsToUnitResponse postSetApartmentsToUnitResponse = (PostSetApartmentsToUnitResponse) o;
    // Objects.equals treats two null fields as equal, so two fresh instances, each with null
    // counts and an empty list, compare equal.
    return Objects.equals(this.failed, postSetApartmentsToUnitResponse.failed) &&
        Objects.equals(this.total, postSetApartmentsToUnitResponse.total) &&
        Objects.equals(this.failedKeys, postSetApartmentsToUnitResponse.failedKeys);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, keeping equal objects at equal hash codes.
    return Objects.hash(failed, total, failedKeys);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PostSetApartmentsToUnitResponse {\n");
    
    sb.append("    failed: ").append(toIndentedString(failed)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("    failedKeys: ").append(toIndentedString(failedKeys)).append("\n");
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
    // Indents every line after the first by four spaces, so a nested value printing "a\nb" appears
    // as "a\n    b" under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
