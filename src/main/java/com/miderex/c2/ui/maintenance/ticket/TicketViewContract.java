/*
 * Pairs a ticket row's presenter with its view: the presenter sets up the row and answers menu
 * clicks.
 */
package com.miderex.c2.ui.maintenance.ticket;

public interface TicketViewContract {

    interface Presenter {

        void attach();

        void handleMenuButtonClicked();
    }

    interface View {

        void openPopupMenu();

        void initMainView();
    }
}
