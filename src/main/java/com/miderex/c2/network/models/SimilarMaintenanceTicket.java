/*
 * Describes a maintenance problem by area, category and free text, shaped for Gson: each field and
 * each enum constant carries the JSON name used on the wire. Values are set either through plain
 * setters or through fluent methods that return this for chaining, as in new
 * SimilarMaintenanceTicket().problemArea(ProblemAreaEnum.COMPLEXAREA).problemDescription("leak").
 * equals, hashCode and toString all work over the same three fields.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class SimilarMaintenanceTicket {

    @SerializedName("problemArea")
    private ProblemAreaEnum problemArea = null;

    @SerializedName("problemCategory")
    private ProblemCategoryEnum problemCategory = null;

    @SerializedName("problemDescription")
    private String problemDescription = null;

    public enum ProblemAreaEnum {
        @SerializedName("myApartment")
        MYAPARTMENT("myApartment"),
        @SerializedName("complexArea")
        COMPLEXAREA("complexArea");

        private String value;

        ProblemAreaEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Kind of problem; as with ProblemAreaEnum each constant serializes as its lowercase wire
     * string, for example AC as ac.
     */
    public enum ProblemCategoryEnum {
        @SerializedName("water")
        WATER("water"),
        @SerializedName("electricity")
        ELECTRICITY("electricity"),
        @SerializedName("gas")
        GAS("gas"),
        @SerializedName("ac")
        AC("ac"),
        @SerializedName("locks")
        LOCKS("locks"),
        @SerializedName("gutter")
        GUTTER("gutter"),
        @SerializedName("insects")
        INSECTS("insects"),
        @SerializedName("paint")
        PAINT("paint"),
        @SerializedName("other")
        OTHER("other");

        private String value;

        ProblemCategoryEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

    }

    /**
     * Fluent setter: assigns the field and returns this instance, not a copy, so chained calls all
     * change one object.
     */
    public SimilarMaintenanceTicket problemArea(ProblemAreaEnum problemArea) {
        this.problemArea = problemArea;
        return this;
    }

    /**
     * Get problemArea
     *
     * @return problemArea
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public ProblemAreaEnum getProblemArea() {
        return problemArea;
    }

    public void setProblemArea(ProblemAreaEnum problemArea) {
        this.problemArea = problemArea;
    }

    public SimilarMaintenanceTicket problemCategory(ProblemCategoryEnum problemCategory) {
        this.problemCategory = problemCategory;
        return this;
    }

    /**
     * Get problemCategory
     *
     * @return problemCategory
     **/
    @ApiModelProperty(example = "null", value = "")
    public ProblemCategoryEnum getProblemCategory() {
        return problemCategory;
    }

    public void setProblemCategory(ProblemCategoryEnum problemCategory) {
        this.problemCategory = problemCategory;
    }

    public SimilarMaintenanceTicket problemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
        return this;
    }

    /**
     * Get problemDescription
     *
     * @return problemDescription
     **/
    @ApiModelProperty(example = "null", value = "")
    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to an instance of
        // this class, even with the same field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SimilarMaintenanceTicket similarMaintenanceTicket = (SimilarMaintenanceTicket) o;
        // Objects.equals treats two nulls as equal, so two fresh tickets with no fields set
        // compare equal.
        return Objects.equals(this.problemArea, similarMaintenanceTicket.problemArea) &&
                Objects.equals(this.problemCategory, similarMaintenanceTicket.problemCategory) &&
                Objects.equals(this.problemDescription, similarMaintenanceTicket.problemDescription);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal tickets always give equal
        // hash codes.
        return Objects.hash(problemArea, problemCategory, problemDescription);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SimilarMaintenanceTicket {\n");

        sb.append("    problemArea: ").append(toIndentedString(problemArea)).append("\n");
        sb.append("    problemCategory: ").append(toIndentedString(problemCategory)).append("\n");
        sb.append("    problemDescription: ").append(toIndentedString(problemDescription)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null fields print as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so multi-line values line up inside
        // the block; a value printing as x and y on two lines becomes x, a newline, four spaces,
        // then y.
        return o.toString().replace("\n", "\n    ");
    }
}
