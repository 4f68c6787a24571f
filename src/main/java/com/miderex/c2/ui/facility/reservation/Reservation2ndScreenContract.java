/*
 * Declares the four roles of the second reservation screen: the View implemented by
 * Reservation2ndScreenFragment, the Repo of reactive reservation and amenity calls, the Presenter
 * that receives the fragment's clicks and lifecycle calls, and Navigation for moving between the
 * reservation screens.
 */
package com.miderex.c2.ui.facility.reservation;

import android.content.DialogInterface;
import android.content.Intent;

import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.KeyWrapper;
import com.miderex.c2.network.models.ReservationModel;

import rx.Completable;
import rx.Observable;
import rx.Single;

/**
 * Reservation2ndScreenContract
 *      consists of : View, Repo, Presenter, Navigation
 *      is used as an interface of the Model View Presenter pattern.
 */
public interface Reservation2ndScreenContract {

    interface View {
        void setStartAtTime(String starts_at);

        /**
         * The fragment fills circle 1, 2 or 3 and ignores any other number.
         */
        void setTenantImage(int image_number, String url);

        /**
         * Carries the count as text with one leading character before the digits, as the fragment
         * parses it.
         */
        void setNumOfExtraTenants(String num_of_tenants);

        void showDeleteReservationBtn();

        void setSubmitBtnTxt(String submit_reservation_txt);

        void setNoTenantsToShow(boolean show_no_tenants);

        void showNotificationIconOnToolbar();

        void hideProgressBar();

        String getStringFromRes(int title);

        void showProgressBar();

        void showTitle(String title);

        /**
         * Reads the export switch, which the user cannot toggle directly; clickExportSwitch flips
         * it.
         */
        boolean isExportToCalender();

        void clickExportSwitch();

        void showAlertDialog(String title, String message, DialogInterface.OnClickListener listener);

        void startActivityFromIntent(Intent intent);

        /**
         * Same numbering as setTenantImage.
         */
        void hideTenantCircle(int num);
    }

    interface Repo {
        /**
         * An Observable, so it may emit more than once, unlike the Single and Completable calls
         * below.
         */
        Observable<ReservationModel> getCurrentReservationRx();

        Single<AmenityModel> getAmenityRx(final String amenityKey);

        /**
         * Completable results report only success or failure, with no value.
         */
        Completable clearCurrentReservationRx();

        Completable updateCurrentReservationRx(final ReservationModel model);

        /**
         * Sent to the server, which refuses hours already taken, then kept in the local store.
         */
        Single<KeyWrapper> createReservationRx(String amenityKey, ReservationModel model);

        Single<KeyWrapper> editReservationRx(String amenityKey, ReservationModel model);

        Single<KeyWrapper> deleteReservationRx(String amenityKey, String reservationKey);
    }

    interface Presenter {
        void attach();

        void detach();
        void handleCurrentReservationChanged();

        void handleExportToCalendarClicked();

        void handleOnBackPressed();

        void handleInviteTenantsClicked();

        void handleStartsAtClicked();

        /**
         * Creates the reservation, or saves the changes in edit mode.
         */
        void handleSubmitClicked();

        void handleDeleteClicked();
    }

    interface Navigation {
        void displayInviteTenantsFragment(final String amenityKey, final int num_of_tenants);

        void displayFacilityFragmentWithReservationApprovedView();

        void displayReservationFragment(final String amenityKey, final boolean isEditMode);
    }
}
