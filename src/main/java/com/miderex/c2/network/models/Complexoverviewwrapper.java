/*
 * Carries a summary for one complex: a list of Event entries, a list of MaintenanceTicket entries,
 * and eight BigDecimal figures, all bound to JSON keys by Gson. The two lists start empty, so
 * addEventsItem and addTicketsItem can append right away. The list setters and fluent methods
 * replace that list with the caller's list, and later appends go into that list. The numeric
 * fields start null and stay null until they are set or read from JSON. equals, hashCode and
 * toString all cover the same ten fields in the same order.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Complexoverviewwrapper
 */

public class Complexoverviewwrapper {
  /**
   * Starts as an empty ArrayList so that addEventsItem works without any earlier setter call.
   */
  @SerializedName("events")
  private List<Event> events = new ArrayList<>();

  @SerializedName("tickets")
  private List<MaintenanceTicket> tickets = new ArrayList<>();

  /**
   * Gson uses the annotation string, not the Java field name, as the JSON key, so changing that
   * string changes the wire format.
   */
  @SerializedName("overduePaymets")
  private BigDecimal overduePaymets = null;

  @SerializedName("tenantsLate")
  private BigDecimal tenantsLate = null;

  /**
   * BigDecimal keeps whatever precision the JSON number carries; null means the value was absent.
   */
  @SerializedName("tenantsPayed")
  private BigDecimal tenantsPayed = null;

  /**
   * The Sum fields are stored separately from the fields above, and nothing in this class computes
   * one from the other.
   */
  @SerializedName("overduePaymetsSum")
  private BigDecimal overduePaymetsSum = null;

  @SerializedName("tenantsLateSum")
  private BigDecimal tenantsLateSum = null;

  @SerializedName("tenantsPayedSum")
  private BigDecimal tenantsPayedSum = null;

  @SerializedName("totalTenants")
  private BigDecimal totalTenants = null;

  @SerializedName("totalApartments")
  private BigDecimal totalApartments = null;

  /**
   * Stores the given list reference itself. Later addEventsItem calls append to that same list, so
   * a null argument makes the next append throw NullPointerException, and an unmodifiable list
   * makes it throw UnsupportedOperationException.
   */
  public Complexoverviewwrapper events(List<Event> events) {
    this.events = events;
    return this;
  }

  /**
   * Appends to the current list and returns this, e.g. new
   * Complexoverviewwrapper().addEventsItem(a).addEventsItem(b) holds two events.
   */
  public Complexoverviewwrapper addEventsItem(Event eventsItem) {
    this.events.add(eventsItem);
    return this;
  }

   /**
   * Get events
   * @return events
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<Event> getEvents() {
    // Returns the live list, so changes a caller makes to it show up in this object and in the
    // results of equals and hashCode.
    return events;
  }

  public void setEvents(List<Event> events) {
    this.events = events;
  }

  /**
   * Follows the same sharing rule as events: the list is kept exactly as given, not copied.
   */
  public Complexoverviewwrapper tickets(List<MaintenanceTicket> tickets) {
    this.tickets = tickets;
    return this;
  }

  /**
   * Appends to whatever tickets list is currently stored, and throws if tickets was set to null.
   */
  public Complexoverviewwrapper addTicketsItem(MaintenanceTicket ticketsItem) {
    this.tickets.add(ticketsItem);
    return this;
  }

   /**
   * Get tickets
   * @return tickets
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<MaintenanceTicket> getTickets() {
    return tickets;
  }

  public void setTickets(List<MaintenanceTicket> tickets) {
    this.tickets = tickets;
  }

  public Complexoverviewwrapper overduePaymets(BigDecimal overduePaymets) {
    this.overduePaymets = overduePaymets;
    return this;
  }

   /**
   * Get overduePaymets
   * @return overduePaymets
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getOverduePaymets() {
    return overduePaymets;
  }

  public void setOverduePaymets(BigDecimal overduePaymets) {
    this.overduePaymets = overduePaymets;
  }

  public Complexoverviewwrapper tenantsLate(BigDecimal tenantsLate) {
    this.tenantsLate = tenantsLate;
    return this;
  }

   /**
   * Get tenantsLate
   * @return tenantsLate
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTenantsLate() {
    return tenantsLate;
  }

  public void setTenantsLate(BigDecimal tenantsLate) {
    this.tenantsLate = tenantsLate;
  }

  public Complexoverviewwrapper tenantsPayed(BigDecimal tenantsPayed) {
    this.tenantsPayed = tenantsPayed;
    return this;
  }

   /**
   * Get tenantsPayed
   * @return tenantsPayed
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTenantsPayed() {
    return tenantsPayed;
  }

  public void setTenantsPayed(BigDecimal tenantsPayed) {
    this.tenantsPayed = tenantsPayed;
  }

  public Complexoverviewwrapper overduePaymetsSum(BigDecimal overduePaymetsSum) {
    this.overduePaymetsSum = overduePaymetsSum;
    return this;
  }

   /**
   * Get overduePaymetsSum
   * @return overduePaymetsSum
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getOverduePaymetsSum() {
    return overduePaymetsSum;
  }

  public void setOverduePaymetsSum(BigDecimal overduePaymetsSum) {
    this.overduePaymetsSum = overduePaymetsSum;
  }

  public Complexoverviewwrapper tenantsLateSum(BigDecimal tenantsLateSum) {
    this.tenantsLateSum = tenantsLateSum;
    return this;
  }

   /**
   * Get tenantsLateSum
   * @return tenantsLateSum
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTenantsLateSum() {
    return tenantsLateSum;
  }

  public void setTenantsLateSum(BigDecimal tenantsLateSum) {
    this.tenantsLateSum = tenantsLateSum;
  }

  public Complexoverviewwrapper tenantsPayedSum(BigDecimal tenantsPayedSum) {
    this.tenantsPayedSum = tenantsPayedSum;
    return this;
  }

   /**
   * Get tenantsPayedSum
   * @return tenantsPayedSum
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTenantsPayedSum() {
    return tenantsPayedSum;
  }

  public void setTenantsPayedSum(BigDecimal tenantsPayedSum) {
    this.tenantsPayedSum = tenantsPayedSum;
  }

  public Complexoverviewwrapper totalTenants(BigDecimal totalTenants) {
    this.totalTenants = totalTenants;
    return this;
  }

   /**
   * Get totalTenants
   * @return totalTenants
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTotalTenants() {
    return totalTenants;
  }

  public void setTotalTenants(BigDecimal totalTenants) {
    this.totalTenants = totalTenants;
  }

  public Complexoverviewwrapper totalApartments(BigDecimal totalApartments) {
    this.totalApartments = totalApartments;
    return this;
  }

   /**
   * Get totalApartments
   * @return totalApartments
  **/
  @ApiModelProperty(example = "null", value = "")
  public BigDecimal getTotalApartments() {
    return totalApartments;
  }

  public void setTotalApartments(BigDecimal totalApartments) {
    this.totalApartments = totalApartments;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Complexoverviewwrapper complexoverviewwrapper = (Complexoverviewwrapper) o;
    // Lists are compared element by element in order through List.equals, so wrappers holding the
    // same events in a different order are not equal; a null field matches only a null field.
    return Objects.equals(this.events, complexoverviewwrapper.events) &&
        Objects.equals(this.tickets, complexoverviewwrapper.tickets) &&
        Objects.equals(this.overduePaymets, complexoverviewwrapper.overduePaymets) &&
        Objects.equals(this.tenantsLate, complexoverviewwrapper.tenantsLate) &&
        Objects.equals(this.tenantsPayed, complexoverviewwrapper.tenantsPayed) &&
        Objects.equals(this.overduePaymetsSum, complexoverviewwrapper.overduePaymetsSum) &&
        Objects.equals(this.tenantsLateSum, complexoverviewwrapper.tenantsLateSum) &&
        Objects.equals(this.tenantsPayedSum, complexoverviewwrapper.tenantsPayedSum) &&
        Objects.equals(this.totalTenants, complexoverviewwrapper.totalTenants) &&
        Objects.equals(this.totalApartments, complexoverviewwrapper.totalApartments);
  }

  @Override
  public int hashCode() {
    // The hash uses the same ten fields as equals, which keeps the two consistent. Changing a list
    // after the object has been put into a HashSet changes its hash.
    return Objects.hash(events, tickets, overduePaymets, tenantsLate, tenantsPayed, overduePaymetsSum, tenantsLateSum, tenantsPayedSum, totalTenants, totalApartments);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Complexoverviewwrapper {\n");

    // A list prints as one bracketed line unless its elements contain newlines; in that case
    // toIndentedString shifts the following lines right by four spaces.
    sb.append("    events: ").append(toIndentedString(events)).append("\n");
    sb.append("    tickets: ").append(toIndentedString(tickets)).append("\n");
    sb.append("    overduePaymets: ").append(toIndentedString(overduePaymets)).append("\n");
    sb.append("    tenantsLate: ").append(toIndentedString(tenantsLate)).append("\n");
    sb.append("    tenantsPayed: ").append(toIndentedString(tenantsPayed)).append("\n");
    sb.append("    overduePaymetsSum: ").append(toIndentedString(overduePaymetsSum)).append("\n");
    sb.append("    tenantsLateSum: ").append(toIndentedString(tenantsLateSum)).append("\n");
    sb.append("    tenantsPayedSum: ").append(toIndentedString(tenantsPayedSum)).append("\n");
    sb.append("    totalTenants: ").append(toIndentedString(totalTenants)).append("\n");
    sb.append("    totalApartments: ").append(toIndentedString(totalApartments)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing an exception.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
