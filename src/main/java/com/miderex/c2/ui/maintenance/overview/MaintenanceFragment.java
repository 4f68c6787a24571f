/*
 * Shows the tenant's maintenance tickets in a private and a public list, downloading them again
 * whenever the fragment resumes or comes to front. loadTickets shows a loading overlay and starts
 * an asynchronous Retrofit call. TenantTicketsCallback then writes straight into this fragment's
 * list views and fields and hides the overlay. The fragment stays on the event bus from attach
 * until stop, and isActive tells the callback whether it may still set adapters. Clicks go to the
 * presenter, post an AddFragmentEvent for a full ticket list, or open NewRequestActivity; the
 * presenter-facing view getters return null.
 */
package com.miderex.c2.ui.maintenance.overview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.events.network.MaintenanceTicketDownloadedEvent;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.AllTickets;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.ui.maintenance.list.TicketListFragment;
import com.miderex.c2.ui.maintenance.newRequest.NewRequestActivity;
import com.miderex.c2.ui.overview.MaintenanceResourceProvider;
import com.miderex.c2.network.RetrofitServiceClient;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MaintenanceFragment extends C2Fragment implements MaintenanceOverviewContract.View {
    private static final int VERIFY_BANK_ACCOUNT = 1000;

    public static MaintenanceFragment newInstance() {
        return new MaintenanceFragment();
    }
    /**
     * Created in onCreateView; the click handlers check it for null.
     */
    private MaintenanceOverviewContract.Presenter presenter;

    /**
     * ListViews found by id in onCreateView and filled by TenantTicketsCallback, which reads these
     * package-visible fields directly.
     */
    ListView private_tickets_recycler_view, public_tickets_recycler_view;
    RelativeLayout private_relative_layout, public_relative_layout, no_tickets_view, loadingbg;

    TextView view_x_private_tickets, view_x_public_tickets;
    ProgressBar loading_progress;

    /**
     * True between onStart and onStop. The callback checks it before setting adapters, so a
     * response landing after stop leaves the lists alone.
     */
    boolean isActive = false;

    RetrofitApi retroRequests;
    /**
     * Last downloaded list, written by TenantTicketsCallback.
     */
    List<NewTicket> tickets;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_maintenance, container, false);
        // ButterKnife only wires the click handlers here; the views below are looked up by hand.
        ButterKnife.bind(this, rootView);
        private_tickets_recycler_view = (ListView) rootView.findViewById(R.id.private_tickets_recycler_view);
        public_tickets_recycler_view = (ListView) rootView.findViewById(R.id.public_tickets_recycler_view);
        private_relative_layout = (RelativeLayout) rootView.findViewById(R.id.private_relative_layout);
        public_relative_layout = (RelativeLayout) rootView.findViewById(R.id.public_relative_layout);
        no_tickets_view = (RelativeLayout) rootView.findViewById(R.id.no_tickets_view);
        view_x_private_tickets = (TextView) rootView.findViewById(R.id.view_x_private_tickets);
        view_x_public_tickets = (TextView) rootView.findViewById(R.id.view_x_public_tickets);
        loadingbg = (RelativeLayout) rootView.findViewById(R.id.loadingbg);
        loading_progress = (ProgressBar) rootView.findViewById(R.id.loading_progress);
        setTitle("Maintenance");
        // The presenter gets this fragment as its view, plus a resource provider built on the
        // context.
        presenter = new MaintenanceOverviewPresenter(this, new MaintenanceResourceProvider(getContext()));
        return rootView;
    }

    private void loadTickets() {
        // When detached there is no context for Prefs, so no download starts.
        if (getContext() == null)
            return;

        // The views are null if this runs before onCreateView has set them.
        if (loadingbg != null){
            loadingbg.setVisibility(View.VISIBLE);
        }
        if (loading_progress != null){
            loading_progress.setVisibility(View.VISIBLE);
        }

        // Ids are read from Prefs on each load, so a change is picked up by the next download.
        LoadTenantTickets(Prefs.get(getContext()).getTenantLongId(), Prefs.get(getContext()).getCommunityId());
    }



    private void LoadTenantTickets(String tenant_id, String community_id) {


        // A fresh client and Retrofit instance are built on every load. Level BODY makes OkHttp
        // log the headers and bodies of each request and response.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(httpLoggingInterceptor).build();



        Retrofit logintRetrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://helpdesk-api.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        retroRequests = logintRetrofit.create(RetrofitApi.class);

        // Only the tenant id goes into the request.
        Call<AllTickets> tenantTickets = retroRequests.getPrivateTickets(tenant_id);

        // enqueue returns at once. Retrofit delivers the callback on the main thread on Android,
        // and the view updates in the callback rely on that.
        tenantTickets.enqueue(new TenantTicketsCallback(this));



    }

    @Override
    public void onFront() {
        super.onFront();
        // onFront and onResume each start a new download.
        loadTickets();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTickets();
    }

    @Override
    public void onStart() {
        super.onStart();
        isActive = true;
        // onAttach may already have registered; the check keeps a second register call from
        // happening.
        if (!BusProvider.getInstance().isRegistered(this)){
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Registering on attach lets events arrive before start. Once onStop unregisters, only
        // onStart registers again, because attach does not recur for a fragment that is still
        // attached.
        if (!BusProvider.getInstance().isRegistered(this)){
            BusProvider.getInstance().register(this);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        isActive = false;
        if (BusProvider.getInstance().isRegistered(this)){
            BusProvider.getInstance().unregister(this);
        }
    }

    /**
     * Nothing to redraw: this screen's lists are drawn from the download itself
     * (TenantTicketsCallback); the presenter's RecyclerView half has no views in this layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void DisplayTickets(MaintenanceTicketDownloadedEvent event){
    }

    @Override
    public void setFragmentTitle(String title) {

    }

    @Override
    public void requestDataDownload() {

    }

    @Override
    public void populateRecyclerView(MaintenanceOverviewPresenter.ListAndTotalTickets tickets, RecyclerView recyclerView, TextView ticketCount, String someString) {

    }


    @Override
    public void setRecyclerViewLayoutManager(RecyclerView recyclerView) {

    }

    @OnClick(R.id.message_management_button) void messageManagement(View v){
        if (presenter!=null)
            presenter.handleMessageManagementClicked();
    }

    @OnClick(R.id.emergency_button) void emergency_call_click(View v){
        if (presenter!=null)
            presenter.handleEmergencyCallClicked();
    }

    @OnClick(R.id.view_x_public_tickets) void OnPublicClick(View v){
        // Handed to whichever host subscribes to AddFragmentEvent; that host decides where the
        // list is shown.
        BusProvider.getInstance().post(new AddFragmentEvent(TicketListFragment.newInstance("PUBLIC_TICKETS")));
    }

    @OnClick(R.id.view_x_private_tickets) void OnPrivateClick(View v){
        BusProvider.getInstance().post(new AddFragmentEvent(TicketListFragment.newInstance("PRIVATE_TICKETS")));
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }


    @Override
    public void showToast(String textToShow) {
        Toast.makeText(getContext(),textToShow,Toast.LENGTH_SHORT).show();
    }

    /**
     * Every view getter returns null, so a presenter that uses them gets no views from this
     * fragment.
     */
    @Override
    public RecyclerView getPrivateTicketsRecyclerView() {
        return null;
    }
    @Override
    public TextView getPrivateTicketCount() {
        return null;
    }
    @Override
    public RecyclerView getPublicTicketsRecyclerView() {
        return null;
    }
    @Override
    public TextView getPublicTicketCount() {
        return null;
    }
    @Override
    public View getPrivateRelativeLayout() {
        return null;
    }
    @Override
    public View getPublicRelativeLayout() {
        return null;
    }

    /**
     * Opens the ticket-creation wizard as its own activity.
     */
    @OnClick(R.id.open_ticket_button) public void onClick(View view) { startActivity(new Intent(getContext(), NewRequestActivity.class)); }
}
