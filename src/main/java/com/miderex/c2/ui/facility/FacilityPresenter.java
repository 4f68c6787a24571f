/*
 * Loads the amenity list from the repository and hands each emitted list to the view on the main
 * thread, keeping at most one live subscription. attach and handleOnFront both start a load, and
 * detach cancels whatever is still running.
 */
package com.miderex.c2.ui.facility;

import com.miderex.c2.core.BasePresenter;
import com.miderex.c2.crashlytics.CrashlyticsReporter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class FacilityPresenter extends BasePresenter implements FacilityContract.Presenter {

    private static final String TAG = "FacilityPresenter";

    private final FacilityContract.View view;
    private final FacilityContract.Repo repo;
    private Subscription amenitiesSubscription;

    FacilityPresenter(FacilityContract.View view, FacilityContract.Repo repo) {
        this.view = view;
        this.repo = repo;
    }

    @Override
    public void attach() {
        getAmenities();
    }

    @Override
    public void handleOnFront() {
        getAmenities();
    }

    @Override
    public void detach() {
        if (amenitiesSubscription != null) amenitiesSubscription.unsubscribe();
    }

    private void getAmenities() {
        // Cancelling the previous subscription first stops a slower earlier load from overwriting
        // a newer one.
        if (amenitiesSubscription != null) amenitiesSubscription.unsubscribe();
        amenitiesSubscription = repo.getAmenitiesRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::displayAmenities, e -> CrashlyticsReporter.reportError(TAG, e.toString()));
    }
}
