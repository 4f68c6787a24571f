/*
 * Defines the tenant invitation screen's contract: the view handles progress, title, chips and
 * invited tenants, the presenter only attaches and detaches, and the repo loads an amenity by id
 * as an RxJava Single.
 */
package com.miderex.c2.ui.facility.reservation;

import com.miderex.c2.network.models.AmenityModel;

import java.util.List;

import rx.Single;

public interface InviteTenantsContract {

    interface View {
        void showProgressBar();

        void hideProgressBar();

        void initRecyclerView();

        void setInvitedTenants(List<String> tenants);

        void showTitle(String facilityTitle);

        void handleInitialInvitedTenants();

        void initChipsView();

        String getStringFromRes(int resId);
    }

    interface Presenter {
        void attach();

        void detach();
    }

    interface Repo {
        Single<AmenityModel> getAmenityRx(String amenityId);
    }

    interface Navigation {
    }
}
