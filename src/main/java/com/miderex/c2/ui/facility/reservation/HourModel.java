/*
 * Holds the display state of one entry in an hour list: its label, its hour value and flags for
 * top, middle and bottom selection, light selection, divider marks and disabled parts. An entry is
 * a divider when its label equals the divider marker string. clear() resets selection and marks
 * but keeps the disabled flags, the divider kind, the label and the hour.
 */
package com.miderex.c2.ui.facility.reservation;

class HourModel {

    /**
     * Label that marks an entry as a divider rather than an hour row.
     */
    private static final String ITEM_DIVIDER = "item_divider";

    private String number;
    private double hour;
    private boolean topSelected;
    private boolean bottomSelected;
    private boolean middleSelected;
    private boolean isDivider;
    private boolean isDividerMarked;
    /**
     * Not set in the constructor, so it starts false by the Java default.
     */
    private boolean isMiddleLightSelected;
    private boolean isDividerLightMarked;
    private boolean topDisabled;
    private boolean bottomDisabled;
    private boolean middleDisabled;
    private boolean isDividerDisabled;

    public HourModel(String number, double hour) {
        this.number = number;
        this.hour = hour;
        topSelected = false;
        middleSelected = false;
        bottomSelected = false;
        // Divider status is decided once here; later setNumber calls do not change it, only
        // setDivider does. A null number throws NullPointerException.
        isDivider = number.equals(ITEM_DIVIDER);
        isDividerMarked = false;
        isDividerLightMarked = false;
        topDisabled = false;
        middleDisabled = false;
        bottomDisabled = false;
        isDividerDisabled = false;
    }

    public boolean isDividerDisabled() {
        return isDividerDisabled;
    }

    public void setDividerDisabled(boolean dividerDisabled) {
        isDividerDisabled = dividerDisabled;
    }

    public boolean isTopDisabled() {
        return topDisabled;
    }

    public void setTopDisabled(boolean topDisabled) {
        this.topDisabled = topDisabled;
    }

    public boolean isMiddleDisabled() {
        return middleDisabled;
    }

    public void setMiddleDisabled(boolean middleDisabled) {
        this.middleDisabled = middleDisabled;
    }

    public boolean isBottomDisabled() {
        return bottomDisabled;
    }

    public void setBottomDisabled(boolean bottomDisabled) {
        this.bottomDisabled = bottomDisabled;
    }

    public double getHour() {
        return hour;
    }

    public void setHour(double hour) {
        this.hour = hour;
    }

    public boolean isMiddleLightSelected() {
        return isMiddleLightSelected;
    }

    public void setMiddleLightSelected(boolean middleLightSelected) {
        isMiddleLightSelected = middleLightSelected;
    }

    public boolean isDividerLightMarked() {
        return isDividerLightMarked;
    }

    public void setDividerLightMarked(boolean dividerLightMarked) {
        isDividerLightMarked = dividerLightMarked;
    }

    public boolean isDividerMarked() {
        return isDividerMarked;
    }

    public void setDividerMarked(boolean dividerMarked) {
        isDividerMarked = dividerMarked;
    }

    public boolean isDivider() {
        return isDivider;
    }

    /**
     * Can make an entry a divider regardless of its label.
     */
    public void setDivider(boolean divider) {
        isDivider = divider;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public boolean isTopSelected() {
        return topSelected;
    }

    public void setTopSelected(boolean topSelected) {
        this.topSelected = topSelected;
    }

    public boolean isBottomSelected() {
        return bottomSelected;
    }

    public void setBottomSelected(boolean bottomSelected) {
        this.bottomSelected = bottomSelected;
    }

    public boolean isMiddleSelected() {
        return middleSelected;
    }

    public void setMiddleSelected(boolean middleSelected) {
        this.middleSelected = middleSelected;
    }

    /**
     * Disabled flags are left as they are, so a cleared entry keeps any disabled parts; the
     * setDisabled methods must be called to reset them.
     */
    public void clear() {
        topSelected = false;
        middleSelected = false;
        bottomSelected = false;
        isDividerMarked = false;
        isMiddleLightSelected = false;
        isDividerLightMarked = false;
    }
}
