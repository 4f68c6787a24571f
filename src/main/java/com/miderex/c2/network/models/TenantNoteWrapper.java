/*
 * Mutable bean for a note published by a manager: the note text, the manager's key and name, and
 * two publish dates, each read and written through its own getter and setter with no checks.
 */
package com.miderex.c2.network.models;

public class TenantNoteWrapper {

    private String note;
    private String managerKey;
    private String managerName;
    /**
     * Both dates are plain strings; nothing here compares publishDate with previousPublishDate or
     * keeps them in order.
     */
    private String publishDate;
    private String previousPublishDate;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getManagerKey() {
        return managerKey;
    }

    public void setManagerKey(String managerKey) {
        this.managerKey = managerKey;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public String getPreviousPublishDate() {
        return previousPublishDate;
    }

    public void setPreviousPublishDate(String previousPublishDate) {
        this.previousPublishDate = previousPublishDate;
    }
}
