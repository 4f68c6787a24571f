/*
 * Singleton that collects a maintenance ticket's choices across screens and then turns them into a
 * PostTheUsersMaintenanceTicketRequest. The chosen sub-hazard is kept in a BehaviorSubject so
 * views can subscribe and receive the latest choice, starting from a "Choose" placeholder. The
 * other fields are plain values that stay null until set, and toServerTicket fills defaults for
 * the unset flags. clear and update swap the static instance itself, so the next getInstance
 * returns a fresh or replaced object.
 */
package com.miderex.c2.data;

import com.miderex.c2.network.models.MaintenanceTicketCreation;
import com.miderex.c2.network.models.PostTheUsersMaintenanceTicketRequest;

import java.util.List;

import rx.Single;
import rx.subjects.BehaviorSubject;

public class CurrentTicket {
    /**
     * Placeholder used for both parts of the initial and cleared sub-hazard.
     */
    public static final String DEFAULT_OTHER_STRING = "Choose";
    private static CurrentTicket instance;
    private MaintenanceRepo.TicketScope scope;
    private String hazardType;
    /**
     * Seeded with the placeholder so a new subscriber gets a value at once, and getValue in
     * toServerTicket always has something to read.
     */
    private BehaviorSubject<SubHazard> behaviorSubject = BehaviorSubject.create(new SubHazard(DEFAULT_OTHER_STRING, DEFAULT_OTHER_STRING));
    private String moreInformation;
    private Boolean pleaseKnock;
    private Boolean isAnonymous;
    private List<String> photoUrls;
    private Boolean hasPet;

    private CurrentTicket() {
    }

    public static CurrentTicket getInstance() {
        if (instance == null) {
            instance = new CurrentTicket();
        }
        return instance;
    }

    public void setHasPet(Boolean hasPet) {
        this.hasPet = hasPet;
    }

    public void setMoreInformation(String moreInformation) {
        this.moreInformation = moreInformation;
    }

    public void setPhotoUrls(List<String> photoUrls) {
        this.photoUrls = photoUrls;
    }

    public void setPleaseKnock(Boolean pleaseKnock) {
        this.pleaseKnock = pleaseKnock;
    }

    public MaintenanceRepo.TicketScope getScope() {
        return scope;
    }

    public void setScope(MaintenanceRepo.TicketScope scope) {
        this.scope = scope;
    }

    public String getHazardType() {
        return hazardType;
    }

    public void setHazardType(String hazardType) {
        this.hazardType = hazardType;
    }

    public Boolean getAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(Boolean anonymous) {
        isAnonymous = anonymous;
    }

    /**
     * Nulls only the static reference; anyone still holding this object keeps its data, and the
     * next getInstance creates an empty ticket.
     */
    public void clear() {
        instance = null;
    }

    /**
     * Makes the given object the singleton that later getInstance calls return.
     */
    public void update(CurrentTicket currentTicket) {
        instance = currentTicket;
    }

    /**
     * Resets the sub-hazard on the current singleton rather than on this object, which differ
     * after update or clear.
     */
    public void clearSubHazard() {
        instance.setSubHazard( new SubHazard(DEFAULT_OTHER_STRING, DEFAULT_OTHER_STRING));
    }

    public BehaviorSubject<SubHazard> getBehaviorSubject() {
        return behaviorSubject;
    }

    public void setSubHazard(SubHazard subHazard) {
        behaviorSubject.onNext(subHazard);
    }

    public Single<PostTheUsersMaintenanceTicketRequest> toServerTicket() {
        // fromCallable defers building until subscription and reads the sub-hazard then; anything
        // thrown while building reaches the subscriber as an error.
        return Single.fromCallable(() -> createServerTicket(behaviorSubject.getValue()));
    }

    private PostTheUsersMaintenanceTicketRequest createServerTicket(SubHazard subHazard) {
        PostTheUsersMaintenanceTicketRequest postTheUsersMaintenanceTicketRequest = new PostTheUsersMaintenanceTicketRequest();
        // Any scope other than MY_APARTMENT, including an unset null scope, is sent as the
        // complex-area value.
        String problemArea = scope == MaintenanceRepo.TicketScope.MY_APARTMENT ?
                MaintenanceTicketCreation.ProblemAreaEnum.MYAPARTMENT.toString() : MaintenanceTicketCreation.ProblemAreaEnum.COMPLEXAREA.toString();
        postTheUsersMaintenanceTicketRequest.setProblemArea(problemArea);
        // valueOf needs hazardType to match an enum constant name exactly; a null or unknown value
        // throws, which fails the Single.
        String problemCategory = MaintenanceTicketCreation.ProblemCategoryEnum.valueOf(hazardType).toString();
        postTheUsersMaintenanceTicketRequest.setProblemCategory(problemCategory);
        postTheUsersMaintenanceTicketRequest.setProblemDescription(subHazard.getServerString());
        // Unset flags default differently: entry approval to false, anonymity to true.
        boolean pleaseKnockBool = pleaseKnock != null ? pleaseKnock : false;
        postTheUsersMaintenanceTicketRequest.setApprovedEnteringTheApertment(pleaseKnockBool);
        boolean anonymousBool = isAnonymous != null ? isAnonymous : true;
        postTheUsersMaintenanceTicketRequest.setAnonymous(anonymousBool);
        // Optional fields are copied only when set, leaving the request's own defaults otherwise.
        if (moreInformation != null)
            postTheUsersMaintenanceTicketRequest.setMoreInfo(moreInformation);
        if (photoUrls != null)
            postTheUsersMaintenanceTicketRequest.setPhotosUrl(photoUrls);
        if(hasPet != null)
            postTheUsersMaintenanceTicketRequest.setHasPet(hasPet);
        return postTheUsersMaintenanceTicketRequest;

    }

}
