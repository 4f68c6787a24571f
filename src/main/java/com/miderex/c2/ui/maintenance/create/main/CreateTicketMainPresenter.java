package com.miderex.c2.ui.maintenance.create.main;

import com.miderex.c2.R;
import com.miderex.c2.data.CurrentTicket;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.SubHazard;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Drives the ticket-creation flow. It listens for navigation events on the bus and forwards them
 * to the view.
 */
public class CreateTicketMainPresenter implements CreateTicketMainContract.Presenter {

    /**
     * Back stack count when back is pressed from step 4.
     */
    private static final int STEP_4_BACK_PRESSED = 3;

    private CreateTicketMainContract.View view;
    private MaintenanceRepo repo;
    private EventBus eventBus;

    CreateTicketMainPresenter(CreateTicketMainContract.View view, EventBus eventBus, MaintenanceRepo repo) {
        this.view = view;
        this.eventBus = eventBus;
        this.repo = repo;
    }


    @Override
    public void init() {

        // Registered before the first page is shown, so navigation events posted from that page
        // are received.
        eventBus.register(this);

        repo.downloadContent();

        view.setToolbarTitle(R.string.open_a_ticket_headline);
        view.navigateToFirstPage();

        // Every flow starts with an empty current ticket.
        repo.clearCurrentTicket();
    }


    @Override
    public void detach() {
        // Tolerates detach being called without a prior init.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    /**
     * @return false if there was nothing else to back press, meaning we should bubble the event.
     */
    @Override
    public boolean handleBackPressed(int stackCount) {

        // clean the chosen subhazard every time the user should pick a new subhazard
        if (stackCount == STEP_4_BACK_PRESSED) {
            // A stack count of 3 means step 4 is on top. Going back from it resets the sub-hazard
            // to the "Choose" placeholder, so a new one must be picked.
            CurrentTicket currentTicket = repo.getCurrentTicket();
            currentTicket.setSubHazard(new SubHazard("Choose", "Choose"));
            repo.updateCurrentTicket(currentTicket);
        }
        // we're at the first fragment
        if (isLastFragment(stackCount)) {
            return false;
        } else {
            view.popBackStack();
            return true;
        }
    }

    /**
     * Navigate to the next step. May take a new Fragment object instance or null to popup back.
     */
    @Subscribe
    public void onCreateTicketNavigation(CreateTicketNavigationEvent event) {
        view.navigate(event);
    }

    public boolean isLastFragment(int stackCount) {
        // A count of 0 or 1 means only the first step remains. Returning false lets the caller
        // handle back itself.
        return stackCount <= 1;
    }
}
