/*
 * Contract between the ticket-scope screen and its presenter: the presenter pushes the
 * public-ticket list and the empty-state text to the view, and the view reports which scope the
 * user picked.
 */
package com.miderex.c2.ui.maintenance.create.step01;

import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.ui.maintenance.create.TicketCreation;

import java.util.List;

public interface ChooseTicketScopeContract {

    interface View {
        void setNoTicketsTextView(String string);

        /**
         * Turns a string resource id into text so the presenter never touches Android resources
         * itself.
         */
        String getStringFromRes(int stringRes);

        void initRecyclerView();

        void onClickProceed();

        void setTickets(List<TicketCreation> tickets);

        void hideRecyclerView();

        void showRecyclerView();
    }

    interface Presenter {
        void init();

        void detach();

        void scopeClicked(MaintenanceRepo.TicketScope ticketScope);
    }
}
