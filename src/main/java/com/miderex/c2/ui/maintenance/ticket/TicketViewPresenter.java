/*
 * Presenter for a ticket row: attach has the view set up its main view, and a menu click has it
 * open the popup menu. It holds no state besides the view.
 */
package com.miderex.c2.ui.maintenance.ticket;

public class TicketViewPresenter implements TicketViewContract.Presenter {

    private final TicketViewContract.View view;

    public TicketViewPresenter(TicketViewContract.View view) {
        this.view = view;
    }

    @Override
    public void attach() {
        view.initMainView();
    }

    @Override
    public void handleMenuButtonClicked() {
        view.openPopupMenu();
    }
}
