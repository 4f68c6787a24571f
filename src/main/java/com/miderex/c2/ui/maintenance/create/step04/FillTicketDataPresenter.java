/*
 * Drives the details step of creating a maintenance ticket. init reads the current ticket from the
 * repository once and sets up the view by scope. It shows a bold location line and subscribes to
 * the ticket's sub-hazard subject, so the sub-hazard label and the submit button follow each
 * emitted value. The anonymity, knock, pet and free-text handlers write straight into the held
 * CurrentTicket. Choosing a sub-hazard saves that object to the repository before posting a
 * navigation event, and submit clears the repository's ticket, reports success and starts the
 * ticket download.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.Pair;

import com.miderex.c2.R;
import com.miderex.c2.data.CurrentTicket;
import com.miderex.c2.data.MaintenanceRepo;
import com.miderex.c2.data.SubHazard;
import com.miderex.c2.ui.maintenance.create.main.CreateTicketNavigationEvent;
import com.miderex.c2.ui.maintenance.create.step05.ChooseSubHazardFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

class FillTicketDataPresenter implements FillTicketDataContract.Presenter {

    private static final String TAG = "FillTicketDataPresenter";
    private final FillTicketDataContract.View view;
    private final MaintenanceRepo repo;
    private final EventBus eventBus;
    /**
     * Assigned only in initSubHazardTextView during init; it stays null until then, which is why
     * detach checks it.
     */
    private Subscription subscription;
    /**
     * Fetched in init; each handler below dereferences it, so they all rely on init having run
     * first.
     */
    private CurrentTicket currentTicket;
    private MaintenanceRepo.TicketScope scope;
    private List<Pair<String, String>> subcategories;

    FillTicketDataPresenter(FillTicketDataContract.View view, MaintenanceRepo repo,
                            EventBus eventBus, List<Pair<String, String>> subcategories) {
        this.view = view;
        this.repo = repo;
        this.eventBus = eventBus;
        this.subcategories = subcategories;
    }

    @Override
    public void init() {
        // The scope is read once here, and both showViewsOfScope and getScopeText use this cached
        // value.
        currentTicket = repo.getCurrentTicket();
        scope = currentTicket.getScope();

        showViewsOfScope();

        initScopeAndHazard();

        // Subscribing here means that if the subject hands over a current value on subscribe,
        // setSubHazard runs at once and sets the label and the submit state.
        initSubHazardTextView();

        initPhotoRecyclerView();

        view.initRadioGroup();
    }

    @Override
    public void handleSubmitClicked() {
        // Clears the repository's current ticket first; the presenter's own currentTicket
        // reference is left untouched.
        repo.clearCurrentTicket();

        view.hideProgressBar();
        view.showTicketCreatedToast("Maintenance ticket was successfully submitted.");
        view.onSubmitEnded("Maintenance ticket was successfully submitted.");

        // The flow ends by asking the view to start downloading tickets.
        handleFinishedCreateTicketFlow();
    }

    @Override
    public void handleSubmitClickedFailure() {
        view.onSubmitEnded("Error, Maintenance ticket wasn't created");
    }

    private void handlePhotosBeforeOpeningTicket() {

        List<TicketPhoto> photos = view.getPhotosFromAdapter();
        List<String> photosUrls = new ArrayList<>();
        for (TicketPhoto t : photos) {
            Uri uri = t.getUri();
            if (uri != null) {
                String url = view.startUploadPhotoToCloud(uri, "");
                t.setUrl(url);
                photosUrls.add(t.getUrl());
            }
        }
        currentTicket.setPhotoUrls(photosUrls);
    }

    @Override
    public void handleChooseHazardClicked() {
        // The in-memory edits (radio, knock, pets, text) are saved before navigating, because the
        // next screen fetches the ticket from the repository again in its own init.
        repo.updateCurrentTicket(currentTicket);
        eventBus.post(new CreateTicketNavigationEvent(new ChooseSubHazardFragment()));
        view.onSubcategoryProceeded();
    }

    @Override
    public void handleRadioClicked(int checkedId) {
        // Only the anonymous button sets true; any other id, including another radio button, sets
        // anonymous to false.
        if (checkedId == R.id.radio_button_anonymous) {
            currentTicket.setAnonymous(true);
        } else {
            currentTicket.setAnonymous(false);
        }
    }

    @Override
    public void handleApproveEnterClicked(boolean choice) {
        currentTicket.setPleaseKnock(choice);
    }

    @Override
    public void handleMoreInfoTextChanged(String text) {
        currentTicket.setMoreInformation(text);
    }

    @Override
    public void detach() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void handleFinishedCreateTicketFlow() {
        view.startDownloadTicketsIntent();
    }

    @Override
    public void handleHasPetsClicked(boolean hasPet) {
        currentTicket.setHasPet(hasPet);
    }

    private void initSubHazardTextView() {
        // Each emitted SubHazard goes to setSubHazard; the Subscription is kept so that detach can
        // end it.
        subscription = currentTicket.getBehaviorSubject().subscribe(subHazard -> setSubHazard(subHazard));
    }

    @Override
    public void clearSubHazard() {
        repo.clearSubHazard();
    }

    private void setSubHazard(SubHazard subHazard) {
        // Submit is disabled only while the display string is exactly "Choose", compared
        // case-sensitively. For example, "Choose" disables it and "Other: leak" enables it.
        view.setSubmitEnabled(!subHazard.getDisplayString().equals("Choose"));
        view.setSubHazard(subHazard.getDisplayString());
    }

    private void initPhotoRecyclerView() {
        view.initRecyclerView();
    }

    private void initScopeAndHazard() {
        // With hazard type "Plumbing" this builds "Located at <b>[scope text]</b> /
        // <b>Plumbing</b>". A null hazard type leaves the second bold part empty.
        String string = "Located at "
                + "<b>" + getScopeText() + "</b>"
                + " / "
                + "<b>" + getHazardText() + "</b>";
        Spanned spanned = getSpannedFromHtmlString(string);
        view.setScopeAndHazardTextView(spanned);
    }

    /**
     * The chosen category; a category without sub-categories has no pair to take it from.
     */
    private String getHazardText() {
        return currentTicket.getHazardType() == null ? "" : currentTicket.getHazardType();
    }

    private String getScopeText() {
        // Any scope other than MY_APARTMENT, including null, falls through to the complex-area
        // string.
        return scope == MaintenanceRepo.TicketScope.MY_APARTMENT
                ? view.getStringFromRes(R.string.my_apartment)
                : view.getStringFromRes(R.string.complex_area);
    }

    private void showViewsOfScope() {
        if (scope == MaintenanceRepo.TicketScope.MY_APARTMENT) {
            view.showApartmentScopeViews();
        } else {
            view.showComplexScopeViews();
        }
    }

    private Spanned getSpannedFromHtmlString(String string) {
        string = " " + string;
        Spanned spanned;
        // From API 24 the overload with FROM_HTML_MODE_LEGACY is used; older versions only have
        // the one-argument form, which parses the same way as legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(string);
        }

        return spanned;
    }
}
