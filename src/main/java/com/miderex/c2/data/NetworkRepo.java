/*
 * Package-private singleton through which the data layer reaches the amenities API. Each call
 * takes a CredentialsModel for the bearer token, and for listing also the complex key, and builds
 * a fresh AmenitiesApi. The three reservation writes pass their errors through withServerMessage.
 * Listing amenities leaves its errors as they are.
 */
package com.miderex.c2.data;

import com.google.gson.JsonParser;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.api.AmenitiesApi;
import com.miderex.c2.network.models.AmenityListModel;
import com.miderex.c2.network.models.CreateReservationModel;
import com.miderex.c2.network.models.EditReservationModel;
import com.miderex.c2.network.models.KeyWrapper;
import com.miderex.c2.network.models.ReservationModel;

import retrofit2.HttpException;

import rx.Observable;
import rx.Single;

/**
 * The server side of amenities and reservations. A refusal arrives as an error whose message is
 * the server's own.
 */
class NetworkRepo {

    private static final String BASE_URL = "https://api.tenant-portal.example/api/";

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static NetworkRepo instance;

    private NetworkRepo() {
    }

    static NetworkRepo getInstance() {
        if (instance == null) {
            instance = new NetworkRepo();
        }
        return instance;
    }

    /**
     * Errors here arrive unchanged, with no server message pulled out.
     */
    Observable<AmenityListModel> getAmenitiesRx(CredentialsModel credentials) {
        return api().getAmenities(credentials.getBearerToken(), credentials.getComplexKey());
    }

    Single<KeyWrapper> createReservationRx(CredentialsModel credentials, String amenityKey, ReservationModel reservation) {
        // onErrorResumeNext only swaps the error; a successful KeyWrapper goes through untouched.
        return api().createReservation(credentials.getBearerToken(), amenityKey, new CreateReservationModel(reservation))
                .onErrorResumeNext(e -> Single.error(withServerMessage(e)));
    }

    Single<KeyWrapper> editReservationRx(CredentialsModel credentials, String amenityKey, ReservationModel reservation) {
        // The reservation's own key picks which reservation the PUT replaces.
        return api().editReservation(credentials.getBearerToken(), amenityKey, reservation.getKey(), new EditReservationModel(reservation))
                .onErrorResumeNext(e -> Single.error(withServerMessage(e)));
    }

    Single<KeyWrapper> deleteReservationRx(CredentialsModel credentials, String amenityKey, String reservationKey) {
        return api().deleteReservation(credentials.getBearerToken(), amenityKey, reservationKey)
                .onErrorResumeNext(e -> Single.error(withServerMessage(e)));
    }

    /**
     * Built on each call, so a changed API url setting is followed.
     */
    private AmenitiesApi api() {
        return RetrofitServiceClient.getRxApi(AmenitiesApi.class, BASE_URL);
    }

    /**
     * The server answers a refusal with {"status":"failed","message":...}.
     */
    private static Throwable withServerMessage(Throwable e) {
        // Errors that are not HTTP replies, such as a failed connection, are returned unchanged.
        if (e instanceof HttpException) {
            try {
                // The error body can be read only once, so it is read here and nowhere else.
                String body = ((HttpException) e).response().errorBody().string();
                // For example, the body {"status":"failed","message":"Slot taken"} gives an
                // exception whose getMessage is "Slot taken". The HttpException is kept as its
                // cause.
                return new Exception(new JsonParser().parse(body).getAsJsonObject().get("message").getAsString(), e);
            } catch (Exception notJson) {
                // A missing body, text that is not JSON, or JSON with no message all lead back to
                // the original HttpException.
                return e;
            }
        }
        return e;
    }
}
