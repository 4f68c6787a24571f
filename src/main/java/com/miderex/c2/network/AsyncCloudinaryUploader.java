package com.miderex.c2.network;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.cloudinary.Cloudinary;
import com.cloudinary.utils.ObjectUtils;

import java.io.InputStream;
import java.util.Map;

/**
 * Uploads ticket photos and videos to Cloudinary (unsigned preset, folder and tag = the ticket id)
 * off the main thread; uploadPhotoToCloud waits for it and returns the uploaded file's URL.
 * The upload host follows the API setting (RetrofitServiceClient.baseUrl).
 */
public class AsyncCloudinaryUploader extends AsyncTask<Uri, Void, String> {

    private static final String TAG = "AsyncCloudinaryUploader";
    private static final String CLOUD_NAME = "c2demo";
    private static final String UPLOAD_PRESET = "c2_tickets";
    private static final String UPLOAD_HOST = "https://api.cloudinary.com/";

    private final Context context;
    private final String draftId;

    private AsyncCloudinaryUploader(Context context, String draftId) {
        this.context = context.getApplicationContext();
        this.draftId = draftId;
    }

    /**
     * Returns the URL of the (last) uploaded file, or null when an upload failed.
     */
    public static String uploadPhotoToCloud(Context context, Uri[] uris, String draftId) {
        try {
            return new AsyncCloudinaryUploader(context, draftId).execute(uris).get();
        } catch (Exception e) {
            Log.e(TAG, "upload failed", e);
            return null;
        }
    }

    @Override
    protected String doInBackground(Uri... uris) {
        String prefix = RetrofitServiceClient.baseUrl(UPLOAD_HOST).replaceAll("/+$", "");
        Cloudinary cloudinary = new Cloudinary(ObjectUtils.asMap(
                "cloud_name", CLOUD_NAME, "upload_prefix", prefix));
        String url = null;
        for (Uri uri : uris) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Map result = cloudinary.uploader().unsignedUpload(in, UPLOAD_PRESET, ObjectUtils.asMap(
                        "folder", draftId, "tags", draftId, "resource_type", "auto",
                        "filename", uri.getLastPathSegment()));
                url = (String) result.get("secure_url");
            } catch (Exception e) {
                Log.e(TAG, "upload of " + uri + " failed", e);
                return null;
            }
        }
        return url;
    }
}
