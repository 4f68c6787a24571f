/*
 * Combines a list of announcements, one lease payment and a list of maintenance tickets for Gson
 * (de)serialization. The lists start empty so the add*Item methods work without a setter call
 * first. The fluent setters replace the whole list or object and return this for chaining. equals,
 * hashCode and toString cover the same three fields.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OverviewObject {
    /**
     * Starts as an empty ArrayList, so addAnnouncementArrayItem works on a fresh instance.
     */
    @SerializedName("announcementArray")

    private List<Announcement> announcementArray = new ArrayList<Announcement>();

    @SerializedName("payment")

    private LeaseModel payment = null;

    @SerializedName("MaintenanceTicketArray")

    private List<MaintenanceTicket> maintenanceTicketArray = new ArrayList<MaintenanceTicket>();

    /**
     * Replaces the list with the one given, without copying it; a later addAnnouncementArrayItem
     * then writes into the caller's list.
     */
    public OverviewObject announcementArray(List<Announcement> announcementArray) {
        this.announcementArray = announcementArray;
        return this;
    }

    /**
     * Appends to whatever list is currently held: if a setter stored null this throws
     * NullPointerException, and an unmodifiable list rejects the add.
     */
    public OverviewObject addAnnouncementArrayItem(Announcement announcementArrayItem) {
        this.announcementArray.add(announcementArrayItem);
        return this;
    }

    /**
     * Get announcementArray
     *
     * @return announcementArray
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<Announcement> getAnnouncementArray() {
        return announcementArray;
    }

    public void setAnnouncementArray(List<Announcement> announcementArray) {
        this.announcementArray = announcementArray;
    }

    public OverviewObject payment(LeaseModel payment) {
        this.payment = payment;
        return this;
    }

    /**
     * Get payment
     *
     * @return payment
     **/
    @ApiModelProperty(example = "null", value = "")
    public LeaseModel getPayment() {
        return payment;
    }

    public void setPayment(LeaseModel payment) {
        this.payment = payment;
    }

    public OverviewObject maintenanceTicketArray(List<MaintenanceTicket> maintenanceTicketArray) {
        this.maintenanceTicketArray = maintenanceTicketArray;
        return this;
    }

    /**
     * Same rules as addAnnouncementArrayItem: the item goes into the list currently held, which
     * must be non-null and modifiable.
     */
    public OverviewObject addMaintenanceTicketArrayItem(MaintenanceTicket maintenanceTicketArrayItem) {
        this.maintenanceTicketArray.add(maintenanceTicketArrayItem);
        return this;
    }

    /**
     * Get maintenanceTicketArray
     *
     * @return maintenanceTicketArray
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<MaintenanceTicket> getMaintenanceTicketArray() {
        return maintenanceTicketArray;
    }

    public void setMaintenanceTicketArray(List<MaintenanceTicket> maintenanceTicketArray) {
        this.maintenanceTicketArray = maintenanceTicketArray;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OverviewObject overviewObject = (OverviewObject) o;
        // List equality is element by element in order, so the same tickets in a different order
        // make the objects unequal.
        return Objects.equals(this.announcementArray, overviewObject.announcementArray) &&
                Objects.equals(this.payment, overviewObject.payment) &&
                Objects.equals(this.maintenanceTicketArray, overviewObject.maintenanceTicketArray);
    }

    @Override
    public int hashCode() {
        return Objects.hash(announcementArray, payment, maintenanceTicketArray);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OverviewObject {\n");

        sb.append("    announcementArray: ").append(toIndentedString(announcementArray)).append("\n");
        sb.append("    payment: ").append(toIndentedString(payment)).append("\n");
        sb.append("    maintenanceTicketArray: ").append(toIndentedString(maintenanceTicketArray)).append("\n");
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
        // Lists print through their own toString, and any line breaks inside elements gain a
        // four-space indent.
        return o.toString().replace("\n", "\n    ");
    }
}
