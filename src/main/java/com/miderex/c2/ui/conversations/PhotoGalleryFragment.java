/*
 * Shows a three-column grid of the device's newest images and videos, newest first, and lets the
 * user open the system gallery, take a photo or record a video. On view creation, loadLocalPhotos
 * queries the media store twice and mergePhotosAndVideos interleaves both cursors by date into
 * items; only after that is the adapter built on that list. Results come back through
 * onActivityResult, which posts OnPhotoPickedEvent and PhotoSelectedOrCapturedEvent on the shared
 * bus. imageUri carries a camera photo's target Uri from openCamera to that callback.
 */
package com.miderex.c2.ui.conversations;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miderex.c2.R;
import com.miderex.c2.core.BusProvider;
import com.miderex.c2.core.C2Fragment;
import com.miderex.c2.events.HidePhotosPickerEvent;
import com.miderex.c2.events.OnPhotoPickedEvent;
import com.miderex.c2.events.PhotoSelectedOrCapturedEvent;
import com.miderex.c2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PhotoGalleryFragment extends C2Fragment {

    private static final String TAG = "2apps.GalleryFragment";

    private List<Uri> items;
    /**
     * Appended to the sort column, giving a sort order like "date_added DESC LIMIT 100", so each
     * query returns at most the 100 newest rows.
     */
    private static final String SORT_ORDER_PARAMS = " DESC LIMIT " + 100;
    /**
     * Caps the rows that a single finishWithImages or finishWithVideos call adds; it is counted
     * per call, not across the merged list.
     */
    private static final int LIMIT_IMAGES_COUNT = 102;
    private static final int REQUEST_CODE_PICK_FROM_GALLERY = 101;
    private static final int REQUEST_CODE_TAKE_PHOTO = 102;
    private static final String PROFILE_PHOTO_TITLE = "Profile photo";
    private static final String PROFILE_PHOTO_DESCRIPTION = "Profile photo description";
    private static final int ITEMS_IN_ROW = 3;

    /**
     * openCamera sets this to the inserted media row and openCameraForVideo clears it.
     * onActivityResult falls back to it when the camera returns no Uri.
     */
    private Uri imageUri;


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_photo_gallery, container, false);
        ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), ITEMS_IN_ROW);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Must run before the adapter is built, because it replaces items with the new list that
        // the adapter is then given.
        loadLocalPhotos();
        // Each cell is a third of the screen width; for example, a screen 1080 px wide gives 360
        // px cells.
        PhotosAdapter<OnPhotoPickedEvent.Builder> adapter = new PhotosAdapter<>(items, Utils.getScreenWidth(getActivity()) / ITEMS_IN_ROW, new OnPhotoPickedEvent.Builder());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Two-way merge of cursors already sorted newest first, where column 0 is the row id and
     * column 1 is the date added. The newer head row is appended and its cursor advanced. When one
     * cursor runs out, a finish method appends the rest of the other. Example: images dated 50 and
     * 30 and one video dated 40 give image 50, then video 40, then image 30. Ties go to the video
     * because the test is strictly greater.
     */
    private void mergePhotosAndVideos(Cursor imagesCursor, Cursor videosCursor) {
        String baseUriImages = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString();
        String baseUriVideos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString();
        String imageId, videoId;
        // Both cursors must sit on their first row before getString and getLong read them. When
        // both are empty, no branch matches and nothing is added.
        imagesCursor.moveToFirst();
        videosCursor.moveToFirst();
        if (videosCursor.getCount() == 0 && imagesCursor.getCount() > 0) { //no video, only photos
            finishWithImages(imagesCursor, baseUriImages);
        } else if (imagesCursor.getCount() == 0 && videosCursor.getCount() > 0) { //no photos, only videos
            finishWithVideos(videosCursor, baseUriVideos);
        } else if (imagesCursor.getCount() != 0 && videosCursor.getCount() != 0) {//photos and videos were taken
            while (true) {
                imageId = imagesCursor.getString(0);
                videoId = videosCursor.getString(0);
                if (imagesCursor.getLong(1) > videosCursor.getLong(1)) { //image was added after the video, so it comes first
                    items.add(Uri.parse(baseUriImages + "/" + imageId));
                    if (!(imagesCursor.moveToNext())) {
                        finishWithVideos(videosCursor, baseUriVideos);
                        break;
                    }
                } else {
                    items.add(Uri.parse(baseUriVideos + "/" + videoId));
                    if (!(videosCursor.moveToNext())) {
                        finishWithImages(imagesCursor, baseUriImages);
                        break;
                    }
                }
            }
        }
    }


    private void loadLocalPhotos() {
        // Column order matters: mergePhotosAndVideos reads the id at index 0 and the date at index
        // 1.
        String[] projection = new String[]{MediaStore.Images.Thumbnails._ID, MediaStore.Images.Media.DATE_ADDED};
        String[] projection_video = new String[]{MediaStore.Video.Thumbnails._ID, MediaStore.Images.Media.DATE_ADDED};
        items = new ArrayList<>();
        Cursor imageCursor = null;
        Cursor videoCursor = null;
        try {
            imageCursor = getContext()
                    .getContentResolver()
                    .query(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            projection,
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + SORT_ORDER_PARAMS
                    );


            videoCursor = getContext()
                    .getContentResolver()
                    .query(
                            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                            projection_video,
                            null,
                            null,
                            MediaStore.Images.Media.DATE_ADDED + SORT_ORDER_PARAMS
                    );

            // If either query returns null, nothing is merged and the grid stays empty.
            if (imageCursor != null && videoCursor != null) {
                mergePhotosAndVideos(imageCursor, videoCursor);
            }

        } catch (Exception ex) {
            // Any failure is only logged, so items keeps whatever rows were added before it.
            ex.printStackTrace();
        } finally {
            // Closing in finally releases both cursors whether the merge finished, failed or was
            // skipped.
            if (imageCursor != null) {
                imageCursor.close();
            }
            if (videoCursor != null) {
                videoCursor.close();
            }
        }
    }

    // Adds the remaining videos, starting at the cursor's current row
    private void finishWithVideos(Cursor videosCursor, String baseUri) {
        int imagesCount = 0;
        String videoId;
        if (videosCursor != null) {
            // Stops at the end of the cursor or after LIMIT_IMAGES_COUNT rows, whichever comes
            // first.
            while (!videosCursor.isAfterLast()) {
                if (imagesCount++ < LIMIT_IMAGES_COUNT) {
                    videoId = videosCursor.getString(0);
                    items.add(Uri.parse(baseUri + "/" + videoId));
                    videosCursor.moveToNext();
                } else {
                    break;
                }
            }
        }
    }

    // Adds the remaining images, starting at the cursor's current row
    private void finishWithImages(Cursor imagesCursor, String baseUri) {
        int imagesCount = 0;
        String imageId;
        if (imagesCursor != null) {
            // Same loop as finishWithVideos, but it builds image Uris from the images base Uri.
            while (!imagesCursor.isAfterLast()) {
                if (imagesCount++ < LIMIT_IMAGES_COUNT) {
                    imageId = imagesCursor.getString(0);
                    items.add(Uri.parse(baseUri + "/" + imageId));
                    imagesCursor.moveToNext();
                } else {
                    break;
                }
            }
        }
    }

    @OnClick(R.id.gallery_image_view)
    public void onGalleryClick() {
        // The picker is hidden before the gallery opens; the video button posts no such event.
        BusProvider.getInstance().post(new HidePhotosPickerEvent());
        openGallery();
    }

    @OnClick(R.id.camera_image_view)
    public void onCameraClick() {
        BusProvider.getInstance().post(new HidePhotosPickerEvent());
        openCamera();
    }

    @OnClick(R.id.take_video_icon)
    public void onVideoClick() {
        openCameraForVideo();
    }


    private void openCameraForVideo() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // No EXTRA_OUTPUT: the camera saves the video and returns its Uri.
        imageUri = null;
        takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY,1);
        // Shares the photo request code, so onActivityResult handles a recorded video in the photo
        // branch, using the Uri the camera returns.
        startActivityForResult(takePictureIntent, REQUEST_CODE_TAKE_PHOTO);
    }

    public void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(galleryIntent, REQUEST_CODE_PICK_FROM_GALLERY);
    }

    public void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, PROFILE_PHOTO_TITLE);
        values.put(MediaStore.Images.Media.DESCRIPTION, PROFILE_PHOTO_DESCRIPTION);
        // Inserting an empty media row yields a Uri for the camera to write the photo into. The
        // Uri is kept in imageUri for the result callback.
        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both events carry the Uri that the gallery returned in the result Intent.
        if (requestCode == REQUEST_CODE_PICK_FROM_GALLERY && resultCode == Activity.RESULT_OK) {
            BusProvider.getInstance().post(new OnPhotoPickedEvent(data.getData(), false));
            BusProvider.getInstance().post(new PhotoSelectedOrCapturedEvent(data.getData()));
        }
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The camera wrote to EXTRA_OUTPUT and may return no data; a video capture returns its Uri.
            Uri uri = data != null && data.getData() != null ? data.getData() : imageUri;
            BusProvider.getInstance().post(new OnPhotoPickedEvent(uri, false));
            BusProvider.getInstance().post(new PhotoSelectedOrCapturedEvent(uri));
        }
    }

}
