/*
 * Splits the maintenance overview into a view that draws and navigates and a presenter that reacts
 * to clicks and fills the lists.
 */
package com.miderex.c2.ui.maintenance.overview;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

public interface MaintenanceOverviewContract {

    interface View {
        void setFragmentTitle(String title);

        void setRecyclerViewLayoutManager(RecyclerView recyclerView);

        void startIntent(Intent intent);

        void requestDataDownload();

        /**
         * The presenter passes in the list, the target views and a type string for the one list to
         * fill.
         */
        void populateRecyclerView(MaintenanceOverviewPresenter.ListAndTotalTickets ticketsList,  RecyclerView rv, TextView totalTicketsCountTextView, String ticketsType);

        void showToast(String text);

        /**
         * These let the presenter reach the lists it fills; MaintenanceFragment returns null from
         * each.
         */
        RecyclerView getPrivateTicketsRecyclerView();
        TextView getPrivateTicketCount();
        RecyclerView getPublicTicketsRecyclerView();
        TextView getPublicTicketCount();
        android.view.View getPrivateRelativeLayout();
        android.view.View getPublicRelativeLayout();
    }

    interface Presenter {
        void attach();

        void displayTickets();

        void handleMessageManagementClicked();
        void handleEmergencyCallClicked();

    }
}
