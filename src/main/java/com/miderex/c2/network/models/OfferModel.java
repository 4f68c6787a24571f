/*
 * Holds one vendor offer for a maintenance ticket as a mutable bean: the offer's own data (price,
 * arrival window, comment, status flags) sits beside copies of the ticket's location and schedule
 * and the submitter's contact details. Both non-empty constructors fill only part of the state.
 * Every other field, including key and the three status flags, is set only through its setter.
 * Fields left unset keep Java defaults: null for references and for the boxed price, false for the
 * booleans.
 */
package com.miderex.c2.network.models;

public class OfferModel {
    /**
     * Neither constructor assigns this, so it stays null until setKey is called.
     */
    private String key;
    /**
     * The three flags start false under every constructor and change only through their setters.
     */
    private boolean vendorSubmittedResponse;
    private boolean ticketAssignedToVendor;
    private boolean rejected;
    private String arrivalTimeEnd;
    private String arrivalTime;
    /**
     * Boxed, so it can be null after the no-argument constructor; a caller unboxing getPrice()
     * into a double would then get a NullPointerException.
     */
    private Double price;
    private String comment;
    private String vendorName;
    private String targetVendorKey;
    /**
     * Stores the reference passed in, so changes made to that ticket elsewhere show through
     * getTicket().
     */
    private MaintenanceTicket ticket;
    private String address;
    private String complexName;
    private String requiredStart;
    private String requiredEnd;
    private String deadline;

    /**
     * The submitter accessors use fields declared further down, which Java allows inside method
     * bodies.
     */
    public String getSubmitterFullName() {
        return submitterFullName;
    }

    public void setSubmitterFullName(String submitterFullName) {
        this.submitterFullName = submitterFullName;
    }

    public String getSubmitterPosition() {
        return submitterPosition;
    }

    public void setSubmitterPosition(String submitterPosition) {
        this.submitterPosition = submitterPosition;
    }

    public String getSubmitterPhone() {
        return submitterPhone;
    }

    public void setSubmitterPhone(String submitterPhone) {
        this.submitterPhone = submitterPhone;
    }

    public String getSubmitterEmail() {
        return submitterEmail;
    }

    public void setSubmitterEmail(String submitterEmail) {
        this.submitterEmail = submitterEmail;
    }

    /**
     * No constructor sets the submitter fields; they are filled only through their setters.
     */
    private String submitterFullName;
    private String submitterPosition;
    private String submitterPhone;
    private String submitterEmail;

    public OfferModel() {
    }

    /**
     * The primitive price is boxed here, so an offer built this way never has a null price;
     * vendor, ticket, location and schedule fields stay null.
     */
    public OfferModel(String arrivalTime, String arrivalTimeEnd, String comment, double price) {
        this.arrivalTime = arrivalTime;
        this.arrivalTimeEnd = arrivalTimeEnd;
        this.comment = comment;
        this.price = price;
    }

    /**
     * Many String parameters share one type, so argument order is not checked by the compiler:
     * arrivalTime comes before arrivalTimeEnd, and vendorUserKey sits between vendorName and
     * comment.
     */
    public OfferModel(String arrivalTime, String arrivalTimeEnd, String vendorName, String vendorUserKey, String comment, Double price, MaintenanceTicket ticket, String address, String complexName, String requiredStart, String requiredEnd, String deadline) {
        this.arrivalTime = arrivalTime;
        this.arrivalTimeEnd = arrivalTimeEnd;
        this.vendorName = vendorName;
        // The vendor user key is kept under targetVendorKey and read back through
        // getTargetVendorKey().
        this.targetVendorKey = vendorUserKey;
        this.comment = comment;
        this.price = price;
        this.ticket = ticket;
        this.address = address;
        this.complexName = complexName;
        this.requiredStart = requiredStart;
        this.requiredEnd = requiredEnd;
        this.deadline = deadline;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComplexName() {
        return complexName;
    }

    public void setComplexName(String complexName) {
        this.complexName = complexName;
    }

    public String getRequiredStart() {
        return requiredStart;
    }

    /**
     * The parameter name differs, but the value is stored as requiredStart.
     */
    public void setRequiredStart(String time) {
        this.requiredStart = time;
    }

    public boolean isVendorSubmittedResponse() {
        return vendorSubmittedResponse;
    }

    public void setVendorSubmittedResponse(boolean vendorSubmittedResponse) {
        this.vendorSubmittedResponse = vendorSubmittedResponse;
    }

    public boolean isTicketAssignedToVendor() {
        return ticketAssignedToVendor;
    }

    public void setTicketAssignedToVendor(boolean ticketAssignedToVendor) {
        this.ticketAssignedToVendor = ticketAssignedToVendor;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    public String getRequiredEnd() {
        return requiredEnd;
    }

    public void setRequiredEnd(String requiredEnd) {
        this.requiredEnd = requiredEnd;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public MaintenanceTicket getTicket() {
        return ticket;
    }

    public void setTicket(MaintenanceTicket ticket) {
        this.ticket = ticket;
    }

    public String getArrivalTimeEnd() {
        return this.arrivalTimeEnd;
    }

    public void setArrivalTimeEnd(String arrivalTimeEnd) {
        this.arrivalTimeEnd = arrivalTimeEnd;
    }

    public String getArrivalTime() {
        return this.arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public Double getPrice() {
        return this.price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getTargetVendorKey() {
        return targetVendorKey;
    }

    public void setTargetVendorKey(String targetVendorKey) {
        this.targetVendorKey = targetVendorKey;
    }
}
