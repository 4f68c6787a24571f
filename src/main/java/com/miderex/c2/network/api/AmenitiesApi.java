package com.miderex.c2.network.api;

import com.miderex.c2.network.models.AmenityListModel;
import com.miderex.c2.network.models.CreateReservationModel;
import com.miderex.c2.network.models.EditReservationModel;
import com.miderex.c2.network.models.KeyWrapper;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;
import rx.Single;

/**
 * The amenities of a complex and the reservations of an amenity. The token is the whole
 * Authorization value ("Bearer ...").
 */
public interface AmenitiesApi {

    @GET("complexes/{complexKey}/amenities")
    Observable<AmenityListModel> getAmenities(@Header("Authorization") String token, @Path("complexKey") String complexKey);

    /**
     * The amenity key in the path says where the reservation goes; the body carries the
     * reservation itself.
     */
    @POST("amenities/{amenityKey}/reservations")
    Single<KeyWrapper> createReservation(@Header("Authorization") String token, @Path("amenityKey") String amenityKey,
                                         @Body CreateReservationModel reservation);

    /**
     * Two path keys: amenityKey is the amenity, and key is the reservation being replaced.
     */
    @PUT("amenities/{amenityKey}/reservations/{key}")
    Single<KeyWrapper> editReservation(@Header("Authorization") String token, @Path("amenityKey") String amenityKey,
                                       @Path("key") String key, @Body EditReservationModel reservation);

    /**
     * Only the path identifies the reservation; the DELETE sends no body.
     */
    @DELETE("amenities/{amenityKey}/reservations/{key}")
    Single<KeyWrapper> deleteReservation(@Header("Authorization") String token, @Path("amenityKey") String amenityKey,
                                         @Path("key") String key);
}
