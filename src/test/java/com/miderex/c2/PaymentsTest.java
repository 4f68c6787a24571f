/*
 * Drives the payments screen end to end under Robolectric. Each test resets AppFlow, logs a tenant
 * in, opens the PaymentsFragment from the main screen's pay button, and then reads views, adapter
 * rows, dialogs, snackbars and toasts. The helpers find, text and page all search under the
 * payments field, so open must run before any of them, and a test that logs in twice calls
 * AppFlow.reset between the two opens. Rows are bound outside any window and flattened to their
 * visible texts in tree order, so each expected list follows layout order. The fees and totals
 * checked here change with the chosen payment source.
 */
package com.miderex.c2;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.events.PaymentsStatusChangedEvent;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.payments.configure.AddBankStep1Activity;
import com.miderex.c2.ui.payments.configure.AddBankStep2Activity;
import com.miderex.c2.ui.payments.configure.AddBankStep3Activity;
import com.miderex.c2.ui.payments.homePayment.PaymentsFragment;
import com.miderex.c2.ui.rentcafe.RentcafeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The payments screen opened from the overview's Pay, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {

    /**
     * Set by open to the activity returned from login; shown() and the Prefs lookups go through
     * it.
     */
    private MainActivity main;
    /**
     * Root view of the PaymentsFragment; it stays null until open runs, so find throws a
     * NullPointerException if called earlier.
     */
    private View payments;

    @Before
    public void setUp() throws Exception {
        // Runs before every test; tests that log in a second time repeat the reset themselves
        // before calling open again.
        AppFlow.reset();
    }

    /** Logs in, lets the tenant's payment status arrive, and opens Payments from the overview. */
    private void open(String email, String password, boolean inApp) {
        main = AppFlow.login(email, password);
        if (inApp) {
            // With in-app payments expected, the fragment is opened only once the tenant's flag is
            // in Prefs, because the Configure tab checked in
            // tabsOfferConfigureOnlyWithInAppPayments differs with it.
            AppFlow.waitFor(() -> Prefs.get(main).isInAppPaymentFeatureEnabled());
        }
        // The overview's pay button puts the PaymentsFragment into frame_container, where it is
        // then looked up by id and cast.
        main.findViewById(R.id.payNowButton).performClick();
        AppFlow.idle();
        PaymentsFragment fragment = (PaymentsFragment) main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        payments = fragment.getView();
        // Amounts are read only after progressBar1 turns GONE, which marks the end of loading.
        AppFlow.waitFor(() -> find(R.id.progressBar1).getVisibility() == View.GONE);
    }

    private View find(int id) {
        return payments.findViewById(id);
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /**
     * Tab indexes follow the tab texts: 0 is Up next, 1 is History, 2 is Configure.
     */
    private void page(int index) {
        ((ViewPager) find(R.id.viewpager)).setCurrentItem(index);
        AppFlow.idle();
    }

    /** The texts of a row that is not laid out in a window (AppFlow.texts sees only shown views). */
    private static List<String> rowTexts(View view) {
        // A depth-first walk in pre-order: a GONE or INVISIBLE view hides its whole subtree, and
        // empty texts are dropped, which is how a row yields a list such as [Visa, Credit
        // ****4242, SET].
        List<String> out = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.add(((TextView) view).getText().toString());
            }
            // The instanceof test sits in the loop condition, so a plain view ends the loop at
            // once without a cast.
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(rowTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The texts of an adapter's row, bound as the list would bind it. */
    private static List<String> row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The view type is taken for that position so that the header, charge and total rows each
        // get their own holder, as the list itself would create them.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return rowTexts(holder.itemView);
    }

    private ListView sources() {
        ListView list = (ListView) find(R.id.sources_list_view);
        // Sources arrive after the Configure page shows, so callers wait for a first row before
        // reading any.
        AppFlow.waitFor(() -> list.getAdapter().getCount() > 0);
        return list;
    }

    /** Adds a card through the configure page's dialog; returns the sources list once it shows the card third. */
    private ListView addCard(String number) {
        // The card dialog is filled with expiry 12/2030 and CVC 123 beside the given number.
        find(R.id.add_card_button).performClick();
        dialogOk(R.id.card_number_edit_text, number, R.id.exp_month_edit_text, 12,
                R.id.exp_year_edit_text, 2030, R.id.cvc_edit_text, 123);
        ListView sources = sources();
        // The wait for exactly three rows assumes two sources exist beforehand, a card and a bank
        // account for the tenant used in these tests.
        AppFlow.waitFor(() -> sources.getAdapter().getCount() == 3);
        return sources;
    }

    private static List<String> row(ListView list, int position) {
        // A null convertView makes the adapter inflate a fresh row on each call, so the texts
        // always come from the current data.
        return rowTexts(list.getAdapter().getView(position, null, list));
    }

    private void waitForPayment(String title) {
        // The title alone can change before the refreshed amounts arrive, so the spinner must also
        // be gone.
        AppFlow.waitFor(() -> text(R.id.title_text_view).equals(title) && find(R.id.progressBar1).getVisibility() == View.GONE);
    }

    /** Fills the latest dialog's fields (id, value pairs) and presses its positive button. */
    private static void dialogOk(Object... fields) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Fields come as id, value pairs; values go through String.valueOf, so 12 and 2030 become
        // "12" and "2030". A trailing odd argument is ignored by the i + 1 bound.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            ((EditText) dialog.findViewById((Integer) fields[i])).setText(String.valueOf(fields[i + 1]));
        }
        // Clicks the dialog's own positive button, then idles so that its handler's work
        // completes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
    }

    /** What the main screen shows, its snackbars included. */
    private List<String> shown() {
        // The decor view is searched so that snackbars attached to the window are included.
        return AppFlow.texts(main.getWindow().getDecorView());
    }

    @Test
    public void tabsOfferConfigureOnlyWithInAppPayments() throws Exception {
        open("dana@example.com", "secret1", true);
        assertEquals("[Up next, History, Configure]", AppFlow.texts(find(R.id.fragments_tabs)).toString());

        // Resets between the two logins so that the second tenant's in-app flag is not left over
        // from the first.
        AppFlow.reset();
        open("sam@example.com", "secret2", false);
        assertEquals("[Up next, History]", AppFlow.texts(find(R.id.fragments_tabs)).toString());
    }

    @Test
    public void upNextShowsBalanceChargesTotalAndRoommates() {
        open("dana@example.com", "secret1", true);
        assertTrue(text(R.id.title_text_view).startsWith("Next payment due"));
        assertEquals("$1285.40", text(R.id.amount_text_view));
        RecyclerView charges = (RecyclerView) find(R.id.recycler_view);
        assertEquals(3, charges.getAdapter().getItemCount());
        // Row 0 is the first charge; row 2 is the total, which matches the balance of 1285.40
        // shown above it.
        assertEquals("[Rent - , 06/01/2025, $1250.00]", row(charges, 0).toString());
        assertEquals("[$ 1285.40]", row(charges, 2).toString());
        RecyclerView roommates = (RecyclerView) find(R.id.roommates_recycler_view);
        assertEquals(1, roommates.getAdapter().getItemCount());
        assertEquals("[Sam Cole, Prepaid, $50.00]", row(roommates, 0).toString());
    }

    @Test
    public void payNowThenPrepayWithTheChosenCard() {
        open("dana@example.com", "secret1", true);
        page(2);
        ListView sources = sources();
        // Pressing SET on a source chooses it and, as asserted next, returns the pager to Up next.
        sources.getAdapter().getView(0, null, sources).findViewById(R.id.set_lbl).performClick();
        AppFlow.idle();
        assertEquals(0, ((ViewPager) find(R.id.viewpager)).getCurrentItem());
        // Visa credit: 2.2% of 1285.40 is 28.28
        AppFlow.waitFor(() -> text(R.id.amount_text_view).equals("$1313.68"));
        assertEquals("Fee: $28.28", text(R.id.subtitle_text_view));
        assertEquals("Visa ****4242", text(R.id.payment_method_text_view));

        find(R.id.pay_button).performClick();
        // A paid balance turns the screen to prepay mode, whose title is awaited before the
        // snackbar is checked.
        waitForPayment("Amount to pre-pay");
        assertTrue(shown().contains("Payment of $1313.68 received"));

        ((EditText) find(R.id.amount_edittext)).setText("100");
        // 2.2% of 100 is 2.2, shown unpadded as "$2.2", while the charged total below is 100 +
        // 2.20 = 102.20.
        assertEquals("Fee: $2.2", text(R.id.subtitle_text_view));
        assertTrue(find(R.id.prepay_button).isEnabled());
        find(R.id.prepay_button).performClick();
        waitForPayment("($100.00) Prepaid");
        assertTrue(shown().contains("Payment of $102.20 received"));
    }

    @Test
    public void withoutInAppPaymentsPayOpensThePortal() {
        open("sam@example.com", "secret2", false);
        find(R.id.prepay_button).performClick();
        // Without in-app payments, prepay asks first; the positive button starts the portal
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RentcafeActivity portal = (RentcafeActivity) AppFlow.follow(main);
        WebView web = portal.findViewById(R.id.webview);
        // The URL may be loaded after the activity starts, so the test waits for a non-null value.
        AppFlow.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://maplecourt.rentcafe.example/residentservices/maple01/payments", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void configureListsAddsAndRemovesSources() {
        open("dana@example.com", "secret1", true);
        page(2);
        ListView sources = sources();
        assertEquals("[Visa, Credit ****4242, SET]", row(sources, 0).toString());
        // The bank account reads (Verify) instead of SET because it is not verified yet.
        assertEquals("[STRIPE TEST BANK, ****6789, (Verify)]", row(sources, 1).toString());

        addCard("5200828282828210");
        assertEquals("[MasterCard, Debit ****8210, SET]", row(sources, 2).toString());

        // removing the chosen source leaves none chosen
        sources.getAdapter().getView(0, null, sources).findViewById(R.id.set_lbl).performClick();
        page(2);
        ListView shown = sources();
        // Trashing the chosen card drops the count from 3 to 2, moves the new card up to index 1
        // and clears the stored source id.
        shown.getAdapter().getView(0, null, shown).findViewById(R.id.ivTrash).performClick();
        AppFlow.waitFor(() -> shown.getAdapter().getCount() == 2);
        assertEquals("MasterCard", row(shown, 1).get(0));
        assertFalse(Prefs.get(main).isContainsSourceId());
    }

    @Test
    public void historyListsPaymentsWithTheirCharges() {
        open("dana@example.com", "secret1", true);
        page(1);
        ExpandableListView list = (ExpandableListView) find(R.id.history_list_view);
        // The expandable adapter is set only once history has loaded.
        AppFlow.waitFor(() -> list.getExpandableListAdapter() != null);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals("[05/02/2025, Visa ****4242, Payment succeeded, $1277.50]",
                rowTexts(adapter.getGroupView(0, false, null, list)).toString());
        // Child 1 of group 0 is the convenience fee line of that payment.
        assertEquals("[Convenience fee, $27.50]", rowTexts(adapter.getChildView(0, 1, true, null, list)).toString());
    }

    @Test
    public void addBankAccountThenVerifyIt() {
        open("dana@example.com", "secret1", true);
        page(2);
        find(R.id.add_bank_button).performClick();
        // AppFlow.follow returns the activity that the given one started, so the three-step chain
        // is walked one activity at a time.
        Activity step1 = AppFlow.follow(main);
        assertTrue(step1 instanceof AddBankStep1Activity);
        step1.findViewById(R.id.manually_setup).performClick();
        Activity step2 = AppFlow.follow(step1);
        assertTrue(step2 instanceof AddBankStep2Activity);
        step2.findViewById(R.id.start_setup).performClick();
        AddBankStep3Activity step3 = (AddBankStep3Activity) AppFlow.follow(step2);
        ((EditText) step3.findViewById(R.id.account_number_edit_text)).setText("000123451111");
        step3.findViewById(R.id.add_account_button).performClick();
        // Submitting with no routing number fails validation; the button being enabled again marks
        // the end of the attempt.
        AppFlow.waitFor(() -> step3.findViewById(R.id.add_account_button).isEnabled());
        assertEquals("The routing number must have 9 digits", ShadowToast.getTextOfLatestToast());
        ((EditText) step3.findViewById(R.id.routing_number_edit_text)).setText("110000000");
        step3.findViewById(R.id.add_account_button).performClick();
        AppFlow.waitFor(step3::isFinishing);
        // A 9-digit routing number lets step 3 finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(step3).getResultCode());

        page(0);
        // The list is read only after leaving Configure and coming back, with a wait for the new
        // third source.
        page(2);
        ListView sources = sources();
        AppFlow.waitFor(() -> sources.getAdapter().getCount() == 3);
        assertEquals("[STRIPE TEST BANK, ****1111, (Verify)]", row(sources, 2).toString());
        sources.getAdapter().getView(2, null, sources).findViewById(R.id.set_lbl).performClick();
        // SET on an unverified account opens a dialog for the two deposit amounts, 45 and 32,
        // instead of choosing it.
        dialogOk(R.id.amount1_edit_text, 45, R.id.amount2_edit_text, 32);
        AppFlow.waitFor(() -> row(sources, 2).contains("SET"));
        assertEquals("The bank account is verified", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balanceKeyAndFeeFollowTheSourceType() {
        open("dana@example.com", "secret1", true);
        // With no source chosen, no fee line is shown.
        assertEquals(View.GONE, find(R.id.subtitle_text_view).getVisibility());
        // a bank account: $1
        Prefs.get(main).setSourceAsSefault("ba_dana_bank", "STRIPE TEST BANK", "6789", "BankAccount", "");
        // The posted event makes the fragment recompute from the source just stored in Prefs:
        // 1285.40 plus a flat 1.00 gives 1286.40.
        BusProvider.getInstance().post(new PaymentsStatusChangedEvent());
        AppFlow.waitFor(() -> text(R.id.amount_text_view).equals("$1286.40"));
        assertEquals("Fee: $1.00", text(R.id.subtitle_text_view));
        // a Visa debit card (Stripe's test number): $3.95, though Visa is priced as credit otherwise
        page(2);
        ListView sources = addCard("4000056655665556");
        sources.getAdapter().getView(2, null, sources).findViewById(R.id.set_lbl).performClick();
        // 1285.40 plus the 3.95 debit fee gives 1289.35.
        AppFlow.waitFor(() -> text(R.id.amount_text_view).equals("$1289.35"));
        assertEquals("Fee: $3.95", text(R.id.subtitle_text_view));
    }

    @Test
    public void refusedPaymentShowsTheReasonAndGivesThePayButtonBack() {
        open("dana@example.com", "secret1", true);
        // the bank account is not verified yet, so the server refuses to charge it
        Prefs.get(main).setSourceAsSefault("ba_dana_bank", "STRIPE TEST BANK", "6789", "BankAccount", "");
        find(R.id.pay_button).performClick();
        AppFlow.waitFor(() -> shown().contains("The bank account is not verified yet"));
        assertTrue(find(R.id.pay_button).isEnabled());
        // After the refusal the balance stays unfeed at 1285.40 and the pay button is usable
        // again.
        assertEquals("$1285.40", text(R.id.amount_text_view));
    }

    @Test
    public void leaseThatRefusesPaymentsLocksBothButtons() {
        open("jordan@example.com", "secret4", true);
        assertEquals("$990.00", text(R.id.amount_text_view));
        // The lease error text shows while both payment buttons stay disabled.
        assertEquals(View.VISIBLE, find(R.id.tvError).getVisibility());
        assertFalse(find(R.id.pay_button).isEnabled());
        assertFalse(find(R.id.prepay_button).isEnabled());
    }
}
