/*
 * Holds one ticket record as a Realm object with thirteen persisted fields, with ticketKey as its
 * primary key. Each public getter and setter does no work of its own and forwards to the matching
 * realmGet$ or realmSet$ method of TicketRealmProxyInterface, which on this class reads or writes
 * the field directly. Keeping every access behind that pair lets Realm's generated proxy supply
 * its own accessors, so a new field follows the same three layers: the field, both
 * realmGet$/realmSet$ overrides and a public accessor pair. Times come in two forms:
 * estimatedWorkTime is a Date, while closedTime and dateCreated are plain strings that nothing
 * here parses.
 */
package com.miderex.c2.database.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.TicketRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Ticket extends RealmObject implements TicketRealmProxyInterface {

    /**
     * Like approvedEnteringTheApartment below, this boolean reads false until a setter stores
     * true.
     */
    private boolean anonymous;
    /**
     * Related PhotoUrl objects held as a Realm list; on a newly constructed Ticket this field is
     * null until setPhotoUrl assigns a list.
     */
    private RealmList<PhotoUrl> photoUrl;
    private String openedByKey;
    private String moreInfo;

    private String porblemCategory;
    /**
     * Realm requires the value to be distinct across stored Ticket objects.
     */
    @PrimaryKey
    private String ticketKey;
    private String status;
    /**
     * closedTime and dateCreated keep whatever text callers store; nothing in this class checks
     * their format or converts them to dates.
     */
    private String closedTime;
    private boolean approvedEnteringTheApartment;
    /**
     * Starts at 0 until set, and unlike ticketKey it carries no uniqueness rule here.
     */
    private int ticketNumber;
    private String problemArea;
    /**
     * The only time value held as a java.util.Date; it may be null when never set.
     */
    private Date estimatedWorkTime;
    private String dateCreated;

    public RealmList<PhotoUrl> getPhotoUrl() {
        return realmGet$photoUrl();
    }

    public void setPhotoUrl(RealmList<PhotoUrl> photoUrl) {
        realmSet$photoUrl(photoUrl);
    }

    public String getTicketKey() {
        return realmGet$ticketKey();
    }

    public void setTicketKey(String ticketKey) {
        realmSet$ticketKey(ticketKey);
    }

    public boolean isApprovedEnteringTheApartment() {
        return realmGet$approvedEnteringTheApartment();
    }

    public void setApprovedEnteringTheApartment(boolean approvedEnteringTheApartment) {
        realmSet$approvedEnteringTheApartment(approvedEnteringTheApartment);
    }

    public boolean isAnonymous() {
        return realmGet$anonymous();
    }

    public void setAnonymous(boolean anonymous) {
        realmSet$anonymous(anonymous);
    }

    public int getTicketNumber() {
        return realmGet$ticketNumber();
    }

    public void setTicketNumber(int ticketNumber) {
        realmSet$ticketNumber(ticketNumber);
    }

    public Date getEstimatedWorkTime() {
        return realmGet$estimatedWorkTime();
    }

    public void setEstimatedWorkTime(Date estimatedWorkTime) {
        realmSet$estimatedWorkTime(estimatedWorkTime);
    }

    public String getOpenedByKey() {
        return realmGet$openedByKey();
    }

    public void setOpenedByKey(String openedByKey) {
        realmSet$openedByKey(openedByKey);
    }

    public String getProblemArea() {
        return realmGet$problemArea();
    }

    public void setProblemArea(String problemArea) {
        realmSet$problemArea(problemArea);
    }

    public String getPorblemCategory() {
        return realmGet$porblemCategory();
    }

    public void setPorblemCategory(String porblemCategory) {
        realmSet$porblemCategory(porblemCategory);
    }

    public String getMoreInfo() {
        return realmGet$moreInfo();
    }

    public void setMoreInfo(String moreInfo) {
        realmSet$moreInfo(moreInfo);
    }

    public String getClosedTime() {
        return realmGet$closedTime();
    }

    public void setClosedTime(String closedTime) {
        realmSet$closedTime(closedTime);
    }

    public String getDateCreated() {
        return realmGet$dateCreated();
    }

    public void setDateCreated(String dateCreated) {
        realmSet$dateCreated(dateCreated);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Field-backed getters of the proxy interface: each realmGet$ method from here on returns its
     * field unchanged, with no null or default handling.
     */
    @Override
    public boolean realmGet$anonymous() {
        return anonymous;
    }

    @Override
    public boolean realmGet$approvedEnteringTheApartment() {
        return approvedEnteringTheApartment;
    }

    @Override
    public String realmGet$closedTime() {
        return closedTime;
    }

    @Override
    public String realmGet$dateCreated() {
        return dateCreated;
    }

    @Override
    public Date realmGet$estimatedWorkTime() {
        return estimatedWorkTime;
    }

    @Override
    public String realmGet$moreInfo() {
        return moreInfo;
    }

    @Override
    public String realmGet$openedByKey() {
        return openedByKey;
    }

    @Override
    public RealmList<PhotoUrl> realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public String realmGet$porblemCategory() {
        return porblemCategory;
    }

    @Override
    public String realmGet$problemArea() {
        return problemArea;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$ticketKey() {
        return ticketKey;
    }

    @Override
    public int realmGet$ticketNumber() {
        return ticketNumber;
    }

    /**
     * Field-backed setters of the proxy interface: each realmSet$ method from here on stores its
     * argument as given, with no validation, so a null String, Date or list is accepted.
     */
    @Override
    public void realmSet$anonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public void realmSet$approvedEnteringTheApartment(boolean approvedEnteringTheApartment) {
        this.approvedEnteringTheApartment = approvedEnteringTheApartment;
    }

    @Override
    public void realmSet$closedTime(String closedTime) {
        this.closedTime = closedTime;
    }

    @Override
    public void realmSet$dateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public void realmSet$estimatedWorkTime(Date estimatedWorkTime) {
        this.estimatedWorkTime = estimatedWorkTime;
    }

    @Override
    public void realmSet$moreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    @Override
    public void realmSet$openedByKey(String openedByKey) {
        this.openedByKey = openedByKey;
    }

    @Override
    public void realmSet$photoUrl(RealmList<PhotoUrl> photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public void realmSet$porblemCategory(String porblemCategory) {
        this.porblemCategory = porblemCategory;
    }

    @Override
    public void realmSet$problemArea(String problemArea) {
        this.problemArea = problemArea;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    /**
     * The primary key is stored without any check here.
     */
    @Override
    public void realmSet$ticketKey(String ticketKey) {
        this.ticketKey = ticketKey;
    }

    @Override
    public void realmSet$ticketNumber(int ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
