/*
 * Drives the amenity detail screen. attach subscribes to the repository's amenity stream; each
 * emitted model is stored in amenityModel and pushed to the view section by section through
 * initViews. Reservation actions go through the repository before navigating. Starting or editing
 * a reservation first clears the current reservation, and an edit then loads the chosen
 * reservation. A delete from the dialog calls attach again so the screen reloads. Opening hours
 * are sorted, padded to seven days, and runs of days with identical session text are merged into
 * one line each. The mail action and the dialog title read amenityModel, so attach must have
 * delivered a model first.
 */
package com.miderex.c2.ui.facility.amenity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.miderex.c2.R;
import com.miderex.c2.core.BasePresenter;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.network.models.AmenityDaySchedule;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.AnnouncementModel;
import com.miderex.c2.network.models.ManagerModel;
import com.miderex.c2.network.models.OpeningSession;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.AmenityItem;
import com.miderex.c2.ui.facility.FacilityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AmenityPresenter extends BasePresenter implements AmenityContract.Presenter {
    private static final String TAG = "AmenityPresenter";
    private static final String DEFAULT_EMAIL = "contact@company.example";
    private static final String HOURS = "hours";
    private static final String MINUTES = "minutes";
    /**
     * Matched against the model's activity mode; HOURS and MINUTES are matched against its
     * time-limit unit.
     */
    private static final String ALWAYS_OPEN = "always_open";

    private final AmenityContract.View view;
    private final AmenityContract.Repo repo;
    private final AmenityContract.Navigation navigation;
    /**
     * Null until the first emission of the attach subscription; replaced on every later emission.
     */
    private AmenityModel amenityModel;
    /**
     * Identifies the amenity for every repository call and navigation target in this class.
     */
    private final String amenityKey;
    /**
     * Not used for display here; it is only passed on to the reservation screen when Reserve is
     * clicked.
     */
    private final boolean isEditMode;
    private Subscription amenitySubscription;

    public AmenityPresenter(AmenityContract.View view, String amenityKey, AmenityContract.Repo repo,
                            AmenityContract.Navigation navigation, boolean isEditMode) {
        this.view = view;
        this.amenityKey = amenityKey;
        this.repo = repo;
        this.navigation = navigation;
        this.isEditMode = isEditMode;
    }

    @Override
    public void attach() {
        // Dropping the previous subscription keeps a repeated attach, such as the one after a
        // delete, from leaving two streams that both redraw the view.
        if (amenitySubscription != null) {
            amenitySubscription.unsubscribe();
        }
        // Every emitted model redraws all sections. Errors are only reported to Crashlytics and
        // leave the last drawn state on screen.
        amenitySubscription = repo.getAmenityRx(amenityKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    amenityModel = model;
                    initViews();
                }, e -> CrashlyticsReporter.reportError(TAG, e.toString()));
    }

    @Override
    public void detach() {
        if (amenitySubscription != null) {
            amenitySubscription.unsubscribe();
            amenitySubscription = null;
        }
    }

    /**
     * A new reservation starts from the default one.
     */
    @Override
    public void handleReserveClicked() {
        // Navigation runs only after the clear completes, so the reservation screen never sees the
        // previous reservation.
        repo.clearCurrentReservationRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> navigation.displayReservationFragment(amenityKey, isEditMode));
    }

    @Override
    public void handleReservationDialog(ReservationModel reservation, String dateAndTime) {
        Dialog dialog = view.getDialog();
        // The content and listeners are set again on each call, so the same Dialog instance can be
        // reused for different reservations.
        dialog.setContentView(R.layout.dialog_reservation);
        ((TextView) dialog.findViewById(R.id.dialog_reservation_title)).setText(getAmenityName());
        ((TextView) dialog.findViewById(R.id.dialog_reservation_time)).setText(dateAndTime);
        // Edit and delete are offered only for the user's own reservations. For others, the dialog
        // just shows the title and time.
        if (!reservation.getMyReservation()) {
            dialog.findViewById(R.id.edit_reservation_text_view).setVisibility(View.GONE);
            dialog.findViewById(R.id.delete_reservation_text_view).setVisibility(View.GONE);
        } else {
            dialog.findViewById(R.id.edit_reservation_text_view).setOnClickListener(v -> {
                dialog.dismiss();
                // The clear must run before the update (andThen enforces this), so the edit screen
                // starts from exactly this reservation. It opens with the edit flag set to true.
                repo.clearCurrentReservationRx()
                        .andThen(repo.updateCurrentReservationRx(reservation))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> navigation.displayReservation2ndScreenFragment(amenityKey, true));
            });
            dialog.findViewById(R.id.delete_reservation_text_view).setOnClickListener(v -> {
                dialog.dismiss();
                repo.deleteReservationRx(amenityKey, reservation.getKey())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(key -> {
                            view.showDeleteCompletedToast();
                            // Resubscribes so that the deleted reservation disappears from the
                            // reservations section.
                            attach();
                        }, e -> CrashlyticsReporter.reportError(TAG, e.toString()));
            });
        }
        dialog.show();
    }

    @Override
    public void handleMailClicked() {
        // Uses the email of the first selected manager when there is one, otherwise DEFAULT_EMAIL.
        // With several managers, only the first is used here, while showContactInfo then shows no
        // contact.
        String managerEmail = (amenityModel.getSelectedManagers() != null && amenityModel.getSelectedManagers().size() > 0 && amenityModel.getSelectedManagers().get(0).getEmail() != null) ?
                amenityModel.getSelectedManagers().get(0).getEmail() : DEFAULT_EMAIL;

        startEmailIntent(managerEmail);
    }

    /**
     * Called on every model emission. Each step reads the current amenityModel and either shows or
     * hides its section.
     */
    private void initViews() {
        showTitle();
        showImages();
        showAnnouncements();
        showReservations();
        showDirections();
        showOpeningHours();
        showTimeLimitations();
        showRules();
        showContactInfo();
        setReserveButtonVisibility();
    }

    /**
     * Looks the raw model name up in FacilityUtils.amenitiesMap to get a string resource. If the
     * lookup or the resource read throws, the raw model name is returned instead.
     */
    private String getAmenityName(){
        String amenityName = "";
        try {
            int res = FacilityUtils.amenitiesMap.get(amenityModel.getName());
            amenityName = view.getStringFromRes(res);
        } catch (Exception e) {
            amenityName = amenityModel.getName();
        }
        return amenityName;
    }

    /**
     * Builds one line such as "<day 1> - <day 5>: <hours>" from day numbers 1..7 via daysMap, or a
     * single day name when from equals to. Empty hours give an empty string, which appendInterval
     * then skips, so closed days produce no line.
     */
    private String parseInterval(int from, int to, String hours){
        if (hours.equals("")){
            return "";
        }
        String interval = "";
        if (from == to){
            int resId = FacilityUtils.daysMap.get(from);
            interval += view.getStringFromRes(resId);
        } else {
            int fromId = FacilityUtils.daysMap.get(from);
            int toId = FacilityUtils.daysMap.get(to);
            interval += view.getStringFromRes(fromId) + " - " + view.getStringFromRes(toId);
        }
        interval += ": " + hours;
        return interval;
    }

    /**
     * Sorts the sessions in place by opening time and joins their toString values with ", ". A
     * null list gives "", and so does an empty one, which makes days without sessions compare
     * equal.
     */
    private String parseDayOpeningHours(List<OpeningSession> sessionList){
        if (sessionList == null){
            return "";
        }
        Collections.sort(sessionList, new OpeningSessionComparator());
        StringBuilder dayHours = new StringBuilder("");
        for (int i = 0; i < sessionList.size(); i++){
            OpeningSession session = sessionList.get(i);
            dayHours.append(session.toString());
            dayHours.append((i < sessionList.size() - 1) ? ", " : "");
        }
        return dayHours.toString();
    }

    // Fills gaps so the list holds one entry per week day (1..7), in order
    private List<AmenityDaySchedule> addMissingDays(List<AmenityDaySchedule> openingHours){
        // Requires the list to be sorted by day. Example: days [2, 5] become [1, 2, 3, 4, 5, 6,
        // 7], because an empty schedule is inserted at index i-1 whenever that slot is missing or
        // holds another day.
        for (int i = 1; i < 8; i++){
            if ( !(i - 1 < openingHours.size() &&  openingHours.get(i - 1).getDay() == i)){
                AmenityDaySchedule daySchedule = new AmenityDaySchedule(null, i);
                openingHours.add(i - 1, daySchedule);
            }
        }
        return openingHours;
    }

    /**
     * Works on the model's own list, sorting and padding it in place. Example: days 1-5 share
     * session text H and days 6-7 have none. At i=6 the text differs from anchor day 1, so "<day
     * 1> - <day 5>: H" is appended and the anchor becomes 6. At i=7 the last run is flushed with
     * empty hours and skipped.
     */
    private String parseOpeningHours(List<AmenityDaySchedule> openingHours) {
        Collections.sort(openingHours, new AmenityDayScheduleComparator());
        openingHours = addMissingDays(openingHours);
        StringBuilder hoursString = new StringBuilder("");
        int from = 1;
        int total = openingHours.size();
        // from is the first day of the current run of identical hours. Each change of text closes
        // the run that ends at i-1.
        for (int i = 2; i < total + 1; i++){
            AmenityDaySchedule dayCurrent = openingHours.get(i - 1);
            AmenityDaySchedule dayAnchor = openingHours.get(from - 1);
            if (!parseDayOpeningHours(dayCurrent.getList()).equals(parseDayOpeningHours(dayAnchor.getList()))){
                appendInterval(hoursString, parseInterval(from, i - 1, parseDayOpeningHours(dayAnchor.getList())));
                from = i;
            }
            // The final run is never closed by a change, so it is flushed explicitly on the last
            // day.
            if (i == total){
                appendInterval(hoursString, parseInterval(from, i, parseDayOpeningHours(dayCurrent.getList())));
            }
        }
        return hoursString.toString();
    }

    /**
     * Separates lines with "\n" only between non-empty intervals, so skipped closed days leave no
     * blank lines.
     */
    private void appendInterval(StringBuilder hoursString, String interval) {
        if (interval.isEmpty()) {
            return;
        }
        if (hoursString.length() > 0) {
            hoursString.append("\n");
        }
        hoursString.append(interval);
    }

    private void startEmailIntent(String email){
        // ACTION_SENDTO with a mailto URI restricts the chooser to email apps. The subject is the
        // localized "question about" text followed by the amenity name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));
        String question = view.getStringFromRes(R.string.question_about) + " " + getAmenityName();
        intent.putExtra(Intent.EXTRA_SUBJECT, question);
        view.startActivity(intent);
    }

    private void showOpeningHours(){
        if (amenityModel.getActivityMode().equals(ALWAYS_OPEN)){
            view.showActivityHours(view.getStringFromRes(R.string.always_open));
        }else {
            view.showActivityHours(parseOpeningHours(amenityModel.getOpeningHours().getHours()));
        }
    }

    /**
     * The singular unit is chosen only for a limit of exactly 1, e.g. 1 gives "1 " plus the minute
     * string and 30 gives "30 " plus the minutes string. When the option is on but the unit is
     * neither value, the view is not called.
     */
    private void showTimeLimitations(){
        if (amenityModel.getTimeLimitOption()) {
            if(amenityModel.getTimeLimitUnit().equals(MINUTES)) {
                String limit = Integer.toString(amenityModel.getTimeLimit());
                limit += " ";
                limit += (amenityModel.getTimeLimit() == 1)
                        ? view.getStringFromRes(R.string.minute)
                        : view.getStringFromRes(R.string.minutes);

                view.showTimeLimitations(limit);
            } else if (amenityModel.getTimeLimitUnit().equals(HOURS)){
                String limit = Integer.toString(amenityModel.getTimeLimit());
                limit += " ";
                limit += (amenityModel.getTimeLimit() == 1)
                        ? view.getStringFromRes(R.string.hour)
                        : view.getStringFromRes(R.string.hours);
                view.showTimeLimitations(limit);
            }
        } else view.hideTimeLimitations();
    }

    private void showImages() {
        List<String> res = amenityModel.getImages();
        // Without images, the pager dots are hidden and an empty list is passed, so only the
        // amenity icon resource is left for the view to show.
        if (res == null){
            view.hideTabDots();
            res = new ArrayList<>();
        }
        view.showImages(res, AmenityItem.getIconRes(amenityModel.getName(), true));
    }

    private void showAnnouncements(){
        List<AnnouncementModel> amenityAnnouncements = amenityModel.getAnnouncementModels();
        // A null or empty list is replaced by a one-item list holding a placeholder announcement
        // keyed "default" with the "no announcements" text.
        if (amenityAnnouncements == null || amenityAnnouncements.size() == 0) {
            if (amenityAnnouncements != null) {
                amenityAnnouncements.clear();
            }
            amenityAnnouncements = new ArrayList<>();
            amenityAnnouncements.add(getDefaultAnnouncement());
            view.showAnnouncements(amenityAnnouncements);
        } else {
            view.showAnnouncements(amenityAnnouncements);
        }
    }

    private AnnouncementModel getDefaultAnnouncement(){
        return new AnnouncementModel("default", view.getStringFromRes(R.string.no_announcements));
    }

    private void showRules() {
        // An empty result, from null or empty rules, hides the section.
        String rules = parseRules(amenityModel.getRules());
        if (rules.equals("")){
            view.hideRules();
        } else {
            view.showRules(rules);
        }
    }

    private void showContactInfo() {
        List<ManagerModel> managers = amenityModel.getSelectedManagers();
        // A contact name and image are shown only for exactly one selected manager. Zero or
        // several managers give null values.
        if (managers == null || managers.size() == 0 || managers.size() > 1) {
            view.showContact(null, null);
        } else {
            view.showContact(managers.get(0).getFullName(), managers.get(0).getImageUrl());
        }
    }

    private void showTitle() {
        // Same lookup and fallback as getAmenityName, but through
        // FacilityUtils.getInstance().getAmenitiesMap().
        try {
            int nameId = FacilityUtils.getInstance().getAmenitiesMap().get(amenityModel.getName());
            view.showTitle(view.getStringFromRes(nameId));
        } catch (Exception e){
            view.showTitle(amenityModel.getName());
        }
    }

    private void showDirections(){
        view.showDirections(amenityModel.getDirections());
    }

    private void setReserveButtonVisibility() {
        view.setReserveButtonVisibility(amenityModel.getReservable());
        view.setReserveButtonVisibility(amenityModel.getReservable());
    }

    private void showReservations() {
        List<ReservationModel> reservationModels = amenityModel.getReservationModels();
        if (reservationModels == null || reservationModels.size() == 0) {
            view.hideReservations();
        } else {
            final List<ReservationModel> filteredReservations = new ArrayList<>();
            for (ReservationModel reservation : reservationModels) {
                // Start dates are epoch milliseconds held as strings. Only reservations starting
                // now or later are kept, and of those only the user's own or those listing the
                // user's tenant key among the additional tenants.
                if (Calendar.getInstance().getTime().getTime() <= Long.parseLong(reservation.getStartDate())) {
                    if (reservation.getMyReservation() ||
                            isUserInvitedToReservation(reservation.getAdditionalTenantKeys(), MyUserHelper.getTenantKey())) {
                        filteredReservations.add(reservation);
                    }
                }
            }
            if (filteredReservations.size() > 0) {
                // Sorts by comparing the start-date strings as text, which matches time order
                // while the millisecond values have the same number of digits.
                Collections.sort(filteredReservations, (reservation1, reservation2) ->
                        reservation1.getStartDate().compareTo(reservation2.getStartDate()));
                view.showReservations(filteredReservations, amenityModel);
            } else {
                view.hideReservations();
            }
        }
    }

    /**
     * A null key list means nobody was invited, so the result is false.
     */
    private boolean isUserInvitedToReservation(List<String> tenantKeys, String tenantKey) {
        if (tenantKeys != null) {
            for (String key : tenantKeys) {
                if (key.equals(tenantKey)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prefixes each rule with a bullet and joins the rules with "\n", with no trailing newline.
     * Example: ["No pets", "Quiet"] gives "• No pets\n• Quiet".
     */
    private String parseRules(List<String> rules) {
        StringBuilder sb = new StringBuilder("");
        if (rules != null){
            for (int i = 0; i < rules.size(); i++) {
                String rule = rules.get(i);
                sb.append("• ");
                sb.append(rule);
                sb.append(i == rules.size() - 1 ? "" : "\n");
            }
        }
        return sb.toString();
    }


    /**
     * Orders day schedules by ascending day number, so the week runs from day 1 to day 7 before
     * padding.
     */
    private class AmenityDayScheduleComparator implements Comparator<AmenityDaySchedule> {
        public int compare(AmenityDaySchedule example1, AmenityDaySchedule example2) {
            return example1.getDay() < example2.getDay() ? -1 :
                    Objects.equals(example1.getDay(), example2.getDay()) ? 0 : 1;
        }
    }

    /**
     * Orders sessions by ascending opening value, so a day's text lists its sessions from earliest
     * to latest.
     */
    private class OpeningSessionComparator implements Comparator<OpeningSession> {
        public int compare(OpeningSession example1, OpeningSession example2) {
            return example1.getOpening() < example2.getOpening() ? -1 :
                    Objects.equals(example1.getOpening(), example2.getOpening()) ? 0 : 1;
        }
    }
}
