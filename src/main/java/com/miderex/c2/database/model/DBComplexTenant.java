/*
 * Stores one tenant as a Realm object keyed by tenantKey, with name, image link, adult flag,
 * entrance date, apartment and blocked state. Fields can be set with plain setters or with
 * chainable methods that return the same object, and a copy constructor moves every field into a
 * new instance.
 */
package com.miderex.c2.database.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class DBComplexTenant extends RealmObject {

    /**
     * Unique per tenant; copyToRealmOrUpdate uses it to decide whether to replace a stored tenant
     * or insert a new one.
     */
    @PrimaryKey
    private String tenantKey;
    private String imageUrl;
    private String firstName;
    private String lastName;
    private boolean adult;
    private Date entranceDate;
    /**
     * The indexed apartment and blocked fields make queries that filter on them faster.
     */
    @Index
    private String apartmentName;
    @Index
    private boolean blocked;

    /**
     * Realm needs a public no-argument constructor; blocked is set here, though a boolean field
     * already starts as false.
     */
    public DBComplexTenant() {
        blocked = false;
    }

    public DBComplexTenant(String tenantKey) {
        this.tenantKey = tenantKey;
    }


    /**
     * Reads each field through the source's getters into a new unmanaged object, which can still
     * be read after the source's Realm is closed.
     */
    public DBComplexTenant(DBComplexTenant original) {
        tenantKey = original.getTenantKey();
        imageUrl = original.getImageUrl();
        firstName = original.getFirstName();
        lastName = original.getLastName();
        adult = original.isAdult();
        apartmentName = original.getApartmentName();
        blocked = original.isBlocked();
        entranceDate = original.getEntranceDate();
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    /**
     * Chainable setter that returns this, so several fields can be set in a single expression.
     */
    public DBComplexTenant imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public DBComplexTenant firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public DBComplexTenant lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public DBComplexTenant adult(boolean adult) {
        this.adult = adult;
        return this;
    }

    public DBComplexTenant entranceDate(Date entranceDate) {
        this.entranceDate = entranceDate;
        return this;
    }

    public DBComplexTenant apartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
        return this;
    }

    public String getTenantKey() {
        return tenantKey;
    }

    public void setTenantKey(String tenantKey) {
        this.tenantKey = tenantKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public Date getEntranceDate() {
        return entranceDate;
    }

    public void setEntranceDate(Date entranceDate) {
        this.entranceDate = entranceDate;
    }

    /**
     * Joins the two names with one space; a null part appears as the text "null", so a last name
     * "B" with no first name gives "null B".
     */
    public String getFullName() {
        return firstName + " " + lastName;
    }
}
