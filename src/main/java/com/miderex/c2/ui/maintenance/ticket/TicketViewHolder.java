/*
 * Shows one Ticket in a list row and reacts to its clicks. ButterKnife binds the views, then a
 * TicketViewPresenter is created and attached, and it calls back initMainView. setData later fills
 * the views from a Ticket. The menu button goes through the presenter to openPopupMenu, and a tap
 * on the row posts an event that opens the ticket's detail fragment.
 */
package com.miderex.c2.ui.maintenance.ticket;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.ui.maintenance.display.DisplayMaintenanceTicketFragment;

import hugo.weaving.DebugLog;

public class TicketViewHolder extends RecyclerView.ViewHolder implements TicketViewContract.View {

    private static final String TAG = "TicketViewHolder";

    @BindView(R.id.status_color_view)
    View statusColorView;

    @BindView(R.id.context_menu_button)
    View contextMenuButton;

    @BindView(R.id.ticket_title)
    TextView ticketTitle;

    @BindView(R.id.ticket_number)
    TextView ticketNumber;

    @BindView(R.id.ticket_status)
    TextView ticketStatus;

    @BindView(R.id.ticket_timing)
    TextView ticketTiming;

    private final TicketViewContract.Presenter presenter;

    private Ticket ticket;
    private long ticketNumberVar;
    private String ticketKey;

    private View mainView;

    public TicketViewHolder(View view) {
        super(view);
        // Views must be bound before attach, and attach must run before setData, because setData
        // tags mainView, which initMainView sets.
        ButterKnife.bind(this, view);
        this.presenter = new TicketViewPresenter(this);
        presenter.attach();
    }

    /**
     * Runs on every rebind. The fields set here replace those of the previous ticket, and the row
     * click uses the latest ticketKey.
     */
    public void setData(Ticket ticket, int position) {
        this.ticket = ticket;
        statusColorView.setBackgroundColor(ticket.getStatusColor());
        ticketTitle.setText(ticket.getTitle());
        ticketNumber.setText(ticket.getTicketNumber());
        ticketStatus.setText(ticket.getStatus());
        ticketStatus.setTextColor(ticket.getStatusColor());
        ticketTiming.setText(ticket.getTimeFrame());
        // Tags the row view with its adapter position.
        mainView.setTag(position);
        ticketNumberVar = ticket.getTicketNumberVar();
        ticketKey = ticket.getKey();
    }

    @OnClick(R.id.context_menu_button)
    public void menuButtonClick(View view) {
        presenter.handleMenuButtonClicked();
    }

    @DebugLog
    @Override
    public void openPopupMenu() {
        // Anchors the popup to the menu button and inflates maintenance_ticket_menu into it.
        PopupMenu popup = new PopupMenu(mainView.getContext(), contextMenuButton);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.maintenance_ticket_menu, popup.getMenu());

        String closeTicketString = mainView.getContext().getString(R.string.close_ticket);
        // The listener returns true, so every item click counts as handled.
        popup.setOnMenuItemClickListener(menuItem -> {
            menuItem.getTitle().equals(closeTicketString);
            return true;
        });
        popup.show();
    }

    @Override
    public void initMainView() {
        // The whole row is the click target. ticketKey is read when the row is clicked, not when
        // the listener is set, so it follows rebinding.
        mainView = itemView;
        mainView.setOnClickListener(view -> {
            BusProvider.getInstance().post(new AddFragmentEvent(DisplayMaintenanceTicketFragment.newInstance(ticketKey)));
        });
    }
}
