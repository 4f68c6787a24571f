/*
 * Shows a resident's home overview: a greeting that depends on the time of day, with profile
 * details, the current balance with a pay button, the resident's apartment maintenance tickets,
 * announcements and amenity reservations. The balance and tickets are fetched here with Retrofit
 * on every resume. An OverviewPresenter is created in onViewCreated and handles announcements,
 * reservations and payment data, driving the screen back through the OverviewContract.View
 * methods. The fragment registers on the shared event bus in onStart and unregisters in onDestroy.
 * Reservation events are acted on only while this fragment is the activity's current one.
 */
package com.miderex.c2.ui.overview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.PaymentFunctionsFragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.data.Repo;
import com.miderex.c2.data.payments.PaymentsRepo;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.events.AnnouncementsReceivedWrapper;
import com.miderex.c2.events.NotYourReservationClickedEvent;
import com.miderex.c2.events.ShowEditReservationScreenEvent;
import com.miderex.c2.events.ShowReservationDialogEvent;
import com.miderex.c2.events.network.MaintenanceTicketDownloadedEvent;
import com.miderex.c2.events.network.PaymentsDownloadedEvent;
import com.miderex.c2.navigation.NavigationManager;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.AllTickets;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.network.models.PrivateTicketsAdapter;
import com.miderex.c2.network.models.TenantBalanceMoel;
import com.miderex.c2.network.models.ticketFileItem;
import com.miderex.c2.ui.facility.FacilityFragment;
import com.miderex.c2.ui.main.BaseMainActivity;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.maintenance.list.TicketListFragment;
import com.miderex.c2.ui.maintenance.newRequest.NewRequestActivity;
import com.miderex.c2.ui.maintenance.overview.TicketUpdateActivity;
import com.miderex.c2.ui.maintenance.ticket.Ticket;
import com.miderex.c2.ui.maintenance.ticket.TicketRecyclerAdapter;
import com.miderex.c2.ui.overview.rv.AmenityReservationsAdapter;
import com.miderex.c2.ui.payments.homePayment.PaymentsFragment;
import com.miderex.c2.network.RetrofitServiceClient;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements the view side of the overview contract. The annotated widgets are bound by
 * ButterKnife in onCreateView, so any method that touches them needs the view to exist first.
 */
public class OverviewFragment extends PaymentFunctionsFragment implements OverviewContract.View {

    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPropertyName)
    TextView tvPropertyName;

    @BindView(R.id.reservation_title)
    TextView reservationTitle;

    @BindView(R.id.amenity_reservations_recycler_view)
    RecyclerView reservationRecyclerView;

    @BindView(R.id.payment_view)
    RelativeLayout paymentView;

    @BindView(R.id.reservations_overview_layout)
    ConstraintLayout reservationsLayout;

    @BindView(R.id.no_reservations_text_view)
    TextView noReservationsTextView;

    @BindView(R.id.payNowButton)
    Button payNowButton;

    @BindView(R.id.paymentText)
    TextView paymentText;

    @BindView(R.id.paymentDate)
    TextView paymentDate;

    @BindView(R.id.paymentDate2)
    TextView paymentDate2;

    @BindView(R.id.paymentPrice)
    TextView paymentPrice;

    @BindView(R.id.balance_progress_bar)
    ProgressBar balance_progress_bar;

@BindView(R.id.profile_image_view)
CircleImageView profile_image_view;

    @BindView(R.id.open_maintenance_ticket_button)
    Button openTicket;

    @BindView(R.id.view_maintenance_ticket_button)
    Button viewTicket;
    /**
     * These are looked up with findViewById rather than bound. The presenter reaches them through
     * getViewPager and getPageIndicator.
     */
    ViewPager viewPager;
    CirclePageIndicator pageIndicator;

    /**
     * Despite its name this is a ListView. Only the ticket callback in LoadTenantTickets fills it.
     */
    ListView private_tickets_recycler_view;

    RelativeLayout tickets_wraper;

    /**
     * Null until onViewCreated creates it. setPaymentData checks for null before using it.
     */
    private OverviewContract.Presenter presenter;
    /**
     * Holds every ticket from the last successful ticket response, before the filter down to
     * apartment tickets.
     */
    List<NewTicket> tickets;
    /**
     * Built by setTicketAdapter from the list the presenter supplies.
     */
    TicketRecyclerAdapter ticketAdapter;
    /**
     * Stays the empty string until setTenantBalance finds a tenant id in Prefs; the balance
     * request sends whatever value it holds.
     */
    String apiCustomerId = "";
    /**
     * Holds "Bearer " plus the stored token. It is set in onCreateView and set again in
     * setTenantBalance when a tenant id is stored.
     */
    private String token = "";
    private final String DEFAULT_ID = "t0000000";
    private final String DEFAULT_CUSTOMER = "vova";
    /**
     * Each fetch replaces this with a service bound to that fetch's own base URL, so it holds
     * whichever fetch ran last.
     */
    private RetrofitApi retroRequests;
    ProgressBar announcementsProgressBar;

    /**
     * True between onStart and onStop. The ticket callback builds the list adapter only while it
     * is true, so a response that arrives after stop leaves the list empty.
     */
    boolean isActive = false;

    public OverviewFragment() {
        // Required empty public constructor
    }

    @OnClick(R.id.open_maintenance_ticket_button)
    public void onOpenTicketClick() {
        // Opens the new-request screen as a separate activity rather than as a fragment on the
        // bus.
        Intent intent = new Intent(getContext(), NewRequestActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.view_maintenance_ticket_button)
    public void onViewTicketClick() {
        // Asks the host, over the bus, to push the ticket list in its private-tickets mode.
        BusProvider.getInstance().post(new AddFragmentEvent(TicketListFragment.newInstance("PRIVATE_TICKETS")));
    }

    @OnClick(R.id.payNowButton)
    public void onpayNowClick() {
        // The pay button always leads to the payments screen, whichever of the three balance
        // states set its label.
        BusProvider.getInstance().post(new AddFragmentEvent(new PaymentsFragment()));
    }

    /**
     * Fetches the balance asynchronously and fills the payment card. The endpoint it calls depends
     * on whether a payment source is stored in Prefs. It runs from onResume, so the card refreshes
     * each time the screen returns.
     */
    public void setTenantBalance() {

        // Prefs needs a context, so a detached fragment stops here before any request is made.
        if (getContext() == null) {
            return;
        }

        // When no tenant id is stored, the fields keep their earlier values; on the first call the
        // customer id is still the empty string.
        if (Prefs.get(getContext()).isContainsTenantId()) {
            apiCustomerId = Prefs.get(getContext()).getApiCustomerId();
            token = "Bearer " + Prefs.get(getContext()).getToken();
        }
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BASIC keeps the Authorization header out of the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Each call builds its own client and Retrofit instance; nothing is shared with the ticket
        // fetch.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        // The literal address is passed through RetrofitServiceClient.baseUrl, and that method's
        // result is the base actually used.
        Retrofit retro = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://api.residentportal.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)

                .build();

        retroRequests = retro.create(RetrofitApi.class);
        Call<TenantBalanceMoel> call;
        // With a stored payment source, the request adds a parameter built from the payment type,
        // the funding code and the card type name.
        if (Prefs.get(getContext()).isContainsSourceId()) {
            String cardType = Prefs.get(getContext()).getTypeName();
            String paymentType = Prefs.get(getContext()).getType();
            String balanceCode = Prefs.get(getContext()).getFunding();
            // These two card type names contain a space; the space is removed so that the name
            // forms a single token in the parameter.
            if (cardType.equals("American Express")) {
                cardType = "AmericanExpress";
            }
            if (cardType.equals("Diners Club")) {
                cardType = "DinersClub";
            }
            // Trace: payment type "Card", funding "credit" and type name "T" give
            // "balanceCard_credit_T". "BankAccount" gives "balanceAch", and any other type keeps
            // "balance".
            String balanceParam = "balance";
            if (paymentType.equals("Card")) {
                balanceParam = "balanceCard" + "_" + balanceCode + "_" + cardType;
            } else if (paymentType.equals("BankAccount")) {
                balanceParam = "balanceAch";
            }

            call = retroRequests.getTenantBalanceWithParams(token, apiCustomerId, balanceParam);
        } else {
            call = retroRequests.getTenantBalance(token, apiCustomerId);
        }
        // Retrofit on Android delivers this callback on the main thread, which is why it can write
        // to the views directly.
        call.enqueue(new Callback<TenantBalanceMoel>() {
            @Override
            public void onResponse(Call<TenantBalanceMoel> call, Response<TenantBalanceMoel> response) {
                // On a non-success code the method only logs. The progress bar and the button
                // state stay as they were.
                if (!response.isSuccessful()) {
                    Log.d("Response code: ", String.valueOf(response.code()));
                    return;
                }
                TenantBalanceMoel balanceInfo = response.body();
                balanceInfo.getTotalBalance();
                Calendar currentDate = Calendar.getInstance();
                // The due date is always today's date, formatted as month/day/four-digit year in
                // the default locale.
                SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
                String curDateStr = formatter.format(currentDate.getTime());
                String date = "Due: " + curDateStr;

                paymentText.setText("Open Charges");

                // A negative balance is a prepayment
                if (balanceInfo.getTotalBalance() != null && balanceInfo.getTotalBalance().contains("-")) {
                    // Any "-" in the total counts as negative. Stripping it turns "-120.50" into
                    // "($120.50)", shown with a green button and the pre-payment label.
                    String balance = balanceInfo.getTotalBalance().replace("-", "");
                    payNowButton.setBackgroundColor(0xffa7dfa3);
                    paymentDate2.setVisibility(View.VISIBLE);
                    paymentDate.setVisibility(View.GONE);
                    payNowButton.setText("INFO/PREPAY");
                    paymentDate2.setText("pre-payment");
                    paymentPrice.setText("($" + balance + ")");
                } else if (balanceInfo.getTotalBalance() != null && balanceInfo.getTotalBalance().equals("0.00")) {
                    // Only the exact string "0.00" counts as zero; "0" or "0.0" falls through to
                    // the amount-due branch.
                    payNowButton.setBackgroundColor(0xffcdcdcd);
                    paymentDate.setVisibility(View.VISIBLE);
                    paymentDate2.setVisibility(View.GONE);
                    payNowButton.setText("INFO/PREPAY");
                    paymentPrice.setText("");
                    paymentDate.setText("You are all caught up");
                } else {
                    // Trace: a total of "45.10" shows "$45.10", a red PAY button and today's due
                    // date.
                    payNowButton.setBackgroundColor(0xfff35a5a);
                    paymentDate2.setVisibility(View.VISIBLE);
                    paymentDate.setVisibility(View.GONE);
                    payNowButton.setText("PAY");
                    paymentDate2.setText(date);
                    paymentPrice.setText("$" + balanceInfo.getTotalBalance());
                }
                // The button and the price become visible only after a successful response.
                payNowButton.setVisibility(View.VISIBLE);
                paymentPrice.setVisibility(View.VISIBLE);

                // Only a successful response hides the balance spinner.
                balance_progress_bar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<TenantBalanceMoel> call, Throwable t) {
                // A network failure is logged and nothing else changes on screen.
                Log.d("Failure:", String.valueOf(t.getMessage()));
            }
        });

    }

    /**
     * Refreshes the greeting when the fragment becomes visible in a pager. It does this only once
     * a view exists, because initTitle writes to bound views.
     */
    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getView() != null) {
            initTitle();
        }
    }

    /**
     * Picks the greeting and background by clock time. Trace: 12:00 is still morning and 12:01 is
     * afternoon; 17:00 is afternoon and 22:00 is evening; 22:01 up to 0:59 is night, because the
     * hour 0 matches no earlier range.
     */
    private void initTitle() {

        Calendar c = Calendar.getInstance();
        int hours = c.get(Calendar.HOUR_OF_DAY);
        int minutes = c.get(Calendar.MINUTE);

        // The time is read first, but getString needs a context, so a detached fragment returns
        // before anything is shown.
        if (getContext() == null) {
            return;
        }

        if ((hours >= 1 && hours < 12) ||
                (hours == 12 && minutes == 0)) {
            tvName.setText(getContext().getString(R.string.good_morning, MyUserHelper.getMyUser().getFirstName()));
            ivBackground.setImageResource(R.drawable.bg_morning);
        } else if ((hours >= 12 && hours < 17) ||
                (hours == 17 && minutes == 0)) {
            tvName.setText(getContext().getString(R.string.good_afternoon, MyUserHelper.getMyUser().getFirstName()));
            ivBackground.setImageResource(R.drawable.bg_afternoon);
        } else if ((hours >= 17 && hours < 22) ||
                (hours == 22 && minutes == 0)) {
            tvName.setText(getContext().getString(R.string.good_evening, MyUserHelper.getMyUser().getFirstName()));
            ivBackground.setImageResource(R.drawable.bg_evening);
        } else {
            tvName.setText(getContext().getString(R.string.googd_night, MyUserHelper.getMyUser().getFirstName()));
            ivBackground.setImageResource(R.drawable.bg_night);
        }
        // The property name and the photo come from the stored user. The photo loads only for a
        // non-empty URL, and the placeholder shows until it arrives.
        tvPropertyName.setText(MyUserHelper.getMyUser().getApartmentName());

        if (MyUserHelper.getMyUser().getPhotoUrl() != null && !MyUserHelper.getMyUser().getPhotoUrl().isEmpty()) {
            Picasso.with(getContext())
                    .load(MyUserHelper.getMyUser().getPhotoUrl())
                    .placeholder(R.drawable.profile_pic)
                    .into(profile_image_view);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // If anything in this setup throws, the message is shown as the title and the method
            // returns null. onResume checks for that null view.
            View fragmentView = inflater.inflate(R.layout.overview_fragment, container, false);
            viewPager = fragmentView.findViewById(R.id.overview_pager);
            pageIndicator = fragmentView.findViewById(R.id.overview_view_pager_indicator);
            announcementsProgressBar = fragmentView.findViewById(R.id.progress_bar);
            ButterKnife.bind(this, fragmentView);

            ((BaseMainActivity) getActivity()).setFirebaseUserPropertyEmail(MyUserHelper.getMyUser().getEmail());
            ((BaseMainActivity) getActivity()).setFirebaseUserPropertyName(MyUserHelper.getMyUser().getFirstName() + ' ' + MyUserHelper.getMyUser().getLastName());
            // Set here as well, so the token holds a value even when setTenantBalance finds no
            // tenant id.
            token = "Bearer " + Prefs.get(getContext()).getToken();

            // Looked up after ButterKnife binding, together with the ticket wrapper, because
            // neither is annotated.
            private_tickets_recycler_view = (ListView) fragmentView.findViewById(R.id.private_tickets_recycler_view);
            tickets_wraper = (RelativeLayout) fragmentView.findViewById(R.id.tickets_wraper);
            return fragmentView;
        } catch (Exception e) {
            displayTitle(e.getMessage());
            return null;
        }

    }

    /**
     * Reads both ids from Prefs and hands them to the ticket fetch.
     */
    private void loadTickets() {

        LoadTenantTickets(Prefs.get(getContext()).getTenantLongId(), Prefs.get(getContext()).getCommunityId());

    }

    /**
     * Fetches all tickets for the tenant id from a separate service, keeps only those whose area
     * zone is "Apartment", and fills the ticket list.
     */
    private void LoadTenantTickets(String tenentID, String communityId) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, unlike the BASIC level used by the
        // balance fetch.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        Retrofit retro = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://api.repairdesk.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        retroRequests = retro.create(RetrofitApi.class);


        Call<AllTickets> call;
        call = retroRequests.getPrivateTickets(tenentID);

        call.enqueue(new Callback<AllTickets>() {
            @Override
            public void onResponse(Call<AllTickets> call, retrofit2.Response<AllTickets> response) {
                if (!response.isSuccessful()) {
                    Log.d("Response code: ", String.valueOf(response.code()));
                    return;
                }
                AllTickets allTickets = response.body();
                // The unfiltered list is kept in the field before filtering.
                tickets = allTickets.getTickets();

                List<NewTicket> privateTickets = new ArrayList<>();
                // Tickets with a null zone are skipped, and the comparison is exact and
                // case-sensitive.
                for (NewTicket part : tickets) {
                    if (part.getTicketAreaZone() != null) {
                        if (part.getTicketAreaZone().equals("Apartment")) {
                            privateTickets.add(part);
                        }
                    }
                }

                // With no apartment tickets the list is hidden, and the open and view buttons keep
                // their layout state.
                if (privateTickets.size() < 1) {
                    private_tickets_recycler_view.setVisibility(View.GONE);
                } else {
                    // Reversed so that the last ticket in the response appears first.
                    Collections.reverse(privateTickets);
                    // Once a ticket exists, the open-ticket button gives way to the view-tickets
                    // button.
                    hideOpenTicket();
                    showViewTicket();

                    private_tickets_recycler_view.setVisibility(View.VISIBLE);

                    // Checked after the visibility changes: a detached fragment stops before it
                    // builds an adapter.
                    if (getContext() == null) return;

                    if (isActive) {

                        // A new adapter is built on each response, so a resume replaces the list
                        // contents.
                        PrivateTicketsAdapter ticketAdapter2 = new PrivateTicketsAdapter(getContext(), R.layout.item_maintenance_ticket, privateTickets);

                        private_tickets_recycler_view.setAdapter(ticketAdapter2);

                        // A tap copies the ticket's fields into intent extras for the update
                        // screen. The date is passed as already-formatted text rather than as a
                        // Date.
                        private_tickets_recycler_view.setOnItemClickListener((parent, view, position, id) -> {
                            NewTicket item = (NewTicket) parent.getItemAtPosition(position);

                            Date ticket_date = item.getTicketCreatedDate();
                            // Formats with the pattern full month name, two-digit day and
                            // two-digit year, using English month names.
                            String d = new SimpleDateFormat("MMMM dd, yy", Locale.ENGLISH).format(ticket_date);
                            Intent intent = new Intent(getContext(), TicketUpdateActivity.class);
                            intent.putExtra("ticket_entering_allow", item.getEnteringAllow());
                            intent.putExtra("ticket_facility_key", item.getFacilityKey());
                            intent.putExtra("ticket_pet_owner", item.getPetOwner());
                            intent.putExtra("ticket_area_zone", item.getTicketAreaZone());
                            intent.putExtra("ticket_created_date", d);
                            intent.putExtra("ticket_description", item.getTicketDescription());
                            intent.putExtra("ticket_id", item.getTicketId());
                            intent.putExtra("ticket_opener_address", item.getTicketOpenerAddress());
                            intent.putExtra("ticket_full_name", item.getTicketOpenerFullname());
                            intent.putExtra("ticket_opener_key", item.getTicketOpenerKey());
                            intent.putExtra("ticket_professional_field", item.getTicketProfessionalField());
                            intent.putExtra("ticket_status", item.getTicketStatus());
                            intent.putExtra("ticket_sub_title", item.getTicketSubTitle());
                            intent.putExtra("ticket_title", item.getTicketTitle());
                            // The "files" extra is always an ArrayList of image URLs, and it is
                            // empty when the gallery has none. The same list is put again on each
                            // loop pass, so the final extra holds every URL.
                            ArrayList<String> images = new ArrayList<>();
                            if (item.getFiles().getTenantGallery().size() == 0) {
                                intent.putExtra("files", images);
                            } else {
                                for (ticketFileItem ticketFile : item.getFiles().getTenantGallery()) {
                                    ticketFileItem ticketFileCopy = new ticketFileItem();
                                    ticketFileCopy.setImageUrl(ticketFile.getImageUrl());
                                    images.add(ticketFileCopy.getImageUrl());
                                    intent.putExtra("files", images);
                                }
                            }

                            startActivity(intent);

                        });

                    }
                }
            }

            @Override
            public void onFailure(Call<AllTickets> call, Throwable t) {

                Log.d("Failure:", String.valueOf(t.getMessage()));

            }
        });

    }



    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // A new presenter is created each time the view is created. attach runs before getData.
        presenter = new OverviewPresenter(this, new PaymentsRepo(), new MaintenanceResourceProvider(getContext()));
        presenter.attach();
        presenter.getData();
        // The reservations section leads to the amenities, where reservations are made.
        reservationsLayout.setOnClickListener(clicked -> BusProvider.getInstance().post(new AddFragmentEvent(new FacilityFragment())));
    }

    @Override
    public void onDestroy() {
        // Registration happens in onStart but removal happens here, so a stopped fragment still
        // receives bus events until it is destroyed.
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Back in front after the screens shown over it, where reservations are made, edited or
     * deleted: the reservations load again.
     */
    @Override
    public void onFront() {
        super.onFront();
        // Reloads only the presenter's data; the balance and tickets refresh through onResume.
        presenter.getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView returns a null view when its setup failed, and nothing here is bound then.
        if (getView() == null) {
            return;
        }
        // Greeting first, then the two asynchronous fetches, whose results arrive later in any
        // order.
        initTitle();
        setTenantBalance();
        // Like the balance, the tickets load on every resume, so one opened meanwhile shows.
        loadTickets();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set before registering, so events that arrive once started see the fragment as active.
        isActive = true;
        // onStart can run many times, but unregistering happens only in onDestroy, so the check
        // prevents a second registration.
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here on, a late ticket response shows no adapter.
        isActive = false;

    }

    @Override
    public void onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu();
    }

    @Override
    public void showPayment() {
        // Called by the presenter; nothing in this class hides the payment card again.
        paymentView.setVisibility(View.VISIBLE);

    }

    @Override
    public void setTitleByUserName(String value) {
        // Passes the value to the title setter inherited from the base fragment.
        setTitle(value);
    }

    @Override
    public void setAnnouncementProgressBarVisibility(int visibility) {
        announcementsProgressBar.setVisibility(visibility);
    }

    @Override
    public void setTicketAdapter(List<Ticket> ticketList) {
        // Wraps the presenter's list in a new adapter each time it is called.
        ticketAdapter = new TicketRecyclerAdapter(ticketList);
    }

    @Override
    public void setTicketsRecyclerView() {
    }

    @Override
    public void showTicketsRecyclerView() {
    }

    @Override
    public void hideOpenTicket() {
        // Also called from the ticket callback once an apartment ticket exists.
        openTicket.setVisibility(View.GONE);
    }

    @Override
    public void showViewTicket() {
        viewTicket.setVisibility(View.VISIBLE);
    }

    @Override
    public String getTicketProblemAreaString(DBTicket ticket) {
        // Turns the ticket's stored problem area into display text through the Ticket helper,
        // which uses this fragment's context.
        return Ticket.getProblemAreaResource(ticket.getProblemArea(), getContext());
    }

    @Override
    public Context getContextFromView() {
        return getContext();
    }

    @Override
    public boolean isAttached() {
        // Both this and isFragmentAdded report isAdded, so the presenter can skip work once the
        // fragment is detached.
        return isAdded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (isAdded()) {
            OverviewContract.Presenter presenter = this.presenter;
        }
    }

    @Override
    public boolean isFragmentAdded() {
        return isAdded();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPaymentData(PaymentsDownloadedEvent downloadedEvent) {
        // A payments download reloads all presenter data. It is skipped if the presenter does not
        // exist yet.
        if (presenter != null) {
            presenter.getData();
        }
    }

    /**
     * The amenity screen posts the same reservation events and subscribes too; the overview acts
     * only on taps made while it is the screen in front.
     */
    private boolean isInFront() {
        return ((BaseMainActivity) getActivity()).getCurrentFragment() == this;
    }

    @Subscribe
    public void onNotYourReservationClicked(NotYourReservationClickedEvent event) {
        if (isInFront()) {
            ((MainActivity) getActivity()).openNotYourReservationDialog();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void repopulateTickets(MaintenanceTicketDownloadedEvent maintenanceTicketDownloadedEvent) {
        // Forwarded on the main thread, so the presenter may update views directly.
        presenter.repopulateTickets(maintenanceTicketDownloadedEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initViewPager(AnnouncementsReceivedWrapper announcementsWrapper) {
        // The presenter fills the pager and indicator from the announcements. The spinner is
        // toggled through setAnnouncementProgressBarVisibility.
        presenter.initViewPager(announcementsWrapper);
    }

    @Subscribe
    public void handleOpenReservationEditScreen(ShowEditReservationScreenEvent event) {
        // Acts only on the user's own reservation while this screen is in front. The stored
        // current reservation is cleared, then the event's one is saved, and only after both
        // complete does the second reservation screen open on the main thread for the event's
        // amenity key.
        if (event.getReservationModel().getMyReservation() && isInFront()) {
            Repo.getInstance().clearCurrentReservationRx()
                    .subscribe(
                            () -> {
                                Repo.getInstance().updateCurrentReservationRx(event.getReservationModel())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                () -> NavigationManager.getInstance().displayReservation2ndScreenFragment(event.getAmenityKey(), true)
                                        );
                            }
                    );
        }

    }

    @Subscribe
    public void specificReservationClicked(ShowReservationDialogEvent event) {
        if (isInFront()) {
            presenter.handleReservationDialog(new Dialog(getContext()), event);
        }
    }

    @Override
    public String getStringFromView(int stringRes, String parameter) {
        // Formats a string resource with a single argument.
        return getString(stringRes, parameter);
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public CirclePageIndicator getPageIndicator() {
        return pageIndicator;
    }

    @Override
    public FragmentManager getViewChildFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public String getStringFromRes(int stringRes) {
        // Needs an attached fragment, because getContext is used without a check.
        return getContext().getResources().getString(stringRes);
    }

    @Override
    public void setReservationTitle(String title) {
        reservationTitle.setText(title);
    }

    @Override
    public void hideReservationRecyclerView() {
        reservationRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoReservationsTextView() {
        noReservationsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoReservationsTextView() {
        noReservationsTextView.setVisibility(View.GONE);
    }

    @Override
    public void showReservationRecyclerView() {
        reservationRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setReservationRecyclerViewLayoutManager() {
        // A vertical linear layout manager is created each time this is called.
        reservationRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setReservationRecyclerViewAdapter(AmenityReservationsAdapter adapter) {
        // Replaces whatever adapter the reservation list had before.
        reservationRecyclerView.setAdapter(adapter);
    }

}
