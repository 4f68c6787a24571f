/*
 * Checks how the app starts under Robolectric: the splash screen's routing to onboarding or to the
 * no-internet screen, its going on after a failed config request, the update dialog raised when
 * the server config names a newer Android version, and the private version comparison reached by
 * reflection. Each test starts from AppFlow.reset and reads which activity comes next through
 * AppFlow.follow or nextStarted.
 */
package com.miderex.c2;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.ui.login.LoginActivity;
import com.miderex.c2.ui.noInternet.NoInternetConnectionActivity;
import com.miderex.c2.ui.onboarding.OnBoardingActivity;
import com.miderex.c2.ui.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash routing, the update dialog, the no-internet screen and onboarding. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    @Test
    public void signedOutStartOpensOnboardingAndJoinOpensLogin() {
        // Not signed in, the splash screen starts onboarding and finishes itself.
        Activity splash = AppFlow.start(SplashActivity.class);
        OnBoardingActivity onboarding = (OnBoardingActivity) AppFlow.follow(splash);
        assertTrue(splash.isFinishing());

        ViewPager pager = onboarding.findViewById(R.id.onboarding_view_pager);
        // Onboarding has five pages, and the welcome text is among those shown.
        assertEquals(5, pager.getAdapter().getCount());
        assertTrue(AppFlow.texts(pager).contains(onboarding.getString(R.string.welcome)));

        // Called directly with a null view, as a click on Join would call it.
        onboarding.onJoinClick(null);
        assertEquals(LoginActivity.class.getName(), AppFlow.nextStarted(onboarding).getComponent().getClassName());
    }

    @Test
    public void failedConfigRequestStillGoesOn() {
        // Points the API at port 1 on the loopback address, where no server is expected to answer;
        // the splash screen must still start onboarding.
        System.setProperty("c2.api.url", "http://127.0.0.1:1/api/");
        Activity splash = AppFlow.start(SplashActivity.class);
        assertEquals(OnBoardingActivity.class.getName(), AppFlow.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void newerServerVersionShowsTheUpdateDialogThatOpensTheStore() throws Exception {
        // Reaches the backend's private db object by reflection and raises config.androidVersion
        // to 3.1.0, which compareVersions counts as newer.
        Field db = AppFlow.backend().getClass().getDeclaredField("db");
        db.setAccessible(true);
        ((JsonObject) db.get(AppFlow.backend())).getAsJsonObject("config").addProperty("androidVersion", "3.1.0");

        Activity splash = AppFlow.start(SplashActivity.class);
        // The dialog appears only after the config reply, so the test waits for it.
        AppFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.app_update_required), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The positive button starts an ACTION_VIEW intent for the store listing.
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void versionComparison() throws Exception {
        SplashActivity splash = AppFlow.start(SplashActivity.class);
        java.lang.reflect.Method compare = SplashActivity.class.getDeclaredMethod("compareVersions", String.class);
        compare.setAccessible(true);
        // compareVersions is private; of these inputs only 3.1.0 returns true, while an older
        // version, a two-part version and a non-numeric part all return false.
        assertTrue((Boolean) compare.invoke(splash, "3.1.0"));
        assertFalse((Boolean) compare.invoke(splash, "3.0.23"));
        assertFalse((Boolean) compare.invoke(splash, "3.0.9"));
        assertFalse((Boolean) compare.invoke(splash, "3.0"));
        assertFalse((Boolean) compare.invoke(splash, "3.x.1"));
    }

    @Test
    public void signedInWithoutNetworkShowsNoInternetAndRetryGoesBackToSplash() {
        // A completed login routes an offline splash to the no-internet screen instead of
        // onboarding.
        Prefs.get(RuntimeEnvironment.getApplication()).saveTenantCompletedLogin(true);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device count as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        Activity noInternet = AppFlow.follow(AppFlow.start(SplashActivity.class));
        assertTrue(noInternet instanceof NoInternetConnectionActivity);
        ((NoInternetConnectionActivity) noInternet).RetryConnection(null);
        // Retrying while still offline keeps the screen open.
        assertFalse(noInternet.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        ((NoInternetConnectionActivity) noInternet).RetryConnection(null);
        // Once a connected Wi-Fi network is set, retrying starts the splash screen again.
        assertEquals(SplashActivity.class.getName(), AppFlow.nextStarted(noInternet).getComponent().getClassName());
    }
}
