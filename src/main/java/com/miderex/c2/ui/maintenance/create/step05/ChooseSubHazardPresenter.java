/*
 * Holds the logic of the sub-hazard picker. init stores the subcategory pairs, fetches the current
 * ticket, sets up the "Other" input and subscribes to the ticket's sub-hazard subject. Each
 * emitted value rebuilds the list and decides whether the "Other" row is marked and its text
 * refilled. A selection is written to the application object, set on the ticket, saved to the
 * repository and then reported to the view.
 */
package com.miderex.c2.ui.maintenance.create.step05;

import android.content.Context;
import android.util.Pair;

import com.miderex.c2.R;
import com.miderex.c2.app.C2Application;
import com.miderex.c2.data.CurrentTicket;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.SubHazard;
import com.miderex.c2.ui.maintenance.create.main.CreateTicketNavigationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

class ChooseSubHazardPresenter implements ChooseSubHazardContract.Presenter {

    private final ChooseSubHazardContract.View view;
    private final MaintenanceRepo repo;
    private final EventBus eventBus;
    private Subscription ticketSubscription;
    private CurrentTicket currentTicket;
    private Context context;
    private List<Pair<String,String>> subcategories;

    ChooseSubHazardPresenter(ChooseSubHazardContract.View view, MaintenanceRepo repo, EventBus eventBus,Context context) {
        this.view = view;
        this.repo = repo;
        this.eventBus = eventBus;
        this.context = context;
    }

    @Override
    public void init(List<Pair<String,String>>subcategories) {
        this.subcategories = subcategories;
        currentTicket = repo.getCurrentTicket();
        view.initOtherEditText();
        // The subscription is kept in ticketSubscription so that detach can end it when the
        // fragment detaches.
        ticketSubscription = currentTicket.getBehaviorSubject().subscribe(hazard -> handleRecyclerView(hazard));
    }

    private void handleRecyclerView(SubHazard hazard) {
        String subHazard = hazard.getDisplayString();
        view.initRecyclerView(getSubHazardList(), subHazard);
        // If the resource text is "Other", then "Other: leak" marks the row and puts "leak" in the
        // field, plain "Other" marks it without touching the field, and any other value clears the
        // mark.
        if (subHazard.startsWith(view.getStringFromRes(R.string.other))){
            if (subHazard.contains(":")){
                view.setEditText(subHazard.replace(view.getStringFromRes(R.string.other) + ": ", ""));
            }
            view.markOtherAsSelected(true);
        }
        else
            view.markOtherAsSelected(false);
    }

    private List<SubHazard> getSubHazardList() {
        List<SubHazard> list = new ArrayList<>();
        for(Pair<String,String> p : subcategories){
            // Only the second element of each pair is used, for both SubHazard arguments; the
            // first element is ignored here.
            list.add(new SubHazard(p.second,p.second));
        }
        return list;
    }

    @Override
    public void handleSelectedSubHazard(SubHazard subHazard) {
        ((C2Application)this.context.getApplicationContext()).setSubHazzard(subHazard.getDisplayString());
        currentTicket.setSubHazard(subHazard);
        // Saved before notifying the view, so whichever screen comes next and reads the repository
        // sees the new choice.
        repo.updateCurrentTicket(currentTicket);
        view.onSubHazardSelected();
    }

    private void callBackPressed(){
        eventBus.post(new CreateTicketNavigationEvent(null));
    }

    @Override
    public void detach() {
        if (ticketSubscription != null) {
            ticketSubscription.unsubscribe();
        }
    }
}
