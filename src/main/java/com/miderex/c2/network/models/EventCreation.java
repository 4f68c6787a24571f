/*
 * Builds the payload for creating a calendar event: a category, a title, start and end dates, and
 * a recurrence rule with an until date, all bound to JSON by Gson. The getters return Strings and
 * enums, but several setters take other types and convert them. The Date setters store epoch
 * milliseconds as decimal text, and the String setters for the enums look up a constant by its
 * exact Java name. The fluent methods take the stored types directly and return this.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.Objects;

/**
 * EventCreation
 */

public class EventCreation {
  /**
   * Gets or Sets eventField
   */
  public enum EventFieldEnum {
    /**
     * Each constant name equals its JSON text, so Enum.valueOf and Gson accept the same spelling,
     * e.g. "Vendors".
     */
    @SerializedName("Facility")
    Facility("Facility"),
    
    @SerializedName("Maintenance")
    Maintenance("Maintenance"),
    
    @SerializedName("Vendors")
    Vendors("Vendors"),
    
    @SerializedName("Tenants")
    Tenants("Tenants"),
    
    @SerializedName("Bookkeeping")
    Bookkeeping("Bookkeeping"),
    
    @SerializedName("General")
    General("General");

    private String value;

    EventFieldEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("eventField")
  private EventFieldEnum eventField = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("startDate")
  private String startDate = null;

  @SerializedName("endDate")
  private String endDate = null;

  /**
   * Gets or Sets recurrence
   */
  public enum RecurrenceEnum {
    /**
     * The constant names are lower case to match the wire text, which lets setRecurrence accept
     * the JSON spelling directly.
     */
    @SerializedName("once")
    once("once"),
    
    @SerializedName("weekly")
    weekly("weekly"),
    
    @SerializedName("monthly")
    monthly("monthly"),
    
    @SerializedName("yearly")
    yearly("yearly");

    private String value;

    RecurrenceEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("recurrence")
  private RecurrenceEnum recurrence = null;

  @SerializedName("recurrenceUntil")
  private String recurrenceUntil = null;

  public EventCreation eventField(EventFieldEnum eventField) {
    this.eventField = eventField;
    return this;
  }

   /**
   * Get eventField
   * @return eventField
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public EventFieldEnum getEventField() {
    return eventField;
  }

  /**
   * Enum.valueOf needs the exact constant name including case: "Tenants" works, "tenants" throws
   * IllegalArgumentException, and null throws NullPointerException.
   */
  public void setEventField(String eventField) {
    this.eventField = EventFieldEnum.valueOf(eventField);
  }

  public EventCreation title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Get title
   * @return title
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public EventCreation startDate(String startDate) {
    this.startDate = startDate;
    return this;
  }

   /**
   * Get startDate
   * @return startDate
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getStartDate() {
    return startDate;
  }

  /**
   * Stores Date.getTime() as text, e.g. a Date one second after the epoch becomes "1000"; a null
   * Date throws NullPointerException.
   */
  public void setStartDate(Date startDate) {
    this.startDate = String.valueOf(startDate.getTime());
  }

  public EventCreation endDate(String endDate) {
    this.endDate = endDate;
    return this;
  }

   /**
   * Get endDate
   * @return endDate
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getEndDate() {
    return endDate;
  }

  /**
   * Stores the text unchanged, unlike the Date overload, so the caller chooses the format.
   */
  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  /**
   * When wholeDay is true the field keeps its previous value, which is null unless it was set
   * earlier, and the Date argument is never read, so it may be null.
   */
  public void setEndDate(Date endDate, boolean wholeDay){
    //End date is left unset for whole day events
    if(!wholeDay)
        this.endDate = String.valueOf(endDate.getTime());
  }

  public EventCreation recurrence(RecurrenceEnum recurrence) {
    this.recurrence = recurrence;
    return this;
  }

   /**
   * Get recurrence
   * @return recurrence
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public RecurrenceEnum getRecurrence() {
    return recurrence;
  }

  /**
   * A null argument leaves recurrence unchanged instead of throwing; any other text must match a
   * constant name exactly, e.g. "weekly".
   */
  public void setRecurrence(String recurrence) {
      if (recurrence != null)
          this.recurrence = RecurrenceEnum.valueOf(recurrence);
  }

  public EventCreation recurrenceUntil(String recurrenceUntil) {
    this.recurrenceUntil = recurrenceUntil;
    return this;
  }

   /**
   * Get recurrenceUntil
   * @return recurrenceUntil
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getRecurrenceUntil() {
    return recurrenceUntil;
  }

  /**
   * Produces the same epoch-millisecond text as setStartDate, and has no null guard, unlike
   * setRecurrence.
   */
  public void setRecurrenceUntil(Date recurrenceUntil) {
    this.recurrenceUntil = String.valueOf(recurrenceUntil.getTime());
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EventCreation eventCreation = (EventCreation) o;
    // Enum fields compare by identity through Objects.equals, and the String dates compare as
    // text, so "1000" and "01000" count as different.
    return Objects.equals(this.eventField, eventCreation.eventField) &&
        Objects.equals(this.title, eventCreation.title) &&
        Objects.equals(this.startDate, eventCreation.startDate) &&
        Objects.equals(this.endDate, eventCreation.endDate) &&
        Objects.equals(this.recurrence, eventCreation.recurrence) &&
        Objects.equals(this.recurrenceUntil, eventCreation.recurrenceUntil);
  }

  @Override
  public int hashCode() {
    return Objects.hash(eventField, title, startDate, endDate, recurrence, recurrenceUntil);
  }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header and closing brace start with four spaces, so the whole block prints indented
        // even when it is not nested.
        sb.append("    class EventCreation {\n");

        sb.append("    eventField: ").append(toIndentedString(eventField)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    startDate: ").append(toIndentedString(startDate)).append("\n");
        sb.append("    endDate: ").append(toIndentedString(endDate)).append("\n");
        sb.append("    recurrence: ").append(toIndentedString(recurrence)).append("\n");
        sb.append("    recurrenceUntil: ").append(toIndentedString(recurrenceUntil)).append("\n");
        sb.append("    }");
        return sb.toString();
    }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints a missing field as null instead of throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
