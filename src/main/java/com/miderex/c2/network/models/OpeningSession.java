/*
 * Stores a daily opening and closing time as fractional hours and formats them as an "HH:MM -
 * HH:MM" range in toString.
 */
package com.miderex.c2.network.models;

public class OpeningSession {
    private Double opening;
    private Double closing;

    public OpeningSession(){

    }

    public OpeningSession(Double opening, Double closing) {
        this.opening = opening;
        this.closing = closing;
    }

    public Double getOpening() {
        return opening;
    }

    public void setOpening(Double opening) {
        this.opening = opening;
    }

    public Double getClosing() {
        return closing;
    }

    public void setClosing(Double closing) {
        this.closing = closing;
    }

    @Override
    public String toString() {
        return parseHour(opening) + " - " + parseHour(closing);
    }

    /**
     * Splits the hour into whole and fractional parts and truncates the minutes: 9.5 gives "09:30"
     * and 13.25 gives "13:15". A null value throws NullPointerException when intValue() is called.
     */
    private String parseHour(Double hour){
        int parsedHour, parsedMinute;
        parsedHour = hour.intValue();
        parsedMinute = (int)((hour - parsedHour)*60);
        return (((parsedHour < 10) ? "0":"")+Integer.toString(parsedHour))
                + ":" + (((parsedMinute < 10) ? "0":"")+Integer.toString(parsedMinute));
    }
}
