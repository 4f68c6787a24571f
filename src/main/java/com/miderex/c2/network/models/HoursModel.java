/*
 * Wraps a list of AmenityDaySchedule entries; the empty constructor leaves hours null, and the
 * other constructor stores the given list without copying it.
 */
package com.miderex.c2.network.models;

import java.util.List;

public class HoursModel {


    private List<AmenityDaySchedule> hours;

    public HoursModel() {
    }

    public HoursModel(List<AmenityDaySchedule> hours) {
        this.hours = hours;
    }

    public List<AmenityDaySchedule> getHours() {
        return hours;
    }

    public void setHours(List<AmenityDaySchedule> hours) {
        this.hours = hours;
    }
}
