/*
 * Drives a screen for picking a date and time span for an amenity reservation, keeping the
 * calendar and hour list in step with the data held by the repo. attach loads the amenity and then
 * the current reservation off the main thread, builds the month's occupancies with that
 * reservation left out, and only then fills the views through initViews. Date changes, month
 * arrows and time taps then update the view from the shared amenityModel, curMonthOccupancy,
 * curMonth and curYear fields. The Done button checks the span against the amenity's time limit,
 * writes start and end epoch milliseconds into the current reservation and navigates on.
 */
package com.miderex.c2.ui.facility.reservation;

import android.util.Log;
import android.util.Pair;

import com.miderex.c2.R;
import com.miderex.c2.core.BasePresenter;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.crashlytics.CrashlyticsReporter;
import com.miderex.c2.network.models.AmenityDaySchedule;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.MonthlyOccupancyModel;
import com.miderex.c2.network.models.OccupancyModel;
import com.miderex.c2.network.models.OpeningSession;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.reservation.events.CurrentReservationChangedEvent;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import static com.miderex.c2.ui.facility.FacilityUtils.monthsFullNameMap;
import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

public class ReservationPresenter extends BasePresenter implements ReservationContract.Presenter {

    /**
     * Time-limit unit value that makes the limit count in minutes; any other unit is treated as
     * hours.
     */
    private static final String MINUTES_STRING = "minutes";
    /**
     * One past December, reached by curMonth++; changeToNextMonth wraps it to January of the next
     * year.
     */
    private static final int MORE_THEN_DECEMBER = 13;
    private static final int DECEMBER_NUMBER = 12;
    private static final int JANUARY_NUMBER = 1;
    /**
     * One before January, reached by curMonth--; changeToPrevMonth wraps it to December of the
     * previous year.
     */
    private static final int LESS_THEN_JANUARY = 0;
    private static final String DATE_FORMAT = "dd/MM/yyyy";
    private static final String TAG = "ReservationPresenter";
    /**
     * Heights in dp of an hour row and of the divider row between hours, summed by calcRealPlace
     * to place the info popup.
     */
    private static final int HOUR_ITEM_HEIGHT_IN_DP = 46;
    private static final int DIVIDER_ITEM_HEIGHT_IN_DP = 1;
    /**
     * Label of the divider rows that addItemDividers puts between hour rows; their value of -1
     * keeps them apart from real hours.
     */
    private static final String ITEM_DIVIDER = "item_divider";
    private ReservationContract.View view;
    private String amenityKey;
    private ReservationContract.Repo repo;
    private ReservationContract.Navigation navigation;
    private String curDateString;
    /**
     * Occupancies for curMonth/curYear, set only by the async loads; it stays null until the first
     * load finishes, and methods that read it must run after that.
     */
    private MonthlyOccupancyModel curMonthOccupancy;
    private AmenityModel amenityModel;
    /**
     * One-based month (1 to 12) shown in the header, unlike Calendar.MONTH, which is zero-based.
     */
    private int curMonth;
    private int curYear;
    /**
     * Set on the first time tap; once set, later taps move marking to the end of the span.
     */
    private boolean isStartTimeChosen;
    /**
     * Last future date the user picked, restored when a past day is tapped.
     */
    private long lastSelectedDate;
    private boolean isHoursCurrentlyShowing;
    private final boolean isEditMode;
    /**
     * Whether the view is in start-marking mode; it lets markBeginning and markEnd call the view
     * only when the mode really changes.
     */
    private boolean isBeginningMarked;


    ReservationPresenter(ReservationContract.View view, String amenityKey, ReservationContract.Repo repo, ReservationContract.Navigation navigation, boolean isEditMode) {
        this.view = view;
        this.amenityKey = amenityKey;
        this.repo = repo;
        this.navigation = navigation;
        this.isEditMode = isEditMode;
        isBeginningMarked = true;
    }

    @Override
    public void attach() {
        // getChosenDate is epoch milliseconds; SimpleDateFormat.format accepts the Number and
        // renders it in the device time zone.
        curDateString = new SimpleDateFormat(DATE_FORMAT).format(view.getChosenDate());
        curMonth = Calendar.getInstance().get(MONTH) + 1;
        curYear = Calendar.getInstance().get(YEAR);
        view.setMonthTextView(view.getStringFromRes(monthsFullNameMap.get(curMonth)) + " " + Integer.toString(curYear));
        view.startCalendarOnDateChangedListener();
        // The steps run in order: the amenity is stored first, because getMonthlyOccupancy reads
        // amenityModel, and the current reservation's key is then used to leave that reservation
        // out of the occupancy.
        repo.getAmenityRx(amenityKey).toObservable()
                .doOnNext(model -> amenityModel = model)
                .flatMap(model -> repo.getCurrentReservationRx())
                .observeOn(AndroidSchedulers.mainThread())
                .<MonthlyOccupancyModel>flatMap(model -> getMonthlyOccupancyRx(curMonth, curYear, model.getKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthlyOccupancyModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure in any step, including a non-numeric start or end date, ends
                        // up here, and initViews never runs.
                        CrashlyticsReporter.reportError(TAG, e.toString());
                        Log.e(TAG, "onError: ");
                        view.showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(MonthlyOccupancyModel monthlyOccupancyModel) {
                        // Stored before initViews, because it reads this occupancy.
                        curMonthOccupancy = monthlyOccupancyModel;
                        initViews();
                    }
                });

    }

    /**
     * fromCallable defers the work until subscription, so it runs on the chain's scheduler and any
     * exception becomes onError.
     */
    private Observable<MonthlyOccupancyModel> getMonthlyOccupancyRx(int curMonth, int curYear, String reservationKey) {
        return Observable.fromCallable(() -> getMonthlyOccupancy(curMonth, curYear, reservationKey));
    }

    /**
     * Builds the month's busy intervals from the amenity's reservations, keeping those whose start
     * falls in the requested one-based month and year. A reservation whose key equals
     * reservationKey is skipped, so the reservation being edited does not block its own slots.
     * Objects.equals also matches when both keys are null. With no amenity loaded the result is an
     * empty model.
     */
    private MonthlyOccupancyModel getMonthlyOccupancy(int requestedMonth, int requestedYear, String reservationKey) {
        List<OccupancyModel> occupancyModels = new ArrayList<>();
        if (amenityModel != null) {
            List<ReservationModel> reservationsOfMonth = getReservationsOfMonth(amenityModel.getReservationModels(), requestedMonth, requestedYear);
            for (ReservationModel reservationModel : reservationsOfMonth) {
                if (!Objects.equals(reservationKey, reservationModel.getKey())) {
                    occupancyModels.add(new OccupancyModel(Long.parseLong(reservationModel.getStartDate()), Long.parseLong(reservationModel.getEndDate())));
                }
            }
        }
        return new MonthlyOccupancyModel(occupancyModels);
    }

    /**
     * A reservation belongs to a month by its start date alone; one that starts in the previous
     * month and ends in this one is not returned.
     */
    private List<ReservationModel> getReservationsOfMonth(List<ReservationModel> reservationModels, int providedMonth, int providedYear) {
        List<ReservationModel> reservationsOfMonth = new ArrayList<>();
        if (reservationModels != null) {
            for (int i = 0; i < reservationModels.size(); i++) {
                ReservationModel reservationModel = reservationModels.get(i);
                Calendar date = Calendar.getInstance();
                date.setTimeInMillis(Long.parseLong(reservationModel.getStartDate()));
                // Calendar.MONTH is zero-based, so 1 is added to compare with the one-based
                // providedMonth.
                if (date.get(Calendar.MONTH) + 1 == providedMonth && date.get(YEAR) == providedYear) {
                    reservationsOfMonth.add(reservationModel);
                }
            }
        }
        return reservationsOfMonth;
    }

    /**
     * The message is the notification text, then the limit and a unit word: minutes when the unit
     * is minutes, otherwise hour or hours by whether the limit is above 1 (a limit of 2 gives
     * hours, 1 gives hour).
     */
    private void handleReservationLongerThanLimit() {
        StringBuilder sb = new StringBuilder();
        sb.append(view.getStringFromRes(R.string.reservation_too_long_notification))
                .append(amenityModel.getTimeLimit())
                .append(" ")
                .append(MINUTES_STRING.equals(amenityModel.getTimeLimitUnit())
                        ? view.getStringFromRes(R.string.minutes_lowercase)
                        : amenityModel.getTimeLimit() > 1 ? view.getStringFromRes(R.string.hours) : view.getStringFromRes(R.string.hour));
        view.showToast(sb.toString());
        view.scrollToHours();
    }

    @Override
    public void handleDoneButtonClicked() {
        // A one-element array, so the lambda in moveTo2ndScreen can record a flag that the
        // completion step reads later.
        boolean isDefaultValue[] = new boolean[1];

        // The disabled flag keeps a second tap from starting another save while one is in flight;
        // it is cleared again only on error.
        if (!view.isDisabled()) {
            Pair<Double, Double> hoursSelected = view.getHoursSelected();
            if (hoursSelected != null) {
                if (isMoreThanLimit(hoursSelected)) {
                    handleReservationLongerThanLimit();
                } else {
                    view.setDisabled(true);
                    moveTo2ndScreen(isDefaultValue, hoursSelected);
                }
            }
        }
    }

    private void moveTo2ndScreen(boolean[] isDefaultValue, Pair<Double, Double> hoursSelected) {
        repo.getCurrentReservationRx()
                .doOnNext(reservationModel -> isDefaultValue[0] = reservationModel.isDefaultValue() && reservationModel.getStartDate() == null)
                .observeOn(AndroidSchedulers.mainThread())
                .map(reservationModel -> setReservationHours(reservationModel, hoursSelected))
                .flatMapCompletable(reservationModel -> repo.updateCurrentReservationRx(reservationModel))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(() -> {
                    // A new reservation without hours yet moves on to the second screen. Otherwise
                    // (an edit, or new hours from the second screen) it returns to the previous
                    // screen and posts a change event.
                    if (isDefaultValue[0]) {
                        navigation.displayReservation2ndScreenFragment(amenityKey, isEditMode);
                    } else {
                        view.callOnBackPressed();
                        BusProvider.getInstance().post(new CurrentReservationChangedEvent());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        CrashlyticsReporter.reportError(TAG, e.toString());
                        Log.e(TAG, "handleDoneButtonClicked onError: " + e.toString());
                        // Re-enables the button so the user can try again after a failed save.
                        view.setDisabled(false);
                    }

                    @Override
                    public void onNext(Object o) {

                    }
                });
    }

    /**
     * Turns the selected fractional hours into epoch milliseconds on the chosen date and stores
     * them as strings on the reservation, which is mutated and returned.
     */
    private ReservationModel setReservationHours(ReservationModel reservationModel, Pair<Double, Double> hoursSelected) {
        long startDate = parseDate(hoursSelected.first);
        long endDate = parseDate(hoursSelected.second);
        reservationModel.setStartDate(Long.toString(startDate));
        reservationModel.setEndDate(Long.toString(endDate));
        return reservationModel;
    }

    /**
     * Compares the selected span in hours with the amenity limit. A null or negative limit means
     * no limit. A minute limit is turned into hours first: a 90-minute limit is 1.5, so a 9.0 to
     * 11.0 selection (diff 2.0) is too long, while 9.0 to 10.5 is not.
     */
    private boolean isMoreThanLimit(Pair<Double, Double> hours) {
        boolean result = false;
        Integer timeLimit = amenityModel.getTimeLimit();
        if (timeLimit == null || timeLimit < 0)
            return false;
        String timeLimitUnit = amenityModel.getTimeLimitUnit();
        double diff = hours.second - hours.first;
        if (MINUTES_STRING.equals(timeLimitUnit)) {
            if (diff > timeLimit / (double) 60)
                result = true;
        } else {
            if (diff > timeLimit)
                result = true;
        }
        return result;
    }

    /**
     * Adds the whole hours and the rounded fractional minutes to the chosen date; for 9.5 that is
     * 9 hours and 30 minutes. This assumes getChosenDate is the start of the day.
     */
    private long parseDate(double hourToParse) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(view.getChosenDate()));
        calendar.add(Calendar.HOUR, (int) hourToParse);
        calendar.add(Calendar.MINUTE, (int) Math.round(((double) hourToParse - (int) hourToParse) * 60));

        return calendar.getTime().getTime();
    }

    /**
     * Reads curMonthOccupancy, so it must be called only after an occupancy load has set it.
     */
    private List<OccupancyModel> getCurrentDayOccupancies() {
        Calendar currentSelectedDate = Calendar.getInstance();
        currentSelectedDate.setTime(new Date(view.getChosenDate()));

        List<OccupancyModel> occupancyList = curMonthOccupancy.getOccupancyList();
        List<OccupancyModel> currentDayOccupancyList = new ArrayList<>();

        if (occupancyList != null)
            return getOccupancies(occupancyList, currentSelectedDate);
        else
            return currentDayOccupancyList;
    }

    /**
     * An occupancy belongs to the selected day when its start has the same year, month and day of
     * month, in the device time zone.
     */
    private List<OccupancyModel> getOccupancies(List<OccupancyModel> occupancyReservations, Calendar currentSelectedDate) {
        List<OccupancyModel> occupanciesOfCurrentSelectedDay = new ArrayList<>();
        for (OccupancyModel event : occupancyReservations) {
            Calendar currentOccupancyDate = Calendar.getInstance();
            currentOccupancyDate.setTime(new Date(event.getStartDate()));
            if ((currentOccupancyDate.get(YEAR) == currentSelectedDate.get(YEAR)) && (currentOccupancyDate.get(MONTH) == currentSelectedDate.get(MONTH)) && (currentOccupancyDate.get(DAY_OF_MONTH) == currentSelectedDate.get(DAY_OF_MONTH)))
                occupanciesOfCurrentSelectedDay.add(event);
        }
        return occupanciesOfCurrentSelectedDay;
    }


    @Override
    public void handleDateChanged(int year, int month, int day) {
        // The calendar reports a zero-based month; the rest of the presenter uses one-based
        // months.
        month += 1;
        setDateInts(day, month, year);
        curMonth = month;
        curYear = year;
        // Before the amenity and occupancy load, only the date is kept; initViews shows it then.
        if (amenityModel == null || curMonthOccupancy == null)
            return;
        // Picking a past day puts the selection back on the last valid date instead of showing
        // hours for it.
        if (isPastDay(year, month, day))
            view.selectCurrentChosenDate(lastSelectedDate);
        else {
            view.hideReservationInfo();
            lastSelectedDate = view.getChosenDate();
            List<HourModel> dayOpeningHours = getOpeningHours();
            // An empty list means the amenity has no opening sessions on that weekday, so the hour
            // views are hidden.
            if (dayOpeningHours.size() == 0) {
                view.hideHourRelatedViews();
                isHoursCurrentlyShowing = false;
            } else {
                List<OccupancyModel> currentDayOccupancies = getCurrentDayOccupancies();
                if (!isHoursCurrentlyShowing)
                    view.showHoursRelatedViews();
                // Each new day restarts selection at the span's beginning.
                markBeginning();
                view.setExplanation(view.getStringFromRes(R.string.tap_time_slot_message_start));
                // The all-day option is offered only when no one has booked any part of the day.
                if (currentDayOccupancies.size() == 0) {
                    view.showAllDayView();
                    view.listenToCheckBox();
                } else
                    view.hideAllDayView();
                view.setAdapterAllSelectedFalse();
                view.unCheckCheckBox();

                view.showHoursAndStripes(addItemDividers(dayOpeningHours), currentDayOccupancies);
            }
        }
    }


    @Override
    public void handleBeginningClicked() {
        markBeginning();
        view.setExplanation(view.getStringFromRes(R.string.tap_time_slot_message_start));
    }

    @Override
    public void handleEndClicked() {
        // End marking is possible only after a start time has been tapped.
        if (isStartTimeChosen) {
            markEnd();
            view.setExplanation(view.getStringFromRes(R.string.tap_time_slot_message_end));
        }

    }

    @Override
    public void handleRightArrowClicked() {
        view.showLeftArrow();
        changeToNextMonth();
        view.setMonthTextView(view.getStringFromRes(monthsFullNameMap.get(curMonth)) + " " + Integer.toString(curYear));
        view.showNextMonth();
        // Month paging moves the selection to today or to the first of the shown month, which in
        // turn triggers handleDateChanged.
        view.selectDate(getFirstOfMonth());
    }

    private void changeToNextMonth() {
        curMonth++;
        if (curMonth == MORE_THEN_DECEMBER) {
            curMonth = JANUARY_NUMBER;
            curYear++;
        }
        // Reloads the occupancy for the new month so the calendar dots match it.
        showNewOccupancies();
    }

    /**
     * For the current month or an earlier one, returns now; for a later month, returns the first
     * day of that month. The time of day comes from the current moment, because only year, month
     * and day are changed.
     */
    private Date getFirstOfMonth() {
        if (!(curYear > getTodayYear() || (curYear == getTodayYear() && curMonth > getTodayMonthOneBased()))) {
            return Calendar.getInstance().getTime();
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, curYear);
            calendar.set(Calendar.MONTH, curMonth - 1);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            return calendar.getTime();
        }
    }

    private int getTodayYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public void handleLeftArrowClicked() {
        changeToPrevMonth();
        view.setMonthTextView(view.getStringFromRes(monthsFullNameMap.get(curMonth)) + " " + Integer.toString(curYear));
        view.showPrevMonth();
        view.selectDate(getFirstOfMonth());
        // The calendar minimum date is today, so the left arrow is hidden once the current month
        // is reached again.
        if (curMonth == getTodayMonthOneBased() && curYear == getTodayYear())
            view.hideLeftArrow();
    }

    private int getTodayMonthOneBased() {
        return Calendar.getInstance().get(MONTH) + 1;
    }

    private void changeToPrevMonth() {
        curMonth--;
        if (curMonth == LESS_THEN_JANUARY) {
            curMonth = DECEMBER_NUMBER;
            curYear--;
        }
        showNewOccupancies();
    }

    @Override
    public void handleTimeClicked() {
        // The first tap sets the start; that tap and every later one then switch marking to the
        // end through handleEndClicked.
        if (!isStartTimeChosen) {
            isStartTimeChosen = true;
        }
        handleEndClicked();
    }

    @Override
    public void handleCheckBoxChanged(boolean isChecked) {
        // Both branches show the start hint; unchecking also puts marking back at the beginning,
        // since the all-day span is dropped.
        if (isChecked) {
            view.selectAllDay();
            view.setExplanation(view.getStringFromRes(R.string.tap_time_slot_message_start));
        } else {
            view.unSelectAllDay();
            view.setExplanation(view.getStringFromRes(R.string.tap_time_slot_message_start));
            markBeginning();
        }
    }

    @Override
    public void handleShowReservationInfo(Pair<Double, Double> hours, int selectedHourIndex) {
        String begin = parseHour(hours.first);
        String end = parseHour(hours.second);
        String beginAndEnd = begin + " - " + end + "   ";
        // Duration in hours; above 1 picks the plural resource, so 1.0 gives the singular.
        Double duration = hours.second - hours.first;
        // Whole durations are shown without a fraction
        String durationInHours = (duration == Math.floor(duration) && !Double.isInfinite(duration)
                ? Integer.toString((int) Math.round(duration)) : Double.toString(duration)) + " ";
        String text = beginAndEnd + durationInHours + (duration > 1 ? view.getStringFromRes(R.string.hours) : view.getStringFromRes(R.string.hour));
        int realPlace = calcRealPlace(selectedHourIndex);
        // Converts dp to pixels with rounding; at density 2, 73 dp gives 146.5, truncated to 146.
        int place = (int) ((float) realPlace * view.getScreenDensity() + 0.5f);
        view.showReservationInfo(text, place);
    }

    /**
     * Formats fractional hours as zero-padded HH:mm, with the minutes truncated: 9.5 gives "09:30"
     * and 13.25 gives "13:15".
     */
    private String parseHour(Double hour) {
        int wholeHour = hour.intValue();
        int minutes = (int) ((hour - wholeHour) * 60);
        String wholeHourString = (wholeHour < 10 ? "0" : "") + Integer.toString(wholeHour);
        String minuteString = (minutes < 10 ? "0" : "") + Integer.toString(minutes);
        return wholeHourString + ":" + minuteString;
    }

    @Override
    public void handleHideReservationInfo() {
        view.hideReservationInfo();
    }

    @Override
    public void handleChangeClicked() {
        // Drops any all-day selection and restarts from the start-marking step.
        view.unCheckCheckBox();
        view.unSelectAllDay();
        markBeginning();
        view.setExplanation(view.getStringFromRes(R.string.tap_time_slot_message_start));
    }

    // Offset in dp of the selected list item; hour items and dividers alternate
    private int calcRealPlace(int selectedHourIndex) {
        // Sums row heights up to the selected index, then moves the result up by 20 for an hour
        // row or down by 2 for a divider. Index 2 gives 46+1+46=93, minus 20 = 73; index 1 gives
        // 47, plus 2 = 49.
        int realPlace = 0;
        for (int i = 0; i <= selectedHourIndex; i++) {
            realPlace += ((i % 2 == 0) ? HOUR_ITEM_HEIGHT_IN_DP : DIVIDER_ITEM_HEIGHT_IN_DP);
        }
        if (selectedHourIndex % 2 == 0)
            realPlace -= 20;
        else
            realPlace += 2;
        return realPlace;
    }

    /**
     * Uses the current reservation's key so it stays out of the dots, as in attach; the month and
     * year are read when the callable runs.
     */
    private void showNewOccupancies() {
        repo.getCurrentReservationRx()
                .observeOn(AndroidSchedulers.mainThread())
                .<MonthlyOccupancyModel>flatMap(ignore -> getMonthlyOccupancyRx(curMonth, curYear, ignore.getKey()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonthlyOccupancyModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only logged; the previous month's dots stay on the calendar.
                        CrashlyticsReporter.reportError(TAG, e.toString());
                    }

                    @Override
                    public void onNext(MonthlyOccupancyModel monthlyOccupancyModel) {
                        curMonthOccupancy = monthlyOccupancyModel;
                        showOccupancies();
                    }
                });
    }

    private void showOccupancies() {
        view.displayDotsOnCalendar(getEvents());
    }

    private void markBeginning() {
        // The guards keep the view from being told twice in a row to enter the same marking mode.
        if (!isBeginningMarked) {
            view.markBeginning();
            isBeginningMarked = true;
        }
    }

    private void markEnd() {
        if (isBeginningMarked) {
            view.markEnd();
            isBeginningMarked = false;
        }
    }

    /**
     * Runs once both the amenity and the occupancy are loaded, and shows the chosen day's hours
     * and the month's dots.
     */
    private void initViews() {
        // A fresh screen needs a new start tap before end marking is allowed.
        isStartTimeChosen = false;
        lastSelectedDate = view.getChosenDate();
        view.showTitle(view.getStringFromRes(R.string.select_date_amp_time));
        view.hideLeftArrow();
        view.setMinimumDateForCalendar(Calendar.getInstance().getTimeInMillis());
        view.startListeners();
        List<HourModel> dayOpeningHours = getOpeningHours();
        if (dayOpeningHours.size() == 0) {
            view.hideHourRelatedViews();
            isHoursCurrentlyShowing = false;
        } else {
            List<OccupancyModel> currentDayOccupancies = getCurrentDayOccupancies();
            if (currentDayOccupancies.size() == 0) {
                view.showAllDayView();
                view.listenToCheckBox();
            } else
                view.hideAllDayView();
            view.showHoursAndStripes(addItemDividers(dayOpeningHours), currentDayOccupancies);
            isHoursCurrentlyShowing = true;

        }
        showOccupancies();
    }

    /**
     * Lists every whole hour from the hour of the first opening to the hour of the last closing,
     * both included. Sessions 8.5–12 and 14–18 give hours 8 through 18, eleven rows. The first two
     * characters of parseHour are the two-digit hour.
     */
    private List<HourModel> getOpeningHours() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(view.getChosenDate()));
        List<HourModel> result = new ArrayList<>();

        List<OpeningSession> openingHoursAtDay = getOpeningHoursAtDay(cal.get(Calendar.DAY_OF_WEEK));
        if (openingHoursAtDay.size() > 0) {
            String firstHourStringAfterParse = parseHour(openingHoursAtDay.get(0).getOpening());
            String lastHourStringAfterParse = parseHour(openingHoursAtDay.get(openingHoursAtDay.size() - 1).getClosing());
            int firstHour = Integer.parseInt(firstHourStringAfterParse.substring(0, 2));
            int lastHour = Integer.parseInt(lastHourStringAfterParse.substring(0, 2));
            for (int i = firstHour; i <= lastHour; i++) {
                result.add(new HourModel(parseHour((double) i), (double) i));
            }
        }
        return result;
    }

    /**
     * Returns the sorted opening sessions whose day equals the Calendar.DAY_OF_WEEK value passed
     * in. When the amenity has no opening hours, a single 0–24 session is returned, giving 25 hour
     * rows.
     */
    private List<OpeningSession> getOpeningHoursAtDay(int day) {
        if (amenityModel.getOpeningHours() == null || amenityModel.getOpeningHours().getHours() == null) {
            List<OpeningSession> result = new ArrayList<>();
            result.add(new OpeningSession(0d, 24d));
            return result;
        }

        List<AmenityDaySchedule> amenityDaySchedules = amenityModel.getOpeningHours().getHours();
        List<OpeningSession> result = new ArrayList<>();
        for (AmenityDaySchedule amenityDaySchedule : amenityDaySchedules) {
            if (amenityDaySchedule.getDay() == day) {
                result.addAll(amenityDaySchedule.getList());
            }
        }


        // Sorting by opening time makes the first session the earliest opening for
        // getOpeningHours.
        Collections.sort(result, new OpeningSessionComparator());
        return result;

    }

    /**
     * One calendar dot per occupancy start; several bookings on one day give repeated CalendarDay
     * entries.
     */
    private List<CalendarDay> getEvents() {
        List<CalendarDay> result = new ArrayList<>();
        List<OccupancyModel> occupancyList = curMonthOccupancy.getOccupancyList();
        if (occupancyList != null) {
            for (OccupancyModel event : occupancyList) {
                result.add(CalendarDay.from(new Date(event.getStartDate())));
            }
        }
        return result;
    }

    /**
     * Puts a divider between consecutive hours, so n hours become 2n-1 rows, with hours at even
     * indexes and dividers at odd ones, which is the pattern calcRealPlace assumes.
     */
    private List<HourModel> addItemDividers(List<HourModel> dayOpeningHours) {
        List<HourModel> result = new ArrayList<>();
        for (int i = 0; i < dayOpeningHours.size(); i++) {
            result.add(dayOpeningHours.get(i));
            if (i < dayOpeningHours.size() - 1)
                result.add(new HourModel(ITEM_DIVIDER, -1d));
        }
        return result;
    }

    private void setDateInts(int day, int month, int year) {
        // Builds dd/MM/yyyy from the parts; day 5 and month 3 give "05/03/" followed by the year.
        curDateString = parseDay(day) + "/" + parseMonth(month) + "/" + Integer.toString(year);
    }

    private String parseMonth(int month) {
        return (month < 10 ? "0" : "") + Integer.toString(month);
    }

    private String parseDay(int day) {
        return day < 10 ? "0" + Integer.toString(day) : Integer.toString(day);
    }

    /**
     * Compares year first, then the one-based month, then the day; today itself is not past.
     */
    private boolean isPastDay(int year, int month, int day) {
        int todayYear = Calendar.getInstance().get(YEAR);
        int todayMonth = Calendar.getInstance().get(MONTH) + 1;
        int todayDay = Calendar.getInstance().get(DAY_OF_MONTH);
        return (todayYear == year) ? ((todayMonth == month) ? (day < todayDay) : month < todayMonth)
                : (year < todayYear);
    }

    @Override
    public void detach() {

    }

    /**
     * Orders sessions by ascending opening time, treating equal openings as equal.
     */
    private class OpeningSessionComparator implements Comparator<OpeningSession> {
        @Override
        public int compare(OpeningSession openingSession, OpeningSession t1) {
            return openingSession.getOpening() < t1.getOpening() ? -1 : Objects.equals(openingSession.getOpening(), t1.getOpening()) ? 0 : 1;
        }
    }


}
