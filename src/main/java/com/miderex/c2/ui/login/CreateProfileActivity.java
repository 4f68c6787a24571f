/*
 * The photo path chains activity results: the upload click checks storage permissions and requests
 * them with code 2001 if needed. A dialog then starts the camera or the gallery, and the returned
 * image goes to CropImageActivity. The cropped bitmap itself arrives through a PhotoCroppedEvent
 * on the bus, which onCreate registers for and onDestroy unregisters. The Next menu item runs the
 * base validation; submit then exchanges the password for a new token and stores it, and
 * sendProfile picks the image or no-image profile call depending on croppedPhoto. A failure at any
 * network step shows text in the error view.
 */
package com.miderex.c2.ui.login;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.Prefs;
import com.miderex.c2.database.helper.MyUserHelper;
import com.miderex.c2.events.PhotoCroppedEvent;
import com.miderex.c2.network.AsyncCloudinaryUploader;
import com.miderex.c2.network.RetrofitServiceClient;
import com.miderex.c2.network.api.RetrofitApi;
import com.miderex.c2.network.models.PasswordWrapper;
import com.miderex.c2.network.models.TProfile;
import com.miderex.c2.network.models.TenantUpdateProfileModel;
import com.miderex.c2.ui.cropImage.CropImageActivity;
import com.miderex.c2.ui.main.MainActivity;
import com.tooltip.Tooltip;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Sign-up profile screen. It checks that the two passwords match and meet the minimum length, then
 * takes or picks a photo, crops it and shows the result. Next sets the password, sends the profile
 * (with the photo when one was cropped) and opens main.
 */
public class CreateProfileActivity extends BaseLoginActivity {

    private static final String TAG = "200a.CrtProfileActivity";

    /**
     * Request codes for startActivityForResult; onActivityResult matches on them to chain a pick
     * or a capture into the crop step.
     */
    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private static final int REQUEST_CODE_TAKE_PHOTO = 102;
    private static final int REQUEST_CODE_GET_CROPPED = 111;
    /**
     * Positions of the camera and gallery entries in R.array.photo_dialog, so they must follow
     * that array's order.
     */
    private static final int FROM_CAMERA_INDEX = 0;
    private static final int FROM_GALLERY_INDEX = 1;
    private static final String KEY_DATA = "data";
    private static final String PROFILE_PHOTO_TITLE = "Profile photo";
    /**
     * Camera output location, chosen before the camera opens and saved across recreation so the
     * capture result can still find it.
     */
    private Uri imageUri;
    public static final String EXTRA_IMAGE_URI = "uri";
    public static final String EXTRA_IMAGE_BMP = "bmp";
    private static final String PROFILE_PHOTO_DESCRIPTION = "Profile photo description";
    /**
     * Set only by the crop event; null means no photo and selects the no-image profile request.
     */
    private Bitmap croppedPhoto;
    @BindView(R.id.profile_photo_image_view)
    ImageView profileImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be set before super.onCreate, which inflates viewResource.
        viewResource = R.layout.activity_create_profile;
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the pending camera URI when the activity is recreated, for example while
            // the camera app was in front.
            imageUri = savedInstanceState.getParcelable(EXTRA_IMAGE_URI);
        }
        initToolbar(R.string.create_profile, false);
        // Registration spans onCreate to onDestroy, so a crop event posted while the crop screen
        // is on top still reaches onPhotoCropped.
        BusProvider.getInstance().register(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void resetPasswordEditText() {
        super.resetPasswordEditText();
        // Redraws the icons after the base call so an info icon sits at the end of the field; the
        // three overrides below do the same for their states.
        passwordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon, 0, R.drawable.info_icon, 0);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onPasswordFieldError(int error) {
        super.onPasswordFieldError(error);
        passwordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon_red, 0, R.drawable.info_icon, 0);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onConfirmPasswordFieldError(int error) {
        super.onConfirmPasswordFieldError(error);
        confirmPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon_red, 0, R.drawable.info_icon, 0);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void resetConfirmPasswordEditText() {
        super.resetConfirmPasswordEditText();
        confirmPasswordEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock_icon, 0, R.drawable.info_icon, 0);
    }

    @Override
    protected void cancelError() {
        super.cancelError();
        // A text edit also clears the red state from both password fields, not only the message.
        resetPasswordEditText();
        resetConfirmPasswordEditText();
    }

    /**
     * The server revokes the token the request carries and replies with a new one, which the
     * profile call and every later call must use.
     */
    @Override
    protected void submit() {
        String token = "Bearer " + Prefs.get(this).getToken();
        RetrofitServiceClient.getAuthenticationApi().pOSTAuthResetTenant(new PasswordWrapper(getPassword()), token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tokenWrapper -> {
                    // Saved to Prefs before sendProfile because sendProfile builds its header from
                    // the stored token, not from this value.
                    MyUserHelper.setBearerToken(tokenWrapper.getToken());
                    Prefs.get(this).setToken(tokenWrapper.getToken());
                    sendProfile();
                }, error -> onSubmitError(error.getMessage()));
    }

    private void sendProfile() {
        Prefs prefs = Prefs.get(this);
        String token = "Bearer " + prefs.getToken();
        RetrofitApi api = RetrofitServiceClient.getRetrofitApi("https://backend.example/api/");
        String firstName = MyUserHelper.getFirstName();
        String lastName = MyUserHelper.getLastName();
        // With no cropped photo only the names are sent; otherwise the photo is uploaded first,
        // and the profile is sent only when an upload URL comes back.
        if (croppedPhoto == null) {
            api.UpdateTenantProfileNoImage(token, prefs.getApiCustomerId(), new TProfile(firstName, lastName))
                    .enqueue(onProfileSent(null));
        } else {
            String photoUrl = uploadPhotoToServer();
            if (photoUrl == null) {
                onSubmitError("Your profile photo could not be uploaded");
                return;
            }
            api.UpdateTenantProfile(token, prefs.getApiCustomerId(), new TenantUpdateProfileModel(firstName, lastName, photoUrl))
                    .enqueue(onProfileSent(photoUrl));
        }
    }

    /**
     * Generic so one callback serves both profile calls, whose response types differ; photoUrl is
     * null for the no-image call.
     */
    private <T> Callback<T> onProfileSent(String photoUrl) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A reply outside the 2xx range counts as failure, so the user stays on this
                // screen with a message.
                if (!response.isSuccessful()) {
                    onSubmitError("Your profile could not be saved");
                    return;
                }
                // Stores the photo URL locally only after the server accepted the profile.
                if (photoUrl != null) {
                    MyUserHelper.saveTenantPhoto(photoUrl);
                }
                openMainActivity();
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network or conversion failures show the throwable's message, which may be null.
                onSubmitError(t.getMessage());
            }
        };
    }

    private void onSubmitError(String message) {
        // Shows raw text, unlike the base onError, which takes a resource id and also hides the
        // keyboard.
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(message);
    }

    @Override
    protected boolean isValidFields() {
        // Reads both fields directly, so this screen's layout must contain the password and
        // confirm fields.
        String password = passwordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();

        // Mismatch is checked before length: "abc" vs "abd" reports only the mismatch, while "ab"
        // in both passes the match and fails the length test because 2 < 3, marking both fields.
        if (!confirmPassword.equals(password)) {
            onConfirmPasswordFieldError(R.string.different_password_error);
            return false;
        }

        if (password.length() < 3) {
            onPasswordFieldError(R.string.short_signup_password_error);
            onConfirmPasswordFieldError(R.string.short_signup_password_error);
            return false;
        }

        return true;
    }

    private void openMainActivity() {
        // finish removes this screen, so Back from main does not return to profile creation.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Returns the uploaded photo's URL, or null when it could not be uploaded.
     */
    private String uploadPhotoToServer() {
        // Fixed file name in the cache directory, so each attempt overwrites the previous file.
        File file = new File(getCacheDir(), "profile_photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            croppedPhoto.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "uploadPhotoToServer: ", e);
            return null;
        }
        // Returns the uploader's result directly; sendProfile treats null as a failed upload.
        return AsyncCloudinaryUploader.uploadPhotoToCloud(this, new Uri[]{Uri.fromFile(file)}, Prefs.get(this).getApiCustomerId());
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera output URI so onActivityResult can still use it after recreation.
        outState.putParcelable(EXTRA_IMAGE_URI, imageUri);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.next_action, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.next_action) {
            onNextClick();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void onNextClick() {
        onFieldsEntered();
    }

    public void onUploadPhotoClick(View view) {
         /*
            Check read and write permission:
            If not granted, req permission dialog
            If granted, display an upload image dialog
         */
        if (hasPermissions()) {
            displayPhotoDialog();
        } else {
            requestForPermissions();
        }
    }

    private boolean hasPermissions() {
        // Both read and write storage must be granted; if either is missing, a new request asks
        // for both.
        int permissionWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        return permissionWrite == PackageManager.PERMISSION_GRANTED && permissionRead == PackageManager.PERMISSION_GRANTED;
    }

    private void displayPhotoDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The index is compared against the constants; an index matching neither does nothing.
        dialog.setItems(R.array.photo_dialog, (dialogInterface, index) -> {
            if (index == FROM_GALLERY_INDEX) {
                openGallery();
            } else if (index == FROM_CAMERA_INDEX) {
                openCamera();
            }
        });
        dialog.create().show();
    }

    private void requestForPermissions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // Request code 2001 must match the case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, permissions, 2001);
    }

    /**
     * Presents gallery photo pickers for user to choose from.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Accepts any image MIME type; the chosen item's URI comes back as the result intent's
        // data.
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_FROM_GALLERY);
    }

    /**
     * Generate an uri and launch the default camera app through Intent. Store the result image in
     * the uri.
     */
    public void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, PROFILE_PHOTO_TITLE);
        values.put(MediaStore.Images.Media.DESCRIPTION, PROFILE_PHOTO_DESCRIPTION);
        // Inserting a MediaStore row yields a content URI for the camera app to write into, which
        // is why the camera result is read from imageUri and not from the result intent.
        imageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * Presents a tooltip with a little description of our password rules
     *
     * @param v - {@link View} - the view the tooltip is anchored to
     */
    @SuppressWarnings("unused")
    public void onToolTipClick(View v) {
        new Tooltip.Builder(v, R.style.TooltipStyle)
                .setCancelable(true)
                .setDismissOnClick(false)
                .setCornerRadius(3f)
                .setGravity(Gravity.START)
                .setArrowHeight(R.dimen.tooltip_arrow_height)
                .setArrowWidth(R.dimen.tooltip_arrow_width)
                .setText(R.string.tooltip_password)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled or failed results fall through every branch and change nothing.
        if (requestCode == REQUEST_CODE_PICK_FROM_GALLERY && resultCode == RESULT_OK) {
            beginCrop(data.getData());
        } else if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK) {
            // Uses the URI saved in openCamera, since the capture was written to that location.
            beginCrop(imageUri);
        } else if (requestCode == REQUEST_CODE_GET_CROPPED && resultCode == RESULT_OK) {
            // Shows croppedPhoto, which the bus event must already have set; nothing from the
            // result intent is used here.
            displayCroppedImage();
        }
    }

    /**
     * Launches crop activity.
     *
     * @param uri Uri of the image to be cropped.
     */
    private void beginCrop(Uri uri) {
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, uri);
        startActivityForResult(intent, REQUEST_CODE_GET_CROPPED);
    }

    /**
     * Displays the cropped photo received from the crop event, if there is one.
     */
    private void displayCroppedImage() {
        if (croppedPhoto != null)
            profileImageView.setImageBitmap(croppedPhoto);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 2001:
                // The result arrays can be empty when the request is interrupted, so both entries
                // are checked for presence before they are read; a denial leaves the screen
                // unchanged.
                if (grantResults.length > 1)
                    if ((grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                            (grantResults[1] == PackageManager.PERMISSION_GRANTED))
                        displayPhotoDialog();
        }
    }

    @Subscribe
    public void onPhotoCropped(PhotoCroppedEvent photoCroppedEvent) {
        // Only stores the bitmap; it is shown later, when the crop result reaches
        // onActivityResult.
        croppedPhoto = photoCroppedEvent.getBitmap();
    }
}
