/*
 * Retrofit endpoint that GETs the manager category list, sending the caller's token in the
 * Authorization header and emitting the result through an RxJava 1 Observable.
 */
package com.miderex.c2.network.api;

import com.miderex.c2.network.models.CategoriesResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface CategoriesApi {
	
	@GET("manager/GetCategories/")
	Observable<CategoriesResponse> getCategories(@Header("Authorization") String token);
	
	
}
