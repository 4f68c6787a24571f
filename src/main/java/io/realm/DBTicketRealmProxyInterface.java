/*
 * Declares the $-named accessors that Realm's proxy uses for DBTicket's fields: 26 getters, then
 * 26 setters in the same alphabetical order. Three fields are java.util.Date, and the rest are
 * strings, primitives or two boxed types.
 */
package io.realm;

import java.util.Date;

/**
 * One getter and setter per persisted DBTicket field, as Realm's generated proxy declares them;
 * the model implements them as plain field accessors.
 */
public interface DBTicketRealmProxyInterface {
    /**
     * The boolean flags are primitives, so they always hold true or false and never null.
     */
    public boolean realmGet$anonymous();
    public String realmGet$apartments();
    public boolean realmGet$approvedEnteringTheApartment();
    /**
     * closedTime, dateCreated and estimatedWorkTime are the only Date fields.
     */
    public Date realmGet$closedTime();
    public String realmGet$conversationGroupKey();
    public Date realmGet$dateCreated();
    public Date realmGet$estimatedWorkTime();
    public String realmGet$fullMoreInfo();
    public String realmGet$lastMessage();
    /**
     * lastMessageTime is a String, not a Date, so no date type is enforced on it here.
     */
    public String realmGet$lastMessageTime();
    public String realmGet$lastMessageUrl();
    public String realmGet$moreInfo();
    /**
     * A boxed Integer, so this count can be null as well as a number.
     */
    public Integer realmGet$offerResponses();
    public String realmGet$openedByKey();
    public boolean realmGet$petOwner();
    public String realmGet$photoUrl();
    public boolean realmGet$privateTicket();
    public String realmGet$problemArea();
    public String realmGet$problemCategory();
    public String realmGet$problemDescription();
    public String realmGet$status();
    public String realmGet$ticketKey();
    public String realmGet$ticketLocation();
    /**
     * ticketNumber is a primitive long and cannot be null, unlike the String ticketKey.
     */
    public long realmGet$ticketNumber();
    /**
     * A boxed Boolean, so it can be true, false or null, three states instead of two.
     */
    public Boolean realmGet$uploaded();
    public String realmGet$vendorKey();
    public void realmSet$anonymous(boolean value);
    public void realmSet$apartments(String value);
    public void realmSet$approvedEnteringTheApartment(boolean value);
    public void realmSet$closedTime(Date value);
    public void realmSet$conversationGroupKey(String value);
    public void realmSet$dateCreated(Date value);
    public void realmSet$estimatedWorkTime(Date value);
    public void realmSet$fullMoreInfo(String value);
    public void realmSet$lastMessage(String value);
    public void realmSet$lastMessageTime(String value);
    public void realmSet$lastMessageUrl(String value);
    public void realmSet$moreInfo(String value);
    /**
     * The setter takes the same boxed Integer that its getter returns, so null can be written
     * back.
     */
    public void realmSet$offerResponses(Integer value);
    public void realmSet$openedByKey(String value);
    public void realmSet$petOwner(boolean value);
    public void realmSet$photoUrl(String value);
    public void realmSet$privateTicket(boolean value);
    public void realmSet$problemArea(String value);
    public void realmSet$problemCategory(String value);
    public void realmSet$problemDescription(String value);
    public void realmSet$status(String value);
    public void realmSet$ticketKey(String value);
    public void realmSet$ticketLocation(String value);
    public void realmSet$ticketNumber(long value);
    /**
     * Boxed like its getter, so null can be stored.
     */
    public void realmSet$uploaded(Boolean value);
    public void realmSet$vendorKey(String value);
}
