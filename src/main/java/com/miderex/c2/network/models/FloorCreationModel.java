/*
 * Describes a floor to create: a name plus a list of apartment strings, each mapped to the JSON
 * key given in its Gson SerializedName annotation. Callers can chain the fluent methods, which
 * return this, or use the plain setters; both write the same two fields. equals, hashCode and
 * toString all read those same two fields, so they stay consistent with each other.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FloorCreationModel {
    @SerializedName("floorName")
    private String floorName = null;

    /**
     * Starts as an empty ArrayList so addApartmentsItem works on a new object without first
     * calling apartments or setApartments.
     */
    @SerializedName("apartments")
    private List<String> apartments = new ArrayList<>();

    public FloorCreationModel floorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    /**
     * Get floorName
     *
     * @return floorName
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public FloorCreationModel apartments(List<String> apartments) {
        // Stores the caller's list itself, not a copy, so later changes through either reference
        // are shared; passing null makes a later addApartmentsItem throw NullPointerException.
        this.apartments = apartments;
        return this;
    }

    public FloorCreationModel addApartmentsItem(String apartmentsItem) {
        this.apartments.add(apartmentsItem);
        return this;
    }

    /**
     * Get apartments
     *
     * @return apartments
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<String> getApartments() {
        return apartments;
    }

    public void setApartments(List<String> apartments) {
        this.apartments = apartments;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // FloorCreationModel, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FloorCreationModel floorCreationModel = (FloorCreationModel) o;
        return Objects.equals(this.floorName, floorCreationModel.floorName) &&
                Objects.equals(this.apartments, floorCreationModel.apartments);
    }

    @Override
    public int hashCode() {
        return Objects.hash(floorName, apartments);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FloorCreationModel {\n");
        // With floorName "F1" and apartments [A, B], the result is the label line, then "
        // floorName: F1", then "    apartments: [A, B]", then the closing brace.
        sb.append("    floorName: ").append(toIndentedString(floorName)).append("\n");
        sb.append("    apartments: ").append(toIndentedString(apartments)).append("\n");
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
        // Shifts every line after the first four spaces right, e.g. "a\nb" becomes "a\n    b", so
        // nested multi-line values line up under their label.
        return o.toString().replace("\n", "\n    ");
    }
}
