/*
 * Pairs an apartment's nameNumber and key with a Boolean occupancy flag, each mapped by Gson to
 * the JSON key of the same name. Every field has a getter, a setter and a fluent method that
 * returns this, so values can be chained, e.g. new
 * OcupancyApartmentModel().key(k).occupancy(true). equals and hashCode use all three fields, and
 * toString prints them one per line.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * This class will contain if apartment is occupied or not
 */
public class OcupancyApartmentModel   {
  @SerializedName("nameNumber")
  private String nameNumber = null;

  @SerializedName("key")
  private String key = null;

  @SerializedName("occupancy")
  private Boolean occupancy = null;

  public OcupancyApartmentModel nameNumber(String nameNumber) {
    this.nameNumber = nameNumber;
    return this;
  }

   /**
   * Get nameNumber
   * @return nameNumber
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getNameNumber() {
    return nameNumber;
  }

  public void setNameNumber(String nameNumber) {
    this.nameNumber = nameNumber;
  }

  public OcupancyApartmentModel key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Sets the flag and returns the same instance, not a copy, so a chain changes the object it
   * started on.
   */
  public OcupancyApartmentModel occupancy(Boolean occupancy) {
    this.occupancy = occupancy;
    return this;
  }

   /**
   * Get occupancy
   * @return occupancy
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getOccupancy() {
    return occupancy;
  }

  public void setOccupancy(Boolean occupancy) {
    this.occupancy = occupancy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OcupancyApartmentModel ocupancyApartmentModel = (OcupancyApartmentModel) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal and share a hash code.
    return Objects.equals(this.nameNumber, ocupancyApartmentModel.nameNumber) &&
        Objects.equals(this.key, ocupancyApartmentModel.key) &&
        Objects.equals(this.occupancy, ocupancyApartmentModel.occupancy);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nameNumber, key, occupancy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OcupancyApartmentModel {\n");
    
    sb.append("    nameNumber: ").append(toIndentedString(nameNumber)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    occupancy: ").append(toIndentedString(occupancy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null is returned as the text null here, since calling toString on it would throw.
    if (o == null) {
      return "null";
    }
    // Example: the text a, newline, b becomes a, newline, four spaces, b, so nested values stay
    // indented under their label.
    return o.toString().replace("\n", "\n    ");
  }

}
