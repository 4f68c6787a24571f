/*
 * Loads one ticket by id and fills the view with it. init subscribes to the ticket observable on
 * the IO scheduler and maps each DBTicket into a TicketDisplayModel. On the main thread it stores
 * the model and calls initViews. initViews derives the title, status label and color, timing,
 * location resource, description, photos and last message, and pushes each through the view
 * interface. detach must run before the view is destroyed, because every emission calls back into
 * the view; errors are logged and reported and leave the view as it is.
 */
package com.miderex.c2.ui.maintenance.display;

import android.util.Log;

import com.miderex.c2.R;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.database.helper.MaintenanceTicketHelper;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.ui.overview.MaintenanceResourceProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class DisplayMaintenanceTicketPresenter implements DisplayMaintenanceTicketContract.Presenter {
    /**
     * Prefix for the conversation name; for example, ticket number 42 gives "Ticket #42".
     */
    private static final String TICKET_NUMBER = "Ticket #";
    private final DisplayMaintenanceTicketContract.View view;
    private final String ticketId;
    private final MaintenanceResourceProvider resourceProvider;
    /**
     * The latest emitted model, replaced on each emission and read by initViews and its helpers.
     */
    private TicketDisplayModel ticket;
    private static final String TAG = "DisplayMaintenanceTicke";
    /**
     * conversationKey and conversationName are refreshed from each ticket in initViews.
     */
    private String conversationKey;
    private String conversationName;
    private Subscription ticketSubscription;

    DisplayMaintenanceTicketPresenter(DisplayMaintenanceTicketContract.View view, String ticketId, MaintenanceResourceProvider resourceProvider) {
        this.view = view;
        this.ticketId = ticketId;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void init() {
        // The subscription is kept for detach. The map runs on the IO thread with the load, and
        // only the callbacks move to the main thread.
        ticketSubscription = getTicketRx()
                .map(TicketDisplayModel::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TicketDisplayModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "onError: ");
                        CrashlyticsReporter.reportError(TAG, e.getMessage());
                    }

                    @Override
                    public void onNext(TicketDisplayModel t) {
                        // Each emission re-renders the whole screen, so a repeated emission simply
                        // refreshes it.
                        ticket = t;
                        initViews();
                    }
                });
    }

    @Override
    public void detach() {
        // The null check lets detach run safely even when init never ran.
        if (ticketSubscription != null) ticketSubscription.unsubscribe();
    }

    private void initViews() {
        this.conversationKey = this.ticket.getConversationKey();
        String ticketNumber = TICKET_NUMBER + ticket.getTicketNumber();
        String problemDescription = ticket.getProblemDescription();
        conversationName = ticketNumber + " " + problemDescription;
        // Assumes a non-null category; underscores become spaces, so "Water_Heater" becomes "Water
        // Heater".
        String problemCategory = ticket.getProblemCategory().replaceAll("_", " ");
        String moreInfo = ticket.getMoreInfo();
        // The separator is added only for a non-empty description: "Plumbing" with "Leak" gives
        // "Plumbing,  Leak" (two spaces), while "Plumbing" with "" gives "Plumbing".
        String descriptionSuffix = (problemDescription == null || problemDescription.equals("")) ? "" : ",  " + problemDescription;
        String title = problemCategory + descriptionSuffix;
        view.setTicketTitle(title);

        String status = ticket.getStatus();
        // The label ("In progress"), not the stored type ("In_Progress").
        view.setTicketStatus(resourceProvider.getStatus(status));
        // The color from the provider is passed through unchanged, and the view applies it as a
        // color value.
        int color = resourceProvider.getStatusColor(status);
        view.setTicketStatusColor(color);

        String timing = ticket.getEstimatedStringWorkTime();
        view.setTicketTiming(timing);

        String location = ticket.getProblemArea();
        // Anything other than exactly "complexArea", including null, maps to my_apartment.
        int locationRes = getLocationStringResource(location);
        view.setLocation(locationRes);

        view.setDescription(problemDescription);
        view.setMoreInfo(moreInfo);
        initPhotos();
        initLastMessage();
    }

    private Observable<DBTicket> getTicketRx() {
        Observable<DBTicket> rxTicket = MaintenanceTicketHelper.getTicketRx(ticketId);
        // subscribeOn(Schedulers.io()) moves the database read off the main thread.
        return rxTicket.subscribeOn(Schedulers.io());
    }

    private void initLastMessage() {
        String message = ticket.getLastMessage();
        String time = ticket.getLastMessageTime();
        String url = ticket.getLastMessageUrl();
        // Null values are passed through, and the view substitutes defaults for message and time.
        view.setLastMessage(message, time, url);
    }

    private void initPhotos() {
        // A new list is always passed, empty when there are no photos, so the view never receives
        // null.
        List<String> photoUrls = new ArrayList<>();
        if(ticketHasPhotos()) {
            photoUrls.addAll(ticket.getPhotoUrl());
        }

        view.initImagesRecyclerView(photoUrls);
    }

    private boolean ticketHasPhotos() {
        List<String> photoUrl = ticket.getPhotoUrl();
        // Both null and empty lists count as no photos.
        return photoUrl != null && photoUrl.size() > 0;
    }

    private int getLocationStringResource(String location) {
        return location != null && location.equals("complexArea")
                ? R.string.complex_area : R.string.my_apartment;
    }

    @Override
    public void handleViewAllMessagesClicked() {
    }
}
