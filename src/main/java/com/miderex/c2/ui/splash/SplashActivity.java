/*
 * Splash screen that decides which screen the app opens next. Each time it resumes, it builds a
 * Retrofit client and requests a config. If the config reports a version newer than the built-in
 * app version, it shows an update-required dialog. In every other case (HTTP error, network
 * failure or no version), startNext posts a delayed message. The handler turns that message into
 * either the main screen or onboarding, depending on sign-in state and local user data. onDestroy
 * removes pending messages and cancels the call, so no navigation starts after the activity is
 * gone.
 */
package com.miderex.c2.ui.splash;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.miderex.c2.R;
import com.miderex.c2.base.BaseActivity;
import com.miderex.c2.base.models.HttpRequestHelper;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.network.api.C2Api;
import com.miderex.c2.network.models.ConfigResponse;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.noInternet.NoInternetConnectionActivity;
import com.miderex.c2.ui.onboarding.OnBoardingActivity;
import com.miderex.c2.network.RetrofitServiceClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends BaseActivity {

	/**
	 * Message codes that startNext posts and the handler below dispatches on.
	 */
	private static final int MSG_OPEN_LOGIN = 101;
	private static final int MSG_OPEN_MAIN = 102;

	/**
	 * The handler is created along with the activity, so its messages run on the main thread.
	 * Returning false lets the Handler's own handleMessage run as well, which does nothing by
	 * default.
	 */
	private Handler handler = new Handler(message -> {
		if (message.what == MSG_OPEN_LOGIN) {
			openOnBoardingActivity();
		} else if (message.what == MSG_OPEN_MAIN) {
			openMainActivity();
		}
		return false;
	});
	private C2Api retroRequests;
	private Call<ConfigResponse> configCall;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		initStatusBarColor();
	}

	@Override
	protected void onResume() {
		super.onResume();

		// BODY-level logging writes full request and response bodies to the log. The 30-second
		// read timeout limits how long the splash waits for a reply before onFailure runs.
		HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
		httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
		OkHttpClient client = new OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor).readTimeout(30, TimeUnit.SECONDS).build();

		Retrofit retrofit = new Retrofit.Builder()
				.baseUrl(RetrofitServiceClient.baseUrl("https://connect.portal.example/api/"))
				.addConverterFactory(GsonConverterFactory.create())
				.client(client)
				.build();

		retroRequests = retrofit.create(C2Api.class);

		configCall = retroRequests.getConfig();
		configCall.enqueue(new Callback<ConfigResponse>() {
			@Override
			public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
				// Any non-2xx status still moves on, so a failing config endpoint never stops the
				// user from entering the app.
				if(!response.isSuccessful()) {
					startNext();
					return;
				}

				if(response.body().getVersion() != null) {
					if (compareVersions(response.body().getVersion())) {
						showUpdateRequiredDialog();
					} else {
						startNext();
					}
				} else {
					startNext();
				}
			}

			@Override
			public void onFailure(Call<ConfigResponse> call, Throwable t) {
				// A call cancelled in onDestroy arrives here; returning early avoids scheduling
				// navigation for a destroyed activity.
				if (call.isCanceled()) {
					return;
				}
				Log.d("Failure:",String.valueOf(t.getMessage()));
				startNext();
			}
		});
	}

	private void startNext() {
		Prefs prefs = Prefs.get(this);
		// The main screen needs both the signed-in flag and a passing MyUserHelper.verifyData
		// check. A null Prefs, or either check failing, leads to onboarding. Either way, the
		// screen changes after 1000 ms.
		if (prefs != null && prefs.isSignedIn() && MyUserHelper.verifyData()) {
			// Signed in with valid local user data
			handler.sendEmptyMessageDelayed(MSG_OPEN_MAIN, 1000);
		} else {
			handler.sendEmptyMessageDelayed(MSG_OPEN_LOGIN, 1000);
		}
	}

	private Boolean compareVersions(String configVersion) {
		String appVersion = "3.0.23-tenant";
		int dashIndex = 0;
		for(int i=0; i < appVersion.length(); i++){
			if(appVersion.charAt(i) == '-') {
				dashIndex = i;
				break;
			}
		}
		String deviceVersion = appVersion.substring(0, dashIndex);

		String[] deviceVersionDigits = deviceVersion.split("\\.");
		String[] configVersionDigits = configVersion.split("\\.");

		try {
			if (deviceVersion.equals(configVersion)) {
				return false;
			} else {
				// Comparing parts as numbers ranks 23 above 9, where a plain text comparison would
				// put "9" after "23".
				for (int i = 0; i < Math.max(deviceVersionDigits.length, configVersionDigits.length); i++) {
					int deviceDigit = i < deviceVersionDigits.length ? Integer.parseInt(deviceVersionDigits[i]) : 0;
					int configDigit = i < configVersionDigits.length ? Integer.parseInt(configVersionDigits[i]) : 0;
					if (deviceDigit < configDigit) {
						return true;
					}
					if (deviceDigit > configDigit) {
						return false;
					}
				}
				return false;
			}
		} catch (NumberFormatException numberFormatException) {
		}
		// A NumberFormatException from a non-numeric part ends up here, and the config is then
		// treated as not newer.
		return false;
	}

	/**
	 * Even a signed-in user goes to NoInternetConnectionActivity when there is no network access.
	 * In both branches, finish removes the splash from the back stack.
	 */
	private void openMainActivity() {
		if (HttpRequestHelper.hasNetworkAccess(this)) {
			startActivity(new Intent(this, MainActivity.class));
		} else {
			startActivity(new Intent(this, NoInternetConnectionActivity.class));
		}
		finish();
	}

	private void openOnBoardingActivity() {
		startActivity(new Intent(this, OnBoardingActivity.class));
		finish();
	}

	/**
	 * The status bar and navigation bar colours can only be set from API 21 (Lollipop) onward, so
	 * older devices keep the theme's colours.
	 */
	private void initStatusBarColor() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
			getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.colorAccent));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing both message codes stops a delayed navigation from firing after the activity is
		// destroyed.
		handler.removeMessages(MSG_OPEN_LOGIN);
		handler.removeMessages(MSG_OPEN_MAIN);
		if (configCall != null) {
			configCall.cancel();
		}
	}
}
