package com.miderex.c2.network;

import com.google.gson.JsonParser;
import com.miderex.c2.network.api.RetrofitApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The payments side of the server: the client of the payment calls, the reason a call was
 * refused, and the keys of the payments the up-next summary currently shows.
 */
public class PaymentsService {

    private static final String BASE_URL = "https://api.tenant-portal.example/api/";

    private static PaymentsService instance;

    private List<String> keys = new ArrayList<>();

    private PaymentsService() {
    }

    public static synchronized PaymentsService getInstance() {
        if (instance == null)
            instance = new PaymentsService();
        return instance;
    }

    public List<String> getKeys() {
        return keys;
    }

    public void setKeys(List<String> keys) {
        this.keys = keys;
    }

    /**
     * Built on each call, so a changed API url setting is followed.
     */
    public static RetrofitApi api() {
        return RetrofitServiceClient.getRetrofitApi(BASE_URL);
    }

    /**
     * The server refuses with {"status":"failed","message":...}; its message is the reason shown,
     * else the HTTP status.
     */
    public static String errorMessage(Response<?> response) {
        try {
            return new JsonParser().parse(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception notJson) {
            return "HTTP " + response.code() + " " + response.message();
        }
    }

    public static String errorMessage(Throwable throwable) {
        if (throwable instanceof HttpException)
            return errorMessage(((HttpException) throwable).response());
        return throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
    }
}
