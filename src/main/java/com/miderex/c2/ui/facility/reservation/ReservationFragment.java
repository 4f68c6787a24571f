/*
 * Implements the reservation screen's view side. onCreateView builds a presenter from the amenity
 * key and edit flag in the arguments; the presenter then drives the calendar, hour list, all-day
 * controls and reservation info through the contract methods. The fragment sends clicks, calendar
 * date changes, the Done menu action and event-bus events back to the presenter. The hour adapter
 * exists only after showHoursAndStripes has run: markBeginning, markEnd, selectAllDay and
 * unSelectAllDay use it directly, while getHoursSelected and setAdapterAllSelectedFalse check for
 * null. The fragment is registered on the bus from onAttach to onDetach, so bus events reach the
 * presenter only in that span.
 */
package com.miderex.c2.ui.facility.reservation;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.data.Repo;
import com.miderex.c2.navigation.NavigationManager;
import com.miderex.c2.network.models.OccupancyModel;
import com.miderex.c2.ui.facility.reservation.events.HideReservationInfoEvent;
import com.miderex.c2.ui.facility.reservation.events.ShowReservationInfoEvent;
import com.miderex.c2.ui.facility.reservation.events.TimeClickedEvent;
import com.miderex.c2.utils.views.calendardecorators.EventDecorator;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ReservationFragment extends C2Fragment implements ReservationContract.View {

    /**
     * newInstance stores the amenity key and edit flag in the arguments Bundle under these keys,
     * and onCreateView reads them back.
     */
    private static final String AMENITY_KEY = "amenity_key";
    private static final String IS_EDIT_MODE = "is_edit_mode";
    @BindView(R.id.beginning_time_button)
    TextView beginningTimeBtn;
    @BindView(R.id.end_time_button)
    TextView endTimeBtn;
    @BindView(R.id.hours_recycler_view)
    RecyclerView hoursRecyclerView;
    @BindView(R.id.explanationView)
    TextView explanation;
    @BindView(R.id.right_arrow)
    ImageView rightArrow;
    @BindView(R.id.left_arrow)
    ImageView leftArrow;
    @BindView(R.id.month_text_view)
    TextView monthTextView;
    @BindView(R.id.calendar_view)
    MaterialCalendarView calendar;
    @BindView(R.id.reservation_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.buttons_view)
    View buttonsView;
    @BindView(R.id.tap_message_view)
    View tapMessageView;
    @BindView(R.id.all_day_view)
    View allDayView;
    @BindView(R.id.all_day_second_view)
    View allDaySecondView;
    @BindView(R.id.all_day_checkbox)
    CheckBox allDayCheckBox;
    @BindView(R.id.select_all_day_text_view)
    TextView allDayTextView;
    @BindView(R.id.reservation_info)
    TextView reservationInfo;
    @BindView(R.id.change_text_view)
    TextView changeTextView;
    @BindView(R.id.black_right_arrow)
    ImageView blackArrow;
    /**
     * Replaced by each showHoursAndStripes call and null until the first one.
     */
    private HoursRecyclerViewAdapter hoursAdapter;
    /**
     * Kept so the next showHoursAndStripes call can remove this listener from the recycler view's
     * tree observer before adding its own, instead of stacking listeners.
     */
    private ViewTreeObserver.OnGlobalLayoutListener hoursLayoutListener;

    private ReservationContract.Presenter presenter;

    private String amenityKey;

    /**
     * Set true for every new view; the first global layout pass of the hour list clears it.
     */
    private boolean isFirstScroll;
    private boolean isEditMode;
    /**
     * Returned by isDisabled. setDisabled also shows or hides this fragment's menu items, and
     * onFront clears the flag.
     */
    private boolean disabled = false;

    /**
     * Putting the values in the arguments Bundle, not in fields, lets them survive when the
     * framework re-creates the fragment.
     */
    public static ReservationFragment newInstance(String amenityKey, boolean isEditMode) {
        ReservationFragment fragment = new ReservationFragment();
        Bundle args = new Bundle();
        args.putString(AMENITY_KEY, amenityKey);
        args.putBoolean(IS_EDIT_MODE, isEditMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation, container, false);
        ButterKnife.bind(this, view);

        setMenuResource(R.menu.menu_done_reservation);

        // Reset with each new view, so the first layout pass of the hour list after that is told
        // apart from later passes.
        isFirstScroll = true;

        // The calendar already has today selected when the presenter is attached below.
        selectCurrentDate();
        calendar.setTopbarVisible(false);
        // With the top bar and paging off, the month changes only through goToNext and
        // goToPrevious in showNextMonth and showPrevMonth.
        calendar.setPagingEnabled(false);

        // Without arguments, amenityKey and isEditMode keep their current values, which are null
        // and false on a new instance.
        if (getArguments() != null) {
            amenityKey = getArguments().getString(AMENITY_KEY);
            isEditMode = getArguments().getBoolean(IS_EDIT_MODE);
        }

        // A new presenter is built and attached for every created view.
        presenter = new ReservationPresenter(this, amenityKey, Repo.getInstance(), NavigationManager.getInstance(), isEditMode);
        presenter.attach();

        scrollView.setScrollBarFadeDuration(0);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Done action goes to the presenter; every item still passes to the superclass,
        // whose result is returned.
        if (item.getItemId() == R.id.done_action) {
            presenter.handleDoneButtonClicked();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showTitle(String title) {
        displayTitle(title);
    }

    @Override
    public long getChosenDate() {
        // Milliseconds since the epoch for the calendar's selected day.
        return calendar.getSelectedDate().getDate().getTime();
    }

    @Override
    public void setMinimumDateForCalendar(long time) {
    }

    @Override
    public void startCalendarOnDateChangedListener() {
        // The year, month and day of the newly selected CalendarDay go to the presenter, and the
        // selected flag is ignored.
        calendar.setOnDateChangedListener((widget, date, selected) -> presenter.handleDateChanged(date.getYear(), date.getMonth(), date.getDay()));
    }

    @Override
    public void callOnBackPressed() {
        getActivity().onBackPressed();
    }


    /**
     * Paints the start button in the accent colour and resets the end button, then switches the
     * adapter into start mode; hoursAdapter must already exist.
     */
    @Override
    public void markBeginning() {
        beginningTimeBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        beginningTimeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));

        endTimeBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_bg));
        endTimeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));

        hoursAdapter.setStartMode(true);
    }

    /**
     * Mirror of markBeginning: the end button is highlighted and the adapter leaves start mode.
     */
    @Override
    public void markEnd() {
        endTimeBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
        endTimeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));

        beginningTimeBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_bg));
        beginningTimeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));

        hoursAdapter.setStartMode(false);

    }


    @Override
    public void showHoursAndStripes(List<HourModel> hours, List<OccupancyModel> occupancies) {

        // This is a one-element array so the listener lambda can change it; each call gets its own
        // flag.
        final boolean[] hasScrolled = {false};
        // Replaces any earlier adapter, so from here on getHoursSelected and the all-day methods
        // act on these hours.
        hoursAdapter = new HoursRecyclerViewAdapter(hours, occupancies);
        hoursRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        hoursRecyclerView.setAdapter(hoursAdapter);
        hoursAdapter.notifyDataSetChanged();

        ViewTreeObserver vto = hoursRecyclerView.getViewTreeObserver();
        // The listener from the previous call is removed before this call's one is added. Once the
        // shared isFirstScroll flag is false, it sets only this call's hasScrolled flag.
        if (hoursLayoutListener != null) {
            vto.removeOnGlobalLayoutListener(hoursLayoutListener);
        }
        // Trace: on a fresh view, the first layout pass sets isFirstScroll to false and leaves
        // hasScrolled unset. The next pass sets hasScrolled to true, and the listener does nothing
        // on every pass after that.
        hoursLayoutListener = () -> {
            if (!hasScrolled[0]) {
                if (!isFirstScroll) {
                    hasScrolled[0] = true;
                } else {
                    isFirstScroll = false;
                }
            }
        };
        vto.addOnGlobalLayoutListener(hoursLayoutListener);
    }

    @Override
    public void setExplanation(String explanationStr) {
        explanation.setText(explanationStr);
    }

    @Override
    public void startListeners() {

        // The arrows only notify the presenter, which decides whether to change month.
        rightArrow.setOnClickListener(view -> presenter.handleRightArrowClicked());
        leftArrow.setOnClickListener(view -> presenter.handleLeftArrowClicked());
    }

    @Override
    public void setMonthTextView(String text) {
        monthTextView.setText(text);
    }

    @Override
    public void showNextMonth() {
        calendar.goToNext();
    }

    @Override
    public void showPrevMonth() {
        calendar.goToPrevious();
    }

    @Override
    public void displayDotsOnCalendar(Collection<CalendarDay> dates) {
        calendar.addDecorator(new EventDecorator(getResources().getDimensionPixelSize(R.dimen.event_dot_radius),
                ContextCompat.getColor(getContext(), R.color.light_grey), dates));
    }

    @Override
    public void scrollToHours() {
        // Posted so the scroll runs after pending layout, when calendar.getBottom() gives the
        // calendar's laid-out bottom edge; the view scrolls so the content below the calendar
        // comes to the top.
        scrollView.post(() -> {
            scrollView.smoothScrollTo(0, calendar.getBottom());
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The isRegistered check keeps a repeated attach from registering this fragment twice.
        if (!BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().register(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Unregistering on detach stops bus events from reaching a presenter whose view is gone.
        if (BusProvider.getInstance().isRegistered(this)) {
            BusProvider.getInstance().unregister(this);
        }
    }

    @Override
    public void selectCurrentDate() {
        calendar.setSelectedDate(Calendar.getInstance().getTime());
    }

    @Override
    public void selectCurrentChosenDate(long time) {
        calendar.setSelectedDate(new Date(time));
    }

    @Override
    public Pair<Double, Double> getHoursSelected() {
        // A null return means no hours are chosen: the user gets a toast and is scrolled to the
        // hour list, and callers must handle the null pair.
        if (hoursAdapter == null || !hoursAdapter.hoursSelected()) {
            Toast.makeText(getContext(), getResources().getString(R.string.select_hours_notification), Toast.LENGTH_SHORT).show();
            scrollToHours();
            return null;
        }
        return hoursAdapter.getHoursSelected();
    }

    @Override
    public void hideHourRelatedViews() {
        buttonsView.setVisibility(View.GONE);
        beginningTimeBtn.setVisibility(View.GONE);
        endTimeBtn.setVisibility(View.GONE);
        tapMessageView.setVisibility(View.GONE);
        explanation.setVisibility(View.GONE);
        hoursRecyclerView.setVisibility(View.GONE);
        // The all-day controls are hidden along with the hour views, and showHoursRelatedViews
        // shows them again.
        hideAllDayView();
    }

    @Override
    public void showHoursRelatedViews() {
        buttonsView.setVisibility(View.VISIBLE);
        beginningTimeBtn.setVisibility(View.VISIBLE);
        endTimeBtn.setVisibility(View.VISIBLE);
        tapMessageView.setVisibility(View.VISIBLE);
        explanation.setVisibility(View.VISIBLE);
        hoursRecyclerView.setVisibility(View.VISIBLE);
        showAllDayView();
    }

    @Override
    public void showAllDayView() {
        allDayView.setVisibility(View.VISIBLE);
        allDaySecondView.setVisibility(View.VISIBLE);
        allDayCheckBox.setVisibility(View.VISIBLE);
        allDayTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAllDayView() {
        allDayView.setVisibility(View.GONE);
        allDaySecondView.setVisibility(View.GONE);
        allDayCheckBox.setVisibility(View.GONE);
        allDayTextView.setVisibility(View.GONE);
    }

    @Override
    public void listenToCheckBox() {
        // The box's checked state goes straight to the presenter on every change, whether the
        // change comes from a tap or from code.
        allDayCheckBox.setOnCheckedChangeListener((buttonView, isChecked)
                -> presenter.handleCheckBoxChanged(isChecked));

        // Tapping the row toggles the box, which fires the listener above, so row and box taps
        // reach the presenter the same way.
        allDayView.setOnClickListener(v -> allDayCheckBox.setChecked(!allDayCheckBox.isChecked()));
    }

    @Override
    public void selectAllDay() {
        // Marks the whole day in the adapter, paints both time buttons in the approved colour, and
        // greys the explanation; hoursAdapter must exist.
        hoursAdapter.selectAllDay();
        beginningTimeBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.approved_reservation));
        beginningTimeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));
        endTimeBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.approved_reservation));
        endTimeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.white_bg));

        explanation.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.very_light_grey));
        explanation.setTextColor(ContextCompat.getColor(getContext(), R.color.light_grey));

    }

    @Override
    public void unSelectAllDay() {
        // Only the end button and explanation are repainted here; the start button keeps the
        // approved colours until markBeginning or markEnd paints it.
        hoursAdapter.unSelectAllDay();

        endTimeBtn.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_bg));
        endTimeBtn.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));

        explanation.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.light_green_background));
        explanation.setTextColor(ContextCompat.getColor(getContext(), R.color.black_text));
    }

    @Override
    public void unCheckCheckBox() {
        // If the box was checked, this fires the checked-change listener, so the presenter
        // receives handleCheckBoxChanged(false).
        allDayCheckBox.setChecked(false);
    }

    @Override
    public void setAdapterAllSelectedFalse() {
        // Safe to call before any hours have been shown.
        if (hoursAdapter != null) {
            hoursAdapter.setAllSelectedFalse();
        }
    }

    @Override
    public void showReservationInfo(String reservationInfoStr, int marginTop) {
        // The cast needs reservationInfo to sit in a ConstraintLayout. marginTop is in pixels and
        // becomes the top margin, with the left, right and bottom margins set to 0.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) reservationInfo.getLayoutParams();
        layoutParams.setMargins(0, marginTop, 0, 0);
        reservationInfo.setLayoutParams(layoutParams);

        reservationInfo.setVisibility(View.VISIBLE);
        reservationInfo.setText(reservationInfoStr);

        changeTextView.setVisibility(View.VISIBLE);
        blackArrow.setVisibility(View.VISIBLE);

        // The click listeners are set again on every call, replacing the earlier ones, and both
        // views lead to the same presenter call.
        changeTextView.setOnClickListener(view -> presenter.handleChangeClicked());
        blackArrow.setOnClickListener(view -> presenter.handleChangeClicked());
    }

    @Override
    public void hideReservationInfo() {
        reservationInfo.setVisibility(View.GONE);
        changeTextView.setVisibility(View.GONE);
        blackArrow.setVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void selectDate(Date date) {
        calendar.setSelectedDate(date);
    }

    @Override
    public void showLeftArrow() {
        leftArrow.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLeftArrow() {
        leftArrow.setVisibility(View.GONE);
    }

    @Override
    public String getStringFromRes(int resId) {
        // getContext() is only available while the fragment is attached, so both helpers need
        // that.
        return getContext().getResources().getString(resId);
    }

    @Override
    public float getScreenDensity() {
        return getContext().getResources().getDisplayMetrics().density;
    }


    @OnClick(R.id.beginning_time_button)
    public void onBeginningClicked() {
        presenter.handleBeginningClicked();
    }

    @OnClick(R.id.end_time_button)
    public void onEndClicked() {
        presenter.handleEndClicked();
    }

    /**
     * Bus events are handled only while the fragment is registered between onAttach and onDetach;
     * each is passed straight to the presenter.
     */
    @Subscribe
    public void onTimeClicked(TimeClickedEvent event) {
        presenter.handleTimeClicked();
    }

    @Subscribe
    public void onShowReservationInfo(ShowReservationInfoEvent event) {
        // The event's selected hours and start position go to the presenter unchanged.
        presenter.handleShowReservationInfo(event.getHoursSelected(), event.getStartPosition());
    }

    @Subscribe
    public void onHideReservationInfo(HideReservationInfoEvent event) {
        presenter.handleHideReservationInfo();
    }

    @Override
    public boolean isDisabled() {
        return disabled;
    }

    @Override
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
        // Screens are added over this one, so its Done would stay in the menu there.
        setMenuVisibility(!disabled);
    }

    /**
     * Each time this screen comes back to the front it is enabled again, and its Done item
     * returns.
     */
    @Override
    public void onFront() {
        super.onFront();
        setDisabled(false);
    }
}
