/*
 * Carries a from/to pair of date strings, which Gson binds to the keys deleteFromDate and
 * deleteToDate. Fluent methods return this so both bounds can be set in one chain, and equals,
 * hashCode and toString all use both fields.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * DeleteEventWrapper
 */

public class DeleteEventWrapper {
  /**
   * Kept as a plain String with no parsing or format check, so the text is sent exactly as it was
   * set.
   */
  @SerializedName("deleteFromDate")
  private String deleteFromDate = null;

  /**
   * Null until set; with Gson's default settings null fields are omitted when serializing, so an
   * unset bound is left out of the JSON.
   */
  @SerializedName("deleteToDate")
  private String deleteToDate = null;

  /**
   * Returns this, e.g. new DeleteEventWrapper().deleteFromDate(a).deleteToDate(b) sets both bounds
   * in one expression.
   */
  public DeleteEventWrapper deleteFromDate(String deleteFromDate) {
    this.deleteFromDate = deleteFromDate;
    return this;
  }

   /**
   * Get deleteFromDate
   * @return deleteFromDate
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDeleteFromDate() {
    return deleteFromDate;
  }

  public void setDeleteFromDate(String deleteFromDate) {
    this.deleteFromDate = deleteFromDate;
  }

  public DeleteEventWrapper deleteToDate(String deleteToDate) {
    this.deleteToDate = deleteToDate;
    return this;
  }

   /**
   * Get deleteToDate
   * @return deleteToDate
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDeleteToDate() {
    return deleteToDate;
  }

  public void setDeleteToDate(String deleteToDate) {
    this.deleteToDate = deleteToDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DeleteEventWrapper deleteEventWrapper = (DeleteEventWrapper) o;
    // Two wrappers are equal only when both bounds match, and null counts as matching null.
    return Objects.equals(this.deleteFromDate, deleteEventWrapper.deleteFromDate) &&
        Objects.equals(this.deleteToDate, deleteEventWrapper.deleteToDate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(deleteFromDate, deleteToDate);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DeleteEventWrapper {\n");

    sb.append("    deleteFromDate: ").append(toIndentedString(deleteFromDate)).append("\n");
    sb.append("    deleteToDate: ").append(toIndentedString(deleteToDate)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing bound prints as null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
