/*
 * Maps maintenance tickets from the server into DBTicket rows in Realm and reads them back as
 * lists or Rx streams. saveTickets first deletes every row marked uploaded. It then converts each
 * NewTicket with toMaintenanceTicket and statusOf, and merges it through saveTicket into the row
 * that getTicketByKey finds. Because saveTicket marks each row uploaded, the next saveTickets
 * replaces it, while rows never marked uploaded are kept. The readers copy rows out of the default
 * Realm before closing it.
 */
package com.miderex.c2.database.helper;

import android.support.annotation.NonNull;

import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.network.models.MaintenanceTicket;
import com.miderex.c2.network.models.MaintenanceTicketCreation;
import com.miderex.c2.network.models.MoreInfo;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.network.models.ticketFileItem;
import com.miderex.c2.ui.maintenance.ticket.Ticket;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import rx.Observable;
import rx.schedulers.Schedulers;

public class MaintenanceTicketHelper {

    /**
     * Most fields change only when the response carries a value, so a sparse response keeps stored
     * data. Estimated work time is the exception: it is cleared when absent. The dates arrive as
     * epoch milliseconds in text. A non-numeric date makes Long.parseLong throw, which cancels the
     * transaction.
     */
    public static void saveTicket(MaintenanceTicket ticketResponse) {

        Realm realm = Realm.getDefaultInstance();

        try {
        realm.executeTransaction(realmLocal -> {
            DBTicket ticket = getTicketByKey(realmLocal, ticketResponse.getKey());

            if (ticketResponse.getKey() != null) {
                // A row found by key already holds this key, so this only fills in new rows.
                if (ticket.getTicketKey() == null) {
                    ticket.setTicketKey(ticketResponse.getKey());
                }
            }

            if (ticketResponse.getAnonymous() != null) {
                ticket.setAnonymous(ticketResponse.getAnonymous());
            }

            if (ticketResponse.getTicketNumber() != null) {
                ticket.setTicketNumber(ticketResponse.getTicketNumber());
            }

            if (ticketResponse.getApprovedEnteringTheApartment() != null) {
                ticket.setApprovedEnteringTheApartment(ticketResponse.getApprovedEnteringTheApartment());
            }

            if (ticketResponse.getEstimatedWorkTime() != null) {
                ticket.setEstimatedWorkTime(new Date(Long.parseLong(ticketResponse.getEstimatedWorkTime())));
            } else {
                ticket.setEstimatedWorkTime(null);
            }

            if (ticketResponse.getOpenedBy() != null) {
                ticket.setOpenedByKey(ticketResponse.getOpenedBy());
                // A ticket is private when the current tenant opened it, and the publicity and
                // closed-ticket queries filter on this flag.
                ticket.setPrivateTicket(ticketResponse.getOpenedBy().equals(MyUserHelper.getTenantKey()));
            }

            if (ticketResponse.getProblemArea() != null) {
                ticket.setProblemArea(ticketResponse.getProblemArea().toString());
            }

            if (ticketResponse.getProblemCategory() != null) {
                ticket.setProblemCategory(ticketResponse.getProblemCategory().toString());
            }

            if (ticketResponse.getMoreInfo() != null && ticketResponse.getMoreInfo().size() > 0) {
                // The first entry's body feeds the single-text field, and the whole list is stored
                // further down.
                ticket.setMoreInfo(ticketResponse.getMoreInfo().get(0).getBody());
            }

            if (ticketResponse.getClosedTime() != null) {
                ticket.setClosedTime(new Date(Long.parseLong(ticketResponse.getClosedTime())));
            }

            if (ticketResponse.getDateCreated() != null) {
                ticket.setDateCreated(new Date(Long.parseLong(ticketResponse.getDateCreated())));
            }

            if (ticketResponse.getStatus() != null) {
                ticket.setStatus(Ticket.getStatusTypeByEnum(ticketResponse.getStatus()));
            }

            if (ticketResponse.getPhotosUrl() != null) {
                ticket.setPhotoUrl(ticketResponse.getPhotosUrl());
            }

            if (ticketResponse.getProblemDescription() != null) {
                ticket.setProblemDescription(ticketResponse.getProblemDescription());
            }

            if (ticketResponse.getGroupKey() != null) {
                ticket.setConversationGroupKey(ticketResponse.getGroupKey());
            }

            if (ticketResponse.getLastMessage() != null) {
                ticket.setLastMessage(ticketResponse.getLastMessage());
            }

            if (ticketResponse.getLastMessageSentDate() != null) {

                Date date = new Date(Long.parseLong(ticketResponse.getLastMessageSentDate()));
                DateFormat formatDate = new SimpleDateFormat("MM/dd", Locale.US);
                DateFormat formatTime = new SimpleDateFormat("HH:mm", Locale.US);
                // Formats month/day and 24-hour time in the device's default time zone, giving
                // text shaped like "MM/dd at HH:mm".
                String finalDate = formatDate.format(date) + " at " + formatTime.format(date);

                ticket.setLastMessageTime(finalDate);
            }

            if (ticketResponse.getSenderUrl() != null) {
                ticket.setLastMessageUrl(ticketResponse.getSenderUrl());
            }

            if (ticketResponse.getMoreInfo() != null && ticketResponse.getMoreInfo().size() > 0) {
                ticket.setMoreInfos(ticketResponse.getMoreInfo());
            }

            if (ticketResponse.getApartments() != null && ticketResponse.getApartments().size() > 0) {
                ticket.setApartments(ticketResponse.getApartments());
            }

            if (ticketResponse.getOfferResponses() != null) {
                ticket.setOfferResponses(ticketResponse.getOfferResponses());
            }

            // Set on every save, with no null check unlike the fields above.
            ticket.setPetOwner(ticketResponse.isPetOwner());

            // Marks the row as from the server, which makes deleteLocalCopyOfTicketsOnServer
            // remove it on the next saveTickets.
            ticket.setUploaded();

            realmLocal.copyToRealmOrUpdate(ticket);
        });
        } finally {
            realm.close();
        }
    }

    /**
     * Stores the tenant's tickets as GET tenants/getPrivateTickets answered them: the stored copies
     * of server tickets are replaced, so tickets gone from the server go from the store too.
     */
    public static void saveTickets(List<NewTicket> tickets) {
        // Deleting first means that a ticket missing from this list is gone once the loop ends.
        deleteLocalCopyOfTicketsOnServer();
        for (NewTicket ticket : tickets) {
            saveTicket(toMaintenanceTicket(ticket));
        }
    }

    /**
     * The ticket as the stored form reads it: the id ("mit-4100231") is the key and its digits the
     * number, the sub-hazard the description, the free text the first more-info entry, the
     * category the problem category ("other" when it is none of the known ones), and the status
     * text one of the four stored statuses.
     */
    static MaintenanceTicket toMaintenanceTicket(NewTicket newTicket) {
        MaintenanceTicket ticket = new MaintenanceTicket();
        ticket.setKey(newTicket.getTicketId());
        // An id with no digits, or a null id, leaves an empty string and so a null number, which
        // saveTicket then ignores.
        String digits = newTicket.getTicketId() == null ? "" : newTicket.getTicketId().replaceAll("\\D", "");
        ticket.setTicketNumber(digits.isEmpty() ? null : Long.valueOf(digits));
        ticket.setOpenedBy(newTicket.getTicketOpenerKey());
        // Only the exact text "Complex" gives complexArea. Null or any other value, including
        // "complex", gives myApartment.
        ticket.setProblemArea("Complex".equals(newTicket.getTicketAreaZone())
                ? MaintenanceTicket.ProblemAreaEnum.complexArea : MaintenanceTicket.ProblemAreaEnum.myApartment);
        ticket.setProblemCategory(MaintenanceTicket.ProblemCategoryEnum.other);
        // Lower-cases the text and turns spaces into underscores, so "Pest Control" becomes
        // "pest_control" before it is compared with each constant's toString. A null field becomes
        // the text "null".
        String category = String.valueOf(newTicket.getTicketProfessionalField()).toLowerCase(Locale.ENGLISH)
                .replace(" ", "_");
        // The loop does not stop at a match, so the last matching constant wins.
        for (MaintenanceTicket.ProblemCategoryEnum value : MaintenanceTicket.ProblemCategoryEnum.values()) {
            if (value.toString().equals(category)) {
                ticket.setProblemCategory(value);
            }
        }
        ticket.setProblemDescription(newTicket.getTicketSubTitle());
        if (newTicket.getTicketDescription() != null && !newTicket.getTicketDescription().isEmpty()) {
            ticket.setMoreInfo(Collections.singletonList(new MoreInfo(newTicket.getTicketDescription())));
        }
        ticket.setStatus(statusOf(newTicket.getTicketStatus()));
        if (newTicket.getTicketCreatedDate() != null) {
            // Stored as millisecond text because saveTicket parses it back with Long.parseLong.
            ticket.setDateCreated(String.valueOf(newTicket.getTicketCreatedDate().getTime()));
        }
        ticket.setApprovedEnteringTheApartment(newTicket.getEnteringAllow());
        // A missing opener address marks the ticket anonymous.
        ticket.setAnonymous(newTicket.getTicketOpenerAddress() == null);
        List<String> photos = new ArrayList<>();
        if (newTicket.getFiles() != null && newTicket.getFiles().getTenantGallery() != null) {
            for (ticketFileItem file : newTicket.getFiles().getTenantGallery()) {
                photos.add(file.getImageUrl());
            }
        }
        // This is always a list, possibly empty, so saveTicket's null check passes and the stored
        // photos are replaced on every save.
        ticket.setPhotosUrl(photos);
        return ticket;
    }

    /**
     * Open is New; Assigned and In Progress are In_Progress; Resolved and Done are Done; the vendor
     * and auction stages (and any other text) are Vendor.
     */
    static MaintenanceTicket.StatusEnum statusOf(String ticketStatus) {
        // A null status is treated as "Open" and so maps to New. Matching is case-sensitive, so
        // "open" falls through to Vendor.
        switch (ticketStatus == null ? "Open" : ticketStatus) {
            case "Open":
                return MaintenanceTicket.StatusEnum.New;
            case "Assigned":
            case "In Progress":
                return MaintenanceTicket.StatusEnum.In_Progress;
            case "Resolved":
            case "Done":
                return MaintenanceTicket.StatusEnum.Done;
            default:
                return MaintenanceTicket.StatusEnum.Vendor;
        }
    }

    /**
     * Scans every stored ticket and returns the managed one whose key matches. A null key never
     * matches, so it gets a new unmanaged DBTicket, as does a key that is not stored.
     */
    @NonNull
    private static DBTicket getTicketByKey(Realm realm, String key) {

        RealmResults<DBTicket> tickets = realm.where(DBTicket.class).findAll();

        if (tickets.size() == 0) {
            return new DBTicket();
        } else {
            for (DBTicket ticket : tickets) {
                if (key != null && key.equals(ticket.getTicketKey())) {
                    return ticket;
                }
            }

            // ticket not found.
            return new DBTicket();
        }
    }

    /**
     * @return returns open tickets observable depending on the boolean privateTicket parameter.
     */
    public static Observable<List<DBTicket>> getOpenTicketsByPublicityRx(boolean privateTicket) {
        // fromCallable defers the query until subscription, and subscribeOn runs it on the io
        // scheduler. The Realm is opened inside the callable because a Realm instance belongs to
        // the thread that opened it.
        return Observable.fromCallable(() -> getOpenTicketsByPublicity(privateTicket))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Filters only on the privateTicket flag; status is not checked.
     */
    private static List<DBTicket> getOpenTicketsByPublicity(boolean isPrivate) {

        Realm realm;
        realm = Realm.getDefaultInstance();

        RealmResults<DBTicket> tickets = realm.where(DBTicket.class)
                .equalTo("privateTicket", isPrivate).findAll();

        List<DBTicket> result = new ArrayList<>();

        for (DBTicket ticket : tickets) {
            result.add(new DBTicket(ticket));
        }

        realm.close();

        return result;
    }

    /**
     * @param apartment is the apartment we want to get tickets for
     * @return the apartment-area tickets that list the given apartment
     */
    public static Observable<List<DBTicket>> getOpenTicketsForApartment(String apartment) {

        // No scheduler is set, so the query runs on whichever thread subscribes.
        return Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();

            // copyFromRealm detaches the rows so the filter below can read them after close.
            List<DBTicket> allTickets = realm.copyFromRealm(realm.where(DBTicket.class).findAll());

            realm.close();

            List<DBTicket> filtered = new ArrayList<>();

            for (DBTicket ticket : allTickets) {

                List<String> apartments = ticket.getApartments();
                // Objects.equals lets a null problem area simply fail to match. The apartment must
                // appear as an exact string in the ticket's list.
                if (Objects.equals(ticket.getProblemArea(), MaintenanceTicketCreation.ProblemAreaEnum.MYAPARTMENT.toString())
                        && apartments != null
                        && apartments.contains(apartment)) {
                    filtered.add(ticket);
                }

            }

            return filtered;
        });
    }

    /**
     * @return all tickets whose problem area is the complex area
     */
    public static Observable<List<DBTicket>> getOpenTicketsForAllComplexes() {

        return Observable.fromCallable(() -> {
            Realm realm = Realm.getDefaultInstance();

            List<DBTicket> allTickets = realm.copyFromRealm(realm.where(DBTicket.class).findAll());

            realm.close();

            List<DBTicket> filtered = new ArrayList<>();

            for (DBTicket ticket : allTickets) {

                if (Objects.equals(ticket.getProblemArea(), MaintenanceTicketCreation.ProblemAreaEnum.COMPLEXAREA.toString())) {

                    filtered.add(ticket);
                }


            }

            return filtered;
        });
    }

    /**
     * Returns every private ticket whose status is Done, not a subset.
     */
    public static List<DBTicket> getSomeClosedTickets() {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<DBTicket> tickets = realm.where(DBTicket.class)
                .equalTo("privateTicket", true)
                .equalTo("status", Ticket.STATUS_TYPE_DONE)
                .findAll();

        List<DBTicket> result = new ArrayList<>();

        for (DBTicket ticket : tickets) {
            result.add(new DBTicket(ticket));
        }

        realm.close();

        return result;
    }

    public static int getClosedPrivateTicketsCount() {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<DBTicket> tickets = realm.where(DBTicket.class)
                .equalTo("privateTicket", true)
                .equalTo("status", Ticket.STATUS_TYPE_DONE)
                .findAll();

        // The size is read before close, since the results cannot be used afterwards.
        int count = tickets.size();

        realm.close();

        return count;
    }

    /**
     * Expects a stored ticket with this key; with none, get(0) throws.
     */
    public static DBTicket getTicket(String ticketKey) {

        Realm realm = Realm.getDefaultInstance();

        RealmResults<DBTicket> tickets = realm.where(DBTicket.class)
                .equalTo("ticketKey", ticketKey)
                .findAll();

        DBTicket ticket = new DBTicket(tickets.get(0));

        realm.close();

        return ticket;
    }

    public static Observable<DBTicket> getTicketRx(String ticketKey) {

        Realm realm = Realm.getDefaultInstance();

        Observable<DBTicket> observable;

        // The query runs when this method is called, not on subscription. A missing key gives an
        // observable that completes without emitting.
        DBTicket found = realm
                .where(DBTicket.class)
                .equalTo("ticketKey", ticketKey)
                .findFirst();

        DBTicket ticket = found != null ? realm.copyFromRealm(found) : null;

        realm.close();

        if (ticket != null) {
            observable = Observable.just(ticket);
        } else {
            observable = Observable.empty();
        }

        return observable;
    }

    public static void deleteLocalCopyOfTicketsOnServer() {

        Realm realm = Realm.getDefaultInstance();

        // A single transaction removes all uploaded rows, and rows not marked uploaded remain.
        realm.executeTransaction(realmLocal -> {
            RealmResults<DBTicket> tickets = realmLocal.where(DBTicket.class).findAll();

            for (DBTicket ticket : tickets) {
                if (ticket.getUploaded()) {
                    ticket.deleteFromRealm();
                }
            }
        });

        realm.close();
    }
}
