/*
 * Shows the maintenance overview as two ticket sections, one for the user's apartment and one for
 * all complexes. Each section loads open tickets from MaintenanceTicketHelper on an IO thread and
 * sorts them by status priority, newest first on ties, on a computation thread. On the main thread
 * getPartialTickets trims each list to at most five rows, adds closed tickets to a thin apartment
 * list, and re-sorts the rows with TicketComparator. initiateRecyclerView then shows or hides the
 * section and labels its "view all" button with the total. The view is the only state the two
 * pipelines share.
 */
package com.miderex.c2.ui.maintenance.overview;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.database.helper.MaintenanceTicketHelper;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.ui.maintenance.ticket.Ticket;
import com.miderex.c2.ui.overview.MaintenanceResourceProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MaintenanceOverviewPresenter implements MaintenanceOverviewContract.Presenter {

    private static final String TELEPHONE_PREFIX = "tel:";
    private final MaintenanceOverviewContract.View view;
    private final MaintenanceResourceProvider resourceProvider;


    /**
     * Cap on rows built per section; tickets past this index in the sorted list still count toward
     * the total but get no row.
     */
    private static final int MAXIMAL_TICKET_NUM = 5;
    /**
     * If the apartment section has fewer rows than this, closed tickets are appended; the complex
     * section is never padded.
     */
    private static final int MINIMAL_TICKET_NUM = 2;

    MaintenanceOverviewPresenter(MaintenanceOverviewContract.View viewI, MaintenanceResourceProvider resourceProviderI) {
        this.view = viewI;
        this.resourceProvider = resourceProviderI;
    }

    @Override
    public void attach() {

        view.setFragmentTitle(resourceProvider.getStringByResourceId(R.string.maintenance));

        // Sections are filled from whatever the helpers return at this moment, before the view is
        // asked to start a download.
        displayTickets();

        view.requestDataDownload();
    }

    @Override
    public void displayTickets() {

        /* get apartment maintenance tickets */

        final MaintenanceOverviewPresenter presenter = this;
        final Observable<List<DBTicket>> privateObservable
                = MaintenanceTicketHelper.getOpenTicketsForApartment(MyUserHelper.getApartmentNameStatic());

        // Subscription happens on the IO scheduler, the sort runs on the computation scheduler and
        // results come back on the main thread, because initiateRecyclerView touches views; a
        // failure is only logged and the section keeps its previous state.
        privateObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<List<DBTicket>, Observable<List<DBTicket>>>() {
                    @Override
                    public Observable<List<DBTicket>> call(List<DBTicket> dbTickets) {
                        // The sort chooses which tickets make the top five: a lower status
                        // priority comes first, and equal priorities fall back to creation date.
                        return Observable.from(dbTickets).toSortedList((ticket1, ticket2) -> {
                            Integer firstPriority = ticket1.getTicketStatusPriority();
                            Integer secondPriority = ticket2.getTicketStatusPriority();

                            if (Objects.equals(firstPriority, secondPriority)) {
                                // Arguments are swapped for a descending order, so with equal
                                // priority a ticket created later sorts before an older one.
                                return ticket2.getDateCreated().compareTo(ticket1.getDateCreated());
                            } else {
                                return firstPriority.compareTo(secondPriority);
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            // isGlobalTicket false, so getPartialTickets may add closed tickets
                            // here; that helper call runs on the main thread because this callback
                            // does.
                            presenter.initiateRecyclerView(
                                    presenter.getPartialTickets(false,list),
                                    presenter.view.getPrivateTicketsRecyclerView(),
                                    presenter.view.getPrivateTicketCount(),
                                    presenter.view.getPrivateRelativeLayout()
                            );
                        },
                        throwable -> Log.e(MaintenanceOverviewPresenter.class.getSimpleName(),
                                "Loading apartment tickets failed", throwable)
                );

        /* get all complex maintenance tickets */

        final Observable<List<DBTicket>> publicObservable;

        // Same pipeline over tickets of every complex; its result goes to the public views with
        // isGlobalTicket true, so no closed tickets are added.
        publicObservable = MaintenanceTicketHelper.getOpenTicketsForAllComplexes();

        publicObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<List<DBTicket>, Observable<List<DBTicket>>>() {
                    @Override
                    public Observable<List<DBTicket>> call(List<DBTicket> dbTickets) {
                        return Observable.from(dbTickets).toSortedList((ticket1, ticket2) -> {
                            Integer firstPriority = ticket1.getTicketStatusPriority();
                            Integer secondPriority = ticket2.getTicketStatusPriority();

                            if (Objects.equals(firstPriority, secondPriority)) {
                                return ticket2.getDateCreated().compareTo(ticket1.getDateCreated());
                            } else {
                                return firstPriority.compareTo(secondPriority);
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {

                    presenter.initiateRecyclerView(
                            presenter.getPartialTickets(true, list)
                            , presenter.view.getPublicTicketsRecyclerView(),
                            presenter.view.getPublicTicketCount(),
                            presenter.view.getPublicRelativeLayout());
                }, throwable -> Log.e(MaintenanceOverviewPresenter.class.getSimpleName(),
                        "Loading complex tickets failed", throwable));
    }

    @Override
    public void handleEmergencyCallClicked() {
        String management_main_phone = MyUserHelper.getPhoneNumber();
        if (validPhoneNumber(management_main_phone)) {
            // ACTION_DIAL opens the dialer with the number filled in and leaves the user to place
            // the call; no call permission is needed.
            final Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse(TELEPHONE_PREFIX + management_main_phone));
            view.startIntent(intent);
        } else {
            view.showToast(resourceProvider.getStringByResourceId(R.string.no_management_phone_number));
        }
    }

    @Override
    public void handleMessageManagementClicked() {
    }

    private boolean validPhoneNumber(String phoneNumber) {
        // Only null and the empty string are rejected; the number's format is not checked.
        return phoneNumber != null && phoneNumber.length() > 0;
    }

    private void initiateRecyclerView(MaintenanceOverviewPresenter.ListAndTotalTickets ListAndTotalTickets,
                                      RecyclerView recyclerView,
                                      TextView viewAllTicketsRecyclerViewButton,
                                      View relativeLayout) {

        // A total of zero hides the whole section, so an apartment with no open tickets and no
        // closed ones shows nothing.
        if (ListAndTotalTickets.getTotal() > 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            view.setRecyclerViewLayoutManager(recyclerView);

            // Label is the "view" string, the total and the "tickets" string joined by spaces;
            // with seven open tickets it shows 7 even though only five rows are listed.
            final String viewAllTicketsText = resourceProvider.getStringByResourceId(R.string.view) +
                    " " +
                    ListAndTotalTickets.getTotal() +
                    " " +
                    resourceProvider.getStringByResourceId(R.string.tickets);

            view.populateRecyclerView(ListAndTotalTickets,
                    recyclerView,
                    viewAllTicketsRecyclerViewButton,
                    viewAllTicketsText);

            // Nested scrolling is switched off so the RecyclerView does not take part in nested
            // scrolling with the screen's scrolling parent.
            recyclerView.setNestedScrollingEnabled(false);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    private MaintenanceOverviewPresenter.ListAndTotalTickets getPartialTickets(boolean isGlobalTicket,
                                                                             List<DBTicket> allTickets) {

        List<Ticket> partialTicketsList = new ArrayList<>();
        // With 7 sorted tickets, listSize is 5 and total stays 7; with 3 tickets both are 3.
        int listSize = Math.min(MAXIMAL_TICKET_NUM, allTickets.size());
        int total = allTickets.size();

        for (int i = 0; i < listSize; ++i) {
            DBTicket ticket = allTickets.get(i);
            partialTicketsList.add(new Ticket(ticket,
                            !isGlobalTicket,
                            resourceProvider.getStatusColor(ticket.getStatus()),
                            resourceProvider.getStatus(ticket.getStatus()),
                            resourceProvider.getProblemAreaString(ticket.getProblemArea())
                    )
            );
        }

        // Padding applies only to the apartment section and only when fewer than two open rows
        // were built; every ticket that getSomeClosedTickets returns is appended, so the list can
        // grow past five.
        if (!isGlobalTicket && partialTicketsList.size() < MINIMAL_TICKET_NUM) {

            List<DBTicket> mClosedTickets = MaintenanceTicketHelper.getSomeClosedTickets();
            for (DBTicket ticket : mClosedTickets) {
                partialTicketsList.add(new Ticket(ticket,
                                !isGlobalTicket,
                                resourceProvider.getStatusColor(ticket.getStatus()),
                                resourceProvider.getStatus(ticket.getStatus()),
                                resourceProvider.getProblemAreaString(ticket.getProblemArea())
                        )
                );
            }

            // Total adds the count of closed private tickets, not the number just appended, so the
            // button counts open and closed tickets together.
            total += MaintenanceTicketHelper.getClosedPrivateTicketsCount();
        }
        // Re-sorting drops the priority order used for selection: the rows that are shown are now
        // ordered by time, with Done last.
        Collections.sort(partialTicketsList, TicketComparator);
        return new MaintenanceOverviewPresenter.ListAndTotalTickets(partialTicketsList, total);
    }

    /**
     * Shared comparator for displayed rows: tickets whose status equals "Done" go after all
     * others, and every other pair is ordered by getTime ascending.
     */
    static private Comparator<Ticket> TicketComparator = new Comparator<Ticket>() {

        @Override
        public int compare(Ticket ticket1, Ticket ticket2) {
            if (ticket1.getStatus().equals(ticket2.getStatus())) {
                return compareByDate(ticket1, ticket2);
            } else {
                // Only one side can be "Done" here, so that side goes last; two different non-Done
                // statuses fall back to time.
                if (ticket1.getStatus().equals("Done"))
                    return 1;
                else if (ticket2.getStatus().equals("Done"))
                    return -1;
                else
                    return compareByDate(ticket1, ticket2);
            }
        }

        //ascending
        private int compareByDate(Ticket ticket1, Ticket ticket2) {
            // Dividing the difference by its absolute value reduces it to -1 or 1, so a large time
            // gap cannot overflow the int result; equal times give 0.
            return ticket1.getTime() == ticket2.getTime() ?
                    0 : (int) ((ticket1.getTime() - ticket2.getTime()) / Math.abs(ticket1.getTime() - ticket2.getTime()));
        }

    };

    /**
     * Rows to display, paired with a total that can exceed the row count and is used only for the
     * button label.
     */
    static class ListAndTotalTickets {
        List<Ticket> list;
        int total;

        ListAndTotalTickets(List<Ticket> list, int total) {
            this.list = list;
            this.total = total;
        }

        public List<Ticket> getList() {
            return list;
        }

        public void setList(List<Ticket> list) {
            this.list = list;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
