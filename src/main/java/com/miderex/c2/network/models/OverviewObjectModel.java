/*
 * Describes an overview for Gson with a ticket list, an OverViewPayments summary, an event list,
 * and apartment and tenant counts. The lists start empty so add*Item calls work at once. The
 * payments object and both counts start null. Each fluent setter replaces its value and returns
 * this for chaining, and equals, hashCode and toString cover all five fields.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OverviewObjectModel {
    @SerializedName("tickets")

    private List<MaintenanceTicket> tickets = new ArrayList<MaintenanceTicket>();

    @SerializedName("payments")

    private OverViewPayments payments = null;

    @SerializedName("events")

    private List<OverViewEvent> events = new ArrayList<OverViewEvent>();

    /**
     * BigDecimal rather than an integer type, so equality also depends on scale: a count of 3 and
     * one of 3.0 differ.
     */
    @SerializedName("apartmentCount")

    private BigDecimal apartmentCount = null;

    @SerializedName("tenantCount")

    private BigDecimal tenantCount = null;

    /**
     * Stores the list given without copying, so later addTicketsItem calls change that same list.
     */
    public OverviewObjectModel tickets(List<MaintenanceTicket> tickets) {
        this.tickets = tickets;
        return this;
    }

    /**
     * Adds to the current list; a null list set earlier gives NullPointerException, and an
     * unmodifiable one rejects the add.
     */
    public OverviewObjectModel addTicketsItem(MaintenanceTicket ticketsItem) {
        this.tickets.add(ticketsItem);
        return this;
    }

    /**
     * Get tickets
     *
     * @return tickets
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<MaintenanceTicket> getTickets() {
        return tickets;
    }

    public void setTickets(List<MaintenanceTicket> tickets) {
        this.tickets = tickets;
    }

    public OverviewObjectModel payments(OverViewPayments payments) {
        this.payments = payments;
        return this;
    }

    /**
     * Get payments
     *
     * @return payments
     **/
    @ApiModelProperty(example = "null", value = "")
    public OverViewPayments getPayments() {
        return payments;
    }

    public void setPayments(OverViewPayments payments) {
        this.payments = payments;
    }

    public OverviewObjectModel events(List<OverViewEvent> events) {
        this.events = events;
        return this;
    }

    /**
     * Same as addTicketsItem, applied to the events list.
     */
    public OverviewObjectModel addEventsItem(OverViewEvent eventsItem) {
        this.events.add(eventsItem);
        return this;
    }

    /**
     * Get events
     *
     * @return events
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<OverViewEvent> getEvents() {
        return events;
    }

    public void setEvents(List<OverViewEvent> events) {
        this.events = events;
    }

    public OverviewObjectModel apartmentCount(BigDecimal apartmentCount) {
        this.apartmentCount = apartmentCount;
        return this;
    }

    /**
     * Get apartmentCount
     *
     * @return apartmentCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getApartmentCount() {
        return apartmentCount;
    }

    public void setApartmentCount(BigDecimal apartmentCount) {
        this.apartmentCount = apartmentCount;
    }

    public OverviewObjectModel tenantCount(BigDecimal tenantCount) {
        this.tenantCount = tenantCount;
        return this;
    }

    /**
     * Get tenantCount
     *
     * @return tenantCount
     **/
    @ApiModelProperty(example = "null", value = "")
    public BigDecimal getTenantCount() {
        return tenantCount;
    }

    public void setTenantCount(BigDecimal tenantCount) {
        this.tenantCount = tenantCount;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OverviewObjectModel overviewObjectModel = (OverviewObjectModel) o;
        // Compares all five fields with Objects.equals, so null fields count as equal only to
        // null.
        return Objects.equals(this.tickets, overviewObjectModel.tickets) &&
                Objects.equals(this.payments, overviewObjectModel.payments) &&
                Objects.equals(this.events, overviewObjectModel.events) &&
                Objects.equals(this.apartmentCount, overviewObjectModel.apartmentCount) &&
                Objects.equals(this.tenantCount, overviewObjectModel.tenantCount);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal objects' hashes the
        // same.
        return Objects.hash(tickets, payments, events, apartmentCount, tenantCount);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OverviewObjectModel {\n");

        sb.append("    tickets: ").append(toIndentedString(tickets)).append("\n");
        sb.append("    payments: ").append(toIndentedString(payments)).append("\n");
        sb.append("    events: ").append(toIndentedString(events)).append("\n");
        sb.append("    apartmentCount: ").append(toIndentedString(apartmentCount)).append("\n");
        sb.append("    tenantCount: ").append(toIndentedString(tenantCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as "null"; otherwise every line break inside the nested text gains a
        // four-space indent.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
