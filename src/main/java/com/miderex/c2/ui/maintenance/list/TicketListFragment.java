/*
 * Shows a tenant's maintenance tickets for one scope passed as a fragment argument. onCreate reads
 * the scope and onCreateView uses it to pick the title, then starts loading. One Retrofit call
 * fetches the tenant's tickets. Its callback saves all of them, posts a download event on the bus
 * and splits them by area zone. The list for the scope is shown, and a tapped row opens
 * TicketUpdateActivity with that ticket's fields as extras.
 */
package com.miderex.c2.ui.maintenance.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MaintenanceTicketHelper;
import com.miderex.c2.events.network.MaintenanceTicketDownloadedEvent;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.AllTickets;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.network.models.PrivateTicketsAdapter;
import com.miderex.c2.network.models.ticketFileItem;
import com.miderex.c2.ui.maintenance.overview.TicketUpdateActivity;
import com.miderex.c2.network.RetrofitServiceClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TicketListFragment extends C2Fragment {

    /**
     * Request code passed to startActivityForResult when a ticket row opens TicketUpdateActivity.
     */
    private static final int VERIFY_BANK_ACCOUNT = 1000;

    public static final String EXTRA_SCOPE = "EXTRA_SCOPE";
    public static final String PUBLIC_TICKETS = "PUBLIC_TICKETS";
    public static final String PRIVATE_TICKETS = "PRIVATE_TICKETS";

    String scope;
    List<NewTicket> tickets;
    ListView tickets_recycler_view;
    RetrofitApi retroRequests;

    /**
     * Factory that stores the scope in the argument bundle, so the system can recreate the
     * fragment with the same scope.
     */
    public static TicketListFragment newInstance(String scope) {
        TicketListFragment fragment = new TicketListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_SCOPE, scope);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            scope = (getArguments().getString(EXTRA_SCOPE));
            Log.d("SCOPE", scope);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ticket_list, container, false);
        tickets_recycler_view = (ListView) view.findViewById(R.id.tickets_recycler_view);

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        FrameLayout flBack = (FrameLayout) view.findViewById(R.id.flBack);
        // Only PRIVATE_TICKETS gets the apartment title; every other scope, PUBLIC_TICKETS
        // included, gets the complex title.
        if (scope.equals(PRIVATE_TICKETS)) {
            tvTitle.setText(getContext().getString(R.string.my_apt_tickets));
        }
        else {
            tvTitle.setText(getContext().getString(R.string.my_complex_tickets));
        }
        flBack.setOnClickListener(view1 -> {
            if (fragmentInteractor != null) {
                fragmentInteractor.onBackClick();
            }
        });

        // Loading starts each time the view is created, so returning to this fragment fetches the
        // tickets again.
        loadTickets();

        return view;
    }

    private void loadTickets() {
        // Without an attached context the preferences cannot be read, so nothing is loaded and the
        // list stays empty.
        if (getContext() == null) return;
        final String tenantId = Prefs.get(getContext()).getTenantLongId();
        final String communityId = Prefs.get(getContext()).getCommunityId();
        LoadTenantTickets(tenantId, communityId);
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call and logs full request and
     * response bodies. Only tenantId goes into the request.
     */
    private void LoadTenantTickets(String tenantId, String communityId) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(RetrofitServiceClient.baseUrl("https://service-host.example/api/")).addConverterFactory(GsonConverterFactory.create()).client(httpClient).build();
        retroRequests = retrofit.create(RetrofitApi.class);
        retroRequests.getPrivateTickets(tenantId).enqueue(new Callback<AllTickets>() {
            @Override
            public void onResponse(Call<AllTickets> call, Response<AllTickets> response) {
                // A non-successful HTTP code is logged and the method returns, so the list keeps
                // whatever adapter it had and no message is shown.
                if (!response.isSuccessful()) {
                    Log.d("Response code: ", String.valueOf(response.code()));
                    return;
                }
                AllTickets allTickets = response.body();
                tickets = allTickets.getTickets();
                // All fetched tickets are saved and the event is posted before filtering and
                // before the attachment check. Storage and bus listeners are therefore updated
                // even if this fragment is gone.
                MaintenanceTicketHelper.saveTickets(tickets);
                BusProvider.getInstance().post(new MaintenanceTicketDownloadedEvent());
                List<NewTicket> apartmentTickets = new ArrayList<>();
                // Zones must match "Apartment" or "Complex" exactly. A ticket with any other zone
                // lands in neither list and is never shown.
                for (NewTicket ticket : tickets) {
                    if (ticket.getTicketAreaZone().equals("Apartment"))
                        apartmentTickets.add(ticket);
                }
                List<NewTicket> complexTickets = new ArrayList<>();
                for (NewTicket ticket : tickets) {
                    if (ticket.getTicketAreaZone().equals("Complex"))
                        complexTickets.add(ticket);
                }
                PrivateTicketsAdapter privateTicketsAdapter;
                // This check happens after filtering but before any view access. A response that
                // arrives after the view is destroyed or the fragment is detached is dropped.
                if (getContext() == null || getView() == null)
                    return;
                // Like the title, any scope other than PRIVATE_TICKETS shows the complex tickets.
                if (scope.equals(PRIVATE_TICKETS)) {
                    privateTicketsAdapter = new PrivateTicketsAdapter(getContext(), R.layout.item_maintenance_ticket, apartmentTickets);
                    tickets_recycler_view.setAdapter(privateTicketsAdapter);

                } else {
                    privateTicketsAdapter = new PrivateTicketsAdapter(getContext(), R.layout.item_maintenance_ticket, complexTickets);
                    tickets_recycler_view.setAdapter(privateTicketsAdapter);
                }

                tickets_recycler_view.setOnItemClickListener((adapter, v, position, id) -> {


                    NewTicket item = (NewTicket) adapter.getItemAtPosition(position);
                    Date date = item.getTicketCreatedDate();
                    // Formats with the full English month name, a two-digit day and a two-digit
                    // year, separated by a space and a comma.
                    SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yy", Locale.ENGLISH);
                    String createdDate = format.format(date);

                    Intent intent = new Intent(getContext(), TicketUpdateActivity.class);
                    ArrayList<String> files = new ArrayList<>();
                    // An empty gallery still sends an empty list under "files", so the extra is
                    // always present.
                    if (item.getFiles().getTenantGallery().size() == 0) {
                        intent.putExtra("files", files);
                    } else {
                        // Each image URL passes through a fresh ticketFileItem before being added.
                        // putExtra runs on every pass, and the last call, which holds the whole
                        // list, is what the intent carries.
                        for (ticketFileItem f : item.getFiles().getTenantGallery()) {
                            ticketFileItem copy = new ticketFileItem();
                            copy.setImageUrl(f.getImageUrl());
                            files.add(copy.getImageUrl());
                            intent.putExtra("files", files);
                        }
                    }
                    // These string keys are the only way the started activity gets the ticket, so
                    // renaming one changes what it receives under that key.
                    intent.putExtra("ticket_entering_allow", item.getEnteringAllow());
                    intent.putExtra("ticket_facility_key", item.getFacilityKey());
                    intent.putExtra("ticket_pet_owner", item.getPetOwner());
                    intent.putExtra("ticket_area_zone", item.getTicketAreaZone());
                    intent.putExtra("ticket_created_date", createdDate);
                    intent.putExtra("ticket_description", item.getTicketDescription());
                    intent.putExtra("ticket_id", item.getTicketId());
                    intent.putExtra("ticket_opener_address", item.getTicketOpenerAddress());
                    intent.putExtra("ticket_full_name", item.getTicketOpenerFullname());
                    intent.putExtra("ticket_opener_key", item.getTicketOpenerKey());
                    intent.putExtra("ticket_professional_field", item.getTicketProfessionalField());
                    intent.putExtra("ticket_status", item.getTicketStatus());
                    intent.putExtra("ticket_sub_title", item.getTicketSubTitle());
                    intent.putExtra("ticket_title", item.getTicketTitle());
                    startActivityForResult(intent, VERIFY_BANK_ACCOUNT);
                });
            }

            @Override
            public void onFailure(Call<AllTickets> call, Throwable t) {
                Log.d("Failure:", String.valueOf(t.getMessage()), t);
                // Like the success path, this skips the toast once the fragment has lost its
                // context or view.
                if (getContext() != null && getView() != null)
                    Toast.makeText(getContext(), "Could not load tickets.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Adds nothing beyond the superclass. The pending network call is not cancelled here, which is
     * why both callbacks check getContext and getView.
     */
    @Override
    public void onDetach() {
        super.onDetach();
    }
}
