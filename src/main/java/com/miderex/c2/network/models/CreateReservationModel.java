/*
 * Bundles the fields of a reservation request, which are filled only through one of two
 * constructors and read through getters, since the class has no setters. The second constructor
 * copies the dates and invitee keys from a ReservationModel and fills every other field with a
 * fixed default.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class CreateReservationModel {
    private String title;
    private Boolean fullDay;
    private String startDate;
    private String endDate;
    private String type;
    private String recurrenceType;
    private String recurrenceUntil;
    private Boolean blocking;
    private String announcement;
    private List<String> invitees;
    private Boolean inviteAllComplex;

    /**
     * Stores every argument as given without any checks, so null arguments remain null.
     */
    public CreateReservationModel(String title, Boolean fullDay, String startDate, String endDate, String type, String recurrenceType, String recurrenceUntil, Boolean blocking, String announcement, List<String> invitees, Boolean inviteAllComplex){
        this.title = title;
        this.fullDay = fullDay;
        this.startDate = startDate;
        this.endDate = endDate;
        this.type = type;
        this.recurrenceType = recurrenceType;
        this.recurrenceUntil = recurrenceUntil;
        this.blocking = blocking;
        this.announcement = announcement;
        this.invitees = invitees;
        this.inviteAllComplex = inviteAllComplex;
    }

    /**
     * Copies the start date, end date and additional tenant keys, fixes type to "Reservations",
     * and sets the remaining strings to empty and the Booleans to false, so none of those defaults
     * is null. A null reservation throws NullPointerException on the first line, and the invitee
     * list is kept as whatever reference the getter returns.
     */
    public CreateReservationModel(ReservationModel reservation){
        this.startDate = reservation.getStartDate();
        this.endDate = reservation.getEndDate();
        this.invitees = reservation.getAdditionalTenantKeys();
        this.type = "Reservations";
        this.title = "";
        this.fullDay = false;
        this.recurrenceType = "";
        this.recurrenceUntil = "";
        this.blocking = false;
        this.announcement = "";
        this.inviteAllComplex = false;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getFullDay() {
        return fullDay;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getType() {
        return type;
    }

    public String getRecurrenceType() {
        return recurrenceType;
    }

    public String getRecurrenceUntil() {
        return recurrenceUntil;
    }

    public Boolean getBlocking() {
        return blocking;
    }

    public String getAnnouncement() {
        return announcement;
    }

    /**
     * Returns the stored list reference, so a caller that changes the list changes the list this
     * object holds.
     */
    public List<String> getInvitees() {
        return invitees;
    }

    public Boolean getInviteAllComplex() {
        return inviteAllComplex;
    }
}
