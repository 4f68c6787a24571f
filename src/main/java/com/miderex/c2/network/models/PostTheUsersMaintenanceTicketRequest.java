package com.miderex.c2.network.models;

import java.util.List;

/**
 * Request body for a maintenance ticket, built either through the public constructor or through
 * the Builder. All fields are nullable reference types.
 */
public class PostTheUsersMaintenanceTicketRequest {

    private String openedBy;
    private String ticketNumber;
    private String problemArea;
    private String problemCategory;
    private String problemDescription;
    private Boolean anonymous;
    private List<String> photosUrl;
    private String moreInfo;
    private Boolean approvedEnteringTheApertment;
    private Boolean petOwner;

    public PostTheUsersMaintenanceTicketRequest() {
    }

    /**
     * Leaves openedBy and ticketNumber null, so use the Builder to set them. Mind the order:
     * anonymous comes before approvedEnteringTheApertment, and photosUrl comes before moreInfo and
     * petOwner.
     */
    public PostTheUsersMaintenanceTicketRequest(String problemArea, String problemCategory, String problemDescription, Boolean anonymous, Boolean approvedEnteringTheApertment, List<String> photosUrl, String moreInfo, Boolean petOwner) {

        this.problemArea = problemArea;
        this.problemCategory = problemCategory;
        this.problemDescription = problemDescription;
        this.anonymous = anonymous;
        this.approvedEnteringTheApertment = approvedEnteringTheApertment;
        this.photosUrl = photosUrl;
        this.moreInfo = moreInfo;
        this.petOwner = petOwner;
    }

    /**
     * Copies every Builder field, including the photo list reference. Changing that list after
     * build() therefore also changes this request.
     */
    private PostTheUsersMaintenanceTicketRequest(Builder builder) {
        openedBy = builder.openedBy;
        ticketNumber = builder.ticketNumber;
        problemArea = builder.problemArea;
        problemCategory = builder.problemCategory;
        problemDescription = builder.problemDescription;
        anonymous = builder.anonymous;
        approvedEnteringTheApertment = builder.approvedEnteringTheApertment;
        photosUrl = builder.photosUrl;
        moreInfo = builder.moreInfo;
        petOwner = builder.petOwner;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getProblemCategory() {
        return problemCategory;
    }

    public void setProblemCategory(String problemCategory) {
        this.problemCategory = problemCategory;
    }

    public String getProblemArea() {
        return problemArea;
    }

    public void setProblemArea(String problemArea) {
        this.problemArea = problemArea;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public Boolean getAnonymous() {
        return anonymous;
    }

    /**
     * Takes a primitive boolean, so this setter cannot put anonymous back to null. The constructor
     * and the Builder can.
     */
    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public Boolean getApprovedEnteringTheApertment() {
        return approvedEnteringTheApertment;
    }

    public void setApprovedEnteringTheApertment(Boolean approvedEnteringTheApertment) {
        this.approvedEnteringTheApertment = approvedEnteringTheApertment;
    }

    public List<String> getPhotosUrl() {
        return photosUrl;
    }

    public void setPhotosUrl(List<String> photosUrl) {
        this.photosUrl = photosUrl;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    /**
     * Sets petOwner, although the setter name differs from the field and its getter.
     */
    public void setHasPet(Boolean petOwner) {
        this.petOwner = petOwner;
    }

    public Boolean getPetOwner() {
        return petOwner;
    }

    /**
     * {@code PostTheUsersMaintenanceTicketRequest} builder static inner class.
     */
    public static final class Builder {
        /**
         * Every field starts null and build() checks none of them, so unset fields stay null in
         * the request.
         */
        private String openedBy;
        private String ticketNumber;
        private String problemArea;
        private String problemCategory;
        private String problemDescription;
        private Boolean anonymous;
        private Boolean approvedEnteringTheApertment;
        private Boolean petOwner;
        private List<String> photosUrl;
        private String moreInfo;

        /**
         * Private, so instances come only from newBuilder().
         */
        private Builder() {
        }

        /**
         * Sets the {@code openedBy} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param openedBy the {@code openedBy} to set
         * @return a reference to this Builder
         */
        public Builder withOpenedBy(String openedBy) {
            this.openedBy = openedBy;
            return this;
        }

        /**
         * Sets the {@code petOwner} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param petOwner the {@code petOwner} to set
         * @return a reference to this Builder
         */
        public Builder withPetOwner(Boolean petOwner) {
            this.petOwner = petOwner;
            return this;
        }

        /**
         * Sets the {@code ticketNumber} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param ticketNumber the {@code ticketNumber} to set
         * @return a reference to this Builder
         */
        public Builder withTicketNumber(String ticketNumber) {
            this.ticketNumber = ticketNumber;
            return this;
        }

        /**
         * Sets the {@code problemArea} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param problemArea the {@code problemArea} to set
         * @return a reference to this Builder
         */
        public Builder withProblemArea(String problemArea) {
            this.problemArea = problemArea;
            return this;
        }

        /**
         * Sets the {@code problemCategory} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param problemCategory the {@code problemCategory} to set
         * @return a reference to this Builder
         */
        public Builder withProblemCategory(String problemCategory) {
            this.problemCategory = problemCategory;
            return this;
        }

        /**
         * Sets the {@code problemDescription} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param problemDescription the {@code problemDescription} to set
         * @return a reference to this Builder
         */
        public Builder withProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
            return this;
        }

        /**
         * Sets the {@code anonymous} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param anonymous the {@code anonymous} to set
         * @return a reference to this Builder
         */
        public Builder withAnonymous(Boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        /**
         * Sets the {@code approvedEnteringTheApertment} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param approvedEnteringTheApertment the {@code approvedEnteringTheApertment} to set
         * @return a reference to this Builder
         */
        public Builder withApprovedEnteringTheApertment(Boolean approvedEnteringTheApertment) {
            this.approvedEnteringTheApertment = approvedEnteringTheApertment;
            return this;
        }

        /**
         * Sets the {@code photosUrl} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param photosUrl the {@code photosUrl} to set
         * @return a reference to this Builder
         */
        public Builder withPhotosUrl(List<String> photosUrl) {
            this.photosUrl = photosUrl;
            return this;
        }

        /**
         * Sets the {@code moreInfo} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param moreInfo the {@code moreInfo} to set
         * @return a reference to this Builder
         */
        public Builder withMoreInfo(String moreInfo) {
            this.moreInfo = moreInfo;
            return this;
        }

        /**
         * Returns a {@code PostTheUsersMaintenanceTicketRequest} built from the parameters previously set.
         *
         * @return a {@code PostTheUsersMaintenanceTicketRequest} built with parameters of this {@code PostTheUsersMaintenanceTicketRequest.Builder}
         */
        public PostTheUsersMaintenanceTicketRequest build() {
            // Each call makes a new request from the current values. The builder can be changed
            // and reused afterwards without affecting requests already built, except through a
            // shared photo list.
            return new PostTheUsersMaintenanceTicketRequest(this);
        }
    }
}
