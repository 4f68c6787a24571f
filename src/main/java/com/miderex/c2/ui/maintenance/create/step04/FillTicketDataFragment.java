/*
 * Runs the final form of a maintenance request: it shows scope-specific fields, collects photos
 * and details, and posts a new ticket to the backend. onCreateView binds the layout and then
 * creates and inits the presenter, which receives this fragment and drives the screen through the
 * View methods here. On submit the form is locked, photos are uploaded and turned into gallery
 * items in the shared images list, and a ticket is built from stored profile values and
 * application state and sent with Retrofit. A successful reply hands control back to the
 * presenter; a refused or failed one unlocks the form through onSubmitRefused.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.miderex.c2.R;
import com.miderex.c2.app.C2Application;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.MaintenanceResourceManager;
import com.miderex.c2.events.RemoveFragmentEvent;
import com.miderex.c2.network.AsyncCloudinaryUploader;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.network.models.ticketFile;
import com.miderex.c2.network.models.ticketFileItem;
import com.miderex.c2.ui.maintenance.newRequest.FragmentListener;
import com.miderex.c2.network.RetrofitServiceClient;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FillTicketDataFragment extends C2Fragment implements FillTicketDataContract.View {

    @BindView(R.id.ticket_can_be_seen_text_view)
    TextView ticket_can_be_seen_text_view;

    @BindView(R.id.area_title_text_view)
    TextView scopeAndHazardTextView;

    @BindView(R.id.add_images_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.choose_hazard_text_view)
    TextView subHazardTextView;

    @BindView(R.id.submit_ticket_button)
    Button submitButton;

    @BindView(R.id.radio_button_publicly_known)
    RadioButton publicRadioButton;

    @BindView(R.id.add_info_text_view)
    EditText add_info_text_view;

    @BindView(R.id.radio_button_anonymous)
    RadioButton anonymousRadioButton;

    @BindView(R.id.checkbox_approve_enter_apartment)
    CheckBox approveEnterCheckbox;

    @BindView(R.id.checkbox_have_pets)
    CheckBox hasPetsCheckbox;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.progress_bar)
    View progressBar;

    /**
     * Shown only for apartment scope. showApartmentScopeViews and showComplexScopeViews toggle
     * this group and complexScopeViews in opposite directions, so after either call exactly one
     * group is visible.
     */
    @BindViews({R.id.may_we_enter_text_view, R.id.checkbox_approve_enter_apartment, R.id.checkbox_have_pets})
    List<View> apartmentScopeViews;

    /**
     * Holds the public/anonymous radio buttons whose state picks the NewTicket constructor in
     * onSubmitClicked.
     */
    @BindViews({R.id.ticket_can_be_seen_text_view, R.id.radio_button_publicly_known, R.id.radio_button_anonymous})
    List<View> complexScopeViews;

    @BindString(R.string.maintenance_ticket_created)
    String ticketCreatedMessageString;

    /**
     * Created in initRecyclerView; getPhotosFromAdapter dereferences it, so that setup must run
     * before a submit.
     */
    private AddPhotoDisplayAdapter adapter;
    private FillTicketDataContract.Presenter presenter;
    private CompositeDisposable compositeDisposable;
    private EventBus eventBus;
    FirebaseAnalytics firebaseAnalytics;
    RetrofitApi retroRequests;
    /**
     * The host activity, set in onAttach, which is told when the ticket is created or
     * subcategories must be opened.
     */
    private FragmentListener mCallback;
    /**
     * Gallery entries built during a submit and attached to the ticket; onSubmitRefused empties it
     * so a retry does not carry the previous attempt's entries.
     */
    List<ticketFileItem> images = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement FragmentListener fails here, at attach time, with a
        // message naming this fragment.
        try {
            mCallback = (FragmentListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(toString() + " must implement FragmentListener");
        }
    }
    @Override
    public void setSubmitEnabled(boolean isEnabled) {
        this.submitButton.setEnabled(isEnabled);
    }

    /**
     * Disables the form and hides the photo strip while a submission is in flight, and brings them
     * back when it was refused.
     */
    @Override
    public void SetViewEnabled(boolean isEnabled){
        this.hasPetsCheckbox.setEnabled(isEnabled);
        this.approveEnterCheckbox.setEnabled(isEnabled);
        this.add_info_text_view.setEnabled(isEnabled);
        this.subHazardTextView.setEnabled(isEnabled);
        this.radioGroup.setEnabled(isEnabled);
        this.recyclerView.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        this.ticket_can_be_seen_text_view.setEnabled(isEnabled);
        this.publicRadioButton.setEnabled(isEnabled);
        this.anonymousRadioButton.setEnabled(isEnabled);

    }

    /**
     * For each adapter photo that has a Uri, uploads it and turns the returned string into one
     * gallery item; photos with a null Uri are skipped. The upload date is milliseconds since the
     * epoch written as decimal text, and the uploader name is the tenant's full name.
     */
    private void handlePhotosBeforeOpeningTicket(String uploaderName, String ticket_number)
    {


        //upload the added photos to cloudinary
        for (final TicketPhoto photo : getPhotosFromAdapter()) {
            if (photo.getUri() != null) {
                // The ticket number is passed as the uploader's draftId argument, and the returned
                // string is used as both file name and image URL.
                photo.setUrl(startUploadPhotoToCloud(photo.getUri(), ticket_number));
                Date date = new Date();
                long dateTime = date.getTime();
                ticketFileItem img = new ticketFileItem();
                img.setFileExt("jpg");
                img.setFileName(photo.getUrl());
                img.setImageUrl(photo.getUrl());
                img.setUploadDate(String.valueOf(dateTime));
                img.setUploaderName(uploaderName);
                images.add(img);

            }

        }
    }

    @OnClick(R.id.submit_ticket_button)
    public void onSubmitClicked() {
        // The form is locked before any work; with submit disabled, further taps cannot start a
        // second request while this one is pending.
        showProgressBar();
        setSubmitEnabled(false);
        SetViewEnabled(false);

        final int max = 9888888;
        final int min = 111111;
        String generated_ticket_number;


        // Without a context the stored preferences cannot be read, so the method stops here.
        if (getContext() == null) return;
        String firstName = Prefs.get(getContext()).getFirstName();
        String lastName = Prefs.get(getContext()).getLastName();
        String tenantLongID = Prefs.get(getContext()).getTenantLongId();
        String unitNumber = Prefs.get(getContext()).getUnitNumber();
        String communityID = Prefs.get(getContext()).getCommunityId();
        String email = Prefs.get(getContext()).getEmail();
        String companyID = Prefs.get(getContext()).getCompanyId();
        String propertyName = Prefs.get(getContext()).getPropertyName();

        C2Application c2 = (C2Application) getContext().getApplicationContext();

        Boolean letEnter = approveEnterCheckbox.isChecked();
        Boolean hasPets = hasPetsCheckbox.isChecked();
        String zoneName = c2.getZone();
        String moreInfo = add_info_text_view.getText().toString();
        String name = firstName + " " + lastName;
        String category = c2.getHazzard();
        // Underscores become spaces and the first letter is capitalised, e.g. "plumbing_issue"
        // becomes "Plumbing issue". substring(0, 1) needs a non-empty hazard and sub-hazard,
        // otherwise it throws StringIndexOutOfBoundsException.
        if (c2.getHazzard().contains("_")) {
            category = category.replace("_", " ");
        }
        // category1 and category2 hold the same capitalised text and fill two different
        // constructor slots.
        String category1 = category.substring(0, 1).toUpperCase() + category.substring(1);
        String category2 = category.substring(0, 1).toUpperCase() + category.substring(1);
        String subcategory = c2.getSubHazzard().substring(0, 1).toUpperCase() + c2.getSubHazzard().substring(1);


        //Generate a random ticket number on the device and send it to the server with the ticket
        Random rand = new Random();
        // nextInt(max) yields 0 to 9888887; adding min shifts this to 111111 to 9999998, so
        // numbers range from "mit-111111" to "mit-9999998".
        int ticket_number = rand.nextInt(max) + min;
        generated_ticket_number = "mit-" + ticket_number;

        // Photos are handled before the request is built because their URLs must already be in
        // images when the gallery is attached.
        handlePhotosBeforeOpeningTicket(name, generated_ticket_number);

        // BODY level logs complete request and response bodies, including the ticket fields, so it
        // is used only in debuggable builds.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();

        // A fresh client and Retrofit instance are built on every submit; the base URL is passed
        // through RetrofitServiceClient.baseUrl.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://backend.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)

                .build();

        retroRequests = retrofit.create(RetrofitApi.class);

        // The gallery wraps the same images list, so entries added later would also be seen
        // through it.
        ticketFile files= new ticketFile();
        files.setTenantGallery(images);


        NewTicket newTicketinfo;
        // The anonymous ticket uses the constructor without unitNumber; the public one includes
        // the unit number ahead of the tenant id.
        if (anonymousRadioButton.isChecked()) {
             newTicketinfo = new NewTicket(category2, subcategory, communityID, moreInfo, name,
                    tenantLongID, hasPets, letEnter,
                    zoneName, category1, files, generated_ticket_number, email,
                    companyID, propertyName);
        } else {
             newTicketinfo = new NewTicket(category2, subcategory, communityID, moreInfo, name,
                    unitNumber, tenantLongID, hasPets, letEnter,
                    zoneName, category1, files, generated_ticket_number, email,
                    companyID, propertyName);
        }

        Call<NewTicket> call = retroRequests.createNewTicket(newTicketinfo);
        // Retrofit on Android delivers these callbacks on the main thread, so the view calls
        // inside touch the UI from that thread.
        call.enqueue(new Callback<NewTicket>() {
            @Override
            public void onResponse(Call<NewTicket> call, Response<NewTicket> response) {
                // A refused ticket gives the form back, so it can be sent again.
                if (!response.isSuccessful()) {
                    Log.d("Response code: ", String.valueOf(response.code()));
                    onSubmitRefused();
                    return;
                }

                // On success the server's message is shown in an indefinite snackbar and the
                // presenter continues the flow; the form stays locked.
                NewTicket ticetResponse = response.body();
                String Response = ticetResponse.getMessage();


                hideProgressBar();
                displayToast(Response);
                presenter.handleSubmitClicked();

            }

            @Override
            public void onFailure(Call<NewTicket> call, Throwable t) {
                Log.d("Failure:", String.valueOf(t.getMessage()));
                onSubmitRefused();
            }
        });


    }

    /**
     * Stops the spinner and gives the form back. The gallery built for this try is dropped, so the
     * next try uploads the photos again.
     */
    private void onSubmitRefused() {
        images.clear();
        hideProgressBar();
        setSubmitEnabled(true);
        SetViewEnabled(true);
    }

    @Override
    public void onSubmitEnded(String message) {
        if (mCallback != null) {
            mCallback.onTicketCreated("");
        }
    }

    /**
     * Shows the message in a Snackbar on the activity's content view that stays until Dismiss is
     * tapped; does nothing once detached.
     */
    public void displayToast(String message) {
        Activity currentActivity = getActivity();

        if (currentActivity != null) {

            final Snackbar priceBar = Snackbar.make(currentActivity.findViewById(android.R.id.content),
                    message, Snackbar.LENGTH_INDEFINITE);

            priceBar.setAction("Dismiss", outerView -> priceBar.dismiss());
            priceBar.show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fill_ticket_data, container, false);
        ButterKnife.bind(this, view);

        // The presenter gets this view, a repo backed by the context's resources, the shared bus,
        // and the stored subcategories. init runs after ButterKnife.bind so the bound views
        // already exist.
        this.presenter = new FillTicketDataPresenter(this,
                new MaintenanceRepo(new MaintenanceResourceManager(getContext())),
                BusProvider.getInstance(),
                Prefs.get(getContext()).getSubcategories());
        this.presenter.init();
        compositeDisposable = new CompositeDisposable();

        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        Bundle start_maintenance = null;
        // Logs the "start_maintenance" event with no parameters each time the view is created.
        firebaseAnalytics.logEvent("start_maintenance", start_maintenance);

        return view;
    }


    @Override
    public void showApartmentScopeViews() {
        for (View view : apartmentScopeViews) {
            view.setVisibility(View.VISIBLE);
        }
        for (View view : complexScopeViews) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showComplexScopeViews() {
        for (View view : apartmentScopeViews) {
            view.setVisibility(View.GONE);
        }
        for (View view : complexScopeViews) {
            view.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.choose_hazard_text_view)
    public void chooseHazardClicked() {
        this.presenter.handleChooseHazardClicked();
    }

    @Override
    public void onDestroy() {
        // Detaching the adapter from the bus and the presenter from this view stops callbacks into
        // a destroyed fragment.
        presenter.clearSubHazard();
        if (adapter != null) {
            adapter.unregister();
        }
        if (presenter != null ){
            presenter.detach();
        }

        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public String getStringFromRes(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void setScopeAndHazardTextView(Spanned resId) {
        this.scopeAndHazardTextView.setText(resId);
    }

    @Override
    public void initRecyclerView() {
        // Photos scroll in a horizontal strip.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts with an empty list and is handed the shared bus.
        this.adapter = new AddPhotoDisplayAdapter(getActivity(), new ArrayList<>(), BusProvider.getInstance());
        this.recyclerView.setAdapter(adapter);
    }

    @Override
    public void setSubHazard(String resId) {
        this.subHazardTextView.setText(resId);
    }

    @Override
    public List<TicketPhoto> getPhotosFromAdapter() {
        return this.adapter.getObjects();
    }

    @Override
    public String startUploadPhotoToCloud(Uri uri, String draftId) {
        // The single Uri is wrapped in a one-element array, as the uploader takes an array.
        return AsyncCloudinaryUploader.uploadPhotoToCloud(getContext(), new Uri[]{uri}, draftId);
    }

    @Override
    public void initRadioGroup() {
        // Every change of checked radio button is forwarded with its view id.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> presenter.handleRadioClicked(checkedId));
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDialog(int titleId, String errorMessage) {
        new AlertDialog.Builder(getActivity())
                .setTitle(getContext().getResources().getString(titleId))
                .setMessage(errorMessage)
                .setCancelable(false)
                .setPositiveButton(getContext().getResources().getString(R.string.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showTicketCreatedDialog(int titleId, int messageId) {
        // Not cancelable, so only OK closes it, and that OK always ends the create-ticket flow
        // through the presenter.
        new AlertDialog.Builder(getActivity())
                .setTitle(getContext().getResources().getString(titleId))
                .setMessage(getResources().getString(messageId))
                .setCancelable(false)
                .setPositiveButton(getContext().getResources().getString(R.string.ok), (dialog, which) -> {
                    dialog.dismiss();
                    presenter.handleFinishedCreateTicketFlow();
                })
                .show();
    }

    @Override
    public void showTicketCreatedToast(String str) {
        // Stays on screen until Dismiss is tapped.
        final Snackbar ticketCreatedSnackbar = Snackbar.make(getActivity().findViewById(android.R.id.content),
                str, Snackbar.LENGTH_INDEFINITE);

        ticketCreatedSnackbar.setAction("Dismiss", outerView -> ticketCreatedSnackbar.dismiss());
        ticketCreatedSnackbar.show();
    }


    @Override
    public void startDownloadTicketsIntent() {
        // Receivers of RemoveFragmentEvent identify the fragment by its simple class name.
        BusProvider.getInstance().post(new RemoveFragmentEvent(this.getClass().getSimpleName()));
    }

    @Override
    public void onSubcategoryProceeded(){
        if (mCallback != null) {
            mCallback.openSubcategories();
        }
    }

    @OnClick(R.id.checkbox_approve_enter_apartment)
    public void onApproveEnterClicked() {
        // A CheckBox toggles before its click listener runs, so isChecked() already holds the new
        // state.
        this.presenter.handleApproveEnterClicked(this.approveEnterCheckbox.isChecked());
    }

    @OnClick(R.id.checkbox_have_pets)
    public void onHasPetsChecked() {
        this.presenter.handleHasPetsClicked(this.hasPetsCheckbox.isChecked());
    }

    @OnTextChanged(R.id.add_info_text_view)
    public void onMoreInfoChanged(CharSequence text) {
        // Each edit sends the whole current text, not just the change.
        this.presenter.handleMoreInfoTextChanged(text.toString());
    }
}
