/*
 * Runs the Up next screen's network work. init builds a Retrofit API client. Each request method
 * runs a call on the io scheduler, delivers the result on the main thread to the bound view, and
 * adds the subscription to one CompositeDisposable. Balance requests zip a balance call with a
 * lease call, so the view gets both in one Pair. unbind clears every pending subscription and
 * drops the view, and every callback checks for a null view before delivering.
 */
package com.miderex.c2.ui.payments.upnext;

import android.util.Pair;

import com.miderex.c2.data.payments.PaymentsRepo;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.PaymentNewModel;
import com.miderex.c2.network.models.PaymentPostModel;
import com.miderex.c2.network.PaymentsService;
import com.miderex.c2.network.RetrofitServiceClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

class UpNextPresenter implements UpNextContract.Presenter {

    private UpNextContract.View view;
    /**
     * Shared by all requests; clear in unbind disposes them but keeps the container usable, so the
     * presenter can be bound again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private PaymentsRepo paymentsRepo;
    /**
     * Null until init runs; every request method dereferences it, so init must come first.
     */
    private RetrofitApi retroRequests;

    UpNextPresenter(PaymentsRepo paymentsRepo) {
        this.paymentsRepo = paymentsRepo;
    }

    @Override
    public void bind(UpNextContract.View view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        // Pending requests are disposed before the view is released, so their results are not
        // delivered to a departed screen.
        compositeDisposable.clear();
        view = null;
    }

    @Override
    public void init() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs the request line and the response status, size and time, without headers or
        // bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The 30-second read timeout applies to every call made through this client; a slower
        // response ends in the error callback.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        // Gson is registered before Scalars, and Retrofit asks converters in registration order;
        // the Rx adapter lets API methods return Observables.
        retroRequests = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://api.tenant-portal.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(RetrofitApi.class);
    }

    @Override
    public void getData() {
        // Makes no network call: it only asks the bound view to render, if one is bound.
        if (view != null)
            view.bindData();
    }

    @Override
    public void pay(String PropertyId, String tenantId, PaymentNewModel paymentModel) {

        // Failures go to onErrorPayment with text from PaymentsService.errorMessage, unlike the
        // lease and fee calls, which pass the raw exception message to onError.
        compositeDisposable.add(retroRequests.createPaymentRx(PropertyId, tenantId, paymentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tenantBalances -> {
                    if (view != null)
                        view.onPayProceeded(tenantBalances);
                }, throwable -> {
                    // The server's reason for a refusal, never null.
                    if (view != null)
                        view.onErrorPayment(PaymentsService.errorMessage(throwable));
                }));

    }

    @Override
    public void prepay(String PropertyId, String tenantId, PaymentPostModel paymentModel) {

        compositeDisposable.add(retroRequests.createPrePaymentRx(PropertyId, tenantId, paymentModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null)
                        view.onPrePayProceeded(response);
                }, throwable -> {
                    if (view != null)
                        view.onErrorPayment(PaymentsService.errorMessage(throwable));
                }));
    }

    @Override
    public void getLeaseData(String PropertyId, String leaseId) {
        compositeDisposable.add(
                retroRequests.getTenantLeaseRx(PropertyId, leaseId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                response -> {
                                    if (view != null)
                                        view.onLeaseDataReady(response);
                                }
                                , throwable -> {
                                    // getMessage() may return null for some exceptions, and that
                                    // value is passed on unchanged.
                                    if (view != null)
                                        view.onError(throwable.getMessage());
                                })
        );
    }

    public void getBallanceAndLease() {
    }

    @Override
    public void getTenantBalanceWithParams(String property_id, String unit_id, String lease_id, String user_id) {

        // zip waits for one item from each call and pairs them as (balance, lease); if either call
        // fails, the other is disposed and onErrorPayment receives that failure's message. The
        // lease call here receives user_id, while lease_id goes to the balance call.
        compositeDisposable.add(Observable.zip(
                retroRequests.getTenantBalanceWithParamsRx(property_id, unit_id, lease_id),
                retroRequests.getTenantLeaseRx(property_id, user_id),
                Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (view != null)
                        view.onBalanceAndLeaseReady(pair);
                }, throwable -> {
                    if (view != null)
                        view.onErrorPayment(throwable.getMessage());
                }));


    }

    /**
     * Same pairing as getTenantBalanceWithParams, but the balance call takes only property and
     * unit, and tenant_id is passed to the lease call.
     */
    @Override
    public void getTenantBalance(String property_id, String unit_id, String tenant_id) {
//Retrofit api call
        compositeDisposable.add(Observable.zip(
                retroRequests.getTenantBalanceRx(property_id, unit_id),
                retroRequests.getTenantLeaseRx(property_id, tenant_id),
                Pair::create)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    if (view != null)
                        view.onBalanceAndLeaseReady(pair);
                }, throwable -> {
                    if (view != null)
                        view.onErrorPayment(throwable.getMessage());
                }));

    }

    @Override
    public void getFeeAmount(String PropertyId, String leaseId, String amount) {
        // A fee lookup failure goes to onError, the same channel as lease failures, rather than
        // onErrorPayment.
        compositeDisposable.add(retroRequests.getFeeAmountRx(PropertyId, leaseId, amount)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null)
                        view.onFeeReady(response);
                }, throwable -> {
                    if (view != null)
                        view.onError(throwable.getMessage());
                }));
    }
}
