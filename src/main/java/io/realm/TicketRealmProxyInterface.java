/*
 * Declares paired realmGet$ and realmSet$ accessors for the fields of a ticket record, one getter
 * and one setter per field, through which Realm reads and writes each value.
 */
package io.realm;

import com.miderex.c2.database.model.PhotoUrl;

import java.util.Date;

public interface TicketRealmProxyInterface {
    public boolean realmGet$anonymous();
    public boolean realmGet$approvedEnteringTheApartment();
    public String realmGet$closedTime();
    public String realmGet$dateCreated();
    /**
     * estimatedWorkTime is the only field typed as Date; closedTime and dateCreated are held as
     * Strings.
     */
    public Date realmGet$estimatedWorkTime();
    public String realmGet$moreInfo();
    public String realmGet$openedByKey();
    /**
     * The photo field is a RealmList of PhotoUrl objects, a to-many link rather than a plain
     * value.
     */
    public RealmList<PhotoUrl> realmGet$photoUrl();
    public String realmGet$porblemCategory();
    public String realmGet$problemArea();
    public String realmGet$status();
    public String realmGet$ticketKey();
    /**
     * ticketNumber, like the two boolean fields, is a primitive and so cannot hold null.
     */
    public int realmGet$ticketNumber();
    public void realmSet$anonymous(boolean value);
    public void realmSet$approvedEnteringTheApartment(boolean value);
    public void realmSet$closedTime(String value);
    public void realmSet$dateCreated(String value);
    public void realmSet$estimatedWorkTime(Date value);
    public void realmSet$moreInfo(String value);
    public void realmSet$openedByKey(String value);
    public void realmSet$photoUrl(RealmList<PhotoUrl> value);
    public void realmSet$porblemCategory(String value);
    public void realmSet$problemArea(String value);
    public void realmSet$status(String value);
    public void realmSet$ticketKey(String value);
    public void realmSet$ticketNumber(int value);
}
