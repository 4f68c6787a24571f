/*
 * Retrofit endpoint that fetches the Android resident configuration as a Call, which can be run on
 * the spot or enqueued, and sends no auth header.
 */
package com.miderex.c2.network.api;

import com.miderex.c2.network.models.ConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface C2Api {

    @GET("Config/residents/android")
    Call<ConfigResponse> getConfig();

}
