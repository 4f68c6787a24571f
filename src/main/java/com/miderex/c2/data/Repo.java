/*
 * Single entry point that the facility and reservation screens use for data, combining a network
 * source and a local store. Writes go to the server first, and the local store is changed only
 * after the server call succeeds. Reads of amenities either come straight from the local store or
 * refresh it from the server first. It also holds a "current reservation" in the local store
 * between screens and opens the amenity screen by posting an event on the bus.
 */
package com.miderex.c2.data;

import com.miderex.c2.core.BusProvider;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.network.models.AmenityListModel;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.KeyWrapper;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.facility.FacilityContract;
import com.miderex.c2.ui.facility.amenity.AmenityContract;
import com.miderex.c2.ui.facility.amenity.AmenityFragment;
import com.miderex.c2.ui.facility.reservation.InviteTenantsContract;
import com.miderex.c2.ui.facility.reservation.Reservation2ndScreenContract;
import com.miderex.c2.ui.facility.reservation.ReservationContract;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.schedulers.Schedulers;

public class Repo implements AmenityContract.Repo, ReservationContract.Repo,
        Reservation2ndScreenContract.Repo, FacilityContract.Repo, InviteTenantsContract.Repo {

    private static final String TAG = "Repo";

    /**
     * Created lazily on the first getInstance call and shared afterwards, together with the two
     * repos it wraps.
     */
    private static Repo instance;

    private final NetworkRepo networkRepo;
    private final LocalRepo localRepo;

    private Repo() {
        networkRepo = NetworkRepo.getInstance();
        localRepo = LocalRepo.getInstance();
    }

    public static Repo getInstance() {
        if (instance == null)
            instance = new Repo();
        return instance;
    }

    /**
     * From {@link AmenityContract.Repo}
     */
    @Override
    public Single<AmenityModel> getAmenityRx(String amenityKey) {
        // Reads only the local copy, so it reflects whatever the last getAmenitiesRx refresh
        // saved. Subscription runs on the io scheduler.
        return localRepo.getAmenityRx(amenityKey).subscribeOn(Schedulers.io());
    }

    @Override
    public void displayAmenityFragment(String amenityKey) {

        // Create fragment:
        AmenityFragment amenityFragment = AmenityFragment.newInstance(amenityKey);

        // Send event:
        BusProvider.getInstance().post(new AddFragmentEvent(amenityFragment));
    }

    /**
     * From {@link FacilityContract.Repo}: the server's list replaces the stored amenities, and the
     * stored ones are returned.
     */
    @Override
    public Observable<AmenityListModel> getAmenitiesRx() {
        // Each emitted credentials value triggers one fetch, one save and one fresh read. A
        // failure at any stage ends the stream before the local store is read.
        return localRepo.getCredentialsRx()
                .flatMap(networkRepo::getAmenitiesRx)
                .flatMap(localRepo::saveAmenitiesRx)
                .flatMap(saved -> localRepo.getAmenitiesRx());
    }

    /**
     * From {@link Reservation2ndScreenContract.Repo}: the server gives the new key; the reservation
     * is then the user's own in the local store.
     */
    @Override
    public Single<KeyWrapper> createReservationRx(String amenityKey, ReservationModel reservation) {
        // toSingle errors if the credentials observable completes empty or emits more than once.
        // The server call happens only after credentials are read.
        return localRepo.getCredentialsRx().toSingle()
                .flatMap(credentials -> networkRepo.createReservationRx(credentials, amenityKey, reservation))
                .flatMap(keyWrapper -> {
                    // The server key is written into the model before the local insert, so the
                    // local record and the server share one key. The same model object the caller
                    // passed is changed.
                    reservation.setKey(keyWrapper.getKey());
                    reservation.setMyReservation(true);
                    return localRepo.addReservationRx(amenityKey, reservation);
                });
    }

    @Override
    public Single<KeyWrapper> editReservationRx(String amenityKey, ReservationModel reservation) {
        // The local edit reuses the reservation's existing key; the key returned by the server is
        // ignored here.
        return localRepo.getCredentialsRx().toSingle()
                .flatMap(credentials -> networkRepo.editReservationRx(credentials, amenityKey, reservation))
                .flatMap(keyWrapper -> localRepo.editReservationRx(amenityKey, reservation, reservation.getKey()));
    }

    /**
     * From {@link AmenityContract.Repo} and {@link Reservation2ndScreenContract.Repo}
     */
    @Override
    public Single<KeyWrapper> deleteReservationRx(String amenityKey, String reservationKey) {
        // The local delete runs only if the server delete succeeded, so a network error leaves the
        // local copy in place.
        return localRepo.getCredentialsRx().toSingle()
                .flatMap(credentials -> networkRepo.deleteReservationRx(credentials, amenityKey, reservationKey))
                .flatMap(keyWrapper -> localRepo.deleteReservationRx(amenityKey, reservationKey));
    }

    /**
     * From {@link ReservationContract.Repo} and {@link Reservation2ndScreenContract.Repo}
     */
    @Override
    public Completable clearCurrentReservationRx() {
        // fromAction defers the clear until subscription, and the work then runs on the io
        // scheduler.
        return Completable.fromAction(localRepo::clearCurrentReservation).subscribeOn(Schedulers.io());
    }

    @Override
    public Completable updateCurrentReservationRx(ReservationModel reservation) {
        return Completable.fromAction(() -> localRepo.updateCurrentReservation(reservation)).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ReservationModel> getCurrentReservationRx() {
        // The read happens at each subscription, not when this method is called.
        return Observable.fromCallable(localRepo::getCurrentReservation)
                .subscribeOn(Schedulers.io());
    }
}
