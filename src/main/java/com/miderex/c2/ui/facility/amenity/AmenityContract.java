/*
 * Defines the MVP contract for the amenity screen. The presenter loads an amenity through Repo and
 * pushes its parts into View through the show and hide calls. It opens the reservation screens
 * through Navigation. attach starts the work and detach ends it, in step with the view's
 * lifecycle.
 */
package com.miderex.c2.ui.facility.amenity;

import android.app.Dialog;
import android.content.Intent;

import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.AnnouncementModel;
import com.miderex.c2.network.models.KeyWrapper;
import com.miderex.c2.network.models.ReservationModel;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface AmenityContract {

    /**
     * Implemented by the fragment; every method touches UI widgets, so callers should invoke them
     * on the main thread.
     */
    interface View {

        void showTitle(String title);

        void showImages(List<String> imagesUrl, int startPosition);

        void showAnnouncements(List<AnnouncementModel> announcements);

        void showDirections(String directions);

        void showActivityHours(String activityHours);

        void showTimeLimitations(String timeLimitations);

        void showRules(String rules);

        void showContact(String title, String img);

        void hideTabDots();

        void hideRules();

        void hideTimeLimitations();

        void setReserveButtonVisibility(boolean visibility);

        void showReservations(List<ReservationModel> reservations, AmenityModel amenity);

        void hideReservations();

        void showDeleteCompletedToast();

        /**
         * Lets the presenter resolve string resources without holding a Context.
         */
        String getStringFromRes(Integer resId);

        void startActivity(Intent intent);

        /**
         * The fragment returns a new Dialog on each call, so the presenter owns and must show and
         * dismiss each one it gets.
         */
        Dialog getDialog();
    }

    interface Presenter {

        /**
         * Loads the amenity and shows it.
         */
        void attach();

        void handleMailClicked();

        void handleReserveClicked();

        /**
         * The "more" dialog of one reservation: its time, and for the user's own edit and delete.
         */
        void handleReservationDialog(ReservationModel reservation, String dateAndTime);

        void detach();
    }

    interface Navigation {
        /**
         * The key is the amenity key; isEdit true opens an existing reservation for editing rather
         * than a new booking.
         */
        void displayReservation2ndScreenFragment(String key, boolean isEdit);

        void displayReservationFragment(String key, boolean isEdit);
    }

    /**
     * Calls return RxJava 1 types that run only when subscribed; clear and update report just
     * completion, while delete emits a KeyWrapper.
     */
    interface Repo {

        Single<AmenityModel> getAmenityRx(String amenityKey);

        Completable clearCurrentReservationRx();

        Completable updateCurrentReservationRx(ReservationModel reservation);

        Single<KeyWrapper> deleteReservationRx(String amenityKey, String reservationKey);
    }
}
