/*
 * Robolectric tests that drive the facility section of the main screen after a fresh login: the
 * amenity grid and its view-all toggle, energy tips, an amenity's details page, and creating,
 * editing, refusing and deleting reservations. Each test resets through AppFlow and logs in, then
 * reaches screens by clicking views and toolbar items, and polls with AppFlow.waitFor wherever the
 * app loads data asynchronously. Results are checked on the shown views, on intents the activity
 * started, and on the amenity's reservations read back through Repo. The helpers all read the
 * front fragment, title and started intents from the main field, so they work only after setUp.
 * Times come from at and day relative to the current clock, so expected values move with the day
 * the test runs.
 */
package com.miderex.c2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.data.Repo;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.network.models.AmenityModel;
import com.miderex.c2.network.models.ReservationModel;
import com.miderex.c2.ui.cropImage.CropImageActivity;
import com.miderex.c2.ui.facility.FacilityFragment;
import com.miderex.c2.ui.facility.amenity.AmenityFragment;
import com.miderex.c2.ui.facility.energyefficiency.EnergyEfficiencyFragment;
import com.miderex.c2.ui.facility.reservation.InviteTenantsFragment;
import com.miderex.c2.ui.facility.reservation.Reservation2ndScreenFragment;
import com.miderex.c2.ui.facility.reservation.ReservationFragment;
import com.miderex.c2.ui.main.MainActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Facility: amenity grid, energy tips, amenity details, reservations. Grid order is the
 * seed's: pool, BBQ, gym, party hall, then seven more.
 */
@RunWith(RobolectricTestRunner.class)
public class FacilityTest {

    /**
     * Positions of tiles in the seeded grid order, with index 2 being the gym, which no test
     * opens. openAmenity uses them as child indexes of the grid, which match adapter positions
     * because the grid is never scrolled before a tile is clicked.
     */
    private static final int POOL = 0;
    private static final int BBQ = 1;
    private static final int HALL = 3;

    /**
     * The logged-in activity that every helper reads from; each setUp replaces it, so no state
     * carries over between tests.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
        // Every test starts signed in as the same seeded tenant, and the asserted texts, counts
        // and stored reservations all depend on that tenant's data.
        main = AppFlow.login("dana@example.com", "secret1");
    }

    /**
     * The collapsed grid holds 9 of the 11 seeded amenities; View all toggles between 9 and 11 and
     * flips its label each time, and the first tile opens the pool's AmenityFragment.
     */
    @Test
    public void gridShowsNineOrAllAndATileOpensItsAmenity() {
        RecyclerView grid = openFacility();
        TextView viewAll = front().getView().findViewById(R.id.view_all_text_view);
        assertEquals(9, grid.getAdapter().getItemCount());
        click(viewAll);
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals("View less", viewAll.getText().toString());
        click(viewAll);
        assertEquals(9, grid.getAdapter().getItemCount());
        assertEquals("View all", viewAll.getText().toString());
        click(grid.getChildAt(POOL));
        // The title changes only after the tile click has been handled asynchronously, so it is
        // polled before the fragment type is checked.
        AppFlow.waitFor(() -> "Swimming pool".equals(main.getTitle().toString()));
        assertTrue(front() instanceof AmenityFragment);
    }

    /** "View all" before the grid has arrived (here it never does) changes nothing. */
    @Test
    public void viewAllBeforeTheGridArrivesDoesNothing() {
        // Points the app's API base URL at a port on the local host so the facility request cannot
        // succeed; it has to be set before the facility screen opens, because that is when the
        // grid is requested.
        System.setProperty("c2.api.url", "http://127.0.0.1:1/api/");
        // The screen is opened directly instead of through openFacility, which waits for grid
        // children that never come here.
        click(main.findViewById(R.id.reservations_overview_layout));
        TextView viewAll = front().getView().findViewById(R.id.view_all_text_view);
        click(viewAll);
        // The label staying at View all shows the click was ignored rather than toggled.
        assertEquals("View all", viewAll.getText().toString());
    }

    @Test
    public void energyTipsListEveryTip() {
        openFacility();
        click(front().getView().findViewById(R.id.energy_text_view));
        assertTrue(front() instanceof EnergyEfficiencyFragment);
        assertEquals("Energy efficiency", main.getTitle().toString());
        RecyclerView tips = front().getView().findViewById(R.id.recycler_view);
        String[] expected = main.getResources().getStringArray(R.array.energy_efficiency_tips);
        assertEquals(expected.length, tips.getAdapter().getItemCount());
        assertEquals(expected[0], ((TextView) tips.getChildAt(0)).getText().toString());
    }

    @Test
    public void amenityDetailsMailAndOwnReservationDialogDeletes() {
        // Covers the seeded pool details, the mail intent to the manager, and deleting the
        // tenant's own reservation from the dialog that its row's more icon opens.
        View pool = openAmenity(POOL, "Swimming pool");
        List<String> texts = AppFlow.texts(pool);
        // The failure message prints every text on the screen; Reservations(1) is the count of the
        // pool's one seeded reservation.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Behind building B, past the garden.",
                "Riley Stone", "3 hours", "• No glass at the pool\n• Children under 12 with an adult", "Reservations(1)")));

        click(pool.findViewById(R.id.mail_icon));
        // The mail goes out as a SENDTO intent whose data holds the manager's address and whose
        // subject names the amenity.
        Intent mail = started(Intent.ACTION_SENDTO);
        assertEquals("manager@maplecourt.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Question about Swimming pool", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        RecyclerView reservations = pool.findViewById(R.id.reservation_recycler_view);
        // The row's time is read before the dialog opens, so the dialog can be checked to repeat
        // exactly that text.
        String time = ((TextView) reservations.getChildAt(0).findViewById(R.id.reservation_time)).getText().toString();
        click(reservations.getChildAt(0).findViewById(R.id.more_icon));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppFlow.texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("Swimming pool", time, "Edit reservation")));
        click(dialog.findViewById(R.id.delete_reservation_text_view));
        // After deletion the app shows a toast, hides the reservations list, which now has nothing
        // to show, and the store no longer holds any reservation marked as the tenant's own.
        AppFlow.waitFor(() -> "Reservation deleted".equals(ShadowToast.getTextOfLatestToast()));
        AppFlow.waitFor(() -> !reservations.isShown());
        assertTrue(stored("A-POOL").stream().noneMatch(ReservationModel::getMyReservation));
    }

    @Test
    public void newReservationWithInviteAndPhotoIsSubmittedExportedAndFacilityShown() throws Exception {
        // Waits until the chat neighbours are loaded, so the invite screen has a tenant to pick
        // and the last assertion has a first neighbour to compare with.
        AppFlow.waitFor(() -> !DBComplexTenantHelper.getAllChatNeighbours(false).isEmpty());
        reserveHall();
        // back from the summary, the date and time screen's Done works again
        main.onBackPressed();
        AppFlow.idle();
        // Done has to open a summary again; the summaries check further down shows that returning
        // this way leaves only one summary fragment.
        shadowOf(main).clickMenuItem(R.id.done_action);
        AppFlow.waitFor(() -> front() instanceof Reservation2ndScreenFragment);
        View summary = front().getView();
        // reserveHall tapped rows 10 and 11, so the summary first reads a range ending in
        // 10:00-11:00 after the date part.
        AppFlow.waitFor(() -> text(summary, R.id.starts_at_text_view).endsWith(" 10:00-11:00"));
        click(summary.findViewById(R.id.starts_at_view));
        // Tapping the start row goes back to the hour picker; a single visible Done item shows the
        // toolbar did not gain a second one on the way back.
        RecyclerView hours = hoursOf((ReservationFragment) front());
        assertEquals(1, doneItems());
        // A tap on a row marks the time on its hour, so tapping rows 10 and 12 selects 10:00 to
        // 12:00 and the summary then ends in 10:00-12:00.
        tapHour(hours, 10);
        tapHour(hours, 12);
        shadowOf(main).clickMenuItem(R.id.done_action);
        AppFlow.waitFor(() -> text(summary, R.id.starts_at_text_view).endsWith(" 10:00-12:00"));
        // Done from the picker returns to the same summary view instead of building a new summary.
        assertEquals(summary, front().getView());
        assertEquals(1, summaries());

        click(summary.findViewById(R.id.invite_tenants_view));
        assertTrue(front() instanceof InviteTenantsFragment);
        View invite = front().getView();
        RecyclerView tenants = invite.findViewById(R.id.recycler_view);
        // The tenant list fills asynchronously, so the wait is for it to be shown and to have at
        // least one row before the first row is tapped.
        AppFlow.waitFor(() -> tenants.isShown() && tenants.getChildCount() > 0);
        click(tenants.getChildAt(0));
        click(invite.findViewById(R.id.group_photo));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The second entry of the group-photo dialog starts an activity for result; the test
        // answers it with a 40x30 PNG that it saves in the cache directory.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        File picked = AppFlow.savePng(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), new File(main.getCacheDir(), "group.png"));
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // Receiving the picked image makes the app start CropImageActivity for result; the test
        // runs that activity itself, presses save, and feeds RESULT_OK back with no data.
        Intent cropIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        AppFlow.start(CropImageActivity.class, cropIntent).onSaveClick(null);
        shadowOf(main).receiveResult(cropIntent, Activity.RESULT_OK, null);
        // A BitmapDrawable in the group photo view shows that the cropped image reached the invite
        // screen.
        assertTrue(((ImageView) invite.findViewById(R.id.group_photo)).getDrawable() instanceof BitmapDrawable);
        shadowOf(main).clickMenuItem(R.id.invite_action);
        // Inviting returns to the summary, where the first tenant circle becomes visible once the
        // picked tenant is shown.
        AppFlow.waitFor(() -> front() instanceof Reservation2ndScreenFragment
                && summary.findViewById(R.id.tenant_circle_1).isShown());

        click(summary.findViewById(R.id.export_view));
        // Tapping the export row, not the switch itself, turns the switch on.
        assertTrue(((Switch) summary.findViewById(R.id.export_switch)).isChecked());
        click(summary.findViewById(R.id.submit_reservation_button));
        AppFlow.waitFor(() -> front() instanceof FacilityFragment);
        // Export makes the app start an ACTION_EDIT intent whose beginTime is today 10:00 local
        // time in epoch milliseconds, which is what at(0, 10) computes.
        assertEquals(at(0, 10), started(Intent.ACTION_EDIT).getLongExtra("beginTime", 0));
        // stored sorts by start, and the hall's seeded reservations lie three and five days ahead,
        // so the reservation made for today is first.
        ReservationModel made = stored("A-HALL").get(0);
        // The end is stored as epoch milliseconds in string form, today 12:00.
        assertEquals(String.valueOf(at(0, 12)), made.getEndDate());
        assertTrue(made.getMyReservation());
        // The invited tenant's key is the key of the first neighbour, the one tapped in the list.
        assertEquals(DBComplexTenantHelper.getAllChatNeighbours(false).get(0).getTenantKey(), made.getAdditionalTenantKeys().get(0));
    }

    @Test
    public void openingHoursLeaveOutClosedDays() {
        View bbq = openAmenity(BBQ, "BBQ / picnic area");
        assertEquals("Sunday: 10:00 - 22:00\nFriday: 16:00 - 22:00\nSaturday: 10:00 - 22:00",
                text(bbq, R.id.activity_hours_content));
    }

    @Test
    public void ownReservationIsEditedThenDeletedFromItsSummary() {
        View pool = openAmenity(POOL, "Swimming pool");
        click(((RecyclerView) pool.findViewById(R.id.reservation_recycler_view)).getChildAt(0));
        AppFlow.waitFor(() -> front() instanceof Reservation2ndScreenFragment);
        View summary = front().getView();
        AppFlow.waitFor(() -> "Save changes".equals(text(summary, R.id.submit_reservation_button)));
        assertEquals(1, summaries());
        click(summary.findViewById(R.id.starts_at_view));
        ReservationFragment reservation = (ReservationFragment) front();
        // The reservation is moved to tomorrow, between the hours of rows 5 and 6; the labels
        // tapHour returns are used to build the expected range.
        pickDay(reservation, 1);
        RecyclerView hours = hoursOf(reservation);
        String from = tapHour(hours, 5);
        String to = tapHour(hours, 6);
        shadowOf(main).clickMenuItem(R.id.done_action);
        AppFlow.waitFor(() -> text(summary, R.id.starts_at_text_view).endsWith(" " + from + "-" + to));
        click(summary.findViewById(R.id.submit_reservation_button));
        AppFlow.waitFor(() -> front() instanceof FacilityFragment);
        // The first two characters of the label are the hour, so a label of 05:00 gives 5 and the
        // stored start must be tomorrow 05:00 in epoch milliseconds.
        assertEquals(String.valueOf(at(1, Integer.parseInt(from.substring(0, 2)))), stored("A-POOL").get(0).getStartDate());

        // A second trip from the facility screen opens the now moved reservation, and the
        // summary's delete view removes it.
        pool = openAmenity(POOL, "Swimming pool");
        click(((RecyclerView) pool.findViewById(R.id.reservation_recycler_view)).getChildAt(0));
        AppFlow.waitFor(() -> front() instanceof Reservation2ndScreenFragment);
        click(front().getView().findViewById(R.id.delete_reservation_view));
        AppFlow.waitFor(() -> front() instanceof FacilityFragment);
        assertTrue(stored("A-POOL").stream().noneMatch(ReservationModel::getMyReservation));
    }

    /**
     * Party hall, open 0-24: a reservation 22:00-01:00 (+3 days) blocks 22:00 to midnight, one at
     * 00:00-02:00 (+5 days) blocks its first two hours; "all day" is offered only on a free day.
     */
    @Test
    public void hoursAreBlockedAcrossAndFromMidnight() {
        // The hall, open around the clock, offers the all-day option on today, which has no
        // reservation.
        openAmenity(HALL, "Party hall");
        ReservationFragment reservation = reserve();
        // Called only to wait until the hour rows are laid out, so that the checkbox check sees
        // the loaded day.
        hoursOf(reservation);
        assertTrue(reservation.getView().findViewById(R.id.all_day_checkbox).isShown());

        pickDay(reservation, 3);
        RecyclerView hours = hoursOf(reservation);
        // Row h's after stripe stands for the hour from h:00 and its before stripe for the hour
        // ending at h:00; for the reservation three days ahead, 22:00-23:00 shows on row 22's
        // after and row 23's before stripe, 23:00-24:00 on row 24's before stripe, and row 21
        // stays free.
        assertFalse(blocked(hours, 21, R.id.after_time_stripe));
        assertTrue(blocked(hours, 22, R.id.after_time_stripe));
        assertTrue(blocked(hours, 23, R.id.before_time_stripe));
        assertTrue(blocked(hours, 24, R.id.before_time_stripe));
        // A day with any reservation no longer offers all day.
        assertFalse(reservation.getView().findViewById(R.id.all_day_checkbox).isShown());

        pickDay(reservation, 5);
        hours = hoursOf(reservation);
        // For the reservation five days ahead, rows 0 and 1 are blocked from their hour on, and
        // row 2 is free again.
        assertTrue(blocked(hours, 0, R.id.after_time_stripe));
        assertTrue(blocked(hours, 1, R.id.after_time_stripe));
        assertFalse(blocked(hours, 2, R.id.after_time_stripe));
    }

    /**
     * The calendar dots the start days of the shown month's reservations; the next month adds its
     * own.
     */
    @Test
    public void calendarDotsTheDaysWithReservations() {
        openAmenity(HALL, "Party hall");
        // Waits for the reservation screen's hours so its calendar has loaded before the dots are
        // read.
        hoursOf(reserve());
        MaterialCalendarView calendar = front().getView().findViewById(R.id.calendar_view);
        Set<CalendarDay> inThisMonth = new HashSet<>();
        for (int days : new int[]{3, 5}) {
            // The calendar opens on the current month, so at first only those of the seeded days
            // that fall in it are expected; near the month's end one or both fall into the next
            // month.
            if (day(days).getMonth() == CalendarDay.today().getMonth()) {
                inThisMonth.add(day(days));
            }
        }
        assertEquals(inThisMonth, dotted(calendar));
        click(front().getView().findViewById(R.id.right_arrow));
        // Moving to the next month loads its reservations asynchronously, so the dotted set is
        // polled until it holds both seeded days.
        AppFlow.waitFor(() -> dotted(calendar).equals(new HashSet<>(Arrays.asList(day(3), day(5)))));
    }

    /**
     * Hours taken while the summary is open: the server refuses them and the summary shows its
     * message in a dialog.
     */
    @Test
    public void refusedReservationShowsTheServersMessage() {
        reserveHall();
        View summary = front().getView();
        AppFlow.waitFor(() -> text(summary, R.id.starts_at_text_view).endsWith(" 10:00-11:00"));
        // Books the same 10:00-11:00 slot directly through Repo and blocks until it is done, so
        // the hall is taken after the summary was built and before it is submitted.
        Repo.getInstance().createReservationRx("A-HALL", reservation(at(0, 10), at(0, 11))).toBlocking().value();
        click(summary.findViewById(R.id.submit_reservation_button));
        AppFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppFlow.texts(ShadowDialog.getLatestDialog()
                .getWindow().getDecorView()).contains("The amenity is already reserved from 10:00 to 11:00"));
        // A refusal keeps the summary in front, so the tenant can change the hours.
        assertEquals(summary, front().getView());
    }

    // ---------------------------------------------------------------------------------------

    private C2Fragment front() {
        // The fragment the main activity reports as current; every check of which screen is in
        // front goes through it.
        return main.getCurrentFragment();
    }

    private static void click(View view) {
        // Idling after the click lets work the click posted run before the caller checks anything.
        view.performClick();
        AppFlow.idle();
    }

    private long summaries() {
        // Counts summary fragments in the support fragment manager; more than one would mean a
        // return from the hour picker added a second summary.
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof Reservation2ndScreenFragment).count();
    }

    /** The Done items the toolbar shows. */
    private int doneItems() {
        // Counts only visible Done items, since a hidden one left in the menu would not be tapped
        // by the tenant.
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        int done = 0;
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == R.id.done_action && menu.getItem(i).isVisible()) {
                done++;
            }
        }
        return done;
    }

    private static String text(View root, int id) {
        // Throws a ClassCastException if the view with that id is not a TextView, and a
        // NullPointerException if there is none.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The activity the app started last with the given action. */
    private Intent started(String action) {
        Intent intent;
        // Each pass takes the next started intent and drops it unless its action matches, so
        // skipped intents are used up and a later call cannot see them; an intent with no action
        // never matches.
        do {
            intent = AppFlow.nextStarted(main);
        } while (!action.equals(intent.getAction()));
        return intent;
    }

    /** The overview's reservations section opens the facility screen; waits for its grid. */
    private RecyclerView openFacility() {
        // Clicks the overview's reservations section only when the facility screen is not already
        // in front, as it is again after a reservation is submitted or deleted.
        if (!(front() instanceof FacilityFragment)) {
            click(main.findViewById(R.id.reservations_overview_layout));
        }
        RecyclerView grid = front().getView().findViewById(R.id.recycler_view);
        // The grid is filled asynchronously; waiting for an adapter and laid-out children makes
        // getChildAt usable by the caller.
        AppFlow.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return grid;
    }

    private View openAmenity(int tile, String title) {
        // The tile is a child index in the grid, and the wait for the amenity's title confirms its
        // screen has loaded.
        click(openFacility().getChildAt(tile));
        AppFlow.waitFor(() -> title.equals(main.getTitle().toString()));
        return front().getView();
    }

    /** The party hall's Reserve, hours 10 to 11 today, then Done: waits for the summary. */
    private void reserveHall() {
        // Leaves the summary in front with today 10:00-11:00 selected, the state both reservation
        // tests start from.
        openAmenity(HALL, "Party hall");
        RecyclerView hours = hoursOf(reserve());
        tapHour(hours, 10);
        tapHour(hours, 11);
        shadowOf(main).clickMenuItem(R.id.done_action);
        AppFlow.waitFor(() -> front() instanceof Reservation2ndScreenFragment);
    }

    /** "Reserve" on the amenity screen. */
    private ReservationFragment reserve() {
        // The returned fragment is the reservation screen with the calendar and hour rows.
        click(front().getView().findViewById(R.id.reservation_button));
        AppFlow.waitFor(() -> front() instanceof ReservationFragment);
        return (ReservationFragment) front();
    }

    private static RecyclerView hoursOf(ReservationFragment fragment) {
        RecyclerView hours = fragment.getView().findViewById(R.id.hours_recycler_view);
        // Hour rows appear only after the day's reservations load, so callers get a list whose
        // rows are laid out.
        AppFlow.waitFor(() -> hours.getAdapter() != null && hours.getChildCount() > 0);
        return hours;
    }

    /** Taps the lower stripe of a row, the time on its hour (rows and dividers alternate); returns the hour. */
    private static String tapHour(RecyclerView hours, int row) {
        // Hour rows sit at even adapter positions with a divider between each pair, so row r is at
        // position 2r, e.g. row 10 at position 20; a row that is not laid out has no view holder
        // and this throws.
        View item = hours.findViewHolderForAdapterPosition(2 * row).itemView;
        // The label is read before the tap, so the caller knows which time the tap selected.
        String hour = text(item, R.id.hour_text_view);
        click(item.findViewById(R.id.after_time_stripe));
        return hour;
    }

    private boolean blocked(RecyclerView hours, int hour, int stripe) {
        // Uses the same 2r position as tapHour; a stripe counts as blocked when its background is
        // a ColorDrawable in very_light_grey, and any other drawable throws here.
        View view = hours.findViewHolderForAdapterPosition(2 * hour).itemView.findViewById(stripe);
        return ((ColorDrawable) view.getBackground()).getColor() == ContextCompat.getColor(main, R.color.very_light_grey);
    }

    private static CalendarDay day(int daysAhead) {
        // Counts days from now in the default time zone, so day(3) is the date three days after
        // today.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysAhead);
        return CalendarDay.from(calendar);
    }

    private static long at(int daysAhead, int hour) {
        // Yields epoch milliseconds for the given day at the start of the hour, e.g. at(1, 5) is
        // tomorrow at 05:00:00.000 local time.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, daysAhead);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** Taps the day in the calendar, going to the next month first when the day is in it. */
    private void pickDay(ReservationFragment fragment, int daysAhead) {
        MaterialCalendarView calendar = fragment.getView().findViewById(R.id.calendar_view);
        // Only the month numbers are compared and the arrow is pressed once, so only the shown
        // month and the one after it can be reached.
        if (day(daysAhead).getMonth() != calendar.getSelectedDate().getMonth()) {
            click(fragment.getView().findViewById(R.id.right_arrow));
            long settled = System.currentTimeMillis() + 500;  // the month's reservations load off the main thread
            // The condition only checks the clock, so the wait ends once that half second has
            // passed.
            AppFlow.waitFor(() -> System.currentTimeMillis() > settled);
        }
        // Only day cells that are shown are searched; if the wanted day is not among them the test
        // fails with that day in the message.
        for (View dayView : dayViews(calendar)) {
            if (date(dayView).equals(day(daysAhead))) {
                click(dayView);
                return;
            }
        }
        throw new AssertionError("no day " + day(daysAhead));
    }

    private static Set<CalendarDay> dotted(MaterialCalendarView calendar) {
        Set<CalendarDay> days = new HashSet<>();
        for (View dayView : dayViews(calendar)) {
            CharSequence label = ((TextView) dayView).getText();
            // A day counts as dotted when its label is Spanned and carries at least one DotSpan.
            if (label instanceof Spanned && ((Spanned) label).getSpans(0, label.length(), DotSpan.class).length > 0) {
                days.add(date(dayView));
            }
        }
        return days;
    }

    /** The calendar's shown day cells (the library's DayView is package-private). */
    private static List<View> dayViews(View root) {
        List<View> out = new ArrayList<>();
        // The day cells are found by simple class name because the class cannot be referenced, and
        // only shown ones are kept, so cells of a hidden page do not count.
        if (root.getClass().getSimpleName().equals("DayView") && root.isShown()) {
            out.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(dayViews(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    private static CalendarDay date(View dayView) {
        try {
            // getMethod finds only public methods; setAccessible is still needed because a method
            // of a package-private class cannot otherwise be invoked from here.
            Method getDate = dayView.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            return (CalendarDay) getDate.invoke(dayView);
        } catch (Exception e) {
            // Any reflection failure fails the test instead of returning a null date.
            throw new AssertionError(e);
        }
    }

    /** The amenity's reservations in the local store, by start. */
    private static List<ReservationModel> stored(String amenityKey) {
        // Blocks the test thread until Repo returns the amenity.
        AmenityModel amenity = Repo.getInstance().getAmenityRx(amenityKey).toBlocking().value();
        // Sorting a copy leaves the model's own list in its original order.
        List<ReservationModel> reservations = new ArrayList<>(amenity.getReservationModels());
        // Starts are epoch milliseconds held as strings, so they are parsed and compared as
        // numbers.
        reservations.sort((a, b) -> Long.compare(Long.parseLong(a.getStartDate()), Long.parseLong(b.getStartDate())));
        return reservations;
    }

    private static ReservationModel reservation(long start, long end) {
        // Builds an unsaved reservation model for the given start and end, which
        // refusedReservationShowsTheServersMessage posts straight to Repo.
        return new ReservationModel(null, String.valueOf(start), String.valueOf(end), ReservationModel.DEFAULT_RESERVATION, false, false);
    }
}
