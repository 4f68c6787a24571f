/*
 * Drives the first page of the main pager under Robolectric: each test logs in through AppFlow,
 * and login() keeps the activity and the view of adapter item 0 for text and click to read.
 * Greeting tests change the JVM default time zone through localTimeIs so the local clock shows a
 * chosen hour and minute, and tearDown restores the zone saved when the test instance was created.
 * The other tests wait for asynchronous data, then check the balance card, apartment tickets,
 * announcements pager and reservations, and the way into the payments, ticket, facility and
 * reservation screens.
 */
package com.miderex.c2;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.miderex.c2.ui.facility.FacilityFragment;
import com.miderex.c2.ui.facility.amenity.AmenityFragment;
import com.miderex.c2.ui.facility.reservation.Reservation2ndScreenFragment;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.maintenance.list.TicketListFragment;
import com.miderex.c2.ui.maintenance.newRequest.NewRequestActivity;
import com.miderex.c2.ui.maintenance.overview.TicketUpdateActivity;
import com.miderex.c2.ui.overview.OverviewFragment;
import com.miderex.c2.ui.payments.homePayment.PaymentsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The overview page (header, balance card, apartment tickets, announcements, reservations). */
@RunWith(RobolectricTestRunner.class)
public class OverviewTest {

    /**
     * Captured when JUnit creates the instance, which happens once per test method and before any
     * test changes the default zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private MainActivity main;
    private View page;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each starts from the state AppFlow.reset sets up.
        AppFlow.reset();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private void login(String email, String password) {
        main = AppFlow.login(email, password);
        // page is the view of pager item 0, so login must run before text or click. Calling login
        // again replaces both fields.
        page = main.getAdapter().getItem(0).getView();
    }

    private String text(int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        page.findViewById(id).performClick();
        // Idling lets a fragment switch caused by the click finish before the test checks the
        // current fragment.
        AppFlow.idle();
    }

    @Test
    public void headerGreetsTheTenantWithTheProperty() {
        login("dana@example.com", "secret1");
        assertTrue(text(R.id.tvName).matches("Good (morning|afternoon|evening|night), Dana"));
        assertEquals("Maple Court", text(R.id.tvPropertyName));
        assertEquals("Welcome, Dana", main.getTitle().toString());
    }

    /** Sets the default time zone so that the local time now is hh:mm. */
    private void localTimeIs(int hour, int minute) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Offset in minutes is the wanted local time minus current UTC time. For example, with
        // 1:00 wanted and 23:30 UTC it is 60 - 1410 = -1350, giving "GMT-22:30", and 23:30 UTC
        // then reads 1:00 locally.
        int offset = hour * 60 + minute - utc.get(Calendar.HOUR_OF_DAY) * 60 - utc.get(Calendar.MINUTE);
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 60, Math.abs(offset) % 60)));
    }

    @Test
    public void greetingFollowsTheHourAndTheMinuteOnlyOnTheHour() {
        login("dana@example.com", "secret1");
        OverviewFragment overview = (OverviewFragment) main.getAdapter().getItem(0);
        // Cases sit on each boundary: 12:00 is still morning and 12:01 is afternoon, so the minute
        // matters only when it is past the full hour.
        Object[][] cases = {{0, 59, "Good night"}, {1, 0, "Good morning"}, {12, 0, "Good morning"},
                {12, 1, "Good afternoon"}, {17, 0, "Good afternoon"}, {17, 1, "Good evening"},
                {22, 0, "Good evening"}, {22, 1, "Good night"}};
        for (Object[] c : cases) {
            localTimeIs((Integer) c[0], (Integer) c[1]);
            // Sent again after each zone change; the header is expected to show the greeting for
            // the new local time right after this call.
            overview.setUserVisibleHint(true);
            // The failure message shows the hour and minute of the failing case.
            assertEquals(c[0] + ":" + c[1], c[2] + ", Dana", text(R.id.tvName));
        }
    }

    @Test
    public void balanceCardShowsWhatIsDueAndPayOpensPayments() {
        login("dana@example.com", "secret1");
        AppFlow.waitFor(() -> page.findViewById(R.id.payNowButton).isShown());
        assertEquals("PAY", text(R.id.payNowButton));
        assertEquals("$1285.40", text(R.id.paymentPrice));
        // The due date must be today in MM/dd/yyyy, formatted in the default time zone.
        assertEquals("Due: " + new SimpleDateFormat("MM/dd/yyyy").format(new Date()), text(R.id.paymentDate2));
        click(R.id.payNowButton);
        assertTrue(main.getCurrentFragment() instanceof PaymentsFragment);
    }

    @Test
    public void aCreditOrNothingDueOffersPrepay() {
        login("sam@example.com", "secret2");
        AppFlow.waitFor(() -> page.findViewById(R.id.payNowButton).isShown());
        assertEquals("INFO/PREPAY", text(R.id.payNowButton));
        // A credit is shown in parentheses with a pre-payment label.
        assertEquals("($50.00)", text(R.id.paymentPrice));
        assertEquals("pre-payment", text(R.id.paymentDate2));

        // Logging in again without a reset switches to a tenant who owes nothing; that message
        // appears in paymentDate, not paymentDate2.
        login("casey@example.com", "secret5");
        AppFlow.waitFor(() -> page.findViewById(R.id.payNowButton).isShown());
        assertEquals("INFO/PREPAY", text(R.id.payNowButton));
        assertEquals("You are all caught up", text(R.id.paymentDate));
    }

    @Test
    public void apartmentTicketsOpenTheTicketAndViewAll() {
        login("dana@example.com", "secret1");
        ListView tickets = page.findViewById(R.id.private_tickets_recycler_view);
        AppFlow.waitFor(() -> tickets.getAdapter() != null);
        assertEquals(1, tickets.getCount());
        // With tickets present the open-ticket button is hidden; a tenant with none sees it in a
        // later test.
        assertFalse(page.findViewById(R.id.open_maintenance_ticket_button).isShown());

        shadowOf(tickets).performItemClick(0);
        Intent ticket = shadowOf(main).getNextStartedActivity();
        assertEquals(TicketUpdateActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("mit-4100231", ticket.getStringExtra("ticket_id"));
        assertEquals("In Progress", ticket.getStringExtra("ticket_status"));
        // The created date has a capitalised month name, two-digit day and two-digit year.
        assertTrue(ticket.getStringExtra("ticket_created_date").matches("[A-Z][a-z]+ \\d\\d, \\d\\d"));

        click(R.id.view_maintenance_ticket_button);
        assertTrue(main.getCurrentFragment() instanceof TicketListFragment);
    }

    @Test
    public void announcementsPagerShowsTheComplexsActiveAnnouncements() {
        login("dana@example.com", "secret1");
        ViewPager pager = page.findViewById(R.id.overview_pager);
        // The complex's two active announcements give two pages.
        AppFlow.waitFor(() -> pager.getAdapter().getCount() == 2);
        List<String> first = AppFlow.texts(pager);
        assertEquals("Maple Court Management", first.get(0));
        // The date line is a two-digit day, three-letter month, four-digit year, a space, a comma,
        // then HH:mm.
        assertTrue(first.get(1).matches("\\d\\d \\w{3} \\d{4} , \\d\\d:\\d\\d"));
        assertEquals("The pool opens for the season this Saturday at 8:00.", first.get(2));
        assertTrue(page.findViewById(R.id.overview_view_pager_indicator).isShown());
    }

    @Test
    public void aTenantWithNothingSeesTheDefaultsAndCanOpenATicket() {
        login("casey@example.com", "secret5");
        ViewPager pager = page.findViewById(R.id.overview_pager);
        // The reservation title changing to a zero count shows that loading finished.
        AppFlow.waitFor(() -> text(R.id.reservation_title).equals("Reservations (0)"));
        // With no announcements the pager keeps a single default page and hides the indicator.
        assertEquals(1, pager.getAdapter().getCount());
        assertTrue(AppFlow.texts(pager).containsAll(Arrays.asList("Management", "No announcements yet")));
        assertFalse(page.findViewById(R.id.overview_view_pager_indicator).isShown());
        assertTrue(page.findViewById(R.id.no_reservations_text_view).isShown());

        click(R.id.open_maintenance_ticket_button);
        assertEquals(NewRequestActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownReservationOpensItsSummaryAnotherShowsNotYoursOnce() {
        login("dana@example.com", "secret1");
        RecyclerView list = page.findViewById(R.id.amenity_reservations_recycler_view);
        // Both reservations must be laid out as child views before they are clicked.
        AppFlow.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Reservations (2)", text(R.id.reservation_title));

        // The second row belongs to someone else; tapping it shows exactly one dialog.
        list.getChildAt(1).performClick();
        AppFlow.idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        list.getChildAt(0).performClick();
        // The first row is the tenant's own and opens its summary screen.
        AppFlow.waitFor(() -> main.getCurrentFragment() instanceof Reservation2ndScreenFragment);
    }

    @Test
    public void moreOpensTheReservationDialogWithEditOnlyForOwnReservations() {
        login("dana@example.com", "secret1");
        RecyclerView list = page.findViewById(R.id.amenity_reservations_recycler_view);
        AppFlow.waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        list.getChildAt(1).findViewById(R.id.more_icon).performClick();
        AppFlow.idle();
        List<String> other = AppFlow.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Another tenant's reservation dialog lists only the amenity and the time from the row.
        assertEquals(Arrays.asList("BBQ / picnic area", ((TextView) list.getChildAt(1).findViewById(R.id.reservation_time)).getText().toString()), other);
        ShadowDialog.getLatestDialog().dismiss();

        list.getChildAt(0).findViewById(R.id.more_icon).performClick();
        AppFlow.idle();
        Dialog own = ShadowDialog.getLatestDialog();
        // The tenant's own reservation adds "Edit reservation", which opens the summary and
        // dismisses the dialog.
        assertEquals(Arrays.asList("Swimming pool", ((TextView) list.getChildAt(0).findViewById(R.id.reservation_time)).getText().toString(),
                "Edit reservation"), AppFlow.texts(own.getWindow().getDecorView()));
        own.findViewById(R.id.edit_reservation_text_view).performClick();
        AppFlow.waitFor(() -> main.getCurrentFragment() instanceof Reservation2ndScreenFragment);
        assertFalse(own.isShowing());
    }

    @Test
    public void reservationsFollowADeleteOnTheAmenityScreen() {
        login("dana@example.com", "secret1");
        // amenityRows(0) reaches the first amenity's reservation rows through the facility screen.
        RecyclerView rows = amenityRows(0);
        rows.getChildAt(0).findViewById(R.id.more_icon).performClick();
        AppFlow.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_reservation_text_view).performClick();
        // Deleting the only row hides the list.
        AppFlow.waitFor(() -> !rows.isShown());
        main.onBackPressed();
        // Two back presses return from the amenity screen, through the facility screen, to the
        // overview, whose count drops to one.
        main.onBackPressed();
        AppFlow.waitFor(() -> text(R.id.reservation_title).equals("Reservations (1)"));
    }

    /** The reservation rows of the amenity on the facility grid's tile, reached from the overview. */
    private RecyclerView amenityRows(int tile) {
        // The click is skipped when the facility grid is already current, as after a back press
        // from an amenity screen.
        if (!(main.getCurrentFragment() instanceof FacilityFragment)) {
            click(R.id.reservations_overview_layout);
        }
        RecyclerView grid = main.getCurrentFragment().getView().findViewById(R.id.recycler_view);
        // Grid tiles are created asynchronously; tile is a child index and must already exist.
        AppFlow.waitFor(() -> grid.getChildCount() > tile);
        grid.getChildAt(tile).performClick();
        AppFlow.waitFor(() -> main.getCurrentFragment() instanceof AmenityFragment);
        RecyclerView rows = main.getCurrentFragment().getView().findViewById(R.id.reservation_recycler_view);
        // Waits until the amenity's rows exist so the caller can click child 0.
        AppFlow.waitFor(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** The overview stays subscribed under the amenity screen, whose rows post the same events. */
    @Test
    public void aRowTapOnTheAmenityScreenActsOnce() {
        login("dana@example.com", "secret1");
        amenityRows(1).getChildAt(0).performClick();
        AppFlow.idle();
        // Tile 1's first row is not the tenant's, and exactly one dialog must open.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // Back returns to the facility grid, so the next amenityRows call skips the overview
        // click.
        main.onBackPressed();
        amenityRows(0).getChildAt(0).performClick();
        AppFlow.waitFor(() -> main.getCurrentFragment() instanceof Reservation2ndScreenFragment);
        AppFlow.idle();
        // The tenant's own row must add exactly one summary fragment.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof Reservation2ndScreenFragment).count());
    }
}
