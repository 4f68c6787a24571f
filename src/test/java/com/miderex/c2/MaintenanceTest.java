/*
 * Drives the maintenance screens end to end under Robolectric: each test logs in through AppFlow,
 * opens the maintenance tab, then checks views, started intents, toasts, dialogs and the backend's
 * stored tickets. maintenanceTab fills the shared main and tab fields that list, openWizard and
 * backToMain read, so it must run first in every test. Wizard tests step through scope, category
 * and sub-hazard with toDetails, submit, and then fetch the tenant's tickets over HTTP from the
 * base URL in the c2.api.url system property. Some tests first post extra tickets to the server,
 * and the last reads the local ticket store through MaintenanceTicketHelper.
 */
package com.miderex.c2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.miderex.c2.database.helper.MaintenanceTicketHelper;
import com.miderex.c2.database.model.DBTicket;
import com.miderex.c2.network.models.NewTicket;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.maintenance.display.DisplayMaintenanceTicketFragment;
import com.miderex.c2.ui.maintenance.list.TicketListFragment;
import com.miderex.c2.ui.maintenance.newRequest.NewRequestActivity;
import com.miderex.c2.ui.maintenance.overview.TicketUpdateActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Scanner;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance tab, ticket details, view-all list, emergency call, new-request wizard, stored tickets. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

    /**
     * Bytes decoded from the Base64 literal. The wizard test writes them to a cache file as the
     * picked photo and compares them byte for byte with what the uploaded photo URL serves back.
     * The stored-ticket test only compares a saved file's length with this array's length.
     */
    private static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4HBUFAAPrAaiUIiDtAAAAAElFTkSuQmCC");

    /**
     * Set by maintenanceTab; openWizard pauses and stops this same instance and backToMain resumes
     * it, so both need maintenanceTab to have run.
     */
    private MainActivity main;
    /**
     * Root view of whichever fragment is current after the maintenance tab click; list() and
     * openWizard search it, so they throw a NullPointerException if maintenanceTab has not run.
     */
    private View tab;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from the state AppFlow.reset sets up,
        // whatever the previous test logged in or changed.
        AppFlow.reset();
        // Grants both storage permissions to the Robolectric application before any activity
        // starts; the stored-ticket test later expects a photo file under the external storage
        // directory.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Logs in and opens the maintenance tab, waiting for its tickets. */
    private void maintenanceTab(String email, String password) {
        main = AppFlow.login(email, password);
        // Idling after the click lets the fragment switch run before the current fragment's view
        // is read into tab.
        main.findViewById(R.id.llMaintenance).performClick();
        AppFlow.idle();
        tab = main.getCurrentFragment().getView();
        // Tickets load asynchronously; the loadingbg view turning GONE is taken as the sign that
        // both lists are filled.
        AppFlow.waitFor(() -> tab.findViewById(R.id.loadingbg).getVisibility() == View.GONE);
    }

    private static List<String> ids(ListView list) {
        List<String> ids = new ArrayList<>();
        // The adapter is checked on every pass, so a list with no adapter yields an empty list
        // instead of a NullPointerException. Order follows adapter positions, which the
        // newest-first test depends on.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            // Each item is cast to NewTicket, so this only works on lists backed by NewTicket
            // items.
            ids.add(((NewTicket) list.getAdapter().getItem(i)).getTicketId());
        }
        return ids;
    }

    private ListView list(int id) {
        // The generic findViewById return is typed as ListView here; a view of another class
        // throws ClassCastException when assigned.
        return tab.findViewById(id);
    }

    /** The row's view, laid out as the screen would. */
    private static View row(RecyclerView list, int position) {
        // RecyclerView creates view holders only during layout, so the list is measured and laid
        // out at exactly 480 by 800 pixels first.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // Returns null for a position that is not laid out inside that 480 by 800 area, and then
        // .itemView throws; only rows near the top can be reached.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Fragment top(Activity activity) {
        // The activity must be a support FragmentActivity; the fragment in frame_container is the
        // wizard step now shown.
        return ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
    }

    /** Opens the wizard; the main screen goes to the background meanwhile, as on a device. */
    private NewRequestActivity openWizard() {
        tab.findViewById(R.id.open_ticket_button).performClick();
        // follow returns the activity that main started, cast here to the wizard.
        NewRequestActivity wizard = (NewRequestActivity) AppFlow.follow(main);
        // Pausing and stopping main as a device would means backToMain's restart, start and resume
        // replay main's return to the foreground, which the wizard test relies on to see its new
        // ticket.
        getInstrumentation().callActivityOnPause(main);
        getInstrumentation().callActivityOnStop(main);
        return wizard;
    }

    private void backToMain() {
        // Lifecycle calls go in the reverse order of openWizard's, then idle runs any work they
        // posted.
        getInstrumentation().callActivityOnRestart(main);
        getInstrumentation().callActivityOnStart(main);
        getInstrumentation().callActivityOnResume(main);
        AppFlow.idle();
    }

    /** Scope, category and sub-hazard steps of the wizard; leaves it on the details step. */
    private View toDetails(NewRequestActivity wizard, int scope, int category, int subHazard) {
        // scope is a button id such as my_complex_button or my_apartment_button; category and
        // subHazard are adapter positions.
        wizard.findViewById(scope).performClick();
        AppFlow.idle();
        RecyclerView categories = top(wizard).getView().findViewById(R.id.hazards_recycler_view);
        // Categories arrive asynchronously, so the test waits for an adapter before laying out a
        // row.
        AppFlow.waitFor(() -> categories.getAdapter() != null);
        row(categories, category).performClick();
        AppFlow.idle();
        // top() is read again after every click because each step replaces the fragment in
        // frame_container.
        View details = top(wizard).getView();
        details.findViewById(R.id.choose_hazard_text_view).performClick();
        AppFlow.idle();
        View subHazards = top(wizard).getView();
        // A negative subHazard takes the custom path: the text "cracked tile" is typed and
        // other_item chosen, which shows as "Other: cracked tile" in the refused-submit test.
        if (subHazard < 0) {
            ((EditText) subHazards.findViewById(R.id.hazard_custom_input_edit_text)).setText("cracked tile");
            subHazards.findViewById(R.id.other_item).performClick();
        } else {
            row(subHazards.findViewById(R.id.select_hazard_recycler_view), subHazard).performClick();
        }
        AppFlow.idle();
        return top(wizard).getView();
    }

    private static JsonArray serverTickets(String tenantId) throws Exception {
        // Plain string concatenation, so the c2.api.url value must end with a slash.
        URL url = new URL(System.getProperty("c2.api.url") + "tenants/getPrivateTickets/" + tenantId);
        try (InputStream in = url.openStream()) {
            // The \A delimiter makes the Scanner return the whole body as one token; an empty body
            // throws NoSuchElementException. The try closes only the stream, after the "tickets"
            // array is taken from the top-level object.
            return JsonParser.parseString(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getAsJsonObject().getAsJsonArray("tickets");
        }
    }

    private static JsonObject lastServerTicket(String tenantId) throws Exception {
        JsonArray tickets = serverTickets(tenantId);
        // The last array element is taken as the most recent ticket; an empty array makes get(-1)
        // throw.
        return tickets.get(tickets.size() - 1).getAsJsonObject();
    }

    /** Another ticket of the tenant, opened now (as from another device). */
    private static void openTicketOnServer(String id, String zone, String photoUrl) throws Exception {
        JsonObject ticket = new JsonObject();
        ticket.addProperty("ticketId", id);
        ticket.addProperty("ticketTitle", "Plumbing");
        ticket.addProperty("ticketSubTitle", "Clogged drain");
        ticket.addProperty("ticketDescription", "Water stands in the basin.");
        // Opener key T-1 is the tenant id the wizard tests read back through lastServerTicket.
        ticket.addProperty("ticketOpenerKey", "T-1");
        ticket.addProperty("ticketOpenerAddress", "12B");
        ticket.addProperty("ticketAreaZone", zone);
        ticket.addProperty("ticketProfessionalField", "Plumbing");
        JsonArray gallery = new JsonArray();
        // A null photoUrl still sends files with an empty tenantGallery array.
        if (photoUrl != null) {
            JsonObject file = new JsonObject();
            file.addProperty("imageUrl", photoUrl);
            gallery.add(file);
        }
        JsonObject files = new JsonObject();
        files.add("tenantGallery", gallery);
        ticket.add("files", files);
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("c2.api.url") + "tenants/addNewTicket").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(ticket.toString().getBytes(StandardCharsets.UTF_8));
        // getResponseCode sends the request and waits for the answer; any status other than 200
        // fails the test.
        assertEquals(200, c.getResponseCode());
    }

    private static String seedPhotoUrl() {
        // Points at the local backend's port under the same image upload prefix that the wizard
        // test checks in an uploaded URL.
        return "http://127.0.0.1:" + AppFlow.backend().port() + "/cloudinary/c2demo/image/upload/v1/tickets/faucet.png";
    }

    @Test
    public void maintenanceTabSplitsTheTenantsTicketsIntoApartmentAndComplexLists() {
        maintenanceTab("dana@example.com", "secret1");
        // The tenant's two seeded tickets land one in each list, by zone.
        assertEquals(Collections.singletonList("mit-4100231"), ids(list(R.id.private_tickets_recycler_view)));
        assertEquals(Collections.singletonList("mit-4100232"), ids(list(R.id.public_tickets_recycler_view)));
        assertEquals(View.GONE, tab.findViewById(R.id.no_tickets_view).getVisibility());
    }

    @Test
    public void ticketDetailsShowTheTicketAndItsPhotoGrid() {
        maintenanceTab("dana@example.com", "secret1");
        ListView apartment = list(R.id.private_tickets_recycler_view);
        // performItemClick with a null view fires the list's item listener for position 0
        // directly.
        apartment.performItemClick(null, 0, 0);
        Activity details = AppFlow.follow(main);
        assertTrue(details instanceof TicketUpdateActivity);
        List<String> texts = AppFlow.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Plumbing", "Leaking faucet",
                "The kitchen faucet drips all night.", "In Progress")));
        GridView grid = details.findViewById(R.id.gridView);
        // The ticket's single photo gives one grid cell, and its view must hold the
        // grid_item_image child.
        assertEquals(1, grid.getAdapter().getCount());
        assertNotNull(grid.getAdapter().getView(0, null, grid).findViewById(R.id.grid_item_image));
    }

    @Test
    public void viewAllShowsTheApartmentTicketList() {
        maintenanceTab("dana@example.com", "secret1");
        tab.findViewById(R.id.view_x_private_tickets).performClick();
        AppFlow.idle();
        assertTrue(main.getCurrentFragment() instanceof TicketListFragment);
        View list = main.getCurrentFragment().getView();
        // The list screen's title must be the my_apt_tickets string, showing the apartment list
        // was opened.
        assertEquals(main.getString(R.string.my_apt_tickets), ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        ListView tickets = list.findViewById(R.id.tickets_recycler_view);
        // The list screen loads on its own, so the test waits for its adapter before reading ids.
        AppFlow.waitFor(() -> tickets.getAdapter() != null);
        assertEquals(Collections.singletonList("mit-4100231"), ids(tickets));
    }

    @Test
    public void emergencyCallDialsTheManagementAndToastsWithoutANumber() throws Exception {
        maintenanceTab("dana@example.com", "secret1");
        tab.findViewById(R.id.emergency_button).performClick();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The first tenant's management number is dialed through ACTION_DIAL, which only fills the
        // dialer and does not place the call.
        assertEquals("tel:555-0142", dial.getDataString());

        // Resetting mid-test lets a second tenant, one without a management number, log in fresh.
        AppFlow.reset();
        maintenanceTab("casey@example.com", "secret5");
        tab.findViewById(R.id.emergency_button).performClick();
        assertEquals(main.getString(R.string.no_management_phone_number), ShadowToast.getTextOfLatestToast());
        // With no number only the toast appears, so no activity is started.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void newRequestWizardSendsAComplexTicketWithAPhoto() throws Exception {
        maintenanceTab("dana@example.com", "secret1");
        NewRequestActivity wizard = openWizard();
        View details = toDetails(wizard, R.id.my_complex_button, 0, 0);
        assertEquals("Leaking faucet", ((TextView) details.findViewById(R.id.choose_hazard_text_view)).getText().toString());

        RecyclerView photos = details.findViewById(R.id.add_images_recycler_view);
        // Tapping the first photo row opens a dialog; its second item (position 1) must start an
        // ACTION_GET_CONTENT picker.
        row(photos, 0).performClick();
        AppFlow.idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent pick = shadowOf(wizard).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "leak.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(PNG);
        }
        // The picker's result is delivered as a file URI pointing at the bytes just written.
        shadowOf(wizard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        AppFlow.idle();
        // Accepting the picked photo brings the photo list to two items.
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) details.findViewById(R.id.add_info_text_view)).setText("Under the sink");
        details.findViewById(R.id.submit_ticket_button).performClick();
        // The wizard finishing is the sign that the submit succeeded.
        AppFlow.waitFor(wizard::isFinishing);

        JsonObject sent = lastServerTicket("T-1");
        assertEquals("Complex", sent.get("ticketAreaZone").getAsString());
        assertEquals("Plumbing", sent.get("ticketTitle").getAsString());
        assertEquals("Leaking faucet", sent.get("ticketSubTitle").getAsString());
        String photoUrl = sent.getAsJsonObject("files").getAsJsonArray("tenantGallery").get(0)
                .getAsJsonObject().get("imageUrl").getAsString();
        // The stored gallery URL must lie under the backend's image upload prefix.
        assertTrue(photoUrl, photoUrl.contains("/cloudinary/c2demo/image/upload/"));
        try (InputStream in = new URL(photoUrl).openStream()) {
            byte[] served = new byte[PNG.length];
            // A single read must return all PNG.length bytes for the count and content checks to
            // pass.
            assertEquals(PNG.length, in.read(served));
            assertTrue(Arrays.equals(PNG, served));
        }

        backToMain();
        // Back on the main screen, the complex list must grow from one ticket to two, with the new
        // ticket first.
        AppFlow.waitFor(() -> ids(list(R.id.public_tickets_recycler_view)).size() == 2);
        assertEquals(sent.get("ticketId").getAsString(), ids(list(R.id.public_tickets_recycler_view)).get(0));
    }

    @Test
    public void storedTicketsShowInTheWizardWithTheirMenuAndTheirScreenWithPhotos() throws Exception {
        // "Today" on the device clock, which Robolectric otherwise starts at a fixed date.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // Seeds a complex ticket with a photo, created today, before login so the wizard's today
        // list can find it.
        openTicketOnServer("mit-5550001", "Complex", seedPhotoUrl());
        maintenanceTab("dana@example.com", "secret1");
        NewRequestActivity wizard = openWizard();
        View scope = top(wizard).getView();
        RecyclerView today = scope.findViewById(R.id.todays_tickets_recycler_view);
        // Exactly one ticket, the seeded one, must count as today's public ticket.
        AppFlow.waitFor(() -> today.getAdapter().getItemCount() == 1);
        assertEquals(wizard.getString(R.string.today_s_public_tickets),
                ((TextView) scope.findViewById(R.id.no_tickets_text_view)).getText().toString());
        View ticket = row(today, 0);
        // The row shows the number from the ticket id after the "mit-" prefix, followed by " - ".
        assertEquals("Ticket 5550001 - ", ((TextView) ticket.findViewById(R.id.ticket_number)).getText().toString());

        ticket.findViewById(R.id.context_menu_button).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The row's context menu button must open a PopupWindow that is still showing.
        assertTrue(menu != null && menu.isShowing());

        ticket.performClick();
        AppFlow.idle();
        // Tapping the row shows the ticket inside the wizard, in frame_container, rather than as a
        // new activity.
        assertTrue(top(wizard) instanceof DisplayMaintenanceTicketFragment);
        View shown = top(wizard).getView();
        List<String> texts = AppFlow.texts(shown);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("plumbing,  Clogged drain",
                "Water stands in the basin.", wizard.getString(R.string.type_new), wizard.getString(R.string.complex_area))));
        File c2 = new File(Environment.getExternalStorageDirectory(), "c2");
        // Waits until the c2 folder holds exactly one file whose length equals PNG's, meaning the
        // seeded photo was saved once.
        AppFlow.waitFor(() -> c2.list() != null && c2.list().length == 1 && new File(c2, c2.list()[0]).length() == PNG.length);

        wizard.onBackPressed();
        AppFlow.idle();
        // Back pops the ticket display and returns to the earlier wizard step.
        assertFalse(top(wizard) instanceof DisplayMaintenanceTicketFragment);
    }

    @Test
    public void listsShowTheNewestFirstWithTheServersDatesAndCountOverTwo() throws Exception {
        // Two apartment tickets are posted after the seeded one, so three apartment tickets exist
        // at login.
        openTicketOnServer("mit-5550002", "Apartment", null);
        openTicketOnServer("mit-5550003", "Apartment", null);
        maintenanceTab("dana@example.com", "secret1");
        assertEquals(Arrays.asList("mit-5550003", "mit-5550002", "mit-4100231"), ids(list(R.id.private_tickets_recycler_view)));
        // The view-all label counts all three tickets.
        assertEquals("View 3 Tickets", ((TextView) tab.findViewById(R.id.view_x_private_tickets)).getText().toString());

        Calendar created = Calendar.getInstance();
        created.set(Calendar.HOUR_OF_DAY, 9);
        created.set(Calendar.MINUTE, 30);
        // The oldest ticket is expected six days back at 09:30; Calendar.add rolls over month and
        // year, and "MMMM dd, yy" gives the full English month name, a two-digit day and a
        // two-digit year.
        created.add(Calendar.DAY_OF_MONTH, -6);
        String date = new SimpleDateFormat("MMMM dd, yy", Locale.ENGLISH).format(created.getTime());
        ListView apartment = list(R.id.private_tickets_recycler_view);
        // Position 2 is the oldest ticket in the newest-first order.
        View oldest = apartment.getAdapter().getView(2, null, apartment);
        assertEquals(date, ((TextView) oldest.findViewById(R.id.date_lbl)).getText().toString());
        apartment.performItemClick(null, 2, 2);
        Activity details = AppFlow.follow(main);
        // The details screen shows the id number and the same formatted date.
        assertTrue(AppFlow.texts(details.getWindow().getDecorView()).contains("4100231, Created: " + date));
    }

    @Test
    public void otherSubHazardOfACategoryWithoutSubsAndARefusedSubmitThatIsSentAgain() throws Exception {
        maintenanceTab("dana@example.com", "secret1");
        NewRequestActivity wizard = openWizard();
        // Category position 2 with subHazard -1 takes the custom "Other" path in the apartment
        // scope.
        View details = toDetails(wizard, R.id.my_apartment_button, 2, -1);
        List<String> texts = AppFlow.texts(details);
        // The location line ends in "general" for this category.
        assertTrue(texts.toString(), texts.contains("Located at " + wizard.getString(R.string.my_apartment) + " / general"));
        assertTrue(texts.contains("Other: cracked tile"));
        View submit = details.findViewById(R.id.submit_ticket_button);
        assertTrue(submit.isEnabled());

        SharedPreferences tenant = wizard.getSharedPreferences("TenantData", 0);
        // Writing an unknown tenant id into the TenantData preferences makes the server refuse the
        // submit; commit writes it before the click.
        tenant.edit().putString("tenantLongId", "T-404").commit();
        submit.performClick();
        // After the refusal the submit button is enabled again, the progress bar hidden, the
        // inputs usable and the wizard still open, so the same form can be sent again.
        AppFlow.waitFor(submit::isEnabled);
        assertEquals(View.GONE, details.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(details.findViewById(R.id.add_info_text_view).isEnabled());
        assertEquals(View.VISIBLE, details.findViewById(R.id.add_images_recycler_view).getVisibility());
        assertFalse(wizard.isFinishing());

        // Restoring T-1 lets the second submit succeed without filling the form again.
        tenant.edit().putString("tenantLongId", "T-1").commit();
        submit.performClick();
        AppFlow.waitFor(wizard::isFinishing);
        JsonObject sent = lastServerTicket("T-1");
        assertEquals("General", sent.get("ticketTitle").getAsString());
        assertEquals("Other: cracked tile", sent.get("ticketSubTitle").getAsString());
        assertEquals("Apartment", sent.get("ticketAreaZone").getAsString());
    }

    @Test
    public void storedStatusesAndTheClosedAndPrivateFilters() {
        // This tenant's tickets are read from the local store that loading the tab fills.
        maintenanceTab("jordan@example.com", "secret4");
        // Statuses are stored with an underscore, unlike the "In Progress" text shown on screen.
        assertEquals("In_Progress", MaintenanceTicketHelper.getTicket("mit-4100233").getStatus());
        assertEquals(1, MaintenanceTicketHelper.getClosedPrivateTicketsCount());
        List<DBTicket> closed = MaintenanceTicketHelper.getSomeClosedTickets();
        assertEquals("mit-4100234", closed.get(0).getTicketKey());
        // toBlocking().first() waits for the observable's first emission; with the flag true it
        // must hold two open tickets.
        assertEquals(2, MaintenanceTicketHelper.getOpenTicketsByPublicityRx(true).toBlocking().first().size());
    }
}
