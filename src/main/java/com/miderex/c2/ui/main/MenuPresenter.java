/*
 * Handles the side drawer's item selections, logout and the combined balance and lease fetch for
 * the main screen. The constructor builds a private Retrofit client with basic HTTP logging, a
 * 30-second read timeout, Gson and scalar converters and an RxJava2 call adapter. Each fetch zips
 * a balance request with a lease request on the IO scheduler and hands the pair, or the error
 * message, to the bound view on the main thread. Fetches are kept in one composite so unbind
 * cancels them, and menu selections call back into the view to open fragments, activities or an
 * email draft.
 */
package com.miderex.c2.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;

import com.miderex.c2.R;
import com.miderex.c2.base.models.HttpRequestHelper;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.ui.sidemenu.notification.NotificationFragment;
import com.miderex.c2.ui.sidemenu.privacySettings.PrivacySettingsFragment;
import com.miderex.c2.ui.sidemenu.whatC2.WhatIsC2Fragment;
import com.miderex.c2.utils.Utils;
import com.miderex.c2.network.RetrofitServiceClient;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MenuPresenter implements MenuContract.Presenter {


    /**
     * Scheme of the uri that addresses the email draft.
     */
    private static final String MAILTO = "mailto";
    /**
     * Put into the draft as its subject text, exactly as written.
     */
    private static final String SUBJECT = "Subject";
    private static final String BODY = "Body";
    public static String PACKAGE_NAME;
    private MenuContract.View view;
    /**
     * Cleared rather than disposed in unbind, so the same composite accepts new fetches after the
     * view is bound again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RetrofitApi retroRequests;
    /**
     * Used only by logout, which signs the stored session out when prefs is present.
     */
    private Prefs prefs;

    public MenuPresenter(Prefs prefs) {
        this.prefs = prefs;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        // Converters are consulted in the order they are added, so Gson comes before scalars.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitServiceClient.baseUrl("https://connect.tenant-portal.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        retroRequests = retrofit.create(RetrofitApi.class);
    }

    /**
     * The callbacks check this field, so results that arrive after unbind are dropped.
     */
    @Override
    public void bind(MenuContract.View view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        compositeDisposable.clear();
        view = null;
    }

    /**
     * zip emits one pair only after both the keyed balance request and the lease request emit; if
     * either fails, the error handler gets its message and no pair is delivered. The key picks the
     * balance variant, built by the caller from the payment source.
     */
    @Override
    public void getTenantBalanceWithParams(String token, String id, String key, String complexId) {
        compositeDisposable.add(
                Observable.zip(retroRequests.getTenantBalanceWithParamsRx(token, id, key),
                        retroRequests.getTenantLeaseRx(token, complexId),
                        Pair::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(modelBalanceResponse -> {
                                    if (view != null)
                                        view.onBalanceAndLeaseReady(modelBalanceResponse);
                                },
                                error -> {
                                    if (view != null)
                                        view.onErrorPayment(error.getMessage());
                                })
        );
    }

    /**
     * Same as getTenantBalanceWithParams but with the balance request that takes no key.
     */
    @Override
    public void getTenantBalance(String token, String id, String complexId) {
        compositeDisposable.add(
                Observable.zip(retroRequests.getTenantBalanceRx(token, id),
                        retroRequests.getTenantLeaseRx(token, complexId),
                        Pair::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(modelBalanceResponse -> {
                                    if (view != null)
                                        view.onBalanceAndLeaseReady(modelBalanceResponse);
                                },
                                error -> {
                                    if (view != null)
                                        view.onErrorPayment(error.getMessage());
                                })
        );
    }

    /**
     * Returns true so the tapped item shows as selected and the drawer closes; logout returns
     * false and leaves the drawer alone, because the activity is finishing. The view must be bound
     * when an item is selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.what_is_c2:
                view.setNewSideMenuFragment(new WhatIsC2Fragment(), item);
                break;
            case R.id.privacy_settings:
                view.setNewSideMenuFragment(new PrivacySettingsFragment(), item);
                break;
            case R.id.notification_settings:
                view.setNewSideMenuFragment(new NotificationFragment(), item);
                break;
            case R.id.take_tour:
                view.startTourActivity();
                break;
            case R.id.help_center:
                view.startHelpActivity();
                break;
            case R.id.terms_and_conditions:
                view.startTermsAndConditionsActivity();
                break;
            case R.id.privacy_policy:
                view.startPrivacyPolicyActivity();
                break;
            // Signs out through MyUserHelper first, then logout clears prefs and opens onboarding.
            case R.id.logout:
                Log.d("CLICKED", "LOGOUT");
                MyUserHelper.signOut();
                logout();
                return false;
            // SENDTO with a mailto uri lets only email apps handle the draft; with no stored
            // property email nothing is sent and the drawer just closes.
            case R.id.write_email:
                String email = view.getPropertyEmail();
                if(!email.isEmpty()) {
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(MAILTO, email, null));
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, SUBJECT);
                    emailIntent.putExtra(Intent.EXTRA_TEXT, getEmailBody());
                    view.startEmailActivity(emailIntent);
                }
                break;
        }
        // Also reached for ids not listed above, which just close the drawer.
        view.closeDrawer();
        return true;
    }

    /**
     * Builds the draft's body: four blank lines for the user's own text, then a title and one line
     * each for app build, server flavor, tenant key, apartment, OS version, device model,
     * connection and location state. The Context is taken from the view when the view is a
     * Context, as MainActivity is.
     */
    private String getEmailBody() {
        Context appContext = null;
        if (view != null && view instanceof Context) {
            appContext = (Context) view;
        }
        String appInfo = "3.0.23-tenant" + ", " + 3023;
        String serverInfo = Utils.getAppFlavor();
        String userInfo = MyUserHelper.getTenantKey();
        String complexInfo = MyUserHelper.getApartmentNameStatic();
        String osInfo = Utils.getOsVersionName();
        String modelInfo = Utils.getDeviceModelName();
        String connectionInfo = Utils.getNetworkConnectionName(appContext);
        boolean isGrantedLocation = Utils.isLocationPermissionGranted(appContext);
        boolean isServicesEnabledInDevice = Utils.areLocationServicesEnabled(appContext);
        // Location reads on when permission is granted and services are enabled, off when granted
        // but services are disabled, and no permission when the permission is missing; each text
        // comes from string resources.
        String locationInfo;
        if (isGrantedLocation) {
            if (isServicesEnabledInDevice) {
                locationInfo = appContext.getResources().getString(R.string.on);
            } else {
                locationInfo = appContext.getResources().getString(R.string.off);
            }
        } else {
            locationInfo = appContext.getResources().getString(R.string.no_permission);
        }

        String bodyPattern = "\n\n\n\n";
        bodyPattern += appContext.getResources().getString(R.string.email_body_title) + "\n"
                + appContext.getResources().getString(R.string.email_body_app_info, appInfo) + "\n"
                + appContext.getResources().getString(R.string.email_body_server_info, serverInfo) + "\n"
                + appContext.getResources().getString(R.string.email_body_user_info, userInfo) + "\n"
                + appContext.getResources().getString(R.string.email_body_complex_info, complexInfo) + "\n"
                + appContext.getResources().getString(R.string.email_body_os_info, osInfo) + "\n"
                + appContext.getResources().getString(R.string.email_body_model_info, modelInfo) + "\n"
                + appContext.getResources().getString(R.string.email_body_connection_info, connectionInfo) + "\n"
                + appContext.getResources().getString(R.string.email_body_location_info, locationInfo);
        return bodyPattern;
    }

    /**
     * Signs out prefs when present, then opens onboarding through the view, which must be bound.
     */
    @Override
    public void logout() {
        if (prefs != null)
            prefs.signOut();
        view.startOnboardingActivity();
    }


    private static class GetTenantIdAsync extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... params) {
            String stream = null;
            String urlString = params[0];
            try {
                stream = HttpRequestHelper.downloadURLStream(urlString);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return stream;
        }

        @Override
        protected void onPostExecute(String result) {
        }

    }
}
