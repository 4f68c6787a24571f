/*
 * Drives the second reservation screen: it loads the reservation in progress and its amenity,
 * fills the view, and sends create, edit or delete requests. attach shows a progress bar and waits
 * for the current reservation. init then fetches the amenity by key, and initViews runs only after
 * both have arrived. Every handler that reads reservationModel or amenityModel relies on that
 * order. Results are observed on the Android main thread before the view is touched. After a
 * successful submit or delete, the current reservation is cleared and navigation opens the
 * facility screen; failures go through showError.
 */
package com.miderex.c2.ui.facility.reservation;

import android.content.Intent;

import com.miderex.c2.R;
import com.miderex.c2.core.BasePresenter;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.SelectableUsersFragment;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.data.Repo;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.events.ClearNotificationEvent;
import com.miderex.c2.navigation.NavigationManager;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.FacilityUtils;
import com.miderex.c2.ui.notifications.SelectableTenant;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Reservation2ndScreenPresenter extends BasePresenter implements Reservation2ndScreenContract.Presenter {

    /**
     * Tag attached to every crash report sent from this presenter.
     */
    private static final String TAG = "Reservation 2nd screen";
    /**
     * getTimeAsString depends on this layout: the day sits at characters 0-1 and the month at 3-4.
     */
    private static final String DATE_FORMAT = "dd/MM";

    private AmenityModel amenityModel;
    private Reservation2ndScreenContract.View view;
    private ReservationModel reservationModel;
    /**
     * Holds the one-second timer started after a submit, so that the timer's own callback can
     * cancel it.
     */
    private Subscription notificationCallbackSubscriber;
    private String amenityKey;
    /**
     * Selects edit or create on submit; when true, initViews also shows the delete button and
     * relabels the submit button.
     */
    private boolean isEditMode;
    private Reservation2ndScreenContract.Repo repo;
    private Reservation2ndScreenContract.Navigation navigation;

    /**
     * These strings match the extra names Android's calendar contract uses for a new event's
     * title, start, end and all-day flag.
     */
    private static final String CAL_TITLE = "title";
    private static final String CAL_BEGIN_TIME = "beginTime";
    private static final String CAL_END_TIME = "endTime";
    private static final String CAL_ALL_DAY = "allDay";

    Reservation2ndScreenPresenter(Reservation2ndScreenContract.View view, String amenityKey,
                                  boolean isEditMode, Repo repo, NavigationManager navigationManager) {
        this.view = view;
        this.amenityKey = amenityKey;
        this.isEditMode = isEditMode;
        this.repo = repo;
        this.navigation = navigationManager;
    }

    @Override
    public void attach() {
        view.showProgressBar();
        // Reads from Repo.getInstance() rather than the injected repo. Each reservation it emits
        // hides the bar and calls init again, which starts a fresh amenity lookup.
        Repo.getInstance().getCurrentReservationRx().observeOn(AndroidSchedulers.mainThread()).subscribe(reservationModel -> {
            view.hideProgressBar();
            this.reservationModel = reservationModel;
            init();
        });
    }

    private void init() {
        // On error the failure is only reported, and initViews is not called for that lookup.
        repo.getAmenityRx(amenityKey).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<AmenityModel>() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                CrashlyticsReporter.reportError(TAG, e.toString());
            }

            @Override
            public void onNext(AmenityModel amenityModel) {
                Reservation2ndScreenPresenter.this.amenityModel = amenityModel;
                initViews();
            }
        });
    }

    @Override
    public void handleExportToCalendarClicked(){
        // Only toggles the view's switch; the switch state is read later by
        // handleExportToCalendar, after a successful submit.
        view.clickExportSwitch();
    }

    @Override
    public void detach() { }

    @Override
    public void handleCurrentReservationChanged(){
        // Refreshes the views with the changed reservation and keeps the amenity that was already
        // loaded.
        repo.getCurrentReservationRx().observeOn(AndroidSchedulers.mainThread()).subscribe(reservationModel -> {
            this.reservationModel = reservationModel;
            initViews();
        });
    }

    @Override
    public void handleOnBackPressed(){
        // Clears the reservation in progress when leaving the screen; the result is not used.
        repo.clearCurrentReservationRx().observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    @Override
    public void handleStartsAtClicked() {
        // Reopens the time selection screen with the same key and mode, so the chosen time can be
        // changed.
        navigation.displayReservationFragment(amenityKey, isEditMode);
    }

    /**
     * The server refuses hours already taken; its message is shown. On success the reservation
     * goes to the calendar when chosen, the toolbar shows the bell, and the facility screen opens.
     */
    @Override
    public void handleSubmitClicked() {
        // The bar is hidden again either in the success callback or in showError.
        view.showProgressBar();
        (isEditMode ? repo.editReservationRx(amenityKey, reservationModel) : repo.createReservationRx(amenityKey, reservationModel))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    view.hideProgressBar();
                    // The export and the bell both run before the repo clear and the navigation,
                    // while reservationModel still holds the submitted times.
                    handleExportToCalendar();
                    showNotificationIconOnToolbar();
                    // The clear is not awaited; navigation proceeds at once.
                    repo.clearCurrentReservationRx().subscribe();
                    navigation.displayFacilityFragmentWithReservationApprovedView();
                }, this::showError);
    }

    @Override
    public void handleDeleteClicked() {
        view.showProgressBar();
        // Deletes by the loaded reservation's key; the delete button is only shown in edit mode.
        repo.deleteReservationRx(amenityKey, reservationModel.getKey())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    view.hideProgressBar();
                    repo.clearCurrentReservationRx().subscribe();
                    navigation.displayFacilityFragmentWithReservationApprovedView();
                }, this::showError);
    }

    /**
     * Shared failure path: report the error, hide the bar, and show an alert titled with the
     * amenity name plus "reservation" and carrying the throwable's message.
     */
    private void showError(Throwable e) {
        CrashlyticsReporter.reportError(TAG, e.toString());
        view.hideProgressBar();
        view.showAlertDialog(getAmenityName() + " " + view.getStringFromRes(R.string.reservation), e.getMessage(),
                (dialog, which) -> dialog.dismiss());
    }

    @Override
    public void handleInviteTenantsClicked() {
        // The neighbour list comes from a static on SelectableUsersFragment; when it is null or
        // empty, an alert is shown instead of navigating.
        List<SelectableTenant> allComplexResidentsKeys = SelectableUsersFragment.getAllComplexResidents();
        if (allComplexResidentsKeys == null || allComplexResidentsKeys.size() <= 0) {
            view.showAlertDialog(view.getStringFromRes(R.string.no_neighbors_title),
                    view.getStringFromRes(R.string.no_neighbors_msg), ((dialog, which) -> {
                        dialog.dismiss();
                    }));
        } else {
            List<String> additionalTenantKeys = reservationModel.getAdditionalTenantKeys();
            // Passes how many tenants are already invited, or 0 when the list is null or empty.
            boolean isCurrentTenantsAlreadyFilledWithTenants = additionalTenantKeys != null && additionalTenantKeys.size() > 0;
            navigation.displayInviteTenantsFragment(amenityKey, isCurrentTenantsAlreadyFilledWithTenants ?
                    additionalTenantKeys.size() : 0);
        }
    }

    private void handleExportToCalendar() {
        // Start and end are epoch millis held as strings; parseLong throws NumberFormatException
        // on any other content.
        if (view.isExportToCalender()){
            // ACTION_EDIT with the event MIME type opens the calendar's event editor prefilled, so
            // the user still confirms the event there.
            Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
            calendarIntent.setType("vnd.android.cursor.item/event");
            calendarIntent.putExtra(CAL_BEGIN_TIME, Long.parseLong(reservationModel.getStartDate()));
            calendarIntent.putExtra(CAL_END_TIME, Long.parseLong(reservationModel.getEndDate()));
            calendarIntent.putExtra(CAL_TITLE, getAmenityName() + " " + view.getStringFromRes(R.string.reservation));
            calendarIntent.putExtra(CAL_ALL_DAY, false);
            view.startActivityFromIntent(calendarIntent);
        }
    }

    private void initViews() {
        // In create mode only the title, tenants and time are set, and the layout's default button
        // state stays.
        view.showTitle(getAmenityName() + " " + view.getStringFromRes(R.string.reservation));
        showTenants();
        view.setStartAtTime(getTimeAsString());
        if (isEditMode) {
            view.showDeleteReservationBtn();
            view.setSubmitBtnTxt(view.getStringFromRes(R.string.save_changes));
        }
    }

    private String getTimeAsString() {
        // Example: a start of 3 March 14:05 and an end of 15:30 format as "03/03". substring(3,5)
        // gives "03", which parses to 3 and maps to a month string resource. The result is "03
        // <month> 14:05-15:30", in the device's default time zone.
        Date beginDate = new Date(Long.parseLong(reservationModel.getStartDate()));
        Date endDate = new Date(Long.parseLong(reservationModel.getEndDate()));
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        String fullDate = sdf.format(beginDate);
        String fullMonth = fullDate.substring(3, 5);
        // The cast unboxes the map entry, so a month with no entry throws here.
        int fullMonthRes = (Integer) getUtils().getMonthsMap().get(Integer.parseInt(fullMonth));
        return fullDate.substring(0,2) + " " + view.getStringFromRes(fullMonthRes) + " " +
                getHoursAndMinutes(beginDate) + "-" + getHoursAndMinutes(endDate);
    }

    private String getHoursAndMinutes(Date date){
        // Uses the default time zone, the same one SimpleDateFormat used for the date part.
        Calendar gc = GregorianCalendar.getInstance();
        gc.setTime(date);
        return getHourOrMinuteInString(gc.get(Calendar.HOUR_OF_DAY)) + ":" +
                getHourOrMinuteInString(gc.get(Calendar.MINUTE));
    }

    private String getHourOrMinuteInString(int i){
        // Zero-pads to two digits: 7 gives "07", 12 gives "12".
        return (i < 10 ? "0" : "") + i;
    }

    private void showTenants(){
        List<String> tenantsList = reservationModel.getAdditionalTenantKeys();
        int currentCircle = 1;
        // Starts by showing the no-tenants label and hides it only when there is at least one
        // tenant key.
        view.setNoTenantsToShow(true);
        if (tenantsList == null || tenantsList.size() == 0) return;
        view.setNoTenantsToShow(false);
        // The Realm instance is used only for tenant lookups and is closed in finally, even if a
        // lookup throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            for (String tenant : tenantsList) {
                // At most three circles are filled, in list order.
                if (currentCircle > 3) break;
                view.setTenantImage(currentCircle, DBComplexTenantHelper.getTenantByKey(realm, tenant)
                        .getImageUrl());
                currentCircle++;
            }
        } finally {
            realm.close();
        }
        // Hides the circles left empty; with two tenants, circles 1 and 2 get images and circle 3
        // is hidden.
        while(currentCircle < 4){
            view.hideTenantCircle(currentCircle++);
        }
        // Shows the count beyond the three circles; with five tenants this gives "+2".
        view.setNumOfExtraTenants("+" + Integer.toString(tenantsList.size() - 3));
    }

    private FacilityUtils getUtils(){
        return FacilityUtils.getInstance();
    }

    private void showNotificationIconOnToolbar(){
        view.showNotificationIconOnToolbar();
        // The first tick comes after one second, and its callback unsubscribes the timer, so in
        // effect one ClearNotificationEvent is posted about a second after the bell appears.
        notificationCallbackSubscriber = Observable.interval(1000, TimeUnit.MILLISECONDS).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(time -> {
                    if (notificationCallbackSubscriber != null && !notificationCallbackSubscriber.isUnsubscribed())
                        notificationCallbackSubscriber.unsubscribe();
                    BusProvider.getInstance().post(new ClearNotificationEvent());
                });
    }


    /**
     * Looks up a localized string resource by the amenity's raw name. A missing map entry unboxes
     * null and throws, the catch turns that into 0, and the raw name is shown instead.
     */
    private String getAmenityName(){
        int amenityNameRes;
        try{
            amenityNameRes = (Integer) getUtils().getAmenitiesMap().get(amenityModel.getName());
        } catch (Exception e){
            amenityNameRes = 0;
        }
        return amenityNameRes == 0 ? amenityModel.getName() : view.getStringFromRes(amenityNameRes);
    }

    private String getNotificationContent(){
        return view.getStringFromRes(R.string.your) + " " + getAmenityName() + " " +
                view.getStringFromRes(R.string.reservation_set);
    }
}
