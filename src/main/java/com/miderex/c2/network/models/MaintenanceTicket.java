/*
 * Models a maintenance ticket exchanged as JSON through Gson. One group of fields has
 * @SerializedName keys, fluent setters that return this, and a part in equals, hashCode and
 * toString: who opened it, its number, area and category, description, photos, times, status, key
 * and joined people. A second group, declared after toIndentedString, has only plain accessors and
 * is not read by any of those three methods: vendor, apartments, complex, group messaging, rating,
 * pet owner and offer counts. Three nested enums fix the allowed problem areas, problem categories
 * and statuses.
 */
package com.miderex.c2.network.models;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MaintenanceTicket   {
  /**
   * Gets or Sets problemArea
   */
  public enum ProblemAreaEnum {
    @SerializedName("myApartment")
    myApartment("myApartment"),
    
    @SerializedName("complexArea")
    complexArea("complexArea");

    private String value;

    ProblemAreaEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the string given to the constructor, for example complexArea for complexArea.
     */
    @Override
    public String toString()  {
      return String.valueOf(value);
    }
  }

  @SerializedName("problemArea")
  private ProblemAreaEnum problemArea = null;

  /**
   * Gets or Sets problemCategory
   */
  public enum ProblemCategoryEnum {
    /**
     * The JSON text of each category is the snake_case string in its annotation, such as
     * gas_and_appliances; a new category needs both the annotation and the constructor argument so
     * that reading and printing agree.
     */
    @SerializedName("plumbing")
    plumbing("plumbing"),

    @SerializedName("electricity")
    electricity("electricity"),

    @SerializedName("gas_and_appliances")
    gas_and_appliances("gas_and_appliances"),

    @SerializedName("ac")
    ac("ac"),

    @SerializedName("sanitation")
    sanitation("sanitation"),

    @SerializedName("windows_and_doors")
    windows_and_doors("windows_and_doors"),

    @SerializedName("lighting")
    lighting("lighting"),

    @SerializedName("general")
    general("general"),

    @SerializedName("other")
    other("other");

    private String value;

    ProblemCategoryEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString()  {
      return String.valueOf(value);
    }
  }

  @SerializedName("problemCategory")
  private ProblemCategoryEnum problemCategory = null;

  @SerializedName("problemDescription")
  private String problemDescription = null;

  /**
   * Unlike the other lists it starts as null and has no add method, so a caller must set a list
   * before adding to it; equals treats null and an empty list as different.
   */
  @SerializedName("moreInfo")
  private List<MoreInfo> moreInfo = null;

  @SerializedName("approvedEnteringTheApartment")
  private Boolean approvedEnteringTheApartment = null;

  @SerializedName("anonymous")
  private Boolean anonymous = null;

  /**
   * Starts empty so addPhotosUrlItem works on a new ticket; the entries are plain strings.
   */
  @SerializedName("photosUrl")
  private List<String> photosUrl = new ArrayList<String>();

  /**
   * This time and the two after it are kept as raw strings; nothing here parses, compares or
   * orders them.
   */
  @SerializedName("estimatedWorkTime")
  private String estimatedWorkTime = null;

  @SerializedName("closedTime")
  private String closedTime = null;

  @SerializedName("dateCreated")
  private String dateCreated = null;

  /**
   * Reads the vendor field declared near the end of the class; like the other late fields it is
   * left out of equals, hashCode and toString.
   */
  public VendorModel getVendor() {
    return vendor;
  }

  public void setVendor(VendorModel vendor) {
    this.vendor = vendor;
  }

  public List<String> getApartments() {
    return apartments;
  }

  public void setApartments(List<String> apartments) {
    this.apartments = apartments;
  }

  public String getComplexKey() {
    return complexKey;
  }

  public void setComplexKey(String complexKey) {
    this.complexKey = complexKey;
  }

  /**
   * petOwner is a primitive boolean, so a ticket whose JSON lacks it reports false, never null.
   */
  public boolean isPetOwner() {
    return petOwner;
  }

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    In_Progress,
    
    Vendor,
    
    Done,

    New
  }

  @SerializedName("openedBy")
  private String openedBy = null;

  /**
   * Boxed Long, so a ticket with no number holds null rather than zero.
   */
  @SerializedName("ticketNumber")
  private Long ticketNumber = null;

  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("key")
  private String key = null;

  /**
   * Starts empty so addJoinedPeopleItem works on a new ticket.
   */
  @SerializedName("joinedPeople")
  private List<Joinedpeople> joinedPeople = new ArrayList<Joinedpeople>();

  public MaintenanceTicket openedBy(String openedBy) {
    this.openedBy = openedBy;
    return this;
  }

   /**
   * Get openedBy
   * @return openedBy
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getOpenedBy() {
    return openedBy;
  }

  public void setOpenedBy(String openedBy) {
    this.openedBy = openedBy;
  }

  public MaintenanceTicket ticketNumber(Long ticketNumber) {
    this.ticketNumber = ticketNumber;
    return this;
  }

   /**
   * Get ticketNumber
   * @return ticketNumber
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Long getTicketNumber() {
    return ticketNumber;
  }

  public void setTicketNumber(Long ticketNumber) {
    this.ticketNumber = ticketNumber;
  }

  public MaintenanceTicket problemArea(ProblemAreaEnum problemArea) {
    this.problemArea = problemArea;
    return this;
  }

   /**
   * Get problemArea
   * @return problemArea
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public ProblemAreaEnum getProblemArea() {
    return problemArea;
  }

  public void setProblemArea(ProblemAreaEnum problemArea) {
    this.problemArea = problemArea;
  }

  public MaintenanceTicket problemCategory(ProblemCategoryEnum problemCategory) {
    this.problemCategory = problemCategory;
    return this;
  }

   /**
   * Get problemCategory
   * @return problemCategory
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public ProblemCategoryEnum getProblemCategory() {
    return problemCategory;
  }

  public void setProblemCategory(ProblemCategoryEnum problemCategory) {
    this.problemCategory = problemCategory;
  }

  public MaintenanceTicket problemDescription(String problemDescription) {
    this.problemDescription = problemDescription;
    return this;
  }

   /**
   * Get problemDescription
   * @return problemDescription
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getProblemDescription() {
    return problemDescription;
  }

  public void setProblemDescription(String problemDescription) {
    this.problemDescription = problemDescription;
  }

  public MaintenanceTicket moreInfo(List<MoreInfo> moreInfo) {
    this.moreInfo = moreInfo;
    return this;
  }

   /**
   * Get moreInfo
   * @return moreInfo
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<MoreInfo> getMoreInfo() {
    return moreInfo;
  }

  public void setMoreInfo(List<MoreInfo> moreInfo) {
    this.moreInfo = moreInfo;
  }

  public MaintenanceTicket approvedEnteringTheApartment(Boolean approvedEnteringTheApartment) {
    this.approvedEnteringTheApartment = approvedEnteringTheApartment;
    return this;
  }

   /**
   * Get approvedEnteringTheApartment
   * @return approvedEnteringTheApartment
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Boolean getApprovedEnteringTheApartment() {
    return approvedEnteringTheApartment;
  }

  public void setApprovedEnteringTheApartment(Boolean approvedEnteringTheApartment) {
    this.approvedEnteringTheApartment = approvedEnteringTheApartment;
  }

  public MaintenanceTicket anonymous(Boolean anonymous) {
    this.anonymous = anonymous;
    return this;
  }

   /**
   * Get anonymous
   * @return anonymous
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Boolean getAnonymous() {
    return anonymous;
  }

  public void setAnonymous(Boolean anonymous) {
    this.anonymous = anonymous;
  }

  /**
   * Stores the given list itself, so addPhotosUrlItem then appends to the caller's list; passing
   * null makes any later addPhotosUrlItem call throw NullPointerException.
   */
  public MaintenanceTicket photosUrl(List<String> photosUrl) {
    this.photosUrl = photosUrl;
    return this;
  }

  public MaintenanceTicket addPhotosUrlItem(String photosUrlItem) {
    this.photosUrl.add(photosUrlItem);
    return this;
  }

   /**
   * Get photosUrl
   * @return photosUrl
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<String> getPhotosUrl() {
    return photosUrl;
  }

  public void setPhotosUrl(List<String> photosUrl) {
    this.photosUrl = photosUrl;
  }

  public MaintenanceTicket estimatedWorkTime(String estimatedWorkTime) {
    this.estimatedWorkTime = estimatedWorkTime;
    return this;
  }

   /**
   * Get estimatedWorkTime
   * @return estimatedWorkTime
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getEstimatedWorkTime() {
    return estimatedWorkTime;
  }

  public void setEstimatedWorkTime(String estimatedWorkTime) {
    this.estimatedWorkTime = estimatedWorkTime;
  }

  public MaintenanceTicket closedTime(String closedTime) {
    this.closedTime = closedTime;
    return this;
  }

   /**
   * Get closedTime
   * @return closedTime
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getClosedTime() {
    return closedTime;
  }

  public void setClosedTime(String closedTime) {
    this.closedTime = closedTime;
  }

  public MaintenanceTicket dateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
    return this;
  }

   /**
   * Get dateCreated
   * @return dateCreated
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getDateCreated() {
    return dateCreated;
  }

  public void setDateCreated(String dateCreated) {
    this.dateCreated = dateCreated;
  }

  public MaintenanceTicket status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public MaintenanceTicket key(String key) {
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

  public MaintenanceTicket joinedPeople(List<Joinedpeople> joinedPeople) {
    this.joinedPeople = joinedPeople;
    return this;
  }

  /**
   * Appends to the current joinedPeople list and throws NullPointerException if that list was
   * replaced with null.
   */
  public MaintenanceTicket addJoinedPeopleItem(Joinedpeople joinedPeopleItem) {
    this.joinedPeople.add(joinedPeopleItem);
    return this;
  }

   /**
   * Get joinedPeople
   * @return joinedPeople
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<Joinedpeople> getJoinedPeople() {
    return joinedPeople;
  }

  public void setJoinedPeople(List<Joinedpeople> joinedPeople) {
    this.joinedPeople = joinedPeople;
  }


  /**
   * Compares only the fifteen annotated fields, under Objects.equals and an exact class match; two
   * tickets that differ only in groupKey or merged, for example, are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MaintenanceTicket maintenanceTicket = (MaintenanceTicket) o;
    return Objects.equals(this.openedBy, maintenanceTicket.openedBy) &&
      Objects.equals(this.ticketNumber, maintenanceTicket.ticketNumber) &&
      Objects.equals(this.problemArea, maintenanceTicket.problemArea) &&
      Objects.equals(this.problemCategory, maintenanceTicket.problemCategory) &&
      Objects.equals(this.problemDescription, maintenanceTicket.problemDescription) &&
      Objects.equals(this.moreInfo, maintenanceTicket.moreInfo) &&
      Objects.equals(this.approvedEnteringTheApartment, maintenanceTicket.approvedEnteringTheApartment) &&
      Objects.equals(this.anonymous, maintenanceTicket.anonymous) &&
      Objects.equals(this.photosUrl, maintenanceTicket.photosUrl) &&
      Objects.equals(this.estimatedWorkTime, maintenanceTicket.estimatedWorkTime) &&
      Objects.equals(this.closedTime, maintenanceTicket.closedTime) &&
      Objects.equals(this.dateCreated, maintenanceTicket.dateCreated) &&
      Objects.equals(this.status, maintenanceTicket.status) &&
      Objects.equals(this.key, maintenanceTicket.key) &&
      Objects.equals(this.joinedPeople, maintenanceTicket.joinedPeople);
  }

  /**
   * Uses the same fifteen fields as equals, so changing a late field such as vendor or
   * offerResponses leaves the hash unchanged, and equal tickets always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(openedBy, ticketNumber, problemArea, problemCategory, problemDescription, moreInfo, approvedEnteringTheApartment, anonymous, photosUrl, estimatedWorkTime, closedTime, dateCreated, status, key, joinedPeople);
  }


  /**
   * Prints the same fifteen fields, one per line; the late fields such as vendor and groupKey do
   * not appear in the output.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MaintenanceTicket {\n");

    sb.append("    openedBy: ").append(toIndentedString(openedBy)).append("\n");
    sb.append("    ticketNumber: ").append(toIndentedString(ticketNumber)).append("\n");
    sb.append("    problemArea: ").append(toIndentedString(problemArea)).append("\n");
    sb.append("    problemCategory: ").append(toIndentedString(problemCategory)).append("\n");
    sb.append("    problemDescription: ").append(toIndentedString(problemDescription)).append("\n");
    sb.append("    moreInfo: ").append(toIndentedString(moreInfo)).append("\n");
    sb.append("    approvedEnteringTheApartment: ").append(toIndentedString(approvedEnteringTheApartment)).append("\n");
    sb.append("    anonymous: ").append(toIndentedString(anonymous)).append("\n");
    sb.append("    photosUrl: ").append(toIndentedString(photosUrl)).append("\n");
    sb.append("    estimatedWorkTime: ").append(toIndentedString(estimatedWorkTime)).append("\n");
    sb.append("    closedTime: ").append(toIndentedString(closedTime)).append("\n");
    sb.append("    dateCreated: ").append(toIndentedString(dateCreated)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    joinedPeople: ").append(toIndentedString(joinedPeople)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Enum fields print through their toString, which for problemArea and problemCategory is the
    // stored string and for status the constant name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  private String vendorKey;
  private VendorModel vendor;
  private List<String> apartments;
  private String complexKey;

  private String groupKey;
  private String lastMessage;
  private String senderUrl;
  private String senderFullName;
  private String lastMessageSentDate;
  private String moreInfoIOS;
  private String apartmentName;
  /**
   * Primitive booleans start as false and cannot hold null, unlike the boxed Boolean fields above.
   */
  private boolean ratingRequired;
  private boolean petOwner;
  private String lastStatusChanged;

  /**
   * Boxed Integer, so null means no count was given, which is distinct from zero.
   */
  private Integer offerResponses;

  private boolean merged;

  public String getGroupKey() {
    return groupKey;
  }

  public void setGroupKey(String groupKey) {
    this.groupKey = groupKey;
  }

  public String getLastMessage() {
    return lastMessage;
  }

  public void setLastMessage(String lastMessage) {
    this.lastMessage = lastMessage;
  }

  public String getSenderUrl() {
    return senderUrl;
  }

  public void setSenderUrl(String senderUrl) {
    this.senderUrl = senderUrl;
  }

  public String getSenderFullName() {
    return senderFullName;
  }

  public void setSenderFullName(String senderFullName) {
    this.senderFullName = senderFullName;
  }

  public String getLastMessageSentDate() {
    return lastMessageSentDate;
  }

  public void setLastMessageSentDate(String lastMessageSentDate) {
    this.lastMessageSentDate = lastMessageSentDate;
  }

  public String getMoreInfoIOS() {
    return moreInfoIOS;
  }

  public void setMoreInfoIOS(String moreInfoIOS) {
    this.moreInfoIOS = moreInfoIOS;
  }

  public String getApartmentName() {
    return apartmentName;
  }

  public void setApartmentName(String apartmentName) {
    this.apartmentName = apartmentName;
  }

  public boolean isRatingRequired() {
    return ratingRequired;
  }

  public void setRatingRequired(boolean ratingRequired) {
    this.ratingRequired = ratingRequired;
  }

  public String getVendorKey() {
    return vendorKey;
  }

  public void setVendorKey(String vendorKey) {
    this.vendorKey = vendorKey;
  }

  public String getLastStatusChanged() {
    return lastStatusChanged;
  }

  public void setLastStatusChanged(String lastStatusChanged) {
    this.lastStatusChanged = lastStatusChanged;
  }

  public Integer getOfferResponses() {
    return offerResponses;
  }

  public void setOfferResponses(Integer offerResponses) {
    this.offerResponses = offerResponses;
  }

  /**
   * Reports the primitive merged flag, which stays false until setMerged(true) or deserialization
   * sets it.
   */
  public boolean isMerged() {
    return merged;
  }

  public void setMerged(boolean merged) {
    this.merged = merged;
  }
}
