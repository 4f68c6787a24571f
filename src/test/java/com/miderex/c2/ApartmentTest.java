package com.miderex.c2;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.miderex.c2.database.helper.DBComplexTenantHelper;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.ui.main.MainActivity;
import com.miderex.c2.ui.profile.EditProfileFragment;
import com.miderex.c2.ui.profile.TenantProfileFragment;
import com.miderex.c2.ui.tenants.SelectTenantFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My apartment page, roommate and own profiles, the select-tenant picker and the photo picker. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentTest {

    /**
     * The main screen that the login opened; every helper finds its views through it.
     */
    private MainActivity main;
    /**
     * Tile 0 is the logged-in tenant and tile 1 the roommate, the order that pageShows checks.
     */
    private RecyclerView roommates;

    @Before
    public void setUp() throws Exception {
        AppFlow.reset();
        main = AppFlow.login("dana@example.com", "secret1");
        main.findViewById(R.id.llMyApt).performClick();
        // The list lives on the pager page at adapter index 1, not on whatever fragment is
        // current.
        roommates = main.getAdapter().getItem(1).getView().findViewById(R.id.roommates_recycler_view);
        // Roommates come from the backend on other threads, so the list is empty until both tiles
        // are bound.
        AppFlow.waitFor(() -> roommates.getChildCount() == 2);
    }

    /**
     * The screen on top, which changes as taps push the profile, editor and picker fragments.
     */
    private View top() {
        return main.getCurrentFragment().getView();
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the click runs the fragment transactions and other work the click handler
     * posted before the caller asserts.
     */
    private void tap(View view) {
        view.performClick();
        AppFlow.idle();
    }

    /**
     * Picks the action through the toolbar menu, as a user would, then idles for the same reason
     * as tap.
     */
    private void menu(int id) {
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        AppFlow.idle();
    }

    private JsonObject backendTenant(String id) throws Exception {
        Field db = AppFlow.backend().getClass().getDeclaredField("db");
        db.setAccessible(true);
        for (JsonElement t : ((JsonObject) db.get(AppFlow.backend())).getAsJsonArray("tenants")) {
            if (t.getAsJsonObject().get("id").getAsString().equals(id)) {
                return t.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void pageShowsUnitPropertyLeaseAndRoommatesWithMeFirst() {
        View page = main.getCurrentFragment().getView();
        assertEquals("12B", text(page, R.id.apt_name_text_view));
        assertEquals("Maple Court", text(page, R.id.apt_name_text_view2));
        assertEquals("Lease start date: 01/01/2024", text(page, R.id.leasePrice));
        assertEquals("Lease end date: 12/31/2025", text(page, R.id.leasePrice2));
        assertEquals("Dana Cole", text(roommates.getChildAt(0), R.id.roommate_name));
        // The green stroke marks only the logged-in tenant's own tile.
        assertTrue(roommates.getChildAt(0).findViewById(R.id.green_stroke).isShown());
        assertEquals("Sam Cole", text(roommates.getChildAt(1), R.id.roommate_name));
        assertFalse(roommates.getChildAt(1).findViewById(R.id.green_stroke).isShown());
    }

    @Test
    public void roommateProfileBlocksAndUnblocks() {
        // The profile loads asynchronously, and the title changing to the roommate's name shows
        // that it has arrived.
        tap(roommates.getChildAt(1));
        AppFlow.waitFor(() -> "Sam Cole".equals(main.getTitle().toString()));
        assertTrue(main.getCurrentFragment() instanceof TenantProfileFragment);
        assertFalse(top().findViewById(R.id.blocked_text_view).isShown());

        // Blocking asks for confirmation first, and the positive button confirms it.
        menu(R.id.block_action);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppFlow.idle();
        assertTrue(top().findViewById(R.id.blocked_text_view).isShown());
        // The block must reach the local store too, under the roommate's key.
        assertTrue(DBComplexTenantHelper.getRoommateByKey("T-2").isBlocked());
        assertEquals("Unblock", ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.block_action).getTitle());

        // Unblocking takes effect with no dialog to confirm.
        menu(R.id.block_action);
        assertFalse(top().findViewById(R.id.blocked_text_view).isShown());
        assertFalse(DBComplexTenantHelper.getRoommateByKey("T-2").isBlocked());
    }

    @Test
    public void ownTileEditsTheProfileAndThePageFollows() throws Exception {
        // The own tile opens the profile editor rather than a read-only profile.
        tap(roommates.getChildAt(0));
        assertTrue(main.getCurrentFragment() instanceof EditProfileFragment);
        EditText first = top().findViewById(R.id.first_name_edit_text);
        assertEquals("Dana", first.getText().toString());
        assertEquals("Cole", text(top(), R.id.last_name_edit_text));

        first.setText("Dani");
        menu(R.id.save_action);
        // Saving pops the editor, so an empty back stack means the save finished.
        AppFlow.waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals("Dani", backendTenant("T-1").get("firstName").getAsString());
        assertEquals("Dani", MyUserHelper.getFirstName());
        // The apartment page must rebuild the own tile from the saved first name.
        AppFlow.waitFor(() -> text(roommates.getChildAt(0), R.id.roommate_name).equals("Dani Cole"));
    }

    @Test
    public void selectTenantFiltersTheNeighboursAndOpensThePickedOne() {
        // The picker lists the neighbours in the local store, so it is opened only after all six
        // have been stored.
        AppFlow.waitFor(() -> DBComplexTenantHelper.getAllChatNeighbours(false).size() == 6);
        tap(main.getCurrentFragment().getView().findViewById(R.id.search_tenant_text_view));
        assertTrue(main.getCurrentFragment() instanceof SelectTenantFragment);
        RecyclerView list = top().findViewById(R.id.recycler_view);
        EditText search = top().findViewById(R.id.tenant_name_edit_text);
        assertEquals(6, list.getAdapter().getItemCount());
        // Filtering runs as the text changes, with no idle needed; "zz" matches nobody.
        search.setText("zz");
        assertEquals(0, list.getAdapter().getItemCount());
        // The filter ignores case, since "PRI" finds Priya.
        search.setText("PRI");
        AppFlow.idle();
        assertEquals("Priya Shah - 30A", text(list.getChildAt(0), R.id.text_view));

        // a tenant of another unit: the profile loads through UserData/{key} too
        tap(list.getChildAt(0));
        AppFlow.waitFor(() -> "Priya Shah".equals(main.getTitle().toString()));
        assertTrue(main.getCurrentFragment() instanceof TenantProfileFragment);
        // Only one entry is on the back stack after going from the search to the profile.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Opens the editor of the own profile and its photo picker over it. */
    private View openPhotoPicker() {
        tap(roommates.getChildAt(0));
        View editor = top();
        tap(editor.findViewById(R.id.profile_image_view));
        assertTrue(editor.findViewById(R.id.photo_picker_container).isShown());
        return editor;
    }

    /** Gives the uri a picture to read (as the camera would have written). */
    private void picture(Uri uri) {
        // The four bytes start a PNG signature; the content resolver returns this stream whenever
        // the app opens the uri.
        shadowOf(main.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G'}));
    }

    /**
     * Stands in for the media store, whose Robolectric fake lists every file for both images and videos.
     * Every thumbnail it serves (ContentResolver.loadThumbnail asks for image/*) is one real PNG.
     */
    public static class Media extends ContentProvider {
        /**
         * Rows are (_id, date_added). query returns the same cursor whatever the projection,
         * selection or sort, so any ordering has to come from the app.
         */
        static final MatrixCursor images = new MatrixCursor(new String[]{"_id", "date_added"});
        static final MatrixCursor videos = new MatrixCursor(new String[]{"_id", "date_added"});
        /**
         * Set by the test before the provider is registered.
         */
        static File thumbnail;

        @Override
        public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeType, Bundle opts) throws FileNotFoundException {
            // Each typed request opens the same file read-only, and the length of -1 means the
            // whole file.
            return new AssetFileDescriptor(ParcelFileDescriptor.open(thumbnail, ParcelFileDescriptor.MODE_READ_ONLY), 0, -1);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A uri with a "video" path segment gets the video rows; every other uri gets the
            // image rows.
            return uri.getPathSegments().contains("video") ? videos : images;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void saveAndExpectTheUploadedPhoto() throws Exception {
        menu(R.id.save_action);
        AppFlow.waitFor(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
        String url = backendTenant("T-1").get("photoUrl").getAsString();
        assertTrue(url, url.contains("/cloudinary/c2demo/"));
        assertEquals(url, MyUserHelper.getImageUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // decodes the thumbnails for real, on Picasso's threads
    public void pickerGridListsPhotosAndVideosNewestFirstAndATapPicksOne() throws Exception {
        // Newest first by date_added gives 11 (300), then 21 (200), then 12 (100), so the third
        // cell is image 12.
        Media.images.addRow(new Object[]{11, 300});
        Media.images.addRow(new Object[]{12, 100});
        Media.videos.addRow(new Object[]{21, 200});
        // A blank 40×30 bitmap is enough, because the cells only need something to decode.
        Media.thumbnail = AppFlow.savePng(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), new File(main.getCacheDir(), "thumbnail.png"));
        // The authority "media" is the media store's own, so the app's queries and thumbnail loads
        // reach Media.
        Robolectric.setupContentProvider(Media.class, "media");
        // Only image 12 gets readable content; picking any other cell would make the upload fail.
        picture(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/12"));

        View editor = openPhotoPicker();
        RecyclerView grid = editor.findViewById(R.id.recycler_view);
        // Three cells: two images and one video.
        assertEquals(3, grid.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            // The cell is captured on each pass of the loop, and the test waits until Picasso has
            // set a decoded bitmap into it.
            AppFlow.waitFor(() -> cell.getDrawable() instanceof BitmapDrawable);
        }
        // Every cell shows a thumbnail, but only the oldest photo itself can be read: the upload on save
        // succeeds only if the third cell is it.
        tap(grid.getChildAt(2));
        // Picking a cell closes the picker over the editor.
        assertFalse(editor.findViewById(R.id.photo_picker_container).isShown());
        saveAndExpectTheUploadedPhoto();
    }

    @Test
    public void aCameraShotIsTakenFromTheUriTheCameraWroteTo() throws Exception {
        View editor = openPhotoPicker();
        tap(editor.findViewById(R.id.camera_image_view));
        assertFalse(editor.findViewById(R.id.photo_picker_container).isShown());
        // The camera is started for a result, and the app chooses where the shot is written.
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app reads the shot from this uri later, so it is the uri that gets the picture.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        picture(output);
        // The data is null because the camera writes to the output uri rather than returning the
        // image in the result.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        AppFlow.idle();
        saveAndExpectTheUploadedPhoto();
    }
}
