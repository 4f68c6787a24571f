/*
 * Shows the image whose Uri arrives in the "uri" intent extra in a crop view. When the user saves,
 * it hands the cropped bitmap to the rest of the app through a sticky bus event and then closes.
 * Tapping the back frame only finishes, so the caller gets the default cancelled result and no
 * event is posted.
 */
package com.miderex.c2.ui.cropImage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.SimpleToolbarActivity;
import com.miderex.c2.events.PhotoCroppedEvent;
import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImageActivity extends SimpleToolbarActivity {

    private static final String TAG = "200a.CropImageActivity";

    private static final int DEFAULT_PROFILE_PHOTO_SIZE = 500;

    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;
    @BindView(R.id.flBack)
    FrameLayout flBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        ButterKnife.bind(this);

        flBack.setOnClickListener(v -> finish());

        displayImage();
    }

    private void displayImage() {
        Intent intent = getIntent();
        // Without this extra nothing is loaded and the crop view stays empty.
        Uri uri = intent.getParcelableExtra("uri");
        if (uri == null) {
            return;
        }
        cropImageView.setImageUriAsync(uri);
    }

    public void onSaveClick(View v) {
        // RESIZE_INSIDE keeps the aspect ratio and only shrinks: a 1000x800 crop comes back as
        // 500x400, while a 300x200 crop stays 300x200. A null result leaves the screen open with
        // no result set.
        Bitmap croppedImage = cropImageView.getCroppedImage(DEFAULT_PROFILE_PHOTO_SIZE, DEFAULT_PROFILE_PHOTO_SIZE, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
        if (croppedImage != null) {
            // The result is set before finish() so the caller receives RESULT_OK. Sticky, because a
            // fragment caller is off the bus while this screen covers it.
            setResult(RESULT_OK);
            BusProvider.getInstance().postSticky(new PhotoCroppedEvent(croppedImage));
            finish();
        }
    }
}
