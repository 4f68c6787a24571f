/*
 * Request body carrying a list of apartment keys, which Gson writes under the JSON name
 * apartmentKeys. Its fluent methods return this for chaining, and equality, hashing and the
 * multi-line toString are all based on the list.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApartmentsToUnitsModel {

  @SerializedName("apartmentKeys")
  private List<String> apartmentKeys = new ArrayList<>();

  /**
   * Keeps the caller's list itself, so items added later go into that same list.
   */
  public ApartmentsToUnitsModel apartmentKeys(List<String> apartmentKeys) {
    this.apartmentKeys = apartmentKeys;
    return this;
  }

  public ApartmentsToUnitsModel addApartmentKeysItem(String apartmentKeysItem) {
    this.apartmentKeys.add(apartmentKeysItem);
    return this;
  }

   /**
   * Get apartmentKeys
   * @return apartmentKeys
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<String> getApartmentKeys() {
    return apartmentKeys;
  }

  public void setApartmentKeys(List<String> apartmentKeys) {
    this.apartmentKeys = apartmentKeys;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApartmentsToUnitsModel apartmentsToUnitsModel = (ApartmentsToUnitsModel) o;
    // Two models are equal when their lists hold equal keys in the same order; two null lists also
    // count as equal.
    return Objects.equals(this.apartmentKeys, apartmentsToUnitsModel.apartmentKeys);
  }

  @Override
  public int hashCode() {
    return Objects.hash(apartmentKeys);
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApartmentsToUnitsModel {\n");
    
    sb.append("    apartmentKeys: ").append(toIndentedString(apartmentKeys)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Every newline in the value gets four spaces after it, so nested lines sit under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
