/*
 * Fragment for the first step of creating a maintenance ticket, where the user picks apartment or
 * complex scope and sees any public tickets from today. It builds a presenter in onCreateView, and
 * the presenter fills the list through the View methods. Both scope buttons store a zone name on
 * the application object before passing the scope to the presenter. The host activity must
 * implement FragmentListener, because proceeding calls back into it to open the categories step.
 */
package com.miderex.c2.ui.maintenance.create.step01;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.app.C2Application;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.MaintenanceResourceManager;
import com.miderex.c2.ui.maintenance.create.TicketCreation;
import com.miderex.c2.ui.maintenance.newRequest.FragmentListener;

import java.util.ArrayList;
import java.util.List;

public class ChooseTicketScopeFragment extends C2Fragment implements ChooseTicketScopeContract.View {

    @BindView(R.id.todays_tickets_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.no_tickets_text_view)
    TextView noTicketsTextView;

    private FragmentListener mCallback;
    private TicketsAdapter adapter;
    private ChooseTicketScopeContract.Presenter presenter;

    public ChooseTicketScopeFragment() {

    }

    /**
     * Fails as soon as the fragment is attached to an activity that lacks FragmentListener,
     * instead of failing later when the user tries to proceed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (FragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(this.toString()
                    + " must implement FragmentListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_choose_ticket_scope, container, false);
        ButterKnife.bind(this, view);
        // A new view gets a new presenter, so the old presenter is detached first to cancel its
        // subscription, which would otherwise write into views from the discarded layout.
        if (presenter != null) {
            presenter.detach();
        }
        // Calling init right away sets up the list and the empty-state text and starts loading
        // today's public tickets.
        presenter = new ChooseTicketScopePresenter(this,
                new MaintenanceRepo(new MaintenanceResourceManager(getContext())), BusProvider.getInstance());
        presenter.init();
        return view;
    }

    @OnClick(R.id.my_apartment_button)
    public void onMyApartmentClicked() {
        // The zone string is stored before the scope is saved, so whatever reads it in the next
        // step sees the zone matching the chosen button.
        C2Application c2Application = (C2Application) getContext().getApplicationContext();
        c2Application.setZone("Apartment");
        presenter.scopeClicked(MaintenanceRepo.TicketScope.MY_APARTMENT);
    }

    @OnClick(R.id.my_complex_button)
    public void onComplexAreaClicked() {
        C2Application c2Application = (C2Application) getContext().getApplicationContext();
        c2Application.setZone("Complex");
        presenter.scopeClicked(MaintenanceRepo.TicketScope.COMPLEX_AREA);
    }

    @Override
    public void setNoTicketsTextView(String string) {
        noTicketsTextView.setText(string);
    }

    @Override
    public String getStringFromRes(int stringRes) {
        // Returns an empty string while the fragment is detached, so a ticket result that arrives
        // late never calls getResources on a detached fragment.
        if (isAdded()) {
            return getResources().getString(stringRes);
        }

        return "";
    }

    @Override
    public void initRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setNestedScrollingEnabled(true);
        // The adapter starts with its own empty list, and later setTickets calls copy data into
        // that list.
        adapter = new TicketsAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Cancels the ticket subscription so no result is delivered after the fragment has been
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    public void onClickProceed() {
        // mCallback is null only if onAttach never ran; in that case the click is ignored.
        if (mCallback != null) {
            mCallback.openCategories();
        }
    }

    @Override
    public void setTickets(List<TicketCreation> tickets) {
        // updateList empties the adapter's list and then copies in the new tickets, so the adapter
        // keeps none of the previous entries.
        adapter.updateList(tickets);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideRecyclerView() {
        // INVISIBLE keeps the list's space in the layout, so the rest of the screen does not shift
        // when tickets appear.
        recyclerView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showRecyclerView() {
        recyclerView.setVisibility(View.VISIBLE);
    }
}
