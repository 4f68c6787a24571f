/*
 * Runs the app under Robolectric and drives it through AppFlow: login, the drawer's privacy
 * settings, the change-password screens and profile creation. Each test checks what the screen
 * shows and what the app stored (DBComplexTenantHelper, Prefs, MyUserHelper). It also calls the
 * server directly over OkHttp at the c2.api.url system property, to confirm which token and
 * password the server now accepts. The private helpers locate fragments, rows, fields and dialogs,
 * and most of them call AppFlow.idle after a click so that the next lookup sees the updated
 * screen.
 */
package com.miderex.c2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.doodle.android.chips.ChipsView;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.ui.blockedtenants.BlockedTenantsFragment;
import com.miderex.c2.ui.blockedtenants.addnewblockedtenant.AddBlockedTenantsFragment;
import com.miderex.c2.ui.blockedtenants.changepassword.ChangePasswordFragment;
import com.miderex.c2.ui.cropImage.CropImageActivity;
import com.miderex.c2.ui.login.CreateProfileActivity;
import com.miderex.c2.ui.login.ForgotPasswordActivity;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.password.PasswordChangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Privacy settings (blocked tenants, change password), the first password change and create profile. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test so that no test builds on state left by an earlier one, as far as
        // AppFlow.reset clears it.
        AppFlow.reset();
    }

    /** Main as Dana's login leaves it, once the lease refresh has stored the complex's six other tenants. */
    private static MainActivity danaMain() {
        MainActivity main = AppFlow.login("dana@example.com", "secret1");
        // Blocks until the lease refresh has stored six neighbours.
        // blockANeighbourFromPrivacySettings expects exactly these six rows on the add screen.
        AppFlow.waitFor(() -> DBComplexTenantHelper.getAllChatNeighbours(false).size() == 6);
        return main;
    }

    /** Drawer → Privacy settings → the given button; returns the fragment shown on top. */
    private static Fragment privacySettings(MainActivity main, int button) {
        ((NavigationView) main.findViewById(R.id.nav_view_drawer)).getMenu().performIdentifierAction(R.id.privacy_settings, 0);
        // Lets the drawer's fragment transaction complete before the button is looked up in the
        // new screen.
        AppFlow.idle();
        main.findViewById(button).performClick();
        AppFlow.idle();
        return top(main);
    }

    private static Fragment top(MainActivity main) {
        // The fragment currently in frame_container, which is the last one shown there.
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    private static RecyclerView list(Fragment fragment) {
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** The shown row whose first text starts with the given text. */
    private static View row(RecyclerView list, String text) {
        // Idles first so that rows of a just-changed adapter are laid out. Only laid-out children
        // are searched, so a row scrolled out of view is not found.
        AppFlow.idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = AppFlow.texts(list.getChildAt(i));
            // startsWith allows a prefix: "Sam Cole" matches the row "Sam Cole - 12B". Rows with
            // no text are skipped.
            if (!texts.isEmpty() && texts.get(0).startsWith(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure lists every text in the list, to show what was there instead.
        throw new AssertionError(text + " not in " + AppFlow.texts(list));
    }

    private static AddBlockedTenantsFragment openAddBlocked(MainActivity main) {
        BlockedTenantsFragment blocked = (BlockedTenantsFragment) privacySettings(main, R.id.block_tenants_button);
        // The blocked list's entry for adding is the row whose first text starts with "Add new".
        row(list(blocked), "Add new").performClick();
        AppFlow.idle();
        return (AddBlockedTenantsFragment) top(main);
    }

    private static void fill(View root, int[] ids, String... values) {
        // ids and values pair by index, so values needs at least as many entries as ids, or
        // indexing throws.
        for (int i = 0; i < ids.length; i++) {
            ((EditText) root.findViewById(ids[i])).setText(values[i]);
        }
    }

    /**
     * In fill's value order: the current password, the new one, then the new one again.
     */
    private static final int[] CHANGE_FIELDS = {R.id.existing_password, R.id.new_password, R.id.renter_new_password};

    private static AlertDialog popup() {
        // Polls because the dialog can appear only after an asynchronous reply, and an old
        // dismissed dialog does not count.
        AppFlow.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static String shown(Activity activity) {
        // Every text in the activity's view tree as one string, used for contains checks and as
        // the assertion message.
        return AppFlow.texts(activity.getWindow().getDecorView()).toString();
    }

    /** A call to the backend stand-in outside the app: the reply body. */
    private static String backend(String path, String token, String json) throws IOException {
        // Goes to the server directly, outside the app, to check what the server itself now holds.
        Request.Builder request = new Request.Builder().url(System.getProperty("c2.api.url") + path);
        // With a null token no Authorization header is sent.
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        // With JSON the request is a POST, and without it OkHttp's default GET.
        if (json != null) {
            request.post(RequestBody.create(MediaType.parse("application/json"), json));
        }
        // try-with-resources closes the response after its body is read into a string.
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    private static String login(String email, String password) throws IOException {
        // Shows which password the server accepts: a successful reply contains "id".
        return backend("Users/login/tenant", null, "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}");
    }

    @Test
    public void blockANeighbourFromPrivacySettings() {
        MainActivity main = danaMain();
        AddBlockedTenantsFragment add = openAddBlocked(main);
        // All six neighbours stored by danaMain are offered for blocking.
        assertEquals(6, list(add).getAdapter().getItemCount());
        row(list(add), "Sam Cole - 12B").performClick();
        add.getView().findViewById(R.id.tvSave).performClick();
        AppFlow.idle();
        BlockedTenantsFragment blocked = (BlockedTenantsFragment) top(main);
        // Two items: Sam Cole plus the "Add new" row, which is the single item left in
        // unblockWaitsThreeSecondsForUndo once Sam is unblocked.
        assertEquals(2, list(blocked).getAdapter().getItemCount());
        row(list(blocked), "Sam Cole");
        // T-2 is the key of the tenant just picked as Sam Cole.
        assertTrue(DBComplexTenantHelper.getRoommateByKey("T-2").isBlocked());
    }

    @Test
    public void unblockWaitsThreeSecondsForUndo() {
        MainActivity main = danaMain();
        // Blocked straight in the database, skipping the add screen.
        DBComplexTenantHelper.setTenantBlockedState("T-2", true);
        BlockedTenantsFragment blocked = (BlockedTenantsFragment) privacySettings(main, R.id.block_tenants_button);
        RecyclerView rows = list(blocked);
        // The remove icon stays hidden until edit mode is turned on through edit_text_view.
        assertFalse(row(rows, "Sam Cole").findViewById(R.id.remove_blocked_tenant_icon).isShown());
        blocked.getView().findViewById(R.id.edit_text_view).performClick();
        row(rows, "Sam Cole").findViewById(R.id.remove_blocked_tenant_icon).performClick();
        // At 2.9 s, just inside the three-second window, the row offers Undo and nothing is
        // committed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        row(rows, "Undo").findViewById(R.id.unblock_button).performClick();
        // After undo, waiting 5 s well past the window leaves Sam blocked and both rows in place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(DBComplexTenantHelper.getRoommateByKey("T-2").isBlocked());

        row(rows, "Sam Cole").findViewById(R.id.remove_blocked_tenant_icon).performClick();
        // Removed again without undo: still blocked at 2.9 s, and after 200 ms more (3.1 s in all)
        // the unblock is committed, leaving one row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(DBComplexTenantHelper.getRoommateByKey("T-2").isBlocked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertFalse(DBComplexTenantHelper.getRoommateByKey("T-2").isBlocked());
    }

    @Test
    public void chipsFilterNarrowsTheListAndARemovedChipUnselects() {
        MainActivity main = danaMain();
        AddBlockedTenantsFragment add = openAddBlocked(main);
        ChipsView chips = add.getView().findViewById(R.id.cv_contacts);
        // "lEE" in mixed case still narrows the list to Jordan Lee alone, so matching ignores
        // case.
        chips.getEditText().setText("lEE");
        AppFlow.idle();
        assertEquals(1, list(add).getAdapter().getItemCount());
        row(list(add), "Jordan Lee").performClick();
        AppFlow.idle();
        // The chip clears the text, so the whole list is back; a second pick is not filtered out.
        assertEquals(6, list(add).getAdapter().getItemCount());
        row(list(add), "Alex Reed").performClick();
        AppFlow.idle();
        assertEquals(2, chips.getChips().size());
        // The first chip is Jordan's because he was picked first, and its first child is the
        // clickable chip view.
        View jordanChip = ((ViewGroup) chips.getChildAt(0)).getChildAt(0);
        jordanChip.performClick();
        // After the two clicks Jordan's check mark is gone, and the save below blocks only Alex
        // (T-3) and not Jordan (T-4).
        jordanChip.performClick();
        AppFlow.idle();
        assertEquals(View.GONE, row(list(add), "Jordan Lee").findViewById(R.id.checked_view).getVisibility());
        add.getView().findViewById(R.id.tvSave).performClick();
        AppFlow.idle();
        assertFalse(DBComplexTenantHelper.getRoommateByKey("T-4").isBlocked());
        assertTrue(DBComplexTenantHelper.getRoommateByKey("T-3").isBlocked());
        // Two rows again: Alex plus the add row.
        assertEquals(2, list(top(main)).getAdapter().getItemCount());
    }

    @Test
    public void changePasswordFromPrivacySettings() throws Exception {
        MainActivity main = AppFlow.login("dana@example.com", "secret1");
        // The old token is kept to show that the server refuses it after the change.
        String oldToken = Prefs.get(main).getToken();
        ChangePasswordFragment change = (ChangePasswordFragment) privacySettings(main, R.id.change_password_button);
        fill(change.getView(), CHANGE_FIELDS, "secret1", "danapass", "danapass");
        // Save lives in the options menu, so it is clicked through the activity shadow and not
        // through a view.
        shadowOf(main).clickMenuItem(R.id.save_action);
        AlertDialog popup = popup();
        assertEquals(main.getString(R.string.password_changed), message(popup));
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the success popup keeps the user on the main screen.
        assertFalse(main.isFinishing());

        String token = Prefs.get(main).getToken();
        assertNotEquals(oldToken, token);
        // A new token is issued and stored both in Prefs and on the stored user.
        assertEquals(token, MyUserHelper.getMyUser().getToken());
        assertTrue(backend("UserData/T-1", token, null).contains("leaseFrom"));
        // With the new token T-1's data comes back with leaseFrom, while the old token gets a
        // reply containing "failed".
        assertTrue(backend("UserData/T-1", oldToken, null).contains("failed"));
        assertTrue(login("dana@example.com", "danapass").contains("\"id\""));

        change.getView().findViewById(R.id.forgotPasswordTextView).performClick();
        Intent forgot = shadowOf(main).getNextStartedActivity();
        assertEquals(ForgotPasswordActivity.class.getName(), forgot.getComponent().getClassName());
        // The default is true, so a missing extra fails the check. From settings, forgot-password
        // must not lead back to login.
        assertFalse(forgot.getBooleanExtra(ForgotPasswordActivity.EXTRA_BACK_TO_LOGIN, true));
    }

    @Test
    public void passwordRulesAndARefusedChangeLeaveThePasswordAsItIs() throws Exception {
        MainActivity main = AppFlow.login("dana@example.com", "secret1");
        ChangePasswordFragment change = (ChangePasswordFragment) privacySettings(main, R.id.change_password_button);
        View progress = change.getView().findViewById(R.id.progress_bar);
        String tooShort = main.getString(R.string.password_too_short_msg);
        // Only the first broken rule is reported: "abc" / "abd" is a mismatch, not a short password.
        String[][] cases = {
                {"abc", "abd", main.getString(R.string.reenter_password)},
                {"", "abcdef", "Please enter password"},
                {"12345", "12345", tooShort}};
        for (String[] c : cases) {
            fill(change.getView(), CHANGE_FIELDS, "secret1", c[0], c[1]);
            shadowOf(main).clickMenuItem(R.id.save_action);
            AppFlow.idle();
            assertTrue(shown(main), shown(main).contains(c[2]));
            // The short-password text appears only for the third case. For example "abc"/"abd"
            // shows the re-enter message but not the short one.
            assertEquals(c == cases[2], shown(main).contains(tooShort));
            // Local rule failures leave the progress bar hidden.
            assertEquals(View.GONE, progress.getVisibility());
        }

        // A wrong current password is refused.
        fill(change.getView(), CHANGE_FIELDS, "secret2", "danapass", "danapass");
        shadowOf(main).clickMenuItem(R.id.save_action);
        // The progress bar hiding again marks the server's reply.
        AppFlow.waitFor(() -> progress.getVisibility() == View.GONE);
        // A wrong current password comes back with an error containing 403.
        assertTrue(shown(main), shown(main).contains("403"));

        // A token the server no longer knows: the refusal is shown and nothing is stored.
        Prefs.get(main).setToken("revoked");
        fill(change.getView(), CHANGE_FIELDS, "secret1", "danapass", "danapass");
        shadowOf(main).clickMenuItem(R.id.save_action);
        AppFlow.waitFor(() -> progress.getVisibility() == View.GONE);
        assertTrue(shown(main), shown(main).contains("401"));
        // No success popup was shown.
        assertNull(ShadowDialog.getLatestDialog());
        // The refused token stays as it was, and the server still accepts the old password.
        assertEquals("revoked", Prefs.get(main).getToken());
        assertTrue(login("dana@example.com", "secret1").contains("\"id\""));

        // Create profile: a mismatch is reported before the 3-character minimum.
        CreateProfileActivity profile = AppFlow.start(CreateProfileActivity.class);
        TextView error = profile.findViewById(R.id.error_text_view);
        int[] fields = {R.id.password_edit_text, R.id.confirm_password_edit_text};
        // "ab"/"abc" reports the mismatch, although "ab" is also below the minimum.
        fill(profile.getWindow().getDecorView(), fields, "ab", "abc");
        shadowOf(profile).clickMenuItem(R.id.next_action);
        assertEquals(profile.getString(R.string.different_password_error), error.getText().toString());
        // Matching "ab"/"ab" now reports the short-password error.
        fill(profile.getWindow().getDecorView(), fields, "ab", "ab");
        shadowOf(profile).clickMenuItem(R.id.next_action);
        assertEquals(profile.getString(R.string.short_signup_password_error), error.getText().toString());
        AppFlow.idle();
        // Neither attempt went on to another screen.
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void temporaryPasswordIsChangedBeforeMain() throws Exception {
        // Alex's temporary password makes login open PasswordChangeActivity instead of main.
        PasswordChangeActivity change = (PasswordChangeActivity) AppFlow.loginToNextScreen("alex@example.com", "temp1234");
        fill(change.getWindow().getDecorView(), CHANGE_FIELDS, "temp1234", "alexpass", "alexpass");
        shadowOf(change).clickMenuItem(R.id.save_action);
        popup().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), AppFlow.nextStarted(change).getComponent().getClassName());
        assertTrue(change.isFinishing());
        assertTrue(Prefs.get(change).isSignedIn());
        // After the change the server no longer marks the password as temporary.
        assertTrue(login("alex@example.com", "alexpass").contains("\"isPassTemp\":false"));
    }

    @Test
    public void newAccountCreatesItsProfileWithPasswordAndCroppedPhotoThenOpensMain() throws Exception {
        CreateProfileActivity profile = (CreateProfileActivity) AppFlow.loginToNextScreen("morgan@example.com", "temp5678");
        profile.onToolTipClick(profile.findViewById(R.id.password_edit_text));
        assertTrue(shadowOf(profile.getApplication()).getLatestPopupWindow().isShowing());

        // Storage permissions are granted first so that the photo click goes straight to the
        // source dialog.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        profile.findViewById(R.id.profile_photo_image_view).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Position 1 in that dialog starts a GET_CONTENT picker for a result.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 40x30 PNG saved in the cache dir is returned as the picked image.
        File picked = AppFlow.savePng(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), new File(profile.getCacheDir(), "picked.png"));
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The picker's result makes the profile start the crop screen for a result.
        Intent cropIntent = shadowOf(profile).getNextStartedActivityForResult().intent;
        CropImageActivity crop = AppFlow.start(CropImageActivity.class, cropIntent);
        crop.onSaveClick(null);
        assertTrue(crop.isFinishing());
        // The crop result comes back with no data intent, and the profile photo view then holds a
        // bitmap.
        shadowOf(profile).receiveResult(cropIntent, Activity.RESULT_OK, null);
        assertTrue(((ImageView) profile.findViewById(R.id.profile_photo_image_view)).getDrawable() instanceof BitmapDrawable);

        // Drains the picker and crop launches, so that nextStarted below sees only what
        // next_action starts.
        while (shadowOf(profile).getNextStartedActivity() != null) {
            // the picker and the crop screen, started for results
        }
        // "mrgn" is four characters, above the three-character minimum checked earlier.
        fill(profile.getWindow().getDecorView(), new int[]{R.id.password_edit_text, R.id.confirm_password_edit_text}, "mrgn", "mrgn");
        shadowOf(profile).clickMenuItem(R.id.next_action);
        assertEquals(MainActivity.class.getName(), AppFlow.nextStarted(profile).getComponent().getClassName());
        assertTrue(login("morgan@example.com", "mrgn").contains("\"isPassTemp\":false"));
        String photoUrl = MyUserHelper.getImageUrl();
        assertTrue(photoUrl, photoUrl.contains("/c2demo/"));
        // The server's data for T-6 holds the same uploaded photo URL that the app stored.
        assertTrue(backend("UserData/T-6", Prefs.get(profile).getToken(), null).contains(photoUrl));
    }
}
