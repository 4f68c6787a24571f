/*
 * Loads open tickets from local storage for the scope given to the constructor and hands them to
 * the view as sorted display Tickets. init picks the query: all complexes for PUBLIC_TICKETS,
 * otherwise the user's apartment. The rows are sorted by status priority and then newest first.
 * convertToTicketList then wraps each row with the status colour, status label and area text from
 * the resource provider.
 */
package com.miderex.c2.ui.maintenance.list;

import com.miderex.c2.database.helper.MaintenanceTicketHelper;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.ui.maintenance.ticket.Ticket;
import com.miderex.c2.ui.overview.MaintenanceResourceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class TicketListPresenter implements TicketListContract.Presenter {

    private static final String PUBLIC_TICKETS = "PUBLIC_TICKETS";

    private TicketListContract.View view;
    private final String scope;
    /**
     * Set in init before conversion and true for every scope except PUBLIC_TICKETS.
     * convertToTicketList passes it to each Ticket, so init must run before conversion.
     */
    private boolean publicity;
    private final MaintenanceResourceProvider resourceProvider;

    TicketListPresenter(TicketListContract.View view, String scope, MaintenanceResourceProvider resourceProvider) {
        this.view = view;
        this.scope = scope;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public void init() {
        publicity = !scope.equals(PUBLIC_TICKETS);
        Observable<List<DBTicket>> observable = (scope.equals(PUBLIC_TICKETS))
                ? MaintenanceTicketHelper.getOpenTicketsForAllComplexes()
                : MaintenanceTicketHelper.getOpenTicketsForApartment(MyUserHelper.getApartmentNameStatic());

        // The query is subscribed on the io scheduler, but observeOn comes before flatMap.
        // Sorting, conversion and the view call therefore all run on the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ticketList -> Observable.from(ticketList)
                        .toSortedList((t1, t2) -> {
                            Integer d1 = t1.getTicketStatusPriority();
                            Integer d2 = t2.getTicketStatusPriority();
                            // Equal priorities, including both null, order by creation date,
                            // newest first. A null priority sorts after any value, and other
                            // values sort in ascending order. For example, priorities 2, null, 1
                            // come out as 1, 2, null.
                            return (Objects.equals(d1, d2))
                                    ? t2.getDateCreated().compareTo(t1.getDateCreated())
                                    : (d1 == null) ? 1 : (d2 == null) ? -1 : d1.compareTo(d2);
                        })
                )
                .map(this::convertToTicketList)
                .subscribe(ticketList -> view.initRecyclerView(ticketList));
    }

    /**
     * Keeps the sorted order, one Ticket per row, and returns an empty list for empty input.
     */
    private List<Ticket> convertToTicketList(List<DBTicket> ticketList) {
        List<Ticket> list = new ArrayList<>();
        for (DBTicket dbTicket : ticketList) {
            list.add(new Ticket(dbTicket, publicity, resourceProvider.getStatusColor(dbTicket.getStatus()), resourceProvider.getStatus(dbTicket.getStatus()), resourceProvider.getProblemAreaString(dbTicket.getProblemArea())));
        }
        return list;
    }
}
