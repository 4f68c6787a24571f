/*
 * Declares the main tenant-side Retrofit endpoints: version check, login, payment sources,
 * payments and fees, balances, lease and profile data, tickets, announcements and complex tenants.
 * Most methods take the bearer token as their first argument and put identifiers into URL path
 * segments. Several endpoints are declared twice, once returning a Call and once returning an
 * RxJava 2 Observable, so the Retrofit instance that builds this interface needs an RxJava 2 call
 * adapter for the Rx variants.
 */
package com.miderex.c2.network.api;

import com.miderex.c2.base.models.CustomerModel;
import com.miderex.c2.base.models.HistoryPayment;
import com.miderex.c2.network.models.AllTickets;
import com.miderex.c2.network.models.AnnouncementsWrapper;
import com.miderex.c2.network.models.AppVersionVerificationRequest;
import com.miderex.c2.network.models.BankAccountRequest;
import com.miderex.c2.network.models.BankVerify;
import com.miderex.c2.network.models.Fee;
import com.miderex.c2.network.models.GetComplexTenantsResponse;
import com.miderex.c2.network.models.LoginNewAccount;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.network.models.PaymentNewModel;
import com.miderex.c2.network.models.PaymentPostModel;
import com.miderex.c2.network.models.SourceCreateModel;
import com.miderex.c2.network.models.TProfile;
import com.miderex.c2.network.models.TenantBalanceMoel;
import com.miderex.c2.network.models.TenantLeaseModel;
import com.miderex.c2.network.models.TenantStatusModel;
import com.miderex.c2.network.models.TenantUpdateProfileModel;
import com.miderex.c2.network.models.UserPasswordRecovery;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RetrofitApi {

    @POST("Config")
    Call<AppVersionVerificationRequest> checkVersion(@Body AppVersionVerificationRequest body);

    @POST("Users/login/tenant")
    Call<LoginNewAccount> login(@Body LoginNewAccount body);

    /**
     * Posts the recovery body to the tenant register path, and takes the token in the
     * Authorization header before the body argument.
     */
    @POST("Users/register/tenant")
    Call<UserPasswordRecovery> resetPassword(@Header("Authorization") String token, @Body UserPasswordRecovery body);

    @POST("Customer/removesource")
    Call<SourceCreateModel> removeSourceItem(@Header("Authorization") String bearerJwt, @Body SourceCreateModel sourceCreateModel);

    @POST("Customer/verifysource")
    Call<BankVerify> createBankVerify(@Header("Authorization") String bearerJwt, @Body BankVerify bankVerify);

    /**
     * The source argument fills the last path segment, so the string the caller passes picks which
     * Customer sub-route receives the card source.
     */
    @POST("Customer/{source}")
    Call<SourceCreateModel> createCardSource(@Header("Authorization") String bearerJwt, @Path("source") String source, @Body SourceCreateModel body);

    /**
     * Four methods share this customerpayNew path. They differ only in body type (PaymentNewModel
     * or PaymentPostModel) and in returning a Call or an Observable, so the server sees one route
     * for both payment and pre-payment.
     */
    @POST("Payment/{tenantId}/customerpayNew")
    Call<PaymentNewModel> createPayment(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Body PaymentNewModel body);
    @POST("Payment/{tenantId}/customerpayNew")
    Observable<PaymentNewModel> createPaymentRx(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Body PaymentNewModel body);

    @POST("Payment/{tenantId}/customerpayNew")
    Call<PaymentPostModel> createPrePayment(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Body PaymentPostModel body);

    @POST("Payment/{tenantId}/customerpayNew")
    Observable<PaymentPostModel> createPrePaymentRx(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Body PaymentPostModel body);

    /**
     * Both path values are filled in order, so user_id "42" and card_token "abc" request
     * Payment/42/abc/Fee.
     */
    @GET("Payment/{user_id}/{card_token}/Fee")
    Call<Fee> getFeeAmount(@Header("Authorization") String bearerJwt, @Path("user_id") String user_id, @Path("card_token") String card_token);
    @GET("Payment/{user_id}/{card_token}/Fee")
    Observable<Fee> getFeeAmountRx(@Header("Authorization") String bearerJwt, @Path("user_id") String user_id, @Path("card_token") String card_token);

    @GET("Payment/{tenantId}/history")
    Call<HistoryPayment> getTenantHistory(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId);

    /**
     * The last segment is supplied by the caller, so passing "balance" reaches the same URL as
     * getTenantBalance below, while any other string reaches a different Payment sub-route.
     */
    @GET("Payment/{tenantId}/{balance}")
    Call<TenantBalanceMoel> getTenantBalanceWithParams(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Path("balance") String balance);
    @GET("Payment/{tenantId}/{balance}")
    Observable<TenantBalanceMoel> getTenantBalanceWithParamsRx(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Path("balance") String balance);

    @GET("Payment/{tenantId}/balance")
    Call<TenantBalanceMoel> getTenantBalance(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId);
    @GET("Payment/{tenantId}/balance")
    Observable<TenantBalanceMoel> getTenantBalanceRx(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId);

    @GET("UserData/{tenantId}")
    Call<TenantLeaseModel> getTenantLease(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId);
    @GET("UserData/{tenantId}")
    Observable<TenantLeaseModel> getTenantLeaseRx(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId);


    /**
     * Unlike the Payment and UserData calls, this one and the ticket calls below send no
     * Authorization header.
     */
    @GET("tenants/paymenttenantstatus/{tenantKey}")
    Call<TenantStatusModel> getTenantStatus(@Path("tenantKey") String tenantKey);

    /**
     * Both update methods post to the same UserData update route. The image-bearing model and the
     * plain TProfile need separate methods because Retrofit fixes the body and response types for
     * each method.
     */
    @POST("UserData/{tenantId}/update")
    Call<TenantUpdateProfileModel> UpdateTenantProfile(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Body TenantUpdateProfileModel profileModel);

    @POST("UserData/{tenantId}/update")
    Call<TProfile> UpdateTenantProfileNoImage(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId, @Body TProfile profileModel);

    @GET("Customer/{tenantId}/get")
    Call<CustomerModel> getCustomer(@Header("Authorization") String bearerJwt, @Path("tenantId") String tenantId);

    /**
     * Posts the public token and account id with no Authorization header; the returned
     * BankAccountRequest carries the token field that getToken reads.
     */
    @POST("plaid/get_bank_token/")
    Call<BankAccountRequest> getBankToken(@Body BankAccountRequest body);

    @POST("tenants/addNewTicket")
    Call<NewTicket> createNewTicket(@Body NewTicket body);



    @GET("tenants/getPrivateTickets/{tenantid}")
    Call<AllTickets> getPrivateTickets(@Path("tenantid") String tenantid);

    @GET("complexes/{complexKey}/announcements")
    Call<AnnouncementsWrapper> getAnnouncements(@Header("Authorization") String bearerJwt, @Path("complexKey") String complexKey);

    @GET("complexes/{complexKey}/tenants")
    Call<GetComplexTenantsResponse> getComplexTenants(@Header("Authorization") String bearerJwt, @Path("complexKey") String complexKey);


}
