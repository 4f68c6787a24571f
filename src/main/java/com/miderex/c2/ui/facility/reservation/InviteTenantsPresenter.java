/*
 * Drives the invite-tenants screen through its view contract. attach prepares the lists and chips,
 * shows the progress bar and sets the title, and defers loading the current reservation until the
 * layout has been laid out once. The reservation's additional tenant keys are handed to the view
 * and replayed as selections before the progress bar is hidden; a loading error only hides it.
 */
package com.miderex.c2.ui.facility.reservation;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.miderex.c2.R;
import com.miderex.c2.core.BasePresenter;
import com.miderex.c2.data.Repo;

import rx.android.schedulers.AndroidSchedulers;

/**
 * InviteTenantsPresenter
 * controls the screen of inviting tenants to a reservation
 */

public class InviteTenantsPresenter extends BasePresenter implements InviteTenantsContract.Presenter {

    final InviteTenantsContract.View view;
    final LinearLayout layout;
    final Repo repo;

    InviteTenantsPresenter(InviteTenantsContract.View view, LinearLayout layout, Repo repo) {
        this.view = view;
        this.layout = layout;
        this.repo = repo;
    }

    @Override
    public void attach() {
        view.initRecyclerView();
        view.initChipsView();
        view.showProgressBar();
        waitForInitialDataToArrive();
        initViews();
    }

    private void initViews() {
        view.showTitle(view.getStringFromRes(R.string.invite_tenants_title));
    }

    private void waitForInitialDataToArrive() {
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the reservation is fetched a single time
                // however many later layout passes occur.
                layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                repo.getCurrentReservationRx()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(model -> {
                            // setInvitedTenants must come before handleInitialInvitedTenants,
                            // which reads the list just stored.
                            view.setInvitedTenants(model.getAdditionalTenantKeys());
                            view.handleInitialInvitedTenants();
                            // The progress bar goes away once the reservation has arrived or
                            // loading has failed.
                            view.hideProgressBar();
                        }, throwable -> view.hideProgressBar());
            }
        });
    }

    @Override
    public void detach() {

    }
}
