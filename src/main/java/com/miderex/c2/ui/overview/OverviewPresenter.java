/*
 * Runs the overview screen: a welcome title, an announcements pager, upcoming amenity
 * reservations, open maintenance tickets and a reservation dialog. attach fills the screen from
 * local state: the stored user's name, one default announcement and tickets read from the
 * database. getData then fetches announcements through Retrofit and amenities through Repo's Rx
 * stream. Server announcements are filtered and posted on BusProvider rather than applied
 * directly, and initViewPager takes such a wrapper and fills the pager. Asynchronous results are
 * checked against isFragmentAdded or isAttached before they touch the view, because they can
 * arrive after the fragment is gone.
 */
package com.miderex.c2.ui.overview;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.data.Repo;
import com.miderex.c2.data.payments.PaymentsRepo;
import com.miderex.c2.database.helper.MaintenanceTicketHelper;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.events.AnnouncementsReceivedWrapper;
import com.miderex.c2.events.ShowReservationDialogEvent;
import com.miderex.c2.events.network.MaintenanceTicketDownloadedEvent;
import com.miderex.c2.navigation.NavigationManager;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.AnnouncementsWrapper;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.maintenance.ticket.Ticket;
import com.miderex.c2.ui.overview.rv.AmenityReservationsAdapter;
import com.miderex.c2.ui.overview.rv.Announcement;
import com.miderex.c2.ui.overview.rv.OverviewReservationItem;
import com.miderex.c2.ui.overview.vp.AnnouncementPageAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class OverviewPresenter implements OverviewContract.Presenter {

    private static final String TAG = "OverviewPresenter";
    private PaymentsRepo paymentsRepo;
    private OverviewContract.View view;
    private MaintenanceResourceProvider resourceProvider;

    /**
     * The view and resourceProvider passed here are used by the screen updates and text lookups
     * below.
     */
    OverviewPresenter(OverviewContract.View v, PaymentsRepo paymentsRepo,
                      MaintenanceResourceProvider resourceProvider) {
        this.paymentsRepo = paymentsRepo;
        this.view = v;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void attach() {
        initTitle();
        showDefaultAnnouncements();
        repopulateTickets(null);
    }

    /**
     * Downloads the complex's announcements and the amenities with their reservations.
     */
    @Override
    public void getData() {
        // The token and community id are read from Prefs on every call; the token is sent with a
        // "Bearer " prefix.
        Prefs prefs = Prefs.get(view.getContextFromView());
        RetrofitServiceClient.getRetrofitApi("https://api.residentportal.example/api/")
                .getAnnouncements("Bearer " + prefs.getToken(), prefs.getCommunityId())
                .enqueue(new Callback<AnnouncementsWrapper>() {
                    @Override
                    public void onResponse(Call<AnnouncementsWrapper> call, Response<AnnouncementsWrapper> response) {
                        // Only successful HTTP responses are shown, and only while the fragment is
                        // added; otherwise the default announcement from attach stays.
                        if (response.isSuccessful() && view.isFragmentAdded()) {
                            showAnnouncements(response.body());
                        }
                    }

                    // Network failures are ignored, so the default announcement remains in the
                    // pager.
                    @Override
                    public void onFailure(Call<AnnouncementsWrapper> call, Throwable t) {
                    }
                });

        Repo.getInstance().getAmenitiesRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(amenities -> {
                    List<OverviewReservationItem> reservations = getRelevantReservations(amenities.getAmenities());
                    // An empty result and a detached fragment both go to showNoReservations, which
                    // itself does nothing unless the fragment is added.
                    if (reservations.isEmpty() || !view.isFragmentAdded()) {
                        showNoReservations();
                    } else {
                        showReservations(reservations);
                    }
                }, error -> showNoReservations());
    }

    /**
     * Example title: if the reservations string is "Reservations" and there are 3 items, the text
     * becomes "Reservations (3)".
     */
    private void showReservations(List<OverviewReservationItem> reservations) {

        //Set Amenity Reservation Number Text
        String amenityTitle = resourceProvider.getStringByResourceId(R.string.reservations) +
                " (" + reservations.size() + ")";
        view.setReservationTitle(amenityTitle);

        //Show Reservation RecyclerView and Hide no Reservations Text
        view.hideNoReservationsTextView();
        view.showReservationRecyclerView();
        view.setReservationRecyclerViewLayoutManager();

        //Set Amenity Reservations Adapter
        AmenityReservationsAdapter amenityReservationsAdapter =
                new AmenityReservationsAdapter(reservations);
        view.setReservationRecyclerViewAdapter(amenityReservationsAdapter);
        amenityReservationsAdapter.notifyDataSetChanged();
    }

    /**
     * Collects qualifying reservations from all amenities into one list and skips amenities whose
     * reservation list is null.
     */
    private List<OverviewReservationItem> getRelevantReservations(List<AmenityModel> amenityModels) {
        List<OverviewReservationItem> reservations = new ArrayList<>();
        for (AmenityModel amenityModel : amenityModels) {
            if (amenityModel.getReservationModels() == null) {
                continue;
            }
            // The same list object is passed in, appended to and returned, so the reassignment
            // keeps a single growing list.
            reservations = getAmenityRelevantReservations(amenityModel, reservations);
        }

        //Sort Reservations by Start Date
        Collections.sort(reservations, (res1, res2) ->
                res1.getReservationModel().getStartDate().compareTo(res2.getReservationModel().getStartDate()));

        return reservations;
    }

    private List<OverviewReservationItem> getAmenityRelevantReservations(
            AmenityModel amenityModel, List<OverviewReservationItem> reservations) {

        for (ReservationModel reservationModel : amenityModel.getReservationModels()) {
            if (isRelevantReservation(reservationModel)) {
                reservations.add(
                        new OverviewReservationItem(
                                amenityModel.getAmenityKey(),
                                amenityModel.getName(),
                                reservationModel));
            }
        }
        return reservations;
    }

    //Is Relevant Reservation if it has not started yet and is Mine or Tenant Invited to Reservation
    private boolean isRelevantReservation(ReservationModel reservationModel) {
        // Current time in epoch milliseconds. The start date is parsed with Long.parseLong, which
        // throws NumberFormatException on text that is not a number.
        long currentTime = Calendar.getInstance().getTime().getTime();

        // Strictly greater: with now at 2000 and a start of 1000 the reservation is dropped, but a
        // start equal to now is kept.
        if (currentTime > Long.parseLong(reservationModel.getStartDate())) {
            return false;
        }

        // Kept when the reservation is flagged as the user's own, or when the stored tenant key is
        // among its additional tenants.
        if (reservationModel.getMyReservation() ||
                isInvitedToReservation(reservationModel, MyUserHelper.getTenantKey())) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isInvitedToReservation(ReservationModel reservationModel, String tenantKey) {
        // A null list means no invited tenants, so the method falls through to false.
        List<String> tenantKeys = reservationModel.getAdditionalTenantKeys();
        if (tenantKeys != null) {
            for (String key : tenantKeys) {
                if (key.equals(tenantKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void showNoReservations() {
        if (view.isFragmentAdded()) {
            //Set Amenity Reservation Number Text
            String amenityTitle = resourceProvider.getStringByResourceId(R.string.reservations) +
                    " (" + 0 + ")";
            view.setReservationTitle(amenityTitle);

            //Hide Reservation RecyclerView and Show no Reservations Text
            view.hideReservationRecyclerView();
            view.showNoReservationsTextView();
        }
    }

    private void showDefaultAnnouncements() {
        // An empty wrapper makes createAnnouncementList use the single default management
        // announcement. The progress bar is then hidden, since nothing is loading locally.
        initViewPager(new AnnouncementsReceivedWrapper(new ArrayList<>()));
        view.setAnnouncementProgressBarVisibility(View.GONE);
    }

    @Override
    public void initViewPager(AnnouncementsReceivedWrapper event) {
        // The existing pager adapter is reused if one is set, and the cast assumes it is an
        // AnnouncementPageAdapter. Otherwise a new adapter is created with the child fragment
        // manager.
        if (view.isFragmentAdded()) {
            PagerAdapter adapter = view.getViewPager().getAdapter();
            AnnouncementPageAdapter announcementPageAdapter;
            if (adapter != null) {
                announcementPageAdapter = (AnnouncementPageAdapter) adapter;
                announcementPageAdapter.setAnnouncements(createAnnouncementList(event));
                announcementPageAdapter.notifyDataSetChanged();
            } else {
                announcementPageAdapter = new AnnouncementPageAdapter(
                        view.getViewChildFragmentManager(), createAnnouncementList(event));
                view.getViewPager().setAdapter(announcementPageAdapter);
            }

            // The page indicator is attached and shown only for two or more pages, so the single
            // default announcement shows no indicator.
            if (announcementPageAdapter.getCount() >= 2) {
                view.getPageIndicator().setViewPager(view.getViewPager());
                view.getPageIndicator().setVisibility(View.VISIBLE);
            } else {
                view.getPageIndicator().setVisibility(View.GONE);
            }

            announcementPageAdapter.notifyDataSetChanged();
        }
    }

    private List<Announcement> createAnnouncementList(AnnouncementsReceivedWrapper event) {

        List<Announcement> announcements;
        // An empty server list falls back to the default announcement, so the pager never has zero
        // pages.
        if (event.getItems().size() > 0) {
            announcements = getListFromServerEvent(event);
        } else {
            announcements = getDefaultAnnouncements();
        }

        return announcements;
    }

    private List<Announcement> getDefaultAnnouncements() {
        // Double-brace initialisation: an anonymous ArrayList subclass that holds one
        // announcement, the management title plus the no-announcement message, with no date.
        return new ArrayList<Announcement>() {{
            add(new Announcement(
                    resourceProvider.getStringByResourceId(R.string.management),
                    resourceProvider.getStringByResourceId(R.string.no_announcement_message)));
        }};
    }

    private List<Announcement> getListFromServerEvent(AnnouncementsReceivedWrapper event) {
        // Presized to the number of incoming items; the order of items is kept.
        List<Announcement> announcements = new ArrayList<>(event.getItems().size());
        for (AnnouncementsReceivedWrapper.Announcement announcement : event.getItems()) {
            announcements.add(newAnnouncement(announcement));
        }
        return announcements;
    }

    @NonNull
    private Announcement newAnnouncement(AnnouncementsReceivedWrapper.Announcement announcement) {
        return new Announcement(
                announcement.getTitle(),
                announcement.getSubtitle(),
                announcement.getDate());
    }

    /**
     * Keeps only active announcements whose author and body are both non-empty, and maps author,
     * body and creation time into the bus wrapper. A null item list posts an empty wrapper, which
     * the pager turns into the default announcement.
     */
    private void showAnnouncements(AnnouncementsWrapper wrapper) {
        List<AnnouncementsReceivedWrapper.Announcement> announcements = new ArrayList<>();
        if (wrapper.getItems() != null) {
            for (com.miderex.c2.network.models.Announcement announcement : wrapper.getItems()) {
                if (!announcement.getAuthor().equals("") && !announcement.getAnnouncementBody().equals("") && announcement.getActive()) {
                    announcements.add(
                            new AnnouncementsReceivedWrapper.Announcement(
                                    announcement.getAuthor(),
                                    announcement.getAnnouncementBody(),
                                    announcement.getCreatedAt())
                    );
                }
            }
        }
        // The filtered list is posted on the bus even when it is empty, and the progress bar is
        // hidden either way.
        BusProvider.getInstance().post(new AnnouncementsReceivedWrapper(announcements));
        view.setAnnouncementProgressBarVisibility(View.GONE);
    }

    private void initTitle() {
        // With no stored first name the title is left unchanged.
        String userName = MyUserHelper.getFirstName();
        if (userName != null) {
            String welcomeString = resourceProvider.getStringWithFormat(
                    R.string.welcome_tenant, capitalizeFirstName(userName));
            view.setTitleByUserName(welcomeString);
        }
    }

    /**
     * Upper-cases only the first character: "anna" becomes "Anna". An empty name is returned as
     * is, so substring never fails.
     */
    private String capitalizeFirstName(String firstName) {
        if (firstName.isEmpty()) {
            return firstName;
        }
        return firstName.substring(0, 1).toUpperCase() + firstName.substring(1);
    }

    @Override
    public void repopulateTickets(MaintenanceTicketDownloadedEvent event) {

        // Reads tickets from the local database through getOpenTicketsByPublicityRx with true, and
        // delivers them on the main thread.
        MaintenanceTicketHelper.getOpenTicketsByPublicityRx(true)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ticketsFromDB -> {
                    // An empty result or a detached view leaves the ticket area as it was;
                    // otherwise the open-ticket button is swapped for the view-ticket button.
                    if (ticketsFromDB.size() > 0 && view.isAttached() ) {
                        view.hideOpenTicket();
                        view.showViewTicket();

                        //Show Ticket RecyclerView and Set Adapter
                        view.showTicketsRecyclerView();
                        view.setTicketsRecyclerView();
                        view.setTicketAdapter(get2Tickets(ticketsFromDB));

                    }
                });


    }

    //todo scenario with 3 or more unhandeled tickets?
    private List<Ticket> get2Tickets(List<DBTicket> ticketsResponse) {
        // Tickets with status "Done" are removed first; a null input stays null, and the result is
        // then an empty list.
        List<DBTicket> ticketsResponseWithoutDone = filterTicketsWithoutDone(ticketsResponse);
        List<Ticket> ticketList = new ArrayList<>();
        // Example: statuses Done, A, B and C filter to A, B and C, and only A and B become
        // Tickets, in database order.
        if (ticketsResponseWithoutDone != null) {
            if (ticketsResponseWithoutDone.size() > 0) {
                DBTicket firstTicket = ticketsResponseWithoutDone.get(0);
                ticketList.add(createTicketFromDBTicket(firstTicket, resourceProvider.getStatus(firstTicket.getStatus()),
                        resourceProvider.getStatusColor(firstTicket.getStatus()),
                        resourceProvider.getProblemAreaString(firstTicket.getProblemArea())));
            }
            if (ticketsResponseWithoutDone.size() > 1) {
                DBTicket secondTicket = ticketsResponseWithoutDone.get(1);
                ticketList.add(createTicketFromDBTicket(secondTicket, resourceProvider.getStatus(secondTicket.getStatus()),
                        resourceProvider.getStatusColor(secondTicket.getStatus()),
                        resourceProvider.getProblemAreaString(secondTicket.getProblemArea())));
            }
        }
        return ticketList;
    }

    private List<DBTicket> filterTicketsWithoutDone(List<DBTicket> ticketsResponse) {
        if (ticketsResponse == null) {
            return null;
        }

        List<DBTicket> ticketsResponseWithoutDone = new ArrayList<>();
        for (DBTicket ticket : ticketsResponse) {
            // An exact, case-sensitive match on "Done"; any other status counts as not done.
            if (!ticket.getStatus().equals("Done")) {
                ticketsResponseWithoutDone.add(ticket);
            }
        }
        return ticketsResponseWithoutDone;
    }

    private Ticket createTicketFromDBTicket(DBTicket ticketSource, String status, int statusColor, String problemArea) {
        // Title example: category "WATER_LEAK" with problem area "Kitchen" becomes "WATER LEAK -
        // Kitchen".
        return new Ticket(
                ticketSource.getProblemCategory().replaceAll("_", " ") + " - " + problemArea,
                ticketSource.getTicketNumber(),
                ticketSource.getStatus(),
                ticketSource.getEstimatedStringWorkTime(),
                false,
                ticketSource.getTicketKey(),
                ticketSource.getOfferResponses(),
                ticketSource.getVendorKey(),
                ticketSource.getConversationGroupKey(),
                ticketSource.isPetOwner(),
                status,
                statusColor);
    }

    private void setPayment() {
    }


    @Override
    public void handleReservationDialog(Dialog dialog, ShowReservationDialogEvent event) {
        // The content view must be set before any findViewById, or the lookups below find no
        // views.
        dialog.setContentView(R.layout.dialog_reservation);
        ((TextView) dialog.findViewById(R.id.dialog_reservation_title)).setText(event.getAmenityName());
        ((TextView) dialog.findViewById(R.id.dialog_reservation_time)).setText(event.getDateAndTime());
        // The delete option is always hidden in this dialog; only editing may be offered.
        dialog.findViewById(R.id.delete_reservation_text_view).setVisibility(View.GONE);
        handleEditReservationDialog(dialog, event.getReservationModel(), event.getAmenityKey());
        dialog.show();
    }

    private void handleEditReservationDialog(Dialog dialog, ReservationModel reservationModel,
                                             String amenityKey) {
        // Editing is offered only for the user's own reservations; invited reservations hide the
        // option.
        if (!reservationModel.getMyReservation()) {
            dialog.findViewById(R.id.edit_reservation_text_view).setVisibility(View.GONE);
        } else {
            dialog.findViewById(R.id.edit_reservation_text_view).setOnClickListener(v -> {
                // Clears the current reservation, then stores this one, then opens the reservation
                // screen for the amenity on the main thread. Each step starts only after the
                // previous Completable finishes.
                Repo.getInstance()
                        .clearCurrentReservationRx().subscribe(
                        () -> Repo.getInstance()
                                .updateCurrentReservationRx(reservationModel)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(() ->
                                NavigationManager.getInstance()
                                        .displayReservation2ndScreenFragment(
                                                amenityKey, true)));
                // Dismissed at once on click, without waiting for the Rx chain to reach
                // navigation.
                dialog.dismiss();
            });
        }
    }
}
