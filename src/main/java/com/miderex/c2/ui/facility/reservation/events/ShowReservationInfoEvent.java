/*
 * Bundles a pair of Double values with an int position; the constructor sets both, and setters can
 * replace either later.
 */
package com.miderex.c2.ui.facility.reservation.events;

import android.util.Pair;

public class ShowReservationInfoEvent {
    /**
     * Held as the same reference that was passed in; either Double inside the pair may be null.
     */
    private Pair<Double, Double> hoursSelected;
    private int startPosition;

    public ShowReservationInfoEvent(Pair<Double, Double> selectedTimes, int currandidate) {
        this.hoursSelected = selectedTimes;
        this.startPosition = currandidate;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public Pair<Double, Double> getHoursSelected() {
        return hoursSelected;
    }

    public void setHoursSelected(Pair<Double, Double> hoursSelected) {
        this.hoursSelected = hoursSelected;
    }
}
