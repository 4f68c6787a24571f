/*
 * Holds the same eleven reservation fields as the create model, which are filled only through a
 * constructor and read through getters because the class has no setters. The ReservationModel
 * constructor copies the dates and invitee keys and sets every other field to a fixed value.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class EditReservationModel {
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
     * Stores each argument unchanged and unchecked, so a null stays null and the invitee list is
     * shared with the caller.
     */
    public EditReservationModel(String title, Boolean fullDay, String startDate, String endDate, String type, String recurrenceType, String recurrenceUntil, Boolean blocking, String announcement, List<String> invitees, Boolean inviteAllComplex){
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
     * Copies the start date, end date and additional tenant keys, sets type to "Reservations", and
     * sets the other strings to empty and the Booleans to false. The fields that are not copied
     * are therefore never null, while the copied ones are whatever the reservation returns; a null
     * reservation throws NullPointerException.
     */
    public EditReservationModel(ReservationModel reservation){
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
     * Returns the same list reference that was stored, not a copy.
     */
    public List<String> getInvitees() {
        return invitees;
    }

    public Boolean getInviteAllComplex() {
        return inviteAllComplex;
    }
}
