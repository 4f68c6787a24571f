/*
 * Robolectric tests of MainActivity's shell: bottom-bar paging, the navigation drawer and its
 * side-menu items, fragments added and removed through bus events, logout, including after a long
 * stay in the background, the tour, and the notification switches. Each test logs in through
 * AppFlow and then uses the activity from that login or starts or builds a new MainActivity,
 * driving it by clicks, drawer menu actions and events posted on BusProvider's bus, followed by
 * AppFlow.idle. The background test swaps RxJava's computation scheduler for a TestScheduler, and
 * tearDown resets RxJavaPlugins after every test so the swap cannot reach the tests that follow.
 */
package com.miderex.c2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.events.AddFragmentEvent;
import com.miderex.c2.events.HomeEvent;
import com.miderex.c2.events.RemoveFragmentEvent;
import com.miderex.c2.network.models.PushNotifications;
import com.miderex.c2.network.models.PushNotificationsWrapper;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.maintenance.overview.MaintenanceFragment;
import com.miderex.c2.ui.myapartment.ApartmentFragment;
import com.miderex.c2.ui.onboarding.OnBoardingActivity;
import com.miderex.c2.ui.overview.OverviewFragment;
import com.miderex.c2.ui.sidemenu.notification.NotificationFragment;
import com.miderex.c2.ui.sidemenu.privacySettings.PrivacySettingsFragment;
import com.miderex.c2.ui.sidemenu.whatC2.WhatIsC2Fragment;
import com.miderex.c2.ui.tour.TourActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main shell, its drawer and side-menu screens, logout, tour and notification settings. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Each test sets this itself, since setUp only resets and a test may need to log in before the
     * activity is built.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
    }

    @After
    public void tearDown() {
        // Undoes the scheduler handler set by the background test, so the test clock is not reused
        // by later tests.
        RxJavaPlugins.reset();
    }

    private Menu drawerMenu(Activity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view_drawer)).getMenu();
    }

    /** Picks a drawer item as a tap on it does. */
    private void drawer(int id) {
        // Runs the item's action as a tap on it would, without opening the drawer first.
        drawerMenu(main).performIdentifierAction(id, 0);
        AppFlow.idle();
    }

    private void post(Object event) {
        // The bus delivers to the activity's subscribers, and idling lets the fragment work they
        // start finish before the caller checks.
        BusProvider.getInstance().post(event);
        AppFlow.idle();
    }

    private int stacked() {
        // The support back stack depth, which added side-menu fragments increase and back or home
        // decrease.
        return main.getSupportFragmentManager().getBackStackEntryCount();
    }

    private String started() {
        // Takes the next started activity; if none was started this throws instead of returning a
        // name.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    /** The drawer slides in and out while frames are drawn (Robolectric draws none by itself). */
    private void drawFramesUntil(BooleanSupplier condition) {
        // Each poll draws the decor view into a 480x800 offscreen canvas so the drawer's slide can
        // advance, then checks the condition.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        AppFlow.waitFor(() -> {
            main.getWindow().getDecorView().draw(canvas);
            return condition.getAsBoolean();
        });
    }

    @Test
    public void pagesBottomBarDrawerBackAndPostedFragments() {
        main = AppFlow.login("dana@example.com", "secret1");
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertTrue(main.getCurrentFragment() instanceof OverviewFragment);
        main.findViewById(R.id.llMaintenance).performClick();
        // The maintenance button turns the pager to page 2, and the overview button back to page
        // 0.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.getCurrentFragment() instanceof MaintenanceFragment);
        main.findViewById(R.id.llMyApt).performClick();
        assertTrue(main.getCurrentFragment() instanceof ApartmentFragment);
        main.findViewById(R.id.llOverview).performClick();
        assertEquals(0, pager.getCurrentItem());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.llMenu).performClick();
        drawFramesUntil(() -> drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back closes the drawer and leaves the activity running.
        main.onBackPressed();
        drawFramesUntil(() -> !drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        // An added side-menu fragment comes to the front, sets its title and shows the up arrow.
        post(new AddFragmentEvent(new PrivacySettingsFragment()));
        assertTrue(main.getCurrentFragment() instanceof PrivacySettingsFragment);
        assertEquals(main.getString(R.string.privacy_fragment_title), main.getTitle().toString());
        assertTrue((main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        post(new AddFragmentEvent(new PrivacySettingsFragment()));
        post(new RemoveFragmentEvent("PrivacySettingsFragment"));
        // Two adds stack two entries, and the remove by name takes off one, so one is left.
        assertEquals(1, stacked());
        main.onBackPressed();
        AppFlow.idle();
        // Back pops the last entry; with nothing stacked the overview is in front again and the up
        // arrow is gone.
        assertEquals(0, stacked());
        assertTrue(main.getCurrentFragment() instanceof OverviewFragment);
        assertEquals(0, main.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        post(new AddFragmentEvent(new PrivacySettingsFragment()));
        post(new AddFragmentEvent(new PrivacySettingsFragment()));
        post(new HomeEvent(true));
        // A home event with true clears every stacked fragment, so the next back finishes the
        // activity.
        assertEquals(0, stacked());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aStoredUserWithoutUnitIsLoggedOutWhenMainOpens() {
        AppFlow.login("dana@example.com", "secret1");
        // Signing out keeps the login's signed-in Prefs but clears the stored user's unit, which
        // MainActivity checks when it is created.
        MyUserHelper.signOut();
        // Android goes from a finish() in onCreate straight to onDestroy, so only create runs.
        main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals(OnBoardingActivity.class.getName(), started());
        assertTrue(main.isFinishing());
        assertFalse(Prefs.get(main).isSignedIn());
    }

    @Test
    public void eachStartRefreshesThePropertyEmailOfTheDrawer() {
        AppFlow.login("dana@example.com", "secret1");
        // The blanked property email must be fetched again when the activity starts, which makes
        // the write-email item visible.
        Prefs.get(RuntimeEnvironment.getApplication()).setPropertyEmail("");
        main = AppFlow.start(MainActivity.class);
        MenuItem write = drawerMenu(main).findItem(R.id.write_email);
        AppFlow.waitFor(write::isVisible);
        assertEquals("office@maplecourt.example", Prefs.get(main).getPropertyEmail());
    }

    @Test
    public void aLeaseWithoutPropertyEmailHidesWriteEmail() {
        AppFlow.login("casey@example.com", "secret5");
        // For a tenant whose lease has no property email, the stored value is cleared on start and
        // the write-email item hidden.
        Prefs.get(RuntimeEnvironment.getApplication()).setPropertyEmail("old@birch.example");
        main = AppFlow.start(MainActivity.class);
        MenuItem write = drawerMenu(main).findItem(R.id.write_email);
        AppFlow.waitFor(() -> !write.isVisible());
        assertEquals("", Prefs.get(main).getPropertyEmail());
    }

    @Test
    public void drawerOpensWhatIsC2TheWebPagesAndTheEmail() {
        main = AppFlow.login("dana@example.com", "secret1");
        drawer(R.id.what_is_c2);
        assertTrue(main.getCurrentFragment() instanceof WhatIsC2Fragment);
        assertTrue(drawerMenu(main).findItem(R.id.what_is_c2).isChecked());
        // The back control pops the side-menu fragment, leaving no stacked entries.
        main.findViewById(R.id.flBack).performClick();
        AppFlow.idle();
        assertEquals(0, stacked());

        int[] items = {R.id.help_center, R.id.terms_and_conditions, R.id.privacy_policy};
        String[] urls = {"https://help.example/hc/en-us", "https://portal.example/legal/terms/residents/en/",
                "https://portal.example/legal/privacy/residents/en/"};
        // Each of the three items opens an activity whose WebView loads the page given at the same
        // index.
        for (int i = 0; i < items.length; i++) {
            drawer(items[i]);
            Activity page = AppFlow.follow(main);
            assertEquals(urls[i], shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        }

        drawer(R.id.write_email);
        Intent mail = shadowOf(main).getNextStartedActivity();
        // The mail goes to the property email as SENDTO, with a body naming the complex.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("office@maplecourt.example", mail.getData().getSchemeSpecificPart());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Maple Court"));
    }

    @Test
    public void logoutFromTheDrawerClearsTheUserAndOpensOnboarding() {
        main = AppFlow.login("dana@example.com", "secret1");
        drawer(R.id.logout);
        assertEquals(OnBoardingActivity.class.getName(), started());
        assertTrue(main.isFinishing());
        assertFalse(Prefs.get(main).isSignedIn());
        assertEquals("", Prefs.get(main).getPropertyEmail());
        // Logout clears the signed-in flag, the property email and the stored user's complex key,
        // and then opens onboarding.
        assertNull(MyUserHelper.getMyUser().getComplexKey());
    }

    @Test
    public void onlyHalfAnHourInOneStayInTheBackgroundLogsOut() {
        AppFlow.login("dana@example.com", "secret1");
        TestScheduler clock = new TestScheduler();
        // Every computation-scheduler timer created from here on runs on the test clock, so
        // minutes pass only through advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // Two background stays of 29 minutes each, 58 in total, do not log out, so only one stay
        // longer than half an hour counts.
        for (int i = 0; i < 2; i++) {
            controller.pause().stop();
            clock.advanceTimeBy(29, TimeUnit.MINUTES);
            controller.restart().resume();
            assertNull(shadowOf(main).getNextStartedActivity());
        }
        controller.pause().stop();
        clock.advanceTimeBy(31, TimeUnit.MINUTES);
        controller.restart();
        // After 31 minutes the restart alone logs out, before resume is reached.
        assertEquals(OnBoardingActivity.class.getName(), started());
        assertFalse(Prefs.get(main).isSignedIn());
    }

    @Test
    public void takeATourFromTheDrawer() {
        main = AppFlow.login("dana@example.com", "secret1");
        drawer(R.id.take_tour);
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MainActivity.TOUR_RESULT_CODE, forResult.requestCode);
        // The tour is started for result with the tour request code; the test runs the activity
        // itself from that intent.
        TourActivity tour = AppFlow.start(TourActivity.class, forResult.intent);
        tour.findViewById(R.id.start_tour_button).performClick();
        AppFlow.idle();
        ViewPager pages = tour.findViewById(R.id.tour_view_pager);
        assertEquals(4, pages.getAdapter().getCount());
        assertTrue(AppFlow.texts(pages).contains(tour.getString(R.string.daily_highlights_title)));
        // The close view on the current page finishes the tour with RESULT_OK.
        TextView close = (TextView) pages.getChildAt(pages.getCurrentItem()).findViewById(R.id.close_tour);
        close.performClick();
        AppFlow.idle();
        assertTrue(tour.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tour).getResultCode());
    }

    @Test
    public void notificationSwitchesLoadSaveAndFollowTheBus() {
        main = AppFlow.login("dana@example.com", "secret1");
        // Stored before the screen opens, so the payment-due switch shows the stored value turned
        // off.
        MyUserHelper.updateUserSetting("paymentIsDue", false);
        drawer(R.id.notification_settings);
        assertTrue(main.getCurrentFragment() instanceof NotificationFragment);
        assertTrue(drawerMenu(main).findItem(R.id.notification_settings).isChecked());
        Switch master = main.findViewById(R.id.push_notifications_switch);
        Switch messages = main.findViewById(R.id.messages_switch);
        Switch due = main.findViewById(R.id.next_payment_due);
        Switch roommate = main.findViewById(R.id.roomate_payment);
        assertTrue(master.isChecked() && messages.isChecked() && !due.isChecked());

        messages.performClick();
        // A tap on a switch saves its new value at once.
        assertFalse(MyUserHelper.getNotificationSetting("receiveMessages"));

        // Values from the bus are shown, not saved.
        post(new PushNotificationsWrapper(Collections.singletonList(
                new PushNotifications(PushNotifications.PushMethodKeyEnum.roommatePaymentOverdue, false))));
        assertFalse(roommate.isChecked());
        assertTrue(MyUserHelper.getNotificationSetting("roommatePaymentOverdue"));

        // The master switch turns the others off and disables them; only its own value is saved.
        master.performClick();
        assertFalse(MyUserHelper.getNotificationSetting("pushNotifications"));
        assertFalse(messages.isEnabled() || messages.isChecked() || roommate.isEnabled());
        assertTrue(MyUserHelper.getNotificationSetting("roommatePaymentOverdue"));
    }
}
