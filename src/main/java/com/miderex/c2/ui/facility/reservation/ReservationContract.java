/*
 * Declares the contract for the first reservation screen as four collaborating roles: repo,
 * navigation, presenter and view. The repo supplies the reservation in progress as an Observable,
 * saves changes to it as a Completable, and fetches an amenity as a Single. The presenter receives
 * user actions such as arrow clicks, date changes, hour-edge selection, the all-day checkbox and
 * done. The view exposes calendar, hour-strip and info-panel operations. Navigation continues to
 * the second screen with the amenity key and edit flag, and that screen reads the same current
 * reservation from its repo.
 */
package com.miderex.c2.ui.facility.reservation;

import android.util.Pair;

import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.OccupancyModel;
import com.miderex.c2.network.models.ReservationModel;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Collection;
import java.util.Date;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface ReservationContract {
    interface Repo {
        /**
         * An Observable, so the reservation may arrive more than once as it changes, unlike the
         * one-shot Single for the amenity.
         */
        Observable<ReservationModel> getCurrentReservationRx();
        /**
         * Completes with no value; callers only learn whether the saved state was stored or
         * failed.
         */
        Completable updateCurrentReservationRx(ReservationModel model);
        Single<AmenityModel> getAmenityRx(String amenityKey);
    }

    interface Navigation {
        /**
         * Takes the same amenity key and edit flag that Reservation2ndScreenPresenter's
         * constructor receives.
         */
        void displayReservation2ndScreenFragment(String amenityKey, boolean isEditMode);
    }


    interface Presenter {

        void attach();

        void detach();

        void handleRightArrowClicked();

        void handleLeftArrowClicked();

        void handleTimeClicked();

        void handleBeginningClicked();

        void handleEndClicked();

        void handleDateChanged(int year, int month, int day);

        void handleCheckBoxChanged(boolean isChecked);

        void handleDoneButtonClicked();

        void handleChangeClicked();

        /**
         * The pair has the same type that View.getHoursSelected returns, so the selection can be
         * read from the view and passed straight back.
         */
        void handleShowReservationInfo(Pair<Double, Double> hoursSelected, int operatingHour);

        void handleHideReservationInfo();
    }

    interface View {

        void showTitle(String amenityName);

        void setDisabled(boolean b);

        boolean isDisabled();

        void showPrevMonth();

        void showNextMonth();

        void showLeftArrow();

        void hideLeftArrow();

        void showHoursAndStripes(List<HourModel> hours, List<OccupancyModel> occupancies);

        void unSelectAllDay();

        void markBeginning();

        void showToast(String msg);

        void markEnd();

        void setExplanation(String explanation);

        void setMonthTextView(String monthTextView);

        void scrollToHours();

        void selectAllDay();

        void hideAllDayView();

        void showAllDayView();

        void selectCurrentDate();

        void displayDotsOnCalendar(Collection<CalendarDay> performedReservations);

        void setMinimumDateForCalendar(long date);

        void callOnBackPressed();

        void selectDate(Date date);

        Pair<Double, Double> getHoursSelected();

        void hideHourRelatedViews();

        void showHoursRelatedViews();

        void startListeners();

        void selectCurrentChosenDate(long chosenDateMillis);

        void unCheckCheckBox();

        long getChosenDate();

        void showReservationInfo(String textView, int downMarginForReservationInfo);

        void hideReservationInfo();

        /**
         * Resolves string resource ids for the presenter, so the presenter never needs an Android
         * Context; the second screen's view offers the same method.
         */
        String getStringFromRes(int resid);

        void startCalendarOnDateChangedListener();

        void listenToCheckBox();

        void setAdapterAllSelectedFalse();

        float getScreenDensity();
    }
}
