package com.miderex.c2.utils;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.miderex.c2.ui.cropImage.CropImageActivity;

/**
 * Photo pick, capture and crop started from a fragment; the results come back to the fragment's
 * onActivityResult with the request codes below (the same ones CreateProfileActivity uses).
 */
public class CropUtils {

    public static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    public static final int REQUEST_CODE_TAKE_PHOTO = 102;
    public static final int REQUEST_CODE_GET_CROPPED = 111;
    public static final String EXTRA_IMAGE_URI = "uri";

    private CropUtils() {
    }

    public static void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_CODE_PICK_FROM_GALLERY);
    }

    /**
     * Starts the camera writing into a new MediaStore image and returns that image's Uri: the
     * camera result carries no data, so the caller keeps the Uri to crop it.
     */
    public static Uri openCamera(Fragment fragment) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "Group photo");
        Uri imageUri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        fragment.startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
        return imageUri;
    }

    public static void beginCrop(Fragment fragment, Uri uri) {
        Intent intent = new Intent(fragment.getContext(), CropImageActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, uri);
        fragment.startActivityForResult(intent, REQUEST_CODE_GET_CROPPED);
    }
}
