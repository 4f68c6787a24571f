/*
 * Holds the text, contact, image and rule details of one amenity, filled either through the
 * all-argument constructor or through the Builder returned by newBuilder(). The Builder path
 * copies each builder field in through the setters, so both routes end with the same set of fields
 * filled. After construction only key, directions, announcement and rules can be changed from
 * outside the class; every other field has only a private setter and stays as built.
 */
package com.miderex.c2.ui.facility;

import android.util.Pair;

import java.util.List;

public class AmenityData {

    private String key;
    private String amenityName;
    private String activityHours;
    private String timeLimitations;
    private String contactName;
    private String contactPhoneNumber;
    private String contactEmail;
    private String directions;
    private String contactPhotoUrl;
    /**
     * Kept as a pair of two strings; nothing in this class reads or checks either half.
     */
    private Pair<String, String> announcement;
    private boolean canBeReserved;
    /**
     * Both lists are stored as the same reference that was passed in, so later changes to the
     * caller's list show up here.
     */
    private List<String> imagesUrls;
    private List<String> rules;
    private boolean isContactManagement;

    /**
     * The parameter order differs from the field order: contactPhotoUrl and isContactManagement
     * come last, after rules. Positional calls must follow this signature, not the field list, or
     * two strings can silently swap.
     */
    public AmenityData(String key, String amenityName, String activityHours, String timeLimitations, String contactName, String contactPhoneNumber, String contactEmail, String directions, Pair<String, String> announcement, boolean canBeReserved, List<String> imagesUrls, List<String> rules, String contactPhotoUrl, boolean isContactManagement) {
        this.key = key;
        this.amenityName = amenityName;
        this.activityHours = activityHours;
        this.timeLimitations = timeLimitations;
        this.contactName = contactName;
        this.contactPhoneNumber = contactPhoneNumber;
        this.contactEmail = contactEmail;
        this.directions = directions;
        this.announcement = announcement;
        this.canBeReserved = canBeReserved;
        this.imagesUrls = imagesUrls;
        this.rules = rules;
        this.contactPhotoUrl = contactPhotoUrl;
        this.isContactManagement = isContactManagement;
    }

    /**
     * Only reachable through Builder.build(). It routes every value through the setters, private
     * ones included, and any field the builder never set arrives as null or false.
     */
    private AmenityData(Builder builder) {
        setKey(builder.key);
        setAmenityName(builder.amenityName);
        setActivityHours(builder.activityHours);
        setTimeLimitations(builder.timeLimitations);
        setContactName(builder.contactName);
        setContactPhoneNumber(builder.contactPhoneNumber);
        setContactEmail(builder.contactEmail);
        setDirections(builder.directions);
        setContactPhotoUrl(builder.contactPhotoUrl);
        setAnnouncement(builder.announcement);
        setCanBeReserved(builder.canBeReserved);
        setImagesUrls(builder.imagesUrls);
        setRules(builder.rules);
        setContactManagement(builder.isContactManagement);
    }

    /**
     * Each call returns a fresh Builder with every field null or false.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isContactManagement() {
        return isContactManagement;
    }

    /**
     * Private like most setters, so outside this class the flag is fixed once the object is built.
     */
    private void setContactManagement(boolean management) {
        isContactManagement = management;
    }

    public String getContactPhotoUrl() {
        return contactPhotoUrl;
    }

    private void setContactPhotoUrl(String contactPhotoUrl) {
        this.contactPhotoUrl = contactPhotoUrl;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public Pair<String, String> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(Pair<String, String> announcement) {
        this.announcement = announcement;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getAmenityName() {
        return amenityName;
    }

    private void setAmenityName(String amenityName) {
        this.amenityName = amenityName;
    }

    public String getActivityHours() {
        return activityHours;
    }

    private void setActivityHours(String activityHours) {
        this.activityHours = activityHours;
    }

    public String getTimeLimitations() {
        return timeLimitations;
    }

    private void setTimeLimitations(String timeLimitations) {
        this.timeLimitations = timeLimitations;
    }

    public String getContactName() {
        return contactName;
    }

    private void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }

    private void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    private void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public boolean isCanBeReserved() {
        return canBeReserved;
    }

    private void setCanBeReserved(boolean canBeReserved) {
        this.canBeReserved = canBeReserved;
    }

    public List<String> getImagesUrls() {
        return imagesUrls;
    }

    private void setImagesUrls(List<String> imagesUrls) {
        this.imagesUrls = imagesUrls;
    }

    public List<String> getRules() {
        return rules;
    }

    public void setRules(List<String> rules) {
        this.rules = rules;
    }

    /**
     * Collects values one at a time. Each with method overwrites its field and returns the same
     * Builder so calls chain, and a repeated call keeps only the last value.
     */
    public static final class Builder {
        private String key;
        private String amenityName;
        private String activityHours;
        private String timeLimitations;
        private String contactName;
        private String contactPhoneNumber;
        private String contactEmail;
        private String directions;
        private String contactPhotoUrl;
        private Pair<String, String> announcement;
        private boolean canBeReserved;
        private List<String> imagesUrls;
        private List<String> rules;
        private boolean isContactManagement;

        private Builder() {
        }

        public Builder withKey(String val) {
            key = val;
            return this;
        }

        public Builder withAmenityName(String val) {
            amenityName = val;
            return this;
        }

        public Builder withActivityHours(String val) {
            activityHours = val;
            return this;
        }

        public Builder withTimeLimitations(String val) {
            timeLimitations = val;
            return this;
        }

        public Builder withContactName(String val) {
            contactName = val;
            return this;
        }

        public Builder withContactPhoneNumber(String val) {
            contactPhoneNumber = val;
            return this;
        }

        public Builder withContactEmail(String val) {
            contactEmail = val;
            return this;
        }

        public Builder withDirections(String val) {
            directions = val;
            return this;
        }

        public Builder withContactPhotoUrl(String val) {
            contactPhotoUrl = val;
            return this;
        }

        public Builder withAnnouncement(Pair<String, String> val) {
            announcement = val;
            return this;
        }

        public Builder withCanBeReserved(boolean val) {
            canBeReserved = val;
            return this;
        }

        public Builder withImagesUrls(List<String> val) {
            imagesUrls = val;
            return this;
        }

        public Builder withRules(List<String> val) {
            rules = val;
            return this;
        }

        public Builder withIsContactManagement(boolean val) {
            isContactManagement = val;
            return this;
        }

        /**
         * Creates a new AmenityData from the builder's current values on every call. The builder
         * is not reset, so two build() calls give two objects that share the same list references.
         */
        public AmenityData build() {
            return new AmenityData(this);
        }
    }
}
