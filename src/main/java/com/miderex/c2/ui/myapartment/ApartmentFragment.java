/*
 * Shows the signed-in tenant's apartment screen: unit and property names, lease dates, a
 * horizontal roommate list and the current balance with a pay button. onCreateView finds the
 * views, builds the bearer token from Prefs, registers on the event bus and calls updateData.
 * updateData sends two independent asynchronous Retrofit requests, one for the lease and one for
 * the balance, and their callbacks fill the views or show error text. Roommate clicks arrive as
 * bus events that index into tenants_list and record the clicked row, which onFront and
 * onMyDetailsChanged later use. The background image follows the device's time of day.
 */
package com.miderex.c2.ui.myapartment;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.base.models.BalanceModel;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.events.MyDetailsChangedEvent;
import com.miderex.c2.events.OnRoommateClickEvent;
import com.miderex.c2.events.SelectTenantEvent;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.TenantBalanceMoel;
import com.miderex.c2.network.models.TenantLeaseItem;
import com.miderex.c2.network.models.TenantLeaseModel;
import com.miderex.c2.ui.myapartment.rv.RoommatesAdapter;
import com.miderex.c2.ui.payments.homePayment.PaymentsFragment;
import com.miderex.c2.ui.profile.EditProfileFragment;
import com.miderex.c2.ui.profile.TenantProfileFragment;
import com.miderex.c2.ui.tenants.SelectTenantFragment;
import com.miderex.c2.network.RetrofitServiceClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApartmentFragment extends C2Fragment {
    private OnFragmentInteractionListener mListener;
    private String Tid;
    RetrofitApi retroRequests;
    String apiCustomerId = "";
    /**
     * Holds "Bearer " plus the saved token and is set in onCreateView before any request; both API
     * calls send it as their first argument.
     */
    private String token ="";
    TextView paymentDate2;
    ProgressBar balance_progress_bar;

    TextView leasePrice2;
    TextView paymentText;

    TextView leaseText;
    TextView paymentDate;
    TextView paymentPrice;
    ProgressBar lease_progress_bar;
    /**
     * Holds its own copy of the roommates last shown, replaced on each successful lease response
     * and empty until then; positions from roommate click events index into it.
     */
    List<TenantLeaseItem> tenants_list = new ArrayList<>();



    TextView leasePrice;

    TextView apt_name_text_view2;
    TextView apt_name_text_view;
    RecyclerView roommates_recycler_view;
    Button payNowButton;
    Button leaseNowButton;

    BalanceModel balanceModel;
    TenantLeaseModel tenantLeaseModel;
    /**
     * Holds the position of the last roommate click, or 0 before any click; onFront refreshes this
     * row and onMyDetailsChanged checks it.
     */
    private int clickedTenantPosition;
    private RoommatesAdapter.ViewHolder clickedTenantViewHolder;

    @BindView(R.id.ivBackground)
    AppCompatImageView ivBackground;

    public ApartmentFragment() {
    }

    /**
     * Both parameters are ignored, so the fragment always gets an empty arguments Bundle.
     */
    public static ApartmentFragment newInstance(String param1, String param2) {
        ApartmentFragment fragment = new ApartmentFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_apartment, container, false);
        // Fills only ivBackground through ApartmentFragment_ViewBinding; initTitle depends on it,
        // and every other view is looked up by id below.
        ButterKnife.bind(this, view);

        setTitle(R.string.my_apt);
        paymentDate = (TextView) view.findViewById(R.id.paymentDate);
        paymentDate2 = (TextView) view.findViewById(R.id.paymentDate2);
        paymentPrice = (TextView) view.findViewById(R.id.paymentPrice);
        leasePrice2= (TextView) view.findViewById(R.id.leasePrice2);
        paymentText = (TextView) view.findViewById(R.id.paymentText);
        balance_progress_bar = (ProgressBar) view.findViewById(R.id.balance_progress_bar);
        lease_progress_bar= (ProgressBar) view.findViewById(R.id.lease_progress_bar);
        leasePrice = (TextView) view.findViewById(R.id.leasePrice);
        leaseText = (TextView) view.findViewById(R.id.leaseText);
        apt_name_text_view2 = (TextView) view.findViewById(R.id.apt_name_text_view2);
        apt_name_text_view = (TextView) view.findViewById(R.id.apt_name_text_view);
        payNowButton = (Button) view.findViewById(R.id.payNowButton);
        leaseNowButton = (Button) view.findViewById(R.id.leaseNowButton);
        roommates_recycler_view = (RecyclerView) view.findViewById(R.id.roommates_recycler_view);
        token = "Bearer " + Prefs.get(getContext()).getToken();


        // Both buttons open PaymentsFragment by posting AddFragmentEvent on the bus rather than by
        // running a fragment transaction here.
        leaseNowButton.setOnClickListener(v -> BusProvider.getInstance().post(new AddFragmentEvent(new PaymentsFragment())));
        payNowButton.setOnClickListener(v -> BusProvider.getInstance().post(new AddFragmentEvent(new PaymentsFragment())));
        view.findViewById(R.id.search_tenant_text_view).setOnClickListener(v -> BusProvider.getInstance().post(new AddFragmentEvent(new SelectTenantFragment())));


        // Registration is needed for the @Subscribe handlers below to receive roommate-click,
        // tenant-selected and details-changed events; onDestroy undoes it.
        BusProvider.getInstance().register(this);

        updateData();

        return view;
    }

    /**
     * Returns at once when the fragment has no context. Without a saved tenant id, no request is
     * sent and the progress bars stay as they are. The lease and balance requests run
     * independently, so either may finish first.
     */
    private void updateData() {
        if (getContext() == null) {
            return;
        }

        if (Prefs.get(getContext()).isContainsTenantId()) {

            apiCustomerId =  Prefs.get(getContext()).getApiCustomerId();

            setTenantSharedData(apiCustomerId);
            setTenantBalance(apiCustomerId);
        }}

    /**
     * Builds a new OkHttp client with BASIC request logging and a new Retrofit instance on each
     * call and replaces retroRequests. It then fetches the lease for the given customer.
     */
    private void setTenantSharedData(String apiCustomerId) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://connect.tenantportal.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        retroRequests = retrofit.create(RetrofitApi.class);

        Call<TenantLeaseModel> sharedResponseStringCall = retroRequests.getTenantLease(token, apiCustomerId);
        sharedResponseStringCall.enqueue(new Callback<TenantLeaseModel>() {
            @Override
            public void onResponse(Call<TenantLeaseModel> call, Response<TenantLeaseModel> response) {
                // A non-2xx response logs its status code and shows the lease error text in place
                // of the data.
                if (!response.isSuccessful()) {
                    Log.d("Response code: ", String.valueOf(response.code()));
                    showLeaseError();
                } else {

                    tenantLeaseModel = response.body();

                    // Both a null and an empty unit number display "N/A".
                    if (tenantLeaseModel.getUnitNumber() == null || tenantLeaseModel.getUnitNumber().equals("")){
                        apt_name_text_view.setText("N/A");

                    } else {
                        apt_name_text_view.setText(tenantLeaseModel.getUnitNumber());

                    }
                    apt_name_text_view2.setText(tenantLeaseModel.getPropertyName());
                    lease_progress_bar.setVisibility(View.GONE);
                    leasePrice.setText("Lease start date: " + tenantLeaseModel.getLeaseFrom());
                    leasePrice2.setText("Lease end date: " + tenantLeaseModel.getLeaseTo());

                    // The tenants from the response go to initRoommatesRecyclerView, which
                    // rebuilds the adapter and tenants_list; the customer id goes with them to
                    // RoommatesAdapter.
                    List<TenantLeaseItem> rommateList = new ArrayList<>();
                    rommateList = tenantLeaseModel.getTenants();
                    initRoommatesRecyclerView(rommateList, apiCustomerId);






                }
            }

            @Override
            public void onFailure(Call<TenantLeaseModel> call, Throwable t) {
                // Retrofit calls this for network or conversion errors, and the same error text is
                // shown as for a bad status.
                Log.d("Failure:", String.valueOf(t.getMessage()));
                showLeaseError();
            }
        });

    }

    /**
     * This public overload rereads the customer id from Prefs and refreshes only the balance, not
     * the lease.
     */
    public void setTenantBalance(){
        if (Prefs.get(getContext()).isContainsTenantId()) {
            apiCustomerId =Prefs.get(getContext()).getApiCustomerId();
            setTenantBalance(apiCustomerId);

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists; the getView() check keeps initTitle from touching
        // ivBackground too early.
        if (getView() != null) {
            initTitle();
        }
    }

    /**
     * Picks the balance endpoint from the saved payment source. With a source, the query is
     * "balanceCard_<funding>_<brand>" for type Card (funding credit and brand Foo give
     * balanceCard_credit_Foo), "balanceAch" for BankAccount and "balance" for any other type. With
     * no source, it calls the endpoint that takes no query.
     */
    private void setTenantBalance(String apiCustomerId) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://connect.tenantportal.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();

        retroRequests = retrofit.create(RetrofitApi.class);
        Call<TenantBalanceMoel> sharedResponseStringCall = null;
        if (Prefs.get(getContext()).isContainsSourceId()){

            String brandName = Prefs.get(getContext()).getTypeName();
            String sourceIdType = Prefs.get(getContext()).getType();
            String sourceIdFunding = Prefs.get(getContext()).getFunding();

            // Two brand names have their space removed before they go into the query string; every
            // other brand is used as stored.
            if (brandName.equals("American Express")) {
                brandName = "AmericanExpress";
            }
            if (brandName.equals("Diners Club")){
                brandName = "DinersClub";
            }

            final String balanceQueryString;
            if (sourceIdType.equals("Card")){

                //balanceCard_funding_brand
                balanceQueryString = "balanceCard_"+sourceIdFunding+"_"+brandName;

            } else if(sourceIdType.equals("BankAccount")){

                //balanceAch
                balanceQueryString = "balanceAch";

            } else {

                balanceQueryString = "balance";

            }

            sharedResponseStringCall = retroRequests.getTenantBalanceWithParams(token, apiCustomerId, balanceQueryString);

        } else {
            sharedResponseStringCall = retroRequests.getTenantBalance(token, apiCustomerId);
        }

        sharedResponseStringCall.enqueue(new Callback<TenantBalanceMoel>() {
            @Override
            public void onResponse(Call<TenantBalanceMoel> call, Response<TenantBalanceMoel> response) {
                if (!response.isSuccessful()) {
                    Log.d("Response code: ", String.valueOf(response.code()));
                    showBalanceError();
                } else {

                    TenantBalanceMoel tenantBalanceModel = response.body();
                    tenantBalanceModel.getTotalBalance();

                    // The due date shown is today's date on the device in MM/dd/yyyy form, not a
                    // value from the response.
                    Calendar c = Calendar.getInstance();
                    SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
                    String formattedDate = df.format(c.getTime());
                    String fmtdDate = "Due: " + formattedDate;

                    paymentText.setText("Open Charges");
                    // Three cases, chosen by the balance string. Any '-' means credit: "-25.00"
                    // shows "($25.00)" with "pre-payment" and INFO/PREPAY. Exactly "0.00" shows
                    // "You are all caught up" with a blank price. Anything else, including a zero
                    // written as "0", shows the amount due, today's date and PAY.
                    if (tenantBalanceModel.getTotalBalance().contains("-")){

                        String balance_ = tenantBalanceModel.getTotalBalance().replace("-", "");
                        payNowButton.setBackgroundColor(0xFFA7DFA3);
                        // paymentDate and paymentDate2 share one spot, so each branch shows one
                        // and hides the other.
                        paymentDate2.setVisibility(View.VISIBLE);
                        paymentDate.setVisibility(View.GONE);
                        payNowButton.setText("INFO/PREPAY");
                        paymentDate2.setText("pre-payment");
                        paymentPrice.setText("($" + balance_ + ")");
                    } else if (tenantBalanceModel.getTotalBalance().equals("0.00")){
                        payNowButton.setBackgroundColor(0xFFCDCDCD);
                        paymentDate.setVisibility(View.VISIBLE);
                        paymentDate2.setVisibility(View.GONE);
                        payNowButton.setText("INFO/PREPAY");
                        paymentPrice.setText("");
                        paymentDate.setText("You are all caught up");
                    }
                    else{
                        payNowButton.setBackgroundColor(0xFFF35A5A);
                        paymentDate2.setVisibility(View.VISIBLE);
                        paymentDate.setVisibility(View.GONE);
                        payNowButton.setText("PAY");
                        paymentDate2.setText(fmtdDate);
                        paymentPrice.setText("$" + tenantBalanceModel.getTotalBalance());
                    }


                    // Every successful response reaches this point, so the button and price appear
                    // and the spinner goes away whichever branch ran.
                    payNowButton.setVisibility(View.VISIBLE);
                    paymentPrice.setVisibility(View.VISIBLE);
                    balance_progress_bar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<TenantBalanceMoel> call, Throwable t) {
                Log.d("Failure:", String.valueOf(t.getMessage()));
                showBalanceError();
            }
        });

    }

    @Override
    public void onResume() {
        // Reloads both lease and balance each time the fragment resumes and picks the background
        // again in case the hour has changed.
        super.onResume();
        updateData();
        initTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onFront() {
        super.onFront();


        // update roommates list
        if (roommates_recycler_view != null) {
            updateData();

            if (roommates_recycler_view.getAdapter() != null) {
                roommates_recycler_view.getAdapter().notifyItemChanged(clickedTenantPosition);
            }
        }
    }

    @Subscribe
    public void onRoommateClick(OnRoommateClickEvent event) {
        // Tapping your own entry opens EditProfileFragment; any other roommate opens
        // TenantProfileFragment for the tenant key carried in the event.
        TenantLeaseItem tenant = tenants_list.get(event.getPosition());
        AddFragmentEvent addFragmentEvent;

        if (tenant.isMe()) {
            addFragmentEvent = new AddFragmentEvent(new EditProfileFragment());

        } else {

            addFragmentEvent = new AddFragmentEvent(TenantProfileFragment.newInstance(event.getTenantKey()));
        }
        BusProvider.getInstance().post(addFragmentEvent);

        // The position and view holder are kept after posting so a later onFront or
        // onMyDetailsChanged can update this row.
        clickedTenantPosition = event.getPosition();
        clickedTenantViewHolder = event.getViewHolder();
    }

    /**
     * The tenant picked in SelectTenantFragment; delivered after the picker has asked to be taken
     * off, so the profile goes on top of the page rather than being popped with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onTenantSelected(SelectTenantEvent event) {
        BusProvider.getInstance().post(new AddFragmentEvent(TenantProfileFragment.newInstance(event.getTenant().getTenantKey())));
    }

    @Subscribe
    public void onMyDetailsChanged(MyDetailsChangedEvent event) {

        // Ignores the event unless roommates have loaded and the remembered row is the user's own;
        // before any click this checks the first row.
        if (tenants_list.isEmpty()
                || !tenants_list.get(clickedTenantPosition).isMe()) {

            return;
        }

        // Both names present means a name change, written straight into the remembered row's text.
        // Otherwise the event carries a photo URL. addAll copied references, so it is stored on
        // the same item object that was handed to RoommatesAdapter and shows once the row is
        // rebound.
        if (event.getFirstName() != null
                && event.getLastName() != null) {

            // name changed
            String tenantName = event.getFirstName() + " " + event.getLastName();
            clickedTenantViewHolder.textView.setText(tenantName);

        } else {
            // photo changed
            tenants_list.get(clickedTenantPosition).setPhotoUrl(event.getUrl());
        }
    }

    /**
     * Stays on screen until Dismiss is tapped. It attaches to the activity's content view, so the
     * fragment must be attached to an activity.
     */
    public void displayToast(String message) {
        Snackbar snackbar = Snackbar
                .make(getActivity().findViewById(android.R.id.content), message, Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Dismiss", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }

    /**
     * Builds a new horizontal layout manager and adapter on each call. tenants_list becomes a
     * fresh list holding the same items, so later changes to the passed list itself do not reach
     * it.
     */
    public void initRoommatesRecyclerView(List<TenantLeaseItem> roommate_list, String apiCustomerId) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        roommates_recycler_view.setLayoutManager(layoutManager);
        RoommatesAdapter roommatesAdapter = new RoommatesAdapter(roommate_list, apiCustomerId);
        roommates_recycler_view.setAdapter(roommatesAdapter);

        tenants_list = new ArrayList<>();
        tenants_list.addAll(roommate_list);
    }

    /**
     * Forwards the URI only when a listener is set.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Hides only the lease spinner and reuses the lease start-date field for the message; the
     * other lease fields keep their previous text.
     */
    private void showLeaseError() {
        lease_progress_bar.setVisibility(View.GONE);
        leasePrice.setText("Lease information unavailable");
    }

    /**
     * Shows the message in paymentDate; paymentDate2, the price and the pay button are left as
     * they were.
     */
    private void showBalanceError() {
        balance_progress_bar.setVisibility(View.GONE);
        paymentDate.setVisibility(View.VISIBLE);
        paymentDate.setText("Balance unavailable");
    }

    /**
     * Chooses the background from the device clock. 01:00 to 12:00 inclusive is morning, 12:01 to
     * 17:00 afternoon, 17:01 to 22:00 evening, and 22:01 to 00:59 night. For example, 12:00
     * matches the first test, 12:01 falls to the second, and 00:30 reaches the else branch. The
     * method returns when the fragment is detached.
     */
    private void initTitle() {
        Calendar c = Calendar.getInstance();

        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        if (getContext() == null) {
            return;
        }

        if (hour >= 1 && hour < 12 || (hour == 12 && minute == 0)) {
            ivBackground.setImageResource(R.drawable.bg_morning);
        } else if (hour >= 12 && hour < 17 || (hour == 17 && minute == 0)) {
            ivBackground.setImageResource(R.drawable.bg_afternoon);
        } else if (hour >= 17 && hour < 22 || (hour == 22 && minute == 0)) {
            ivBackground.setImageResource(R.drawable.bg_evening);
        } else {
            ivBackground.setImageResource(R.drawable.bg_night);
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
