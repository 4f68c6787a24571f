/*
 * RecyclerView row for one maintenance ticket. It shows the title, number, status, status colour
 * and time frame. When constructed it binds its views and attaches a TicketViewPresenter. A tap on
 * the row posts an event that opens the ticket's detail fragment, using the key of the ticket last
 * bound to this row. A tap on the menu button goes to the presenter, which may call back into
 * openPopupMenu.
 */
package com.miderex.c2.ui.maintenance.create.step01;

import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.ui.maintenance.create.TicketCreation;
import com.miderex.c2.ui.maintenance.display.DisplayMaintenanceTicketFragment;
import com.miderex.c2.ui.maintenance.ticket.TicketViewContract;
import com.miderex.c2.ui.maintenance.ticket.TicketViewPresenter;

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

    /**
     * Assigned only in initMainView; setData and openPopupMenu dereference it, so initMainView
     * must run before either of them.
     */
    private View mainView;

    private TicketCreation ticket;
    private final TicketViewContract.Presenter presenter;

    /**
     * Updated on each bind, and the row click listener reads it when the tap happens, so a
     * recycled row opens the ticket it currently shows.
     */
    private String ticketKey;

    public TicketViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        presenter = new TicketViewPresenter(this);
        presenter.attach();
    }

    public void setData(TicketCreation ticket, int position) {
        this.ticket = ticket;
        statusColorView.setBackgroundColor(ticket.getStatusColor());
        ticketTitle.setText(ticket.getTitle());
        ticketNumber.setText(ticket.getTicketNumber());
        ticketStatus.setText(ticket.getStatus());
        ticketStatus.setTextColor(ticket.getStatusColor());
        ticketTiming.setText(ticket.getTimeFrame());
        // The tag holds the adapter position of this bind; it is overwritten when the holder is
        // reused for another row.
        mainView.setTag(position);
        ticketKey = ticket.getKey();


    }


    @DebugLog
    @Override
    public void openPopupMenu() {
        // Anchoring the popup to the menu button makes it appear next to that button instead of at
        // the row's origin.
        PopupMenu popup = new PopupMenu(mainView.getContext(), contextMenuButton);
        popup.getMenuInflater()
                .inflate(R.menu.maintenance_ticket_menu, popup.getMenu());
        mainView.getContext().getString(R.string.close_ticket);
        popup.setOnMenuItemClickListener(menuItem -> true);

        popup.show();
    }

    /**
     * Installs the row listener once instead of on each bind; the listener reads ticketKey when
     * clicked rather than capturing it here.
     */
    @Override
    public void initMainView() {
        mainView = itemView;
        mainView.setOnClickListener(view ->
                BusProvider.getInstance().post(new AddFragmentEvent(DisplayMaintenanceTicketFragment.newInstance(ticketKey))));
    }

    /**
     * The click only reaches the presenter, which decides whether to open the popup menu.
     */
    @OnClick(R.id.context_menu_button)
    public void menuButtonClick(View view) {
        presenter.handleMenuButtonClicked();
    }
}
