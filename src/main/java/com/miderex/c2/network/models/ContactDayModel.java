/*
 * Holds one day's opening and closing times as separate int hours and minutes, e.g. 9:30 to 17:00
 * is openingHours 9, openingMinutes 30, closingHours 17, closingMinutes 0.
 */
package com.miderex.c2.network.models;

public class ContactDayModel {
    private int day;
    private int openingHours;
    private int closingHours;
    private int openingMinutes;
    private int closingMinutes;

    /**
     * Both hours come before both minutes, so new ContactDayModel(d, 9, 17, 30, 0) means 9:30 to
     * 17:00.
     */
    public ContactDayModel(int day, int openingHours, int closingHours, int openingMinutes, int closingMinutes){
        this.day = day;
        this.openingHours = openingHours;
        this.closingHours = closingHours;
        this.openingMinutes = openingMinutes;
        this.closingMinutes = closingMinutes;
    }

    /**
     * Leaves all five ints at 0.
     */
    public ContactDayModel(){
    }

    public int getDay() {
        return day;
    }

    public int getOpeningHours() {
        return openingHours;
    }

    public int getClosingHours() {
        return closingHours;
    }

    public int getOpeningMinutes() {
        return openingMinutes;
    }

    public int getClosingMinutes() {
        return closingMinutes;
    }
}
