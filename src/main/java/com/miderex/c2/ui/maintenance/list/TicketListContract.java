/*
 * Pairs a ticket-list presenter, started through init, with a view that receives the finished
 * Ticket list.
 */
package com.miderex.c2.ui.maintenance.list;

import com.miderex.c2.ui.maintenance.ticket.Ticket;

import java.util.List;

public interface TicketListContract {

    interface Presenter {
        void init();
    }

    interface View {

        void initRecyclerView(List<Ticket> tickets);

    }
}
