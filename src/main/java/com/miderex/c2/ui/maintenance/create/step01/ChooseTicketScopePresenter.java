/*
 * Presenter for the scope step. init loads the ticket being drafted, prepares the view in its
 * empty state and subscribes to today's public tickets, then switches the view between the list
 * and the empty-state message based on the result. A scope click writes the scope into the drafted
 * ticket, saves it through the repository and asks the view to proceed. detach cancels the pending
 * subscription.
 */
package com.miderex.c2.ui.maintenance.create.step01;

import android.support.v4.app.Fragment;

import com.miderex.c2.R;
import com.miderex.c2.data.CurrentTicket;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.ui.maintenance.create.TicketCreation;
import com.miderex.c2.ui.maintenance.create.main.CreateTicketNavigationEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

class ChooseTicketScopePresenter implements ChooseTicketScopeContract.Presenter {
    private final ChooseTicketScopeContract.View view;
    private final MaintenanceRepo repo;
    /**
     * Set in init; scopeClicked depends on it, so init must be called first.
     */
    private CurrentTicket currentTicket;
    private Subscription subscription;
    private EventBus eventBus;
    ChooseTicketScopePresenter(ChooseTicketScopeContract.View view, MaintenanceRepo repo, EventBus eventBus) {
        this.view = view;
        this.repo = repo;
        this.eventBus = eventBus;
    }

    /**
     * The list starts hidden with the no-tickets message, so the screen looks right even if the
     * request never finishes.
     */
    public void init() {
        currentTicket = repo.getCurrentTicket();
        view.initRecyclerView();
        view.setNoTicketsTextView(view.getStringFromRes(R.string.no_tickets));
        view.hideRecyclerView();
        getTodayPublicTickets();
    }

    private void getTodayPublicTickets() {
        // The subscription is kept so detach can cancel it, and results are handled on the main
        // thread because the handler updates views.
        subscription = repo.getTodayPublicTicketsRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleTodayPublicTickets);
    }

    private void handleTodayPublicTickets(List<TicketCreation> ticketCreations) {
        // Treats a null list the same as an empty one, for example a result of 0 tickets keeps the
        // list hidden and shows the no-tickets message.
        if (ticketCreations == null || ticketCreations.size() == 0) {
            view.setNoTicketsTextView(view.getStringFromRes(R.string.no_tickets));
            view.hideRecyclerView();
        } else {
            view.showRecyclerView();
            view.setTickets(ticketCreations);
            view.setNoTicketsTextView(view.getStringFromRes(R.string.today_s_public_tickets));
        }
    }

    @Override
    public void scopeClicked(MaintenanceRepo.TicketScope ticketScope) {
        // Saves the changed ticket to the repository before navigating, so the next step reads a
        // ticket that already has its scope.
        currentTicket.setScope(ticketScope);
        repo.updateCurrentTicket(currentTicket);
        view.onClickProceed();
    }


    @Override
    public void detach() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    private void navigateToFragment(Fragment fragment) {
        eventBus.post(new CreateTicketNavigationEvent(fragment));
    }
}
