/*
 * Holds one ticket as a mutable bean: the opener's details, community, company and property keys,
 * permission flags, state, and an attached ticketFile. Two constructors fill the same fifteen
 * fields, and the longer one also takes the opener's address. Neither sets ticketStatus,
 * ticketCreatedDate, message or status, which stay null until their setters run. There is no
 * no-argument constructor. getFacilityKey and setFacilityKey read and write communityId, so that
 * one field has two names.
 */
package com.miderex.c2.network.models;

import java.util.Date;

public class NewTicket {
    private String ticketId;
    private String ticketTitle;
    private String ticketStatus;
    private String ticketSubTitle;
    /**
     * Shared by getCommunityId/setCommunityId and getFacilityKey/setFacilityKey; writing through
     * either pair changes what both return.
     */
    private String communityId;
    private String ticketDescription;
    private String ticketOpenerFullname;
    /**
     * Filled only by the sixteen-argument constructor; the fifteen-argument one leaves it null
     * until setTicketOpenerAddress runs.
     */
    private String ticketOpenerAddress;
    private String ticketOpenerKey;
    /**
     * Boxed Booleans, so null means not given and is distinct from false; unboxing them without a
     * null check throws NullPointerException.
     */
    private Boolean isPetOwner;
    private Boolean isEnteringAllow;
    /**
     * Set by neither constructor. The setter stores the caller's Date reference, so later changes
     * to that Date object show through getTicketCreatedDate.
     */
    private Date ticketCreatedDate;
    private String ticketAreaZone;
    private String message;
    /**
     * Separate from the ticketStatus string: this Boolean is reached only through
     * getStatus/setStatus, and neither constructor sets it.
     */
    private Boolean status;
    private String ticketProfessionalField;
    private String openerEmail;
    private String companyId;
    private String propertyName;
    /**
     * Of type ticketFile and stored by reference, whether passed to a constructor or to setFiles.
     */
    private ticketFile files;

    /**
     * Argument order does not follow field order: files comes eleventh, then ticketId,
     * openerEmail, companyId and propertyName, so a call reads new NewTicket(title, subTitle,
     * communityId, description, fullName, openerKey, petOwner, enteringAllow, areaZone,
     * professionalField, files, ticketId, email, companyId, propertyName).
     */
    public NewTicket(String ticketTitle, String ticketSubTitle, String communityId, String ticketDescription, String ticketOpenerFullname, String ticketOpenerKey, Boolean isPetOwner, Boolean isEnteringAllow, String ticketAreaZone, String ticketProfessionalField, ticketFile files,String ticketId,String openerEmail,String companyId ,String propertyName ) {
        this.ticketTitle = ticketTitle;
        this.ticketSubTitle = ticketSubTitle;
        this.communityId = communityId;
        this.ticketDescription = ticketDescription;
        this.ticketOpenerFullname = ticketOpenerFullname;
        this.ticketOpenerKey = ticketOpenerKey;
        this.isPetOwner = isPetOwner;
        this.isEnteringAllow = isEnteringAllow;
        this.ticketAreaZone = ticketAreaZone;
        this.ticketProfessionalField = ticketProfessionalField;
        this.files = files;
        this.ticketId = ticketId;
        this.openerEmail = openerEmail;
        this.companyId = companyId;
        this.propertyName = propertyName;
    }
    /**
     * The constructor is chosen by argument count alone: with sixteen arguments the sixth is
     * stored as the address and the seventh as the opener key; with fifteen the sixth is the
     * opener key and the address stays null.
     */
    public NewTicket(String ticketTitle, String ticketSubTitle, String communityId, String ticketDescription, String ticketOpenerFullname, String ticketOpenerAddress, String ticketOpenerKey, Boolean isPetOwner, Boolean isEnteringAllow, String ticketAreaZone, String ticketProfessionalField, ticketFile files,String ticketId,String openerEmail,String companyId ,String propertyName) {
        this.ticketTitle = ticketTitle;
        this.ticketSubTitle = ticketSubTitle;
        this.communityId = communityId;
        this.ticketDescription = ticketDescription;
        this.ticketOpenerFullname = ticketOpenerFullname;
        this.ticketOpenerAddress = ticketOpenerAddress;
        this.ticketOpenerKey = ticketOpenerKey;
        this.isPetOwner = isPetOwner;
        this.isEnteringAllow = isEnteringAllow;
        this.ticketAreaZone = ticketAreaZone;
        this.ticketProfessionalField = ticketProfessionalField;
        this.files = files;
        this.ticketId = ticketId;
        this.openerEmail = openerEmail;
        this.companyId = companyId;
        this.propertyName = propertyName;
    }
    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getOpenerEmail() {
        return openerEmail;
    }

    public void setOpenerEmail(String openerEmail) {
        this.openerEmail = openerEmail;
    }

    public Date getTicketCreatedDate() {
        return ticketCreatedDate;
    }

    public void setTicketCreatedDate(Date ticketCreatedDate) {
        this.ticketCreatedDate = ticketCreatedDate;
    }

    public String getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(String ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getTicketId() {
        return ticketId;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public String getTicketTitle() {
        return ticketTitle;
    }

    public void setTicketTitle(String ticketTitle) {
        this.ticketTitle = ticketTitle;
    }

    public String getTicketSubTitle() {
        return ticketSubTitle;
    }

    public void setTicketSubTitle(String ticketSubTitle) {
        this.ticketSubTitle = ticketSubTitle;
    }

    /**
     * Returns communityId, the same value as getCommunityId.
     */
    public String getFacilityKey() {
        return communityId;
    }

    /**
     * Writes communityId, so it replaces any value set through setCommunityId and the reverse.
     */
    public void setFacilityKey(String communityId) {
        this.communityId = communityId;
    }

    public String getTicketDescription() {
        return ticketDescription;
    }

    public void setTicketDescription(String ticketDescription) {
        this.ticketDescription = ticketDescription;
    }

    public String getTicketOpenerFullname() {
        return ticketOpenerFullname;
    }

    public void setTicketOpenerFullname(String ticketOpenerFullname) {
        this.ticketOpenerFullname = ticketOpenerFullname;
    }

    public String getTicketOpenerAddress() {
        return ticketOpenerAddress;
    }

    public void setTicketOpenerAddress(String ticketOpenerAddress) {
        this.ticketOpenerAddress = ticketOpenerAddress;
    }

    public String getTicketOpenerKey() {
        return ticketOpenerKey;
    }

    public void setTicketOpenerKey(String ticketOpenerKey) {
        this.ticketOpenerKey = ticketOpenerKey;
    }

    /**
     * Getter and setter names drop the is prefix of the fields isPetOwner and isEnteringAllow,
     * e.g. getPetOwner reads isPetOwner.
     */
    public Boolean getPetOwner() {
        return isPetOwner;
    }

    public void setPetOwner(Boolean petOwner) {
        isPetOwner = petOwner;
    }

    public Boolean getEnteringAllow() {
        return isEnteringAllow;
    }

    public void setEnteringAllow(Boolean enteringAllow) {
        isEnteringAllow = enteringAllow;
    }

    public String getTicketAreaZone() {
        return ticketAreaZone;
    }

    public void setTicketAreaZone(String ticketAreaZone) {
        this.ticketAreaZone = ticketAreaZone;
    }

    public String getTicketProfessionalField() {
        return ticketProfessionalField;
    }

    public void setTicketProfessionalField(String ticketProfessionalField) {
        this.ticketProfessionalField = ticketProfessionalField;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    /**
     * Returns the stored ticketFile reference, so changes made through it are seen by this ticket.
     */
    public ticketFile getFiles() {
        return files;
    }

    public void setFiles(ticketFile files) {
        this.files = files;
    }
}
