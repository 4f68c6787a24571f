/*
 * Lets the user attach media by choosing camera or gallery in a dialog. addPhotoClick first checks
 * both external-storage permissions and requests them through RxPermissions if needed. The chosen
 * source is launched with startActivityForResult on the given activity, code 101 for the gallery
 * and 102 for the camera, so that activity receives the result. For camera captures the target Uri
 * is kept in a static field that result handling reads back through getImageUri.
 */
package com.miderex.c2.ui.maintenance.create.step04;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.miderex.c2.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class AddPhoto {

    private static final String PROFILE_PHOTO_TITLE = "Profile photo";
    private static final String PROFILE_PHOTO_DESCRIPTION = "Profile photo description";
    private static final int FROM_GALLERY_INDEX = 1;
    private static final int FROM_CAMERA_IMAGE_INDEX = 0;
    private static final String TAG = "200a.OTP";
    /**
     * Static so the capture Uri outlives this object, which the adapter creates anew on each
     * click; each openCamera call overwrites it.
     */
    private static Uri imageUri;
    private final AddPhotoListener listener;
    private Activity activity;
    private Context context;

    AddPhoto(Activity activity, AddPhotoListener listener) {
        this.context = activity.getBaseContext();
        this.activity = activity;
        this.listener = listener;
    }

    public static Uri getImageUri() {
        return imageUri;
    }

    void addPhotoClick() {
        if (hasPermissions()) {
            displayPhotoDialog();
        } else {
            requestForPermissions();
        }
    }

    private void displayPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(R.array.photo_dialog, (dialogInterface, i) -> {
            // Index 0 opens the camera and 1 the gallery, so the photo_dialog items must be in
            // that order; any other index does nothing.
            if (i == FROM_GALLERY_INDEX) {
                openGallery();
            } else if (i == FROM_CAMERA_IMAGE_INDEX) {
                openCamera();
            }

        });
        builder.create().show();
    }

    private boolean hasPermissions() {
        int res = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
        int res2 = ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE);

        return (res == PackageManager.PERMISSION_GRANTED && res2 == PackageManager.PERMISSION_GRANTED);
    }

    private void requestForPermissions() {
        new RxPermissions(activity).request(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE).subscribe(granted -> {
            // A denial ends here silently; the dialog appears only once both permissions are
            // granted.
            if (granted) {
                displayPhotoDialog();
            }
        });
    }


    public void openGallery() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("*/*");
        i.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        activity.startActivityForResult(i, 101);
    }

    public void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, PROFILE_PHOTO_TITLE);
        values.put(MediaStore.Images.Media.DESCRIPTION, PROFILE_PHOTO_DESCRIPTION);
        // A MediaStore entry is inserted first so the camera app writes its capture into that Uri.
        imageUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, 102);
    }
}
