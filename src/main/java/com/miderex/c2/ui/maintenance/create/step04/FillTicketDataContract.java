/*
 * Defines the exchange between the ticket-details form and its presenter. The view passes clicks
 * and text changes to the presenter, and the presenter drives the view's enabled state, progress,
 * dialogs, scope-specific views and photo uploads.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import android.net.Uri;
import android.text.Spanned;

import java.util.List;

public interface FillTicketDataContract {

    interface View {

        void setSubHazard(String hazardType);
        void initRadioGroup();
        void setScopeAndHazardTextView(Spanned scope);
        void setSubmitEnabled(boolean enabled);
        void SetViewEnabled(boolean enabled);
        void onSubmitEnded(String message);
        void showDialog(int title, String message);
        void showTicketCreatedDialog(int title, int message);
        void showTicketCreatedToast(String message);
        void showApartmentScopeViews();
        void showComplexScopeViews();
        void initRecyclerView();
        void showProgressBar();
        void hideProgressBar();
        void startDownloadTicketsIntent();
        void onSubcategoryProceeded();
        /**
         * Gives the presenter resource strings without it holding a Context.
         */
        String getStringFromRes(int stringRes);
        /**
         * Lets the presenter read the photos currently held by the form's adapter.
         */
        List<TicketPhoto> getPhotosFromAdapter();
        String startUploadPhotoToCloud(Uri path, String uuid);

    }

    interface Presenter {

        void init();
        void handleChooseHazardClicked();
        void handleRadioClicked(int radioButtonId);
        void handleSubmitClicked();
        void handleSubmitClickedFailure();
        void handleApproveEnterClicked(boolean applyToAllResidents);
        void handleFinishedCreateTicketFlow();
        void handleMoreInfoTextChanged(String s);
        void handleHasPetsClicked(boolean hasPets);
        void clearSubHazard();
        void detach();
    }
}
