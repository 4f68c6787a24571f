package com.miderex.c2.network;

import com.miderex.c2.network.api.AuthenticationApi;
import com.miderex.c2.network.api.CategoriesApi;
import com.miderex.c2.network.api.RetrofitApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API base URL setting, and the Retrofit client of the maintenance categories.
 */
public class RetrofitServiceClient {

    private static final String MAINTENANCE_BASE_URL = "https://backend.example/api/";

    private RetrofitServiceClient() {
    }

    /**
     * The base URL every API call uses: the system property c2.api.url when it is set, else the
     * caller's own default.
     */
    public static String baseUrl(String defaultUrl) {
        String url = System.getProperty("c2.api.url");
        return url != null ? url : defaultUrl;
    }

    /**
     * CategoriesApi returns RxJava 1 observables, hence the RxJava 1 call adapter.
     */
    public static CategoriesApi getCategoriesApi() {
        return getRxApi(CategoriesApi.class, MAINTENANCE_BASE_URL);
    }

    /**
     * AuthenticationApi returns RxJava 1 observables too; it is served by the login backend.
     */
    public static AuthenticationApi getAuthenticationApi() {
        return getRxApi(AuthenticationApi.class, MAINTENANCE_BASE_URL);
    }

    /**
     * RetrofitApi with Gson, on the setting's url or the caller's own default. Built on each call,
     * so a changed setting is followed.
     */
    public static RetrofitApi getRetrofitApi(String defaultUrl) {
        return builder(defaultUrl).build().create(RetrofitApi.class);
    }

    /**
     * An interface whose calls return RxJava 1 observables, with Gson and the RxJava 1 call adapter.
     */
    public static <T> T getRxApi(Class<T> api, String defaultUrl) {
        return builder(defaultUrl).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build().create(api);
    }

    private static Retrofit.Builder builder(String defaultUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl(defaultUrl))
                .addConverterFactory(GsonConverterFactory.create());
    }
}
