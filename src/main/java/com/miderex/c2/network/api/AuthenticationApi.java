/*
 * Declares the Retrofit POST endpoints for signing in, requesting a password-reset email and
 * setting a new password for tenant, vendor and manager accounts. Each returns an RxJava 1
 * Observable that sends its request when subscribed. The forget calls yield Observable<Void>, so
 * only success or error reaches the subscriber, while the reset calls also send a token in the
 * Authorization header.
 */
package com.miderex.c2.network.api;

import com.miderex.c2.network.models.EmailWrapper;
import com.miderex.c2.network.models.Login;
import com.miderex.c2.network.models.PasswordWrapper;
import com.miderex.c2.network.models.TenantUserAndTokenAndIsPassTempWrapper;
import com.miderex.c2.network.models.TokenAndKeyManagerWrapper;
import com.miderex.c2.network.models.TokenWrapper;
import com.miderex.c2.network.models.VendorLoginWrapper;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface AuthenticationApi {
	
	@POST("auth/login/tenant")
	Observable<TenantUserAndTokenAndIsPassTempWrapper> pOSTAuthLogin(@Body Login tenantId);
	
	@POST("auth/login/vendor")
	Observable<VendorLoginWrapper> loginVendor(@Body Login tenantId);

	@POST("auth/reset/tenant")
	Observable<TokenWrapper> pOSTAuthResetTenant(@Body PasswordWrapper emailWrapper, @Header("Authorization") String token);

	/**
	 * Issues a POST despite its name, and sends only the email body with no Authorization header.
	 */
	@POST("auth/forget/tenant")
	Observable<Void> gETAuthForget(@Body EmailWrapper emailWrapper);
	@POST("auth/login/manager")
	Observable<TokenAndKeyManagerWrapper> loginManager(@Body Login tenantId);
	
	@POST("auth/forget/manager")
	Observable<Void> managerForgotPassword(@Body EmailWrapper emailWrapper);

	@POST("auth/reset/manager")
	Observable<TokenWrapper> managerResetPassword(@Body PasswordWrapper emailWrapper , @Header("Authorization") String token);



}
