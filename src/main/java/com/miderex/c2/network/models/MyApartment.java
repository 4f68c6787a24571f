/*
 * Groups three pieces of apartment data: a list of roommates as Neighbor objects, the upcoming
 * Payment, and the lease due date as a string. Gson maps each field to the JSON key of the same
 * name. Every field has a getter, a setter, and a fluent method that sets it and returns this for
 * chaining. Roommates also has addRoommatesItem, which appends to a list that starts empty. equals
 * and hashCode compare all three fields, and toString prints them one per line with nested objects
 * indented.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyApartment {

    @SerializedName("roommates")
    private List<Neighbor> roommates = new ArrayList<>();

    @SerializedName("upNextPayment")
    private Payment upNextPayment = null;

    @SerializedName("leaseDueDate")
    private String leaseDueDate = null;

    public MyApartment roommates(List<Neighbor> roommates) {
        this.roommates = roommates;
        return this;
    }

    public MyApartment addRoommatesItem(Neighbor roommatesItem) {
        this.roommates.add(roommatesItem);
        return this;
    }

    /**
     * Get roommates
     * @return roommates
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<Neighbor> getRoommates() {
        return roommates;
    }

    public void setRoommates(List<Neighbor> roommates) {
        this.roommates = roommates;
    }

    public MyApartment upNextPayment(Payment upNextPayment) {
        this.upNextPayment = upNextPayment;
        return this;
    }

    /**
     * Get upNextPayment
     * @return upNextPayment
     **/
    @ApiModelProperty(example = "null", value = "")
    public Payment getUpNextPayment() {
        return upNextPayment;
    }

    public void setUpNextPayment(Payment upNextPayment) {
        this.upNextPayment = upNextPayment;
    }

    public MyApartment leaseDueDate(String leaseDueDate) {
        this.leaseDueDate = leaseDueDate;
        return this;
    }

    /**
     * Get leaseDueDate
     * @return leaseDueDate
     **/
    @ApiModelProperty(example = "null", required = true, value = "")
    public String getLeaseDueDate() {
        // The required flag on the swagger annotation only documents the API; nothing here
        // enforces it, and the field stays null until set.
        return leaseDueDate;
    }

    public void setLeaseDueDate(String leaseDueDate) {
        this.leaseDueDate = leaseDueDate;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MyApartment myApartment = (MyApartment) o;
        // Compares field by field through Objects.equals, so two null values match and roommates
        // must hold equal elements in the same order.
        return Objects.equals(this.roommates, myApartment.roommates) &&
                Objects.equals(this.upNextPayment, myApartment.upNextPayment) &&
                Objects.equals(this.leaseDueDate, myApartment.leaseDueDate);
    }

    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal instances always share a hash code.
        return Objects.hash(roommates, upNextPayment, leaseDueDate);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MyApartment {\n");

        sb.append("    roommates: ").append(toIndentedString(roommates)).append("\n");
        sb.append("    upNextPayment: ").append(toIndentedString(upNextPayment)).append("\n");
        sb.append("    leaseDueDate: ").append(toIndentedString(leaseDueDate)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Shifts each line after the first four spaces right so a nested multi-line toString, such as
     * the Payment's, sits under its label; null prints as the text null.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
