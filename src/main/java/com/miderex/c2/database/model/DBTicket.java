/*
 * Holds one ticket record for Realm storage: its key, number, status, problem details, dates,
 * flags and the latest message of its conversation. Plain fields are read and written through
 * realmGet$ and realmSet$ accessor pairs, which the public getters and setters call. Three
 * list-valued properties (photo URLs, apartments and the more-info entries) are kept as JSON text
 * and converted with Gson on every get and set. The copy constructor builds a standalone duplicate
 * field by field, and two derived views turn the status and estimated time into display text and a
 * sort rank.
 */
package com.miderex.c2.database.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miderex.c2.network.models.MoreInfo;

import io.realm.DBTicketRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Extends RealmObject, so Realm creates instances through the public no-argument constructor, and
 * every stored field has its own realmGet$/realmSet$ pair from the proxy interface.
 */
public class DBTicket extends RealmObject implements DBTicketRealmProxyInterface {
    /**
     * Same text as the petOwner field name.
     */
    public static final String PET_OWNER = "petOwner";
    private String ticketLocation;
    /**
     * Boxed, so it is null on a new ticket until setUploaded marks it true; no public setter in
     * this class turns it back to false.
     */
    private Boolean uploaded;
    /**
     * Primary key: Realm keeps at most one stored ticket per ticketKey value.
     */
    @PrimaryKey
    private String ticketKey;
    private boolean approvedEnteringTheApartment;
    private boolean anonymous;
    private long ticketNumber;
    private Date estimatedWorkTime;
    private String status;
    private String openedByKey;
    private String problemArea;
    private String problemCategory;
    /**
     * Plain text, unlike fullMoreInfo, which holds a JSON array of MoreInfo objects written by
     * setMoreInfos.
     */
    private String moreInfo;
    private Date closedTime;
    private Date dateCreated;
    private boolean privateTicket;
    /**
     * JSON array of URL strings, e.g. ["first","second"]; the public API reads and writes it only
     * as a List through getPhotoUrl and setPhotoUrl.
     */
    private String photoUrl;
    private String problemDescription;
    /**
     * JSON array of apartment strings, converted by getApartments and setApartments.
     */
    private String apartments;
    private String conversationGroupKey;
    /**
     * Kept as text rather than a Date and returned unparsed.
     */
    private String lastMessageTime;
    private String lastMessageUrl;
    private String lastMessage;
    private String fullMoreInfo;
    /**
     * Boxed, so a ticket can carry no count at all (null) as distinct from zero.
     */
    private Integer offerResponses;
    private String vendorKey;
    private boolean petOwner;

    /**
     * All fields start at Java defaults here: booleans false, numbers 0 and boxed or object fields
     * null.
     */
    public DBTicket() {
    }

    public boolean isPetOwner() {
        return realmGet$petOwner();
    }

    public void setPetOwner(boolean petOwner) {
        realmSet$petOwner(petOwner);
    }

    /**
     * Builds a separate object holding every stored field of ticket, read through the getters, or
     * through the raw accessors where the getter would decode JSON; the Date objects are passed
     * along as the getters return them, not re-created.
     */
    public DBTicket(DBTicket ticket) {

        this.realmSet$ticketLocation(ticket.getTicketLocation());
        this.realmSet$ticketKey(ticket.getTicketKey());
        this.realmSet$approvedEnteringTheApartment(ticket.isApprovedEnteringTheApartment());
        this.realmSet$anonymous(ticket.isAnonymous());
        this.realmSet$privateTicket(ticket.isPrivateTicket());
        this.realmSet$uploaded(ticket.getUploaded());
        this.realmSet$ticketNumber(ticket.getTicketNumber());
        this.realmSet$closedTime(ticket.getClosedTime());
        this.realmSet$dateCreated(ticket.getDateCreated());
        this.realmSet$estimatedWorkTime(ticket.getEstimatedWorkTime());
        // Goes through the list getter and setter, so the JSON is decoded and written again; a
        // source with no photo URLs returns an empty list here, and the copy then stores "[]"
        // instead of null.
        this.setPhotoUrl(ticket.getPhotoUrl());
        this.realmSet$openedByKey(ticket.getOpenedByKey());
        this.realmSet$problemArea(ticket.getProblemArea());
        this.realmSet$problemCategory(ticket.getProblemCategory());
        this.realmSet$moreInfo(ticket.getMoreInfo());
        this.realmSet$status(ticket.getStatus());
        this.realmSet$problemDescription(ticket.getProblemDescription());
        this.realmSet$lastMessage(ticket.getLastMessage());
        this.realmSet$lastMessageUrl(ticket.getLastMessageUrl());
        this.realmSet$lastMessageTime(ticket.getLastMessageTime());
        this.realmSet$conversationGroupKey(ticket.getConversationGroupKey());
        this.realmSet$offerResponses(ticket.getOfferResponses());
        this.realmSet$petOwner(ticket.isPetOwner());
        // Copied as raw JSON text, so a null value stays null and no Gson round trip happens.
        this.realmSet$apartments(ticket.realmGet$apartments());
        this.realmSet$fullMoreInfo(ticket.realmGet$fullMoreInfo());
        this.realmSet$vendorKey(ticket.getVendorKey());
    }


    /**
     * Private and used by the copy constructor; ticketLocation has no public getter or setter
     * besides the raw accessors.
     */
    private String getTicketLocation() {
        return realmGet$ticketLocation();
    }


    public String getVendorKey() {
        return realmGet$vendorKey();
    }

    public void setVendorKey(String vendorKey) {
        realmSet$vendorKey(vendorKey);
    }

    public Integer getOfferResponses() {
        return realmGet$offerResponses();
    }

    public void setOfferResponses(Integer offerResponses) {
        realmSet$offerResponses(offerResponses);
    }

    public Boolean getUploaded() {
        return realmGet$uploaded();
    }

    /**
     * Takes no argument, so it can only set the flag to true.
     */
    public void setUploaded() {
        realmSet$uploaded(true);
    }

    public String getTicketKey() {
        return realmGet$ticketKey();
    }

    public void setTicketKey(String ticketKey) {
        realmSet$ticketKey(ticketKey);
    }

    private boolean isApprovedEnteringTheApartment() {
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

    public long getTicketNumber() {
        return realmGet$ticketNumber();
    }

    public void setTicketNumber(long ticketNumber) {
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

    public String getProblemCategory() {
        return realmGet$problemCategory();
    }

    public void setProblemCategory(String problemCategory) {
        realmSet$problemCategory(problemCategory);
    }

    public String getMoreInfo() {
        return realmGet$moreInfo();
    }

    public void setMoreInfo(String moreInfo) {
        realmSet$moreInfo(moreInfo);
    }

    public Date getClosedTime() {
        return realmGet$closedTime();
    }

    public void setClosedTime(Date closedTime) {
        realmSet$closedTime(closedTime);
    }

    public Date getDateCreated() {
        return realmGet$dateCreated();
    }

    public void setDateCreated(Date dateCreated) {
        realmSet$dateCreated(dateCreated);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    /**
     * Builds the status line for the ticket. Without both an estimated time and a status it
     * returns the review message; for status "Done" it gives the closing text; otherwise it
     * compares the estimate's month-and-day text with today's and tomorrow's to pick a relative
     * phrase.
     */
    public String getEstimatedStringWorkTime() {
        if (realmGet$estimatedWorkTime() != null && realmGet$status() != null) {
            // The English locale keeps month abbreviations fixed whatever the device language is,
            // e.g. "Mar 05". The "HH" pattern is a 24-hour clock, so 14:30 prints as "14:30".
            SimpleDateFormat dayMonthFormat = new SimpleDateFormat("MMM dd", Locale.ENGLISH);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

            String month = dayMonthFormat.format(realmGet$estimatedWorkTime());
            String time = timeFormat.format(realmGet$estimatedWorkTime());

            // Exact, case-sensitive match, so "done" falls through to the estimate branches; the
            // closing text is built from estimatedWorkTime as formatted above, e.g. "Closed at Mar
            // 05, 14:30".
            if (realmGet$status().equals("Done")) {
                return "Closed at " + month + ", " + time;
            }

            // Calendar.getInstance and SimpleDateFormat both use the default time zone, so today,
            // tomorrow and the estimate are formatted in the same zone; adding one to DAY_OF_YEAR
            // rolls over month and year ends, e.g. Dec 31 becomes Jan 01.
            Calendar calendar = Calendar.getInstance();
            Date today = calendar.getTime();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            Date tomorrow = calendar.getTime();

            String todayDate = dayMonthFormat.format(today);

            // Matching works on the formatted text only. Example: now Mar 05 09:00 and estimate
            // Mar 06 14:30 give month "Mar 06", equal to tomorrow's text, so the result is
            // "Estimated time: tomorrow at 14:30".
            if (month.compareTo(dayMonthFormat.format(tomorrow)) == 0) {
                return "Estimated time: tomorrow at " + time;
            }


            if (month.compareTo(todayDate) == 0) {
                return "Estimated time: today at " + time;
            }


            // Any other day, e.g. "Estimated time: at Mar 09, 08:15".
            return "Estimated time: at " + month + ", " + time;

        } else {
            return "Your ticket is being reviewed";
        }
    }

    public boolean isPrivateTicket() {
        return realmGet$privateTicket();
    }

    public void setPrivateTicket(boolean privateTicket) {
        realmSet$privateTicket(privateTicket);
    }

    public String getProblemDescription() {
        return realmGet$problemDescription();
    }

    public void setProblemDescription(String problemDescription) {
        realmSet$problemDescription(problemDescription);
    }

    public String getConversationGroupKey() {
        return realmGet$conversationGroupKey();
    }

    public void setConversationGroupKey(String conversationGroupKey) {
        realmSet$conversationGroupKey(conversationGroupKey);
    }

    public String getLastMessageTime() {
        return realmGet$lastMessageTime();
    }

    public void setLastMessageTime(String lastMessageTime) {
        realmSet$lastMessageTime(lastMessageTime);
    }

    public String getLastMessageUrl() {
        return realmGet$lastMessageUrl();
    }

    public void setLastMessageUrl(String lastMessageUrl) {
        realmSet$lastMessageUrl(lastMessageUrl);
    }

    public String getLastMessage() {
        return realmGet$lastMessage();
    }

    public void setLastMessage(String lastMessage) {
        realmSet$lastMessage(lastMessage);
    }

    /**
     * Decodes fullMoreInfo into a fresh list on each call, so editing that list changes nothing
     * stored until it is passed back to setMoreInfos; a null field yields an empty list.
     */
    public List<MoreInfo> getMoreInfos() {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds MoreInfo
        // objects rather than generic maps.
        Type listType = new TypeToken<ArrayList<MoreInfo>>() {
        }.getType();
        if (realmGet$fullMoreInfo() != null) {
            return gson.fromJson(realmGet$fullMoreInfo(), listType);
        }
        return new ArrayList<>();
    }

    /**
     * Serializes the whole list to JSON and replaces any previous value; e.g. two entries become a
     * two-element JSON array.
     */
    public void setMoreInfos(List<MoreInfo> moreInfos) {
        Gson gson = new Gson();
        realmSet$fullMoreInfo(gson.toJson(moreInfos));
    }

    /**
     * Same JSON scheme as getMoreInfos, on the apartments field; a null field gives an empty list.
     */
    public List<String> getApartments() {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (realmGet$apartments() != null) {
            return gson.fromJson(realmGet$apartments(), listType);
        }
        return new ArrayList<>();
    }

    public void setApartments(List<String> apartments) {
        Gson gson = new Gson();
        realmSet$apartments(gson.toJson(apartments));
    }

    /**
     * Decodes the photoUrl JSON array into a new list on each call; a null field gives an empty
     * list.
     */
    public List<String> getPhotoUrl() {
        Gson gson = new Gson();
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (realmGet$photoUrl() != null) {
            return gson.fromJson(realmGet$photoUrl(), listType);
        }
        return new ArrayList<>();
    }

    /**
     * Replaces the stored array as a whole; there is no way to append a single URL without reading
     * the list first.
     */
    public void setPhotoUrl(List<String> photoUrl) {
        Gson gson = new Gson();
        realmSet$photoUrl(gson.toJson(photoUrl));
    }

    /**
     * Ranks the status: New 0, In_Progress 1, Vendor 2, Done 3, any other text 4 and no status 5,
     * so comparing this value in ascending order puts new tickets first and tickets without a
     * status last. Matching is exact and case-sensitive.
     */
    public Integer getTicketStatusPriority() {
        if (realmGet$status() != null) {
            switch (realmGet$status()) {
                case "New":
                    return 0;
                case "In_Progress":
                    return 1;
                case "Vendor":
                    return 2;
                case "Done":
                    return 3;
                default:
                    return 4;
            }
        } else {
            return 5;
        }
    }


    /**
     * Raw accessors from the proxy interface: on an unmanaged ticket they just read and write the
     * fields, while Realm's proxy subclass overrides them on a managed ticket, which is why the
     * public getters and setters call these instead of touching the fields.
     */
    @Override
    public String realmGet$vendorKey() {
        return vendorKey;
    }

    @Override
    public void realmSet$vendorKey(String vendorKey) {
        this.vendorKey = vendorKey;
    }

    @Override
    public String realmGet$ticketLocation() {
        return ticketLocation;
    }

    @Override
    public void realmSet$ticketLocation(String ticketLocation) {
        this.ticketLocation = ticketLocation;
    }

    @Override
    public Boolean realmGet$uploaded() {
        return uploaded;
    }

    @Override
    public void realmSet$uploaded(Boolean uploaded) {
        this.uploaded = uploaded;
    }

    @Override
    public String realmGet$ticketKey() {
        return ticketKey;
    }

    @Override
    public void realmSet$ticketKey(String ticketKey) {
        this.ticketKey = ticketKey;
    }

    @Override
    public boolean realmGet$approvedEnteringTheApartment() {
        return approvedEnteringTheApartment;
    }

    @Override
    public void realmSet$approvedEnteringTheApartment(boolean approvedEnteringTheApartment) {
        this.approvedEnteringTheApartment = approvedEnteringTheApartment;
    }

    @Override
    public boolean realmGet$anonymous() {
        return anonymous;
    }

    @Override
    public void realmSet$anonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    @Override
    public long realmGet$ticketNumber() {
        return ticketNumber;
    }

    @Override
    public void realmSet$ticketNumber(long ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    @Override
    public Date realmGet$estimatedWorkTime() {
        return estimatedWorkTime;
    }

    @Override
    public void realmSet$estimatedWorkTime(Date estimatedWorkTime) {
        this.estimatedWorkTime = estimatedWorkTime;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$openedByKey() {
        return openedByKey;
    }

    @Override
    public void realmSet$openedByKey(String openedByKey) {
        this.openedByKey = openedByKey;
    }

    @Override
    public String realmGet$problemArea() {
        return problemArea;
    }

    @Override
    public void realmSet$problemArea(String problemArea) {
        this.problemArea = problemArea;
    }

    @Override
    public String realmGet$problemCategory() {
        return problemCategory;
    }

    @Override
    public void realmSet$problemCategory(String problemCategory) {
        this.problemCategory = problemCategory;
    }

    @Override
    public String realmGet$moreInfo() {
        return moreInfo;
    }

    @Override
    public void realmSet$moreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    @Override
    public Date realmGet$closedTime() {
        return closedTime;
    }

    @Override
    public void realmSet$closedTime(Date closedTime) {
        this.closedTime = closedTime;
    }

    @Override
    public Date realmGet$dateCreated() {
        return dateCreated;
    }

    @Override
    public void realmSet$dateCreated(Date dateCreated) {
        this.dateCreated = dateCreated;
    }

    @Override
    public boolean realmGet$privateTicket() {
        return privateTicket;
    }

    @Override
    public void realmSet$privateTicket(boolean isPrivate) {
        this.privateTicket = isPrivate;
    }

    @Override
    public String realmGet$photoUrl() {
        return photoUrl;
    }

    @Override
    public void realmSet$photoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Override
    public String realmGet$problemDescription() {
        return problemDescription;
    }

    @Override
    public void realmSet$problemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    @Override
    public String realmGet$apartments() {
        return apartments;
    }

    @Override
    public void realmSet$apartments(String apartments) {
        this.apartments = apartments;
    }

    @Override
    public String realmGet$conversationGroupKey() {
        return conversationGroupKey;
    }

    @Override
    public void realmSet$conversationGroupKey(String conversationGroupKey) {
        this.conversationGroupKey = conversationGroupKey;
    }

    @Override
    public String realmGet$lastMessageTime() {
        return lastMessageTime;
    }

    @Override
    public void realmSet$lastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    @Override
    public String realmGet$lastMessageUrl() {
        return lastMessageUrl;
    }

    @Override
    public void realmSet$lastMessageUrl(String lastMessageUrl) {
        this.lastMessageUrl = lastMessageUrl;
    }

    @Override
    public String realmGet$lastMessage() {
        return lastMessage;
    }

    @Override
    public void realmSet$lastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    @Override
    public String realmGet$fullMoreInfo() {
        return fullMoreInfo;
    }

    @Override
    public void realmSet$fullMoreInfo(String fullMoreInfo) {
        this.fullMoreInfo = fullMoreInfo;
    }

    @Override
    public Integer realmGet$offerResponses() {
        return offerResponses;
    }

    @Override
    public void realmSet$offerResponses(Integer offerResponses) {
        this.offerResponses = offerResponses;
    }

    @Override
    public boolean realmGet$petOwner() {
        return petOwner;
    }

    @Override
    public void realmSet$petOwner(boolean petOwner) {
        this.petOwner = petOwner;
    }
}
