package com.miderex.c2.ui.facility;

import com.miderex.c2.network.models.AmenityListModel;

import rx.Observable;

/**
 * Contract for the facility screen: the presenter drives loading and the view renders the amenity
 * list.
 */
public interface FacilityContract {

    interface Presenter {

        void attach();

        void detach();

        void handleOnFront();
    }

    interface View {
        void displayAmenities(AmenityListModel response);
    }

    interface Repo {

        void displayAmenityFragment(String left);

        /**
         * The complex's amenities from the server, kept in the local store and read back from it.
         */
        Observable<AmenityListModel> getAmenitiesRx();
    }
}
