/*
 * Stateless singleton that carries out the navigation of four facility contracts. Each method
 * builds the target fragment through its newInstance factory with the given arguments and posts it
 * wrapped in an AddFragmentEvent on the shared bus. The subscriber of that event adds the
 * fragment, so nothing appears when no subscriber is registered.
 */
package com.miderex.c2.navigation;

import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.events.HomeEvent;
import com.miderex.c2.ui.facility.FacilityFragment;
import com.miderex.c2.ui.facility.amenity.AmenityContract;
import com.miderex.c2.ui.facility.reservation.InviteTenantsContract;
import com.miderex.c2.ui.facility.reservation.InviteTenantsFragment;
import com.miderex.c2.ui.facility.reservation.Reservation2ndScreenContract;
import com.miderex.c2.ui.facility.reservation.Reservation2ndScreenFragment;
import com.miderex.c2.ui.facility.reservation.ReservationContract;
import com.miderex.c2.ui.facility.reservation.ReservationFragment;

/**
 * Opens the facility screens over the main pages by posting them on the bus.
 */
public class NavigationManager implements AmenityContract.Navigation, ReservationContract.Navigation,
        Reservation2ndScreenContract.Navigation, InviteTenantsContract.Navigation {

    /**
     * Created on the first getInstance call. The manager keeps no other state.
     */
    private static NavigationManager instance;

    private NavigationManager() {
    }

    public static NavigationManager getInstance() {
        if (instance == null)
            instance = new NavigationManager();
        return instance;
    }

    @Override
    public void displayReservation2ndScreenFragment(String amenityKey, boolean isEditMode) {
        // The amenity key and edit flag travel inside the fragment built by newInstance.
        BusProvider.getInstance().post(new AddFragmentEvent(Reservation2ndScreenFragment.newInstance(amenityKey, isEditMode)));
    }

    @Override
    public void displayReservationFragment(String amenityKey, boolean isEditMode) {
        BusProvider.getInstance().post(new AddFragmentEvent(ReservationFragment.newInstance(amenityKey, isEditMode)));
    }

    @Override
    public void displayInviteTenantsFragment(String amenityKey, int numOfTenants) {
        // numOfTenants is handed to the invite screen unchanged.
        BusProvider.getInstance().post(new AddFragmentEvent(InviteTenantsFragment.newInstance(amenityKey, numOfTenants)));
    }

    /**
     * Takes the reservation screens off and shows the facility screen; the approved mark is the
     * toolbar bell the second screen turns on.
     */
    @Override
    public void displayFacilityFragmentWithReservationApprovedView() {
        // Posted before the AddFragmentEvent, so the reservation screens are taken off first and
        // the facility screen is added only afterwards.
        BusProvider.getInstance().post(new HomeEvent(true));
        BusProvider.getInstance().post(new AddFragmentEvent(new FacilityFragment()));
    }
}
