/*
 * Handles the ticket download started by MaintenanceFragment, writing straight into that
 * fragment's package-visible views and fields. On success it stores the tickets and posts
 * MaintenanceTicketDownloadedEvent. It then fills each non-empty list with a PrivateTicketsAdapter
 * whose row click opens TicketUpdateActivity with the ticket's fields as extras. Failed responses
 * and network failures only hide the loading overlay and log. Context and isActive are checked
 * again between steps because the response can land after the fragment is detached or stopped.
 */
package com.miderex.c2.ui.maintenance.overview;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.database.helper.MaintenanceTicketHelper;
import com.miderex.c2.events.network.MaintenanceTicketDownloadedEvent;
import com.miderex.c2.network.models.AllTickets;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.network.models.PrivateTicketsAdapter;
import com.miderex.c2.network.models.ticketFileItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Splits the tenant's tickets into apartment (private) and complex (public) lists and shows them
class TenantTicketsCallback implements Callback<AllTickets> {
    /**
     * Strong reference held until the call completes.
     */
    final MaintenanceFragment fragment;

    TenantTicketsCallback(MaintenanceFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<AllTickets> call, Response<AllTickets> response) {
        // A non-2xx reply leaves the lists with whatever the previous load put in them.
        if (!response.isSuccessful()) {
            fragment.loadingbg.setVisibility(View.GONE);
            fragment.loading_progress.setVisibility(View.GONE);
            Log.d("Response code: ", String.valueOf(response.code()));
            return;
        }

        AllTickets postList = response.body();
        fragment.tickets = postList.getTickets();
        // Kept in the local store for the screens that read it (today's public tickets, the
        // stored ticket screen, the overview), which the event tells.
        MaintenanceTicketHelper.saveTickets(fragment.tickets);
        // The event goes out before the lists below are built.
        BusProvider.getInstance().post(new MaintenanceTicketDownloadedEvent());
        List<NewTicket> privatetics = new ArrayList<>();
        for (NewTicket ticket : fragment.tickets) {
            // Zones are matched exactly. A ticket whose zone is neither Apartment nor Complex
            // shows in neither list, though it is still saved.
            if (ticket.getTicketAreaZone().equals("Apartment")) {
                privatetics.add(ticket);
            }
        }

        List<NewTicket> publictics = new ArrayList<>();
        for (NewTicket ticket : fragment.tickets) {
            if (ticket.getTicketAreaZone().equals("Complex")) {
                publictics.add(ticket);
            }
        }
        // When detached, the views must not be touched; the tickets are already saved.
        if (fragment.getContext() == null)
            return;
        // An empty public group hides its whole section.
        if (publictics.size() < 1) {
            fragment.public_relative_layout.setVisibility(View.GONE);
        } else {
            // Reversed so the last ticket of the reply shows first: A, B, C is listed as C, B, A.
            Collections.reverse(publictics);
            fragment.public_relative_layout.setVisibility(View.VISIBLE);

            // Returning here also skips the private list, the counts and hiding the overlay.
            if (fragment.getContext() == null || !fragment.isActive)
                return;
            PrivateTicketsAdapter adapter = new PrivateTicketsAdapter(fragment.getContext(), R.layout.item_maintenance_ticket, publictics);
            fragment.public_tickets_recycler_view.setAdapter(adapter);
            fragment.public_tickets_recycler_view.setOnItemClickListener((parent, view, position, id) -> {
                // The row's ticket comes from the adapter by position, so it matches the reversed
                // order.
                NewTicket tic = (NewTicket) parent.getItemAtPosition(position);


                Date changedDate = tic.getTicketCreatedDate();
                // The English locale keeps the month name in English whatever the device language.
                // The pattern gives the full month, a two-digit day and a two-digit year.
                SimpleDateFormat newDF = new SimpleDateFormat("MMMM dd, yy", Locale.ENGLISH);
                String dateText = newDF.format(changedDate);

                Intent transferticket = new Intent(fragment.getContext(), TicketUpdateActivity.class);
                // The files extra is put even when the gallery is empty, so the receiver always
                // finds a list.
                final ArrayList<String> filearray = new ArrayList<>();


                if (tic.getFiles().getTenantGallery().size() == 0) {
                    transferticket.putExtra("files", filearray);
                } else {
                    // Each gallery image URL is appended in order and the same list is put under
                    // files, so two images give a two-element list.
                    for (ticketFileItem ticket_file_item : tic.getFiles().getTenantGallery()) {
                        ticketFileItem file_modal = new ticketFileItem();
                        file_modal.setImageUrl(ticket_file_item.getImageUrl());
                        filearray.add(file_modal.getImageUrl());
                        transferticket.putExtra("files", filearray);
                    }
                }

                // Every field goes under its own string key; the started screen must read the same
                // keys.
                transferticket.putExtra("ticket_entering_allow", tic.getEnteringAllow());
                transferticket.putExtra("ticket_facility_key", tic.getFacilityKey());
                transferticket.putExtra("ticket_pet_owner", tic.getPetOwner());
                transferticket.putExtra("ticket_area_zone", tic.getTicketAreaZone());
                transferticket.putExtra("ticket_created_date", dateText);
                transferticket.putExtra("ticket_description", tic.getTicketDescription());
                transferticket.putExtra("ticket_id", tic.getTicketId());
                transferticket.putExtra("ticket_opener_address", tic.getTicketOpenerAddress());
                transferticket.putExtra("ticket_full_name", tic.getTicketOpenerFullname());
                transferticket.putExtra("ticket_opener_key", tic.getTicketOpenerKey());
                transferticket.putExtra("ticket_professional_field", tic.getTicketProfessionalField());

                transferticket.putExtra("ticket_status", tic.getTicketStatus());
                transferticket.putExtra("ticket_sub_title", tic.getTicketSubTitle());
                transferticket.putExtra("ticket_title", tic.getTicketTitle());

                // Started from the fragment, so the result with request code 1000 comes back to
                // the fragment.
                fragment.startActivityForResult(transferticket, 1000);

            });
        }

        if (fragment.getContext() == null)
            return;
        // The no-tickets view follows the private list only. With public tickets but none private,
        // it still shows beside the public section.
        if (privatetics.size() < 1) {
            fragment.private_relative_layout.setVisibility(View.GONE);
            fragment.no_tickets_view.setVisibility(View.VISIBLE);
        } else {
            Collections.reverse(privatetics);
            // A non-empty private group shows its section and hides the no-tickets view.
            fragment.private_relative_layout.setVisibility(View.VISIBLE);
            fragment.no_tickets_view.setVisibility(View.GONE);

            if (fragment.getContext() == null || !fragment.isActive)
                return;

            PrivateTicketsAdapter adapter = new PrivateTicketsAdapter(fragment.getContext(), R.layout.item_maintenance_ticket, privatetics);
            fragment.private_tickets_recycler_view.setAdapter(adapter);
            fragment.private_tickets_recycler_view.setOnItemClickListener((parent, view, position, id) -> {
                NewTicket tic = (NewTicket) parent.getItemAtPosition(position);


                Date changedDate = tic.getTicketCreatedDate();
                SimpleDateFormat newDF = new SimpleDateFormat("MMMM dd, yy", Locale.ENGLISH);
                String dateText = newDF.format(changedDate);

                // Same extras as the public click, with files added after the fields instead of
                // before.
                Intent transfer = new Intent(fragment.getContext(), TicketUpdateActivity.class);
                transfer.putExtra("ticket_entering_allow", tic.getEnteringAllow());
                transfer.putExtra("ticket_facility_key", tic.getFacilityKey());
                transfer.putExtra("ticket_pet_owner", tic.getPetOwner());
                transfer.putExtra("ticket_area_zone", tic.getTicketAreaZone());
                transfer.putExtra("ticket_created_date", dateText);
                transfer.putExtra("ticket_description", tic.getTicketDescription());
                transfer.putExtra("ticket_id", tic.getTicketId());
                transfer.putExtra("ticket_opener_address", tic.getTicketOpenerAddress());
                transfer.putExtra("ticket_full_name", tic.getTicketOpenerFullname());
                transfer.putExtra("ticket_opener_key", tic.getTicketOpenerKey());
                transfer.putExtra("ticket_professional_field", tic.getTicketProfessionalField());

                transfer.putExtra("ticket_status", tic.getTicketStatus());
                transfer.putExtra("ticket_sub_title", tic.getTicketSubTitle());
                transfer.putExtra("ticket_title", tic.getTicketTitle());


                final ArrayList<String> filearray = new ArrayList<>();

                if (tic.getFiles().getTenantGallery().size() == 0) {
                    transfer.putExtra("files", filearray);
                } else {
                    for (ticketFileItem ticket_file_item : tic.getFiles().getTenantGallery()) {
                        ticketFileItem file_modal = new ticketFileItem();
                        file_modal.setImageUrl(ticket_file_item.getImageUrl());
                        filearray.add(file_modal.getImageUrl());
                        transfer.putExtra("files", filearray);
                    }
                }
                fragment.startActivityForResult(transfer, 1000);

            });
        }

        // The label changes only above two. Three tickets gives View 3 Tickets, while two or fewer
        // leaves the text already there.
        if (privatetics.size() > 2){
            fragment.view_x_private_tickets.setText("View " + privatetics.size() + " Tickets");
        }
        if (publictics.size() > 2){
            fragment.view_x_public_tickets.setText("View " + publictics.size() + " Tickets");
        }
        // Reached only when no early return happened.
        fragment.loadingbg.setVisibility(View.GONE);
        fragment.loading_progress.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(Call<AllTickets> call, Throwable t) {
        // getMessage can be null; String.valueOf turns that into the text null rather than
        // throwing.
        Log.d("Failure:", String.valueOf(t.getMessage()));
        fragment.loadingbg.setVisibility(View.GONE);
        fragment.loading_progress.setVisibility(View.GONE);
    }
}
