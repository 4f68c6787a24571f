/*
 * Carries a list of Managementcreation entries, serialized by Gson under the JSON key
 * managementCreations. The list starts empty rather than null, so addManagementCreationsItem works
 * on a fresh instance. The fluent managementCreations method and the setter replace the whole list
 * with the caller's reference. equals, hashCode and toString all depend on that one list.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Managementcreationwrapper   {
    @SerializedName("managementCreations")
    private List<Managementcreation> managementCreations = new ArrayList<>();

    public Managementcreationwrapper managementCreations(List<Managementcreation> managementCreations) {
        this.managementCreations = managementCreations;
        return this;
    }

    /**
     * Appends in place and returns this for chaining, e.g. new
     * Managementcreationwrapper().addManagementCreationsItem(a).addManagementCreationsItem(b)
     * yields a two-element list [a, b].
     */
    public Managementcreationwrapper addManagementCreationsItem(Managementcreation managementCreationsItem) {
        this.managementCreations.add(managementCreationsItem);
        return this;
    }

    /**
     * Get managementCreations
     * @return managementCreations
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<Managementcreation> getManagementCreations() {
        return managementCreations;
    }

    public void setManagementCreations(List<Managementcreation> managementCreations) {
        this.managementCreations = managementCreations;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Managementcreationwrapper managementcreationwrapper = (Managementcreationwrapper) o;
        // Objects.equals defers to List.equals, so two wrappers match when their lists hold equal
        // elements in the same order; two null lists also match.
        return Objects.equals(this.managementCreations, managementcreationwrapper.managementCreations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(managementCreations);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Managementcreationwrapper {\n");

        sb.append("    managementCreations: ").append(toIndentedString(managementCreations)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents each line after the first by four spaces so a nested multi-line toString lines up
     * under its label; null prints as the text null.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
